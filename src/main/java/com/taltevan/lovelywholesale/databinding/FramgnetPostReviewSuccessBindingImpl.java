/*
 * Concrete binding that maps the layout's views into a 6-slot array, builds the nested
 * rating-section binding for the included layout, and keeps the two in step. The nested binding is
 * local field 0 and dirty flag 0x1. Invalidation, pending checks, lifecycle owner and rebinds are
 * each forwarded to it, so the included section refreshes together with the outer one.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.BR;
import com.taltevan.lovelywholesale.R;

public class FramgnetPostReviewSuccessBindingImpl extends FramgnetPostReviewSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the bindings array. setIncludes says the view in slot 0 contains
        // view_to_rate_lw, and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_to_rate_lw"},
            new int[] {1},
            new int[] {com.taltevan.lovelywholesale.R.layout.view_to_rate_lw});
        // Named views take slots 2 to 5, after the root (0) and the included binding (1).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ratingSuccessLayout, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.tips, 4);
        sViewsWithIds.put(R.id.theButton, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FramgnetPostReviewSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FramgnetPostReviewSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is registered, because the nested binding in slot 1 is observed as field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.taltevan.lovelywholesale.databinding.ViewToRateLwBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the nested binding to this one, so its changes reach onFieldChange here.
        setContainedBinding(this.ratingLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is reserved for the nested binding, so "rebind everything" uses the next
                // bit, 0x2. For example, a later change in the nested binding ORs in 0x1, giving
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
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
        // Also reports pending work when only the nested binding is dirty and this one's flags are
        // 0.
        if (ratingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here; nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that any LiveData in the included layout observes the same owner.
        ratingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0, the nested binding, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRatingLayout((com.taltevan.lovelywholesale.databinding.ViewToRateLwBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRatingLayout(com.taltevan.lovelywholesale.databinding.ViewToRateLwBinding RatingLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) marks this binding dirty; changes to a single
            // property of the nested binding return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has nothing of its own to write, so a rebind clears the flags and then
        // flushes the nested binding's pending work.
        executeBindingsOn(ratingLayout);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ratingLayout
    flag mapping end*/
}
