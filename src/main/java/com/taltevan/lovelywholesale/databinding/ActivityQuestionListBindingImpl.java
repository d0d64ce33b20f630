/*
 * Concrete binding for activity_question_list. The constructor walks the view tree once with
 * mapBindings into three slots: the root FrameLayout at 0, the included layout's binding at 1 and
 * fab at 2. It hands the typed entries to the superclass and registers the include as a contained
 * binding. setVariable stores nothing, so the rebind methods mainly forward to include.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on include as
 * well as on this object. mDirtyFlags, read and written under a lock on this, is the shared state:
 * bit 0 means include reported a change and bit 1 means a full invalidation.
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.BR;
import com.taltevan.lovelywholesale.R;

public class ActivityQuestionListBindingImpl extends ActivityQuestionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total. setIncludes(0, ...) says the view in slot 0 contains an include
        // whose binding goes into slot 1, built from public_recycler_refresh.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"public_recycler_refresh"},
            new int[] {1},
            new int[] {R.layout.public_recycler_refresh});
        // fab has an id but no expression, so it is found by id and stored in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fab, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityQuestionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must be one more than the highest slot index used in either table, or the
        // casts below would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is include, whose notifications
        // reach onFieldChange case 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.taltevan.lovelywholesale.databinding.PublicRecyclerRefreshBinding) bindings[1]
            );
        // Ties the included binding's rebinding to this one's.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared and then setRootTag stores this binding on the root view, so a
        // later lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit. This call narrows the flags to the
        // full-invalidation bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 only. Bit 0 is not needed because include.invalidateAll below invalidates
            // the child directly.
            mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included layout also counts, so callers see the whole tree as
        // one unit.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is stored for any id, yet true is returned for every call.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its observers follow the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.taltevan.lovelywholesale.databinding.PublicRecyclerRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.taltevan.lovelywholesale.databinding.PublicRecyclerRefreshBinding Include, int fieldId) {
        // Only a BR._all notification sets bit 0. A change to a single field returns false and
        // leaves the flags untouched.
        if (fieldId == BR._all) {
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
            // Flags are cleared under the lock before work begins, so a change that arrives
            // mid-pass marks the binding dirty again for another pass.
            mDirtyFlags = 0;
        }
        // Rebinding the included layout is the only work in the pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
