/*
 * Connects the views of the reviewed_item_2 layout to the fields of ReviewedItem2Binding and keeps
 * a dirty flag for rebinding. mapBindings fills a 10-slot array, with the root in slot 0 and nine
 * id-bearing views placed by sViewsWithIds. The private constructor casts each slot to its widget
 * type. The flag starts all set, invalidateAll resets it to one, and executeBindings clears it
 * without writing to any view.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public class ReviewedItem2BindingImpl extends ReviewedItem2Binding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 9 with slot 0 kept for the root, which is why mapBindings is asked
        // for 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nickname, 1);
        sViewsWithIds.put(R.id.ratingBar, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.imageList, 5);
        sViewsWithIds.put(R.id.replyGroup, 6);
        sViewsWithIds.put(R.id.customerServiceName, 7);
        sViewsWithIds.put(R.id.replyContent, 8);
        sViewsWithIds.put(R.id.productAttrs, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReviewedItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.replyGroup goes to slot 6, and bindings[6] is cast to ConstraintLayout
        // and passed as the last argument to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReviewedItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order: content comes from slot 4,
        // customerServiceName from slot 7, and so on. 0 local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RatingBar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass by marking everything dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is guarded by this object's lock for reads and writes from any thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and reports true for any id.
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
            // Only resets the flag, which makes hasPendingBindings report no pending work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
