/*
 * The concrete binding for check_item_coupon, with no variables and no observed fields. It finds
 * the eighteen views that have IDs under a CardView root and hands them to the parent constructor
 * in that constructor's parameter order. Its one dirty bit is set by invalidateAll and cleared by
 * executeBindings, which writes nothing to the views. As a result, hasPendingBindings is true only
 * between an invalidation and the next pass.
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public class CheckItemCouponBindingImpl extends CheckItemCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slot 0 is the root card, and slots 1 to 18 come from the IDs below,
        // with the two Layer helpers in slots 17 and 18.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_pro_description, 1);
        sViewsWithIds.put(R.id.couponIcon, 2);
        sViewsWithIds.put(R.id.couponTips, 3);
        sViewsWithIds.put(R.id.newGuide1, 4);
        sViewsWithIds.put(R.id.availableCoupons, 5);
        sViewsWithIds.put(R.id.couponRight, 6);
        sViewsWithIds.put(R.id.divider1, 7);
        sViewsWithIds.put(R.id.pointsIcon, 8);
        sViewsWithIds.put(R.id.pointsTips, 9);
        sViewsWithIds.put(R.id.newGuide2, 10);
        sViewsWithIds.put(R.id.availablePoints, 11);
        sViewsWithIds.put(R.id.pointsRight, 12);
        sViewsWithIds.put(R.id.divider2, 13);
        sViewsWithIds.put(R.id.balanceTips, 14);
        sViewsWithIds.put(R.id.balanceInput, 15);
        sViewsWithIds.put(R.id.applyBalanceButton, 16);
        sViewsWithIds.put(R.id.group1, 17);
        sViewsWithIds.put(R.id.group2, 18);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CheckItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 covers the root plus eighteen ID slots. It must stay above 18, the highest
        // index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CheckItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, nothing is ever observed. Each array slot is cast and placed to
        // match the parent's parameter list; for example, slot 16 becomes applyBalanceButton and
        // slot 9 becomes pointsTips.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[17]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tag drops the mapping marker. setRootTag lets the binding be found again
        // from root, and invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since there is no other state to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class has no variable fields, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
