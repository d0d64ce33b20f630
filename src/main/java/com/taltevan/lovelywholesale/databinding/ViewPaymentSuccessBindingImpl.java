/*
 * Binds the payment-success layout. The constructor walks the inflated view tree once into a
 * seven-slot array, passes the views to the superclass, and registers the included rating layout
 * as a nested binding. The layout has no bound expressions of its own. Invalidation,
 * pending-binding checks, the lifecycle owner and execution are all forwarded to ratingLayout,
 * while mDirtyFlags records whether a pass is due.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewPaymentSuccessBindingImpl extends ViewPaymentSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the included rating layout's binding, and 2 to 6 are
        // the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The view in slot 0 contains one include of view_to_rate_lw, and the binding for that
        // include is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_to_rate_lw"},
            new int[] {1},
            new int[] {com.taltevan.lovelywholesale.R.layout.view_to_rate_lw});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.iconBg, 2);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.thanksTv, 3);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.contentTv, 4);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.leftButton, 5);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.rightButton, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPaymentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one pass over the inflated tree, and the private
        // constructor then reads the array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewPaymentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the nested rating binding is field 0, so
        // onFieldChange handles only case 0. The casts follow the superclass parameter order, not
        // slot order; for example, slot 4 comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.taltevan.lovelywholesale.databinding.ViewToRateLwBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, which leaves the view's tag free
        // for other uses.
        this.mboundView0.setTag(null);
        // Without this call, changes in the rating binding would never reach onFieldChange.
        setContainedBinding(this.ratingLayout);
        // Stores this binding on the root view so that a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the whole-binding flag; flag 0 is set separately by
                // onChangeRatingLayout.
                mDirtyFlags = 0x2L;
        }
        ratingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so a pass pending in the child alone still counts as pending.
        if (ratingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included layout observes with the same owner.
        ratingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRatingLayout((com.taltevan.lovelywholesale.databinding.ViewToRateLwBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRatingLayout(com.taltevan.lovelywholesale.databinding.ViewToRateLwBinding ratingLayout, int fieldId) {
        // Only a whole-binding change from the child sets flag 0 and returns true; any other field
        // id returns false and leaves the flags unchanged. Example: flags are 0x2 after
        // construction and become 0x3 after such a change.
        if (fieldId == com.taltevan.lovelywholesale.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change raised during the pass sets
            // a new bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ratingLayout);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ratingLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
