/*
 * Ties a review-list screen made of a root ConstraintLayout, a divider, a RecyclerView and two
 * included child bindings (rating summary and empty-list view) into one binding. It has no
 * variables of its own, so its work is to keep the two children in step. The constructor maps the
 * views into indexed slots and registers both children, then schedules a first pass. A
 * whole-object change in a child sets that child's bit in mDirtyFlags through onFieldChange.
 * executeBindings clears the bits and runs each child's own bindings.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.BR;
import com.taltevan.lovelywholesale.R;

public class FragmentProductReviewListBindingImpl extends FragmentProductReviewListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. The includes sit under slot 0 (the root), and the rating summary and
        // empty view take slots 1 and 2, which the private constructor reads back.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"rating_summary", "review_list_empty"},
            new int[] {1, 2},
            new int[] {R.layout.rating_summary,
                R.layout.review_list_empty});
        // Plain views with ids but no includes take the remaining slots: the divider is slot 3 and
        // the RecyclerView is slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProductReviewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProductReviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one observed field per included binding: id 0 is the
        // empty view and id 1 is the rating summary, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (com.taltevan.lovelywholesale.databinding.ReviewListEmptyBinding) bindings[2]
            , (com.taltevan.lovelywholesale.databinding.RatingSummaryBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Registering the children as contained bindings routes their changes back into
        // onFieldChange.
        setContainedBinding(this.includeEmptyView);
        setContainedBinding(this.includeRatingSummary);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the children are bound even if nothing else changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 maps to no field and just marks the whole binding dirty. Assigning it
                // replaces any child bits set earlier rather than adding to them.
                mDirtyFlags = 0x4L;
        }
        includeRatingSummary.invalidateAll();
        includeEmptyView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if either child still has
     * unexecuted bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeRatingSummary.hasPendingBindings()) {
            return true;
        }
        if (includeEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared here, so whatever id and value come in, nothing is stored and true
     * comes back.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeRatingSummary.setLifecycleOwner(lifecycleOwner);
        includeEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 goes to the empty-view handler and id 1 to the rating-summary handler; any other id
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEmptyView((com.taltevan.lovelywholesale.databinding.ReviewListEmptyBinding) object, fieldId);
            case 1 :
                return onChangeIncludeRatingSummary((com.taltevan.lovelywholesale.databinding.RatingSummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEmptyView(com.taltevan.lovelywholesale.databinding.ReviewListEmptyBinding IncludeEmptyView, int fieldId) {
        // Only BR._all, a change of the whole child object, sets bit 0x1; any finer field id
        // returns false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeRatingSummary(com.taltevan.lovelywholesale.databinding.RatingSummaryBinding IncludeRatingSummary, int fieldId) {
        // Same rule for the rating summary, with bit 0x2.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change that
            // arrives while they run sets a fresh bit and is picked up next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeRatingSummary);
        executeBindingsOn(includeEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeEmptyView
        flag 1 (0x2L): includeRatingSummary
        flag 2 (0x4L): null
    flag mapping end*/
}
