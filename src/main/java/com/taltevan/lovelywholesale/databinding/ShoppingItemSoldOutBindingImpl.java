/*
 * Concrete binding for the sold-out shopping item layout, which has no bindable variables. The
 * public constructor walks the inflated view tree once through mapBindings and collects eight
 * views into an array, placing each one at the slot that sViewsWithIds gives it. The private
 * constructor then passes those slots to the parent's typed fields. The dirty flags exist only so
 * the framework's rebind cycle can start and finish; executeBindings just clears them, because no
 * values are pushed into views.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevan.lovelywholesale.R;

public class ShoppingItemSoldOutBindingImpl extends ShoppingItemSoldOutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1 and mapBindings is told 8 slots (0 through 7).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.productImage, 1);
        sViewsWithIds.put(R.id.imageMask, 2);
        sViewsWithIds.put(R.id.productName, 3);
        sViewsWithIds.put(R.id.productAttrs, 4);
        sViewsWithIds.put(R.id.productPrice, 5);
        sViewsWithIds.put(R.id.favoriteCheckBox, 6);
        sViewsWithIds.put(R.id.deleteButton, 7);
    }
    /**
     * -1L sets every bit, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ShoppingItemSoldOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShoppingItemSoldOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example
        // deleteButton comes first and is read from slot 7. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag inflation left on the root, then setRootTag stores this binding on the
        // root view so later lookups find it.
        rootMotionLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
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
        // Clearing under the same lock that hasPendingBindings reads makes it report false once a
        // pass has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
