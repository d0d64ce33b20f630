/*
 * Concrete binding for fragment_support_list, whose root LinearLayout contains the included
 * public_recycler_refresh layout. The static tables tell mapBindings where each view goes in a
 * nine-slot array: the root at 0, the include at 1, and seven views found by id at 2 to 8. The
 * included binding is registered both as a contained child and as local field 0. Invalidation,
 * pending checks, the lifecycle owner and binding execution are all passed on to it after this
 * binding handles its own dirty bits.
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltevan.lovelywholesale.BR;
import com.taltevan.lovelywholesale.R;

public class FragmentSupportListBindingImpl extends FragmentSupportListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 9 matches the array size given to mapBindings. setIncludes says the root at index 0
        // holds one include tagged public_recycler_refresh, bound into slot 1 with that layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"public_recycler_refresh"},
            new int[] {1},
            new int[] {R.layout.public_recycler_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_root, 2);
        sViewsWithIds.put(R.id.searchView, 3);
        sViewsWithIds.put(R.id.text_search_number, 4);
        sViewsWithIds.put(R.id.csl_normal, 5);
        sViewsWithIds.put(R.id.image_type, 6);
        sViewsWithIds.put(R.id.text_type, 7);
        sViewsWithIds.put(R.id.text_number, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSupportListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSupportListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observable slot that onFieldChange handles as local field 0. Slots
        // are cast according to the tables above, so slot 5 (csl_normal) becomes cslNormal and
        // slot 8 (text_number) becomes textNumber.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[6]
            , (PublicRecyclerRefreshBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (SearchView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // Makes this binding the include's container, so a rebind requested by the include goes
        // through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the bit above the include's 0x1 flag, leaving the include bit clear.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so a full refresh reaches its views too.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are 0.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding observes data under the same
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((PublicRecyclerRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(PublicRecyclerRefreshBinding Include, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0x1 and returns true; any other field id
        // changes nothing.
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
        // Runs the include's pending bindings right after this binding's flags are cleared, so
        // parent and child update in one pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
    flag mapping end*/
}
