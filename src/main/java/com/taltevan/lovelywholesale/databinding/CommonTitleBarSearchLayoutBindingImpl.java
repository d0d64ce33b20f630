/*
 * Builds the search title bar binding by mapping four slots of common_title_bar_search_layout,
 * with the root ConstraintLayout in slot 0 and three id-keyed children. It passes these slots to
 * the abstract parent. mDirtyFlags holds one bit, set by invalidateAll and cleared by
 * executeBindings. No variables, includes or observed fields exist, so rebinding pushes nothing
 * into the views.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommonTitleBarSearchLayoutBindingImpl extends CommonTitleBarSearchLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout.
        sIncludes = null;
        // Slots 1 to 3 are found by id; the root in slot 0 is not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.leftIcon, 1);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.searchHint, 2);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.camera, 3);
    }

    public CommonTitleBarSearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is slot 0 plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonTitleBarSearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // commonSearchBar is the root, reached by position rather than by id; its tag is set to
        // null after mapping.
        this.commonSearchBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-rebind bit and drops any earlier value.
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
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag only; nothing in the views is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
