/*
 * Concrete binding for preparing_photo_search: it maps the inflated view tree into a six-slot
 * array, hands those slots to the parent's fields and tracks one included child, searchLoading.
 * The layout declares no variables, so its only state is mDirtyFlags, guarded by
 * synchronized(this). In mDirtyFlags, bit 0x1 marks a change reported by the child and bit 0x2
 * marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to searchLoading as well, which keeps the include in step with this
 * binding.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevan.lovelywholesale.BR;

public class PreparingPhotoSearchBindingImpl extends PreparingPhotoSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root layout, 1 is the included searching_loading binding,
        // and 2 to 5 are the id-bearing views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits directly in the root view at slot 0, and its binding is stored at slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"searching_loading"},
            new int[] {1},
            new int[] {com.taltevan.lovelywholesale.R.layout.searching_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.selectPhotoTips, 2);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.contentTips, 3);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.leftButton, 4);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.rightButton, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PreparingPhotoSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the slot array that the private constructor then
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PreparingPhotoSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because searchLoading is the only observed field, using local
        // id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.taltevan.lovelywholesale.databinding.SearchingLoadingBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.searchLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only the full-invalidation bit remains set and
                // any pending child bit is replaced.
                mDirtyFlags = 0x2L;
        }
        searchLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchLoading((com.taltevan.lovelywholesale.databinding.SearchingLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchLoading(com.taltevan.lovelywholesale.databinding.SearchingLoadingBinding SearchLoading, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty. Any other field id is
        // ignored and returns false.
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
            // The flags are cleared before the child runs. This layout has no expressions of its
            // own to evaluate.
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
