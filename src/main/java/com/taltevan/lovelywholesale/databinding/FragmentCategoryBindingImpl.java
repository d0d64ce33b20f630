/*
 * Binds fragment_category: a LinearLayout root holding an included search title bar, plus a tab
 * layout and a ViewPager2 found by id. The included layout has its own binding, observed as local
 * field 0, so its changes reach onFieldChange and set dirty bit 0. Invalidation, pending checks,
 * the lifecycle owner and bind passes are all forwarded to that nested binding, which keeps the
 * two in step.
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.BR;
import com.taltevan.lovelywholesale.R;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 for the root, 1 for the included binding, and 2 and 3 for the tab layout
        // and pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 is the view that holds the include, so the search bar sits directly under the
        // root, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_bar_search_layout"},
            new int[] {1},
            new int[] {R.layout.common_title_bar_search_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.basicTabLayout, 2);
        sViewsWithIds.put(R.id.viewPager2, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes room to observe the included binding as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.taltevan.lovelywholesale.databinding.CommonTitleBarSearchLayoutBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        setContainedBinding(this.includeSearchLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 only; bit 0 belongs to changes reported by the included binding. For
            // example, after this call a BR._all change from that binding ORs in 0x1, giving 0x3,
            // until executeBindings resets the value to 0.
            mDirtyFlags = 0x2L;
        }
        includeSearchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here too.
        if (includeSearchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSearchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearchLayout((com.taltevan.lovelywholesale.databinding.CommonTitleBarSearchLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearchLayout(com.taltevan.lovelywholesale.databinding.CommonTitleBarSearchLayoutBinding IncludeSearchLayout, int fieldId) {
        // Only a whole-object change is acted on; any other field id returns false and leaves the
        // flags alone.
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
            mDirtyFlags = 0;
        }
        // The nested binding's pass runs after this binding's flags are cleared, so its views
        // update in the same pass.
        executeBindingsOn(includeSearchLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSearchLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
