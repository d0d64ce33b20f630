/*
 * Binds the home screen layout: a constraint-layout root plus twelve views found by id, among them
 * an app bar, a toolbar, a tab layout, a nested view pager and several image views. The
 * constructor gathers these into a 13-slot array, passes them to the superclass and keeps the root
 * in a private field. No data is bound, so each rebind only clears the dirty flag.
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 hold the id'd views; slot 0 is kept for the root view.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.favoriteButton, 3);
        sViewsWithIds.put(R.id.topLogo, 4);
        sViewsWithIds.put(R.id.searchButton, 5);
        sViewsWithIds.put(R.id.basicTabLayout, 6);
        sViewsWithIds.put(R.id.basicViewPager, 7);
        sViewsWithIds.put(R.id.controlLayout, 8);
        sViewsWithIds.put(R.id.scrollToTop, 9);
        sViewsWithIds.put(R.id.customerService, 10);
        sViewsWithIds.put(R.id.sliderAd, 11);
        sViewsWithIds.put(R.id.sliderAdClose, 12);
    }
    /**
     * The root view from slot 0 is held only here, because the superclass receives just the twelve
     * id'd views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the root at 0 plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order. For example,
        // slot 10 (customerService) comes fifth and slot 3 (favoriteButton) sixth.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.taltevan.lovelywholesale.newversion.widget.NestedViewPager) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings once the views are collected.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty flag. Setting it under the lock keeps it consistent with
                // hasPendingBindings and executeBindings.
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
        // No observables are tracked (local field count 0), so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into the views, so a pass only resets the flags, which makes
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
