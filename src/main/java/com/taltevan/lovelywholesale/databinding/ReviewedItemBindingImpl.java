/*
 * Connects the views of the reviewed_item layout to the fields of ReviewedItemBinding and tracks
 * whether a rebind is pending. mapBindings walks the inflated tree into a 16-slot array, with the
 * root in slot 0 and fifteen id-bearing views placed by the sViewsWithIds table. The private
 * constructor casts each slot to its widget type for the parent. The dirty flag starts all set, is
 * reset to one by invalidateAll, and is cleared by executeBindings, which sets no view values.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public class ReviewedItemBindingImpl extends ReviewedItemBinding {

    /**
     * There are no included layouts, so null is passed for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen ids use slots 1 to 15 and slot 0 holds the root, giving the 16 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nickname, 1);
        sViewsWithIds.put(R.id.ratingLabelGroup, 2);
        sViewsWithIds.put(R.id.ratingBar, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.imageList, 6);
        sViewsWithIds.put(R.id.replyGroup, 7);
        sViewsWithIds.put(R.id.customerServiceName, 8);
        sViewsWithIds.put(R.id.points, 9);
        sViewsWithIds.put(R.id.replyContent, 10);
        sViewsWithIds.put(R.id.productDetailLayer, 11);
        sViewsWithIds.put(R.id.productImage, 12);
        sViewsWithIds.put(R.id.productName, 13);
        sViewsWithIds.put(R.id.productAttrs, 14);
        sViewsWithIds.put(R.id.verifiedIcon, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReviewedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.ratingLabelGroup goes to slot 2, and bindings[2] is cast to ChipGroup
        // and passed as the twelfth view argument, ratingLabelGroup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ReviewedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent's alphabetical parameter list, not the slot numbers:
        // content comes from slot 5, customerServiceName from slot 8, date from slot 4. 0 local
        // fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RatingBar) bindings[3]
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then stores this binding on the root
        // view for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags all take this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value and the value one both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored; true is returned for every id.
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
            // Clearing the flag completes the pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
