/*
 * Builds the concrete binding for searchrecycler_item_product by finding its views by id once and
 * keeping a dirty-flag word for rebinding. The static table gives each view id a slot in the array
 * that mapBindings fills. The private constructor casts those slots into the parent's fields.
 * invalidateAll sets the flag, executeBindings clears it, and hasPendingBindings reads it, each
 * under the instance lock. No layout variables or observable fields are bound, so a rebind only
 * resets the flag.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevan.lovelywholesale.R;

public class SearchrecyclerItemProductBindingImpl extends SearchrecyclerItemProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 10. Slot 0 is left for the root view, which is why the CardView is
        // read from bindings[0] and 11 slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutPrice, 1);
        sViewsWithIds.put(R.id.iconIv, 2);
        sViewsWithIds.put(R.id.categoryLabel, 3);
        sViewsWithIds.put(R.id.redBubble, 4);
        sViewsWithIds.put(R.id.tagName, 5);
        sViewsWithIds.put(R.id.oldPrice, 6);
        sViewsWithIds.put(R.id.newPrice, 7);
        sViewsWithIds.put(R.id.bagIv, 8);
        sViewsWithIds.put(R.id.horizontalColorRecyclerView, 9);
        sViewsWithIds.put(R.id.corner, 10);
    }

    public SearchrecyclerItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchrecyclerItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root's tag is cleared first, and then setRootTag attaches this binding to root.
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the scheduled rebind runs executeBindings at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. This replaces the all-ones starting value with a single
                // pending bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and does not store the variable.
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
            // No view depends on data, so executing only resets the flag to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
