/*
 * Builds the home page binding from an inflated tree. Slot 0 becomes the root scroll view and slot
 * 1 the linear layout found by id. No data is bound, so each rebind only clears the dirty flag.
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The only id'd view, placed at slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.rootLinearLayout, 1);
    }

    public FragmentHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots are the root at 0 plus rootLinearLayout at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked. Slot 1 is cast to
        // HomeLinearLayout and slot 0 to NestedScrollView3.
        super(bindingComponent, root, 0
            , (com.taltevan.lovelywholesale.newversion.home.widget.HomeLinearLayout) bindings[1]
            , (com.taltevan.lovelywholesale.newversion.widget.NestedScrollView3) bindings[0]
            );
        // Clears the tag that marked the root for mapBindings once the views are collected.
        this.rootScrollView.setTag(null);
        // Tags the root with this binding so a later bind on it returns this instance.
        setRootTag(root);
        // Schedules the first rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. The lock keeps it consistent with hasPendingBindings and
                // executeBindings.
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

    /**
     * Stores nothing and reports every variable id as set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, a pass only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
