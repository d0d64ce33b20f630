/*
 * Binds the my-tickets layout to a binding object. The constructor walks the inflated view tree
 * once through mapBindings, which fills a twelve-slot array whose entries become the superclass
 * view fields. It also registers the included public_recycler_refresh binding as a child. The
 * layout has no variables or expressions, so rebinding here only clears dirty bits. Invalidation,
 * lifecycle owner, pending checks and execution are all forwarded to the include. mDirtyFlags is
 * the only state, and every read and write of it holds synchronized(this).
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.BR;
import com.taltevan.lovelywholesale.R;

public class ActivityMyTicketsBindingImpl extends ActivityMyTicketsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, matching the count given to mapBindings: slot 0 is the root, slot 8 the
        // include, and the other slots are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside view slot 0, the root LinearLayout, and its binding is placed in
        // slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"public_recycler_refresh"},
            new int[] {8},
            new int[] {R.layout.public_recycler_refresh});
        // Maps each view id to the array slot the constructor reads. For example, R.id.text_close
        // lands in slot 10, which is passed as the fifth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.text_type, 2);
        sViewsWithIds.put(R.id.text_ticket_id, 3);
        sViewsWithIds.put(R.id.img_copy, 4);
        sViewsWithIds.put(R.id.text_type_desc, 5);
        sViewsWithIds.put(R.id.text_order_id, 6);
        sViewsWithIds.put(R.id.text_create_time, 7);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.text_close, 10);
        sViewsWithIds.put(R.id.text_reply, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMyTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the include is the one observed field, and onFieldChange
        // handles it as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.taltevan.lovelywholesale.databinding.PublicRecyclerRefreshBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the include so its changes are reported to this binding and reach
        // onChangeInclude.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call narrows it to
        // 0x2L before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L is flag 1, the catch-all bit. It keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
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
        // A pending include makes the whole screen pending, even when this binding's own flags are
        // 0.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.taltevan.lovelywholesale.databinding.PublicRecyclerRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.taltevan.lovelywholesale.databinding.PublicRecyclerRefreshBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1L. A change to a single field of the
        // include returns false and leaves the flags alone.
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
            // Flags are cleared before the include runs. A change raised while it executes then
            // sets a fresh bit and leads to another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
