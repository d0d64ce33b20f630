/*
 * Binds an inflated quick_search_result view tree to QuickSearchResultBinding. mapBindings fills
 * 18 slots: slot 0 is the root FrameLayout, and slots 1 to 17 come from the id table in the static
 * block. The private constructor casts each slot to its view type, passes 17 of them to the
 * superclass, and keeps the root in its own field. With no variables or observed fields, the
 * dirty-flag methods only set bit 0 and clear it again.
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public class QuickSearchResultBindingImpl extends QuickSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are declared, so views are found only through the id table below.
        sIncludes = null;
        // Each id maps to a fixed slot. Changing a slot number also requires changing the index
        // read in the constructor, or a view is cast to the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.contentGroup, 3);
        sViewsWithIds.put(R.id.topDivider, 4);
        sViewsWithIds.put(R.id.tabRecommend, 5);
        sViewsWithIds.put(R.id.tabHot, 6);
        sViewsWithIds.put(R.id.tabNew, 7);
        sViewsWithIds.put(R.id.tabPriceLayout, 8);
        sViewsWithIds.put(R.id.tabPrice, 9);
        sViewsWithIds.put(R.id.priceUp, 10);
        sViewsWithIds.put(R.id.priceDown, 11);
        sViewsWithIds.put(R.id.bottomDivider, 12);
        sViewsWithIds.put(R.id.list, 13);
        sViewsWithIds.put(R.id.emptyGroup, 14);
        sViewsWithIds.put(R.id.searchEmptyIcon, 15);
        sViewsWithIds.put(R.id.searchEmptyTips, 16);
        sViewsWithIds.put(R.id.theImage, 17);
    }
    /**
     * The root FrameLayout sits in slot 0 and has no field in the superclass, so this class holds
     * it itself.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public QuickSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the slot count: root slot 0 plus 17 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private QuickSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example
        // R.id.tabPrice is slot 9, and bindings[9] is the 13th view passed. The 0 means no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one initial rebind pass, so hasPendingBindings is true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is queued; the read is locked like every write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
