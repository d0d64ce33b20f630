/*
 * Concrete binding for activity_my_payment_result that wires three included child bindings under
 * the root LinearLayout and keeps a four-bit dirty mask. Each child's whole-object change sets its
 * own bit, and invalidateAll sets a separate bit. Every lifecycle step reaches the children in the
 * same order: success, review, failed. invalidateAll invalidates them, hasPendingBindings asks
 * each one, and setLifecycleOwner passes the owner on. executeBindings runs their pending bindings
 * after clearing its own mask.
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.BR;
import com.taltevan.lovelywholesale.R;

public class ActivityMyPaymentResultBindingImpl extends ActivityMyPaymentResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots hold the root at 0 plus the three includes. setIncludes attaches the includes
        // to the view at index 0 and places view_payment_success at 1, view_payment_failed at 2
        // and fragment_payment_failed at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_payment_success", "view_payment_failed", "fragment_payment_failed"},
            new int[] {1, 2, 3},
            new int[] {R.layout.view_payment_success, R.layout.view_payment_failed, R.layout.fragment_payment_failed});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyPaymentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyPaymentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields, one per child; the casts read slot 3 for includeFailed, 2
        // for includeReview and 1 for includeSuccess, matching the include table.
        super(bindingComponent, root, 3
            , (com.taltevan.lovelywholesale.databinding.FragmentPaymentFailedBinding) bindings[3]
            , (com.taltevan.lovelywholesale.databinding.ViewPaymentFailedBinding) bindings[2]
            , (com.taltevan.lovelywholesale.databinding.ViewPaymentSuccessBinding) bindings[1]
            );
        setContainedBinding(this.includeFailed);
        setContainedBinding(this.includeReview);
        setContainedBinding(this.includeSuccess);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-invalidation bit, replacing the all-ones value from the field
            // initializer, then invalidates each child so the rebind covers the included layouts
            // too.
            mDirtyFlags = 0x8L;
        }
        includeSuccess.invalidateAll();
        includeReview.invalidateAll();
        includeFailed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the own mask is clear; the result becomes true as soon as one child
        // reports pending work.
        if (includeSuccess.hasPendingBindings()) {
            return true;
        }
        if (includeReview.hasPendingBindings()) {
            return true;
        }
        if (includeFailed.hasPendingBindings()) {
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
        includeSuccess.setLifecycleOwner(lifecycleOwner);
        includeReview.setLifecycleOwner(lifecycleOwner);
        includeFailed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 2 map to the success, review and failed children; any other id
        // falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSuccess((com.taltevan.lovelywholesale.databinding.ViewPaymentSuccessBinding) object, fieldId);
            case 1 :
                return onChangeIncludeReview((com.taltevan.lovelywholesale.databinding.ViewPaymentFailedBinding) object, fieldId);
            case 2 :
                return onChangeIncludeFailed((com.taltevan.lovelywholesale.databinding.FragmentPaymentFailedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSuccess(com.taltevan.lovelywholesale.databinding.ViewPaymentSuccessBinding IncludeSuccess, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. From a clear mask, a change here
        // makes the mask 0x1 and hasPendingBindings true. Any other fieldId leaves the mask
        // untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeReview(com.taltevan.lovelywholesale.databinding.ViewPaymentFailedBinding IncludeReview, int fieldId) {
        // Same rule with bit 0x2; a mask of 0x1 becomes 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFailed(com.taltevan.lovelywholesale.databinding.FragmentPaymentFailedBinding IncludeFailed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the children execute, so a change reported
            // while they run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeSuccess);
        executeBindingsOn(includeReview);
        executeBindingsOn(includeFailed);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSuccess
        flag 1 (0x2L): includeReview
        flag 2 (0x4L): includeFailed
        flag 3 (0x8L): null
    flag mapping end*/
}
