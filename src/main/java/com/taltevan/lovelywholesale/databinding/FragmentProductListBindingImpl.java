/*
 * Locates the views of the product-list layout and keeps the included empty-state binding in step
 * with this one. A static table maps each view id to a slot in a 23-entry array that mapBindings
 * fills. The constructor casts each slot into the parent's fields, registers listEmpty as a
 * contained binding and schedules the first pass. Dirty state is a bit mask guarded by the
 * object's lock. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * also call into listEmpty, so the include rebinds, reports pending work and follows the same
 * lifecycle owner.
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.BR;
import com.taltevan.lovelywholesale.R;

public class FragmentProductListBindingImpl extends FragmentProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: the products_list_empty layout goes into slot 18,
        // which is why 18 is absent from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"products_list_empty"},
            new int[] {18},
            new int[] {R.layout.products_list_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.textCategoryType, 2);
        sViewsWithIds.put(R.id.image_bag, 3);
        sViewsWithIds.put(R.id.filterHot, 4);
        sViewsWithIds.put(R.id.filterNew, 5);
        sViewsWithIds.put(R.id.filterPriceLL, 6);
        sViewsWithIds.put(R.id.filterPriceTv, 7);
        sViewsWithIds.put(R.id.filterPriceIv, 8);
        sViewsWithIds.put(R.id.filterOtherLayout, 9);
        sViewsWithIds.put(R.id.filterOtherIcon, 10);
        sViewsWithIds.put(R.id.filterOther, 11);
        sViewsWithIds.put(R.id.filterOtherSelectIcon, 12);
        sViewsWithIds.put(R.id.llFilter, 13);
        sViewsWithIds.put(R.id.textProductCount, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.productListRecycler, 16);
        sViewsWithIds.put(R.id.fab, 17);
        sViewsWithIds.put(R.id.toolbarFilter, 19);
        sViewsWithIds.put(R.id.recyclerViewSliding, 20);
        sViewsWithIds.put(R.id.clearButton, 21);
        sViewsWithIds.put(R.id.doneBtn, 22);
    }

    public FragmentProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot used (22); slots run from 0 to 22, and 0 is the
        // root DrawerLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched local fields; field 0 is listEmpty, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.taltevan.lovelywholesale.databinding.ProductsListEmptyBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[19]
            );
        this.drawerLayout.setTag(null);
        // Registers the include with this binding before invalidateAll below touches it.
        setContainedBinding(this.listEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets flag 1 (0x2), the general refresh bit, and leaves flag 0 clear until the
            // include changes.
            mDirtyFlags = 0x2L;
        }
        listEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only inside the include still counts, so a caller waiting for a settled UI
        // also waits for listEmpty.
        if (listEmpty.hasPendingBindings()) {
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
        listEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListEmpty((com.taltevan.lovelywholesale.databinding.ProductsListEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListEmpty(com.taltevan.lovelywholesale.databinding.ProductsListEmptyBinding ListEmpty, int fieldId) {
        // Only a whole-object change (BR._all) of the include sets bit 0x1 and returns true; any
        // other field id is ignored.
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
        // Example: after invalidateAll and a listEmpty change the mask is 0x3; both bits are
        // cleared at once, then the include runs its own bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(listEmpty);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
