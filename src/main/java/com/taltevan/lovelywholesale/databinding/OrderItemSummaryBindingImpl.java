/*
 * Completes OrderItemSummaryBinding by finding its views in an inflated order_item_summary tree
 * and keeping a dirty flag for pending rebinds. The public constructor has mapBindings fill a
 * sixteen-slot array. The private constructor casts each slot into its field, tags the root and
 * requests a rebind. With no layout variables or observed fields, executeBindings only clears the
 * flag.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public class OrderItemSummaryBindingImpl extends OrderItemSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 come from view ids. Slot 0 is not listed and becomes clProDescription, the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.proIv, 1);
        sViewsWithIds.put(R.id.pro_back, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.text_mechandise_total, 4);
        sViewsWithIds.put(R.id.text_shipping_free, 5);
        sViewsWithIds.put(R.id.text_insurance, 6);
        sViewsWithIds.put(R.id.couponsGroupLayout, 7);
        sViewsWithIds.put(R.id.text_coupons, 8);
        sViewsWithIds.put(R.id.pointsGroupLayout, 9);
        sViewsWithIds.put(R.id.text_points, 10);
        sViewsWithIds.put(R.id.balanceGroupLayout, 11);
        sViewsWithIds.put(R.id.text_balance, 12);
        sViewsWithIds.put(R.id.text_grand_total, 13);
        sViewsWithIds.put(R.id.text_lw_point, 14);
        sViewsWithIds.put(R.id.text_point_right, 15);
    }

    public OrderItemSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the fifteen listed ids plus the root in slot 0. It must grow if an
        // id is added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OrderItemSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, the first
        // argument, balanceGroupLayout, comes from bindings[11], the slot R.id.balanceGroupLayout
        // maps to, while the last, textShippingFree, comes from bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's plain tag, then setRootTag records this binding on the root view.
        this.clProDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a pending rebind. requestRebind then has executeBindings run,
                // which resets the flag to 0.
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
          // Accepts any id and stores nothing, because this binding holds no variables.
          return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
