/*
 * Concrete binding for the smart shopping-cart layout. It gives each of 16 view ids a fixed slot
 * from 1 to 16 and keeps the root ConstraintLayout in slot 0. On construction, mapBindings
 * collects the views into a 17-element array, the typed views are handed to
 * FragmentSmartShoppingCartBinding, the root is tagged with this binding and every flag is
 * invalidated. The layout declares no variables or observables, so executeBindings only resets the
 * dirty flag that hasPendingBindings reads.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevan.lovelywholesale.R;

public class FragmentSmartShoppingCartBindingImpl extends FragmentSmartShoppingCartBinding {

    /**
     * No included layouts, so there are no nested bindings to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the bindings[] indices cast in the private constructor.
        // For example, R.id.shoppingItemList maps to 5, and bindings[5] becomes the RecyclerView
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.freightLayout, 1);
        sViewsWithIds.put(R.id.readPlaneImg, 2);
        sViewsWithIds.put(R.id.freightStrategy, 3);
        sViewsWithIds.put(R.id.questionMask, 4);
        sViewsWithIds.put(R.id.shoppingItemList, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.priceLayout, 7);
        sViewsWithIds.put(R.id.totalCheckBox, 8);
        sViewsWithIds.put(R.id.selectTips, 9);
        sViewsWithIds.put(R.id.totalTips, 10);
        sViewsWithIds.put(R.id.totalPrice, 11);
        sViewsWithIds.put(R.id.paypalButton, 12);
        sViewsWithIds.put(R.id.checkoutButton, 13);
        sViewsWithIds.put(R.id.nextStepTips, 14);
        sViewsWithIds.put(R.id.couponAlertTips, 15);
        sViewsWithIds.put(R.id.couponAlertIcon, 16);
    }
    /**
     * All bits are set initially so that a pending rebind is reported from the start.
     * invalidateAll then sets only bit 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSmartShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at index 0 and the highest mapped slot at 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSmartShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange is never registered for anything. The argument order
        // follows the superclass constructor, for example bindings[13] (checkoutButton) first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared before setRootTag stores this binding on it, which makes
        // the binding retrievable from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first frame triggers an executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent invalidation and execution.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored, because there are no variables to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the entire rebind, since no view attribute depends on an
            // expression.
            mDirtyFlags = 0;
        }
    }
}
