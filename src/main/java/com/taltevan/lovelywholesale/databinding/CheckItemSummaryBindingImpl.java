/*
 * Builds the summary-item binding by mapping the views of check_item_summary into a twelve-slot
 * array and passing them to the abstract parent. No layouts are included and no fields are
 * observed. The only state is mDirtyFlags, whose single bit 0 means a full rebind is pending.
 * invalidateAll sets that bit and requests a rebind; executeBindings clears it, and no values are
 * pushed into the views.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CheckItemSummaryBindingImpl extends CheckItemSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags, so nothing is nested inside this binding.
        sIncludes = null;
        // Slots 1 to 11 are found by id; slot 0 is the root CardView and is not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.cl_pro_description, 1);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.proIv, 2);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.pro_back, 3);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.divider, 4);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.summaryList, 5);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.text_grand_total, 6);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.rewardPointsLayout, 7);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.rewardPointsStart, 8);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.text_points_des, 9);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.rewardPointsEnd, 10);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.rewardTips, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CheckItemSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slot 0 plus the eleven id slots; a smaller value would make the casts
        // below read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CheckItemSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed and onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root card is the only slot not keyed by an id; its tag is set to null after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-rebind bit, dropping whatever was there before.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while bit 0 is set, that is between invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; the views are left as they are, and any text or images must
            // be set through the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
