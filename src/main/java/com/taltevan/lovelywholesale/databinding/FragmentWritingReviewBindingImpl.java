/*
 * Concrete binding for fragment_writing_review that finds its views in one pass over the inflated
 * tree and hands them to the abstract parent. A static table maps each view id to a slot in a
 * bindings array. Slots 0 and 1 hold the NestedScrollView root and a ConstraintLayout, and neither
 * has a public field. The layout has no variables or expressions, so the dirty flags only switch
 * between 0x1 and 0, and executeBindings writes nothing to the views.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public class FragmentWritingReviewBindingImpl extends FragmentWritingReviewBinding  {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 2 because 0 and 1 belong to the two unnamed containers. The highest slot,
        // 27, is why mapBindings is asked for 28 entries; a new id needs slot 28 and a count of
        // 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeSize, 2);
        sViewsWithIds.put(R.id.productImage, 3);
        sViewsWithIds.put(R.id.productName, 4);
        sViewsWithIds.put(R.id.productAttrs, 5);
        sViewsWithIds.put(R.id.productRating, 6);
        sViewsWithIds.put(R.id.sizeChipTitle, 7);
        sViewsWithIds.put(R.id.sizeChipGroup, 8);
        sViewsWithIds.put(R.id.productChipTitle, 9);
        sViewsWithIds.put(R.id.productChipGroup, 10);
        sViewsWithIds.put(R.id.productLabelGroup, 11);
        sViewsWithIds.put(R.id.inputLayer, 12);
        sViewsWithIds.put(R.id.reviewInput, 13);
        sViewsWithIds.put(R.id.maxLengthTips, 14);
        sViewsWithIds.put(R.id.tips1, 15);
        sViewsWithIds.put(R.id.galleryView, 16);
        sViewsWithIds.put(R.id.takePhotosTips, 17);
        sViewsWithIds.put(R.id.galleryDivider, 18);
        sViewsWithIds.put(R.id.shareCheckBox, 19);
        sViewsWithIds.put(R.id.shareSize, 20);
        sViewsWithIds.put(R.id.shareSizeTips, 21);
        sViewsWithIds.put(R.id.ratingShippingTitle, 22);
        sViewsWithIds.put(R.id.shippingRatingBar, 23);
        sViewsWithIds.put(R.id.shippingChipGroup, 24);
        sViewsWithIds.put(R.id.confirmIcon, 25);
        sViewsWithIds.put(R.id.shippingStatus, 26);
        sViewsWithIds.put(R.id.shippingStatusGroup, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentWritingReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns an array indexed by the slot
        // numbers from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentWritingReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is tracked. Each cast reads the
        // slot registered for that view's id, so renaming an id or changing a view's type in the
        // layout must be matched here and in the table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[18]
            , (com.taltevan.lovelywholesale.newversion.widget.gallery.TakePhotoView) bindings[16]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.chip.ChipGroup) bindings[24]
            , (android.widget.RatingBar) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that was used to find this view while mapping, leaving the view's tag
        // null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns it.
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so the first frame runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use here, and it means "rebind everything"; the lock is
                // the same one that executeBindings and hasPendingBindings take.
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
        // No variables exist, so nothing is stored; true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
