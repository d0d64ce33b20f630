/*
 * Builds the concrete binding for shopping_cart_empty. mapBindings fills one slot per view: slot 0
 * holds the root, and the static id table places the other three. The constructor casts those
 * slots into the parent's fields. A dirty-flag word, guarded by the instance lock, tracks whether
 * a rebind is pending. No variables or observable fields exist, so executeBindings only clears
 * that flag.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevan.lovelywholesale.R;

public class ShoppingCartEmptyBindingImpl extends ShoppingCartEmptyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 come from these ids. Slot 0 holds the root LinearLayout, so mapBindings is
        // asked for four slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_empty, 1);
        sViewsWithIds.put(R.id.tv_tip_empty, 2);
        sViewsWithIds.put(R.id.shop_now, 3);
    }

    public ShoppingCartEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShoppingCartEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // shopNow comes from slot 3 and topLayout from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // topLayout is the root view, so its tag is cleared before setRootTag attaches this
        // binding.
        this.topLayout.setTag(null);
        setRootTag(root);
        // Sets the pending bit and requests a rebind so that executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting all-ones value and the single bit set by invalidateAll both report
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only work, because no view reads bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
