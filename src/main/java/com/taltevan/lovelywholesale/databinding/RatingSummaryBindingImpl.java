/*
 * Connects the views of the rating summary layout to the fields of RatingSummaryBinding and keeps
 * a dirty flag that drives rebinding. The public constructor has mapBindings walk the inflated
 * tree into a 16-slot array, placing each view that has an id by the sViewsWithIds table. The
 * private constructor then casts those slots into the parent's fields. setVariable and
 * onFieldChange keep no state, so executeBindings only clears the flag and sets no view values.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public class RatingSummaryBindingImpl extends RatingSummaryBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot in the bindings array, and slot 0 is reserved for the root, so
        // these 15 ids need the 16 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.totalReviews, 2);
        sViewsWithIds.put(R.id.points, 3);
        sViewsWithIds.put(R.id.ratingBar, 4);
        sViewsWithIds.put(R.id.progressHint1, 5);
        sViewsWithIds.put(R.id.progressHint2, 6);
        sViewsWithIds.put(R.id.progressHint3, 7);
        sViewsWithIds.put(R.id.hintBarrier, 8);
        sViewsWithIds.put(R.id.progressBar1, 9);
        sViewsWithIds.put(R.id.progressBar2, 10);
        sViewsWithIds.put(R.id.progressBar3, 11);
        sViewsWithIds.put(R.id.ratingPercentage1, 12);
        sViewsWithIds.put(R.id.ratingPercentage2, 13);
        sViewsWithIds.put(R.id.ratingPercentage3, 14);
        sViewsWithIds.put(R.id.percentageBarrier, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RatingSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.points is put in slot 3, and the private constructor reads bindings[3]
        // back as the points TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RatingSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot order: first
        // hintBarrier from slot 8, then icon from slot 1. The 0 means no observable local fields
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has read it, then setRootTag stores this binding on
        // root so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read and written under this object's lock, so a rebind requested
        // from another thread sees a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned for every id.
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
            // Clearing the flag is the whole pass, and it is what makes hasPendingBindings return
            // false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
