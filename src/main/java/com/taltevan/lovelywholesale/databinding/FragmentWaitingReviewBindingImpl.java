/*
 * Concrete binding for fragment_waiting_review that maps the inflated tree into four slots: slot 0
 * is the root ConstraintLayout, slot 1 the included review_list_empty binding, and slots 2 and 3
 * the tips text and the list, found by id. The class keeps one dirty-flag word under this object's
 * lock. It also passes invalidation, lifecycle owner and pending checks on to the included
 * binding. Its binding pass clears the flags and runs the included binding's pending work.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public class FragmentWaitingReviewBindingImpl extends FragmentWaitingReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 is the total slot count and must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly in the root view at slot 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"review_list_empty"},
            new int[] {1},
            new int[] {R.layout.review_list_empty});
        // Assigns slots 2 and 3 to the views that mapBindings finds by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reviewsTips, 2);
        sViewsWithIds.put(R.id.list, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWaitingReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the four-slot array that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWaitingReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observable slot, id 0, which onFieldChange ties to
        // includeEmptyView.
        super(bindingComponent, root, 1
            , (com.taltevan.lovelywholesale.databinding.ReviewListEmptyBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Registers this binding as the container of includeEmptyView, so the included binding's
        // rebinds go through this outer binding.
        setContainedBinding(this.includeEmptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings used to locate the root layout.
        this.mboundView0.setTag(null);
        // Records this binding on root so a later bind on the same view finds it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 0x2, overwriting the start value of all ones; a change on the
                // include adds 0x1, giving 0x3.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, because this class binds none of its own
        // views.
        includeEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty included binding alone makes this return true.
        if (includeEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so both observe one lifecycle.
        includeEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEmptyView((com.taltevan.lovelywholesale.databinding.ReviewListEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEmptyView(com.taltevan.lovelywholesale.databinding.ReviewListEmptyBinding IncludeEmptyView, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids return false with the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock before running, so changes made during the pass mark
            // new work.
            mDirtyFlags = 0;
        }
        // Executes the included binding's pending bindings within this pass.
        executeBindingsOn(includeEmptyView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
