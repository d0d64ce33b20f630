/*
 * Concrete binding for the support contact layout, which has no bindable variables. mapBindings
 * scans the tree into ten slots: slot 0 is the root and slots 1 to 9 come from sViewsWithIds. The
 * private constructor passes those slots to the parent in parameter order and keeps the root
 * LinearLayout privately. The dirty flags only let the framework's rebind cycle run;
 * executeBindings just clears them.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevan.lovelywholesale.R;

public class SupportContactUsBindingImpl extends SupportContactUsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot; the count of 10 passed to mapBindings covers the root at slot
        // 0 plus these nine.
        sViewsWithIds.put(R.id.firstTitle, 1);
        sViewsWithIds.put(R.id.secondaryTitle, 2);
        sViewsWithIds.put(R.id.ll_livechat, 3);
        sViewsWithIds.put(R.id.liveIcon, 4);
        sViewsWithIds.put(R.id.liveName, 5);
        sViewsWithIds.put(R.id.ll_messenger, 6);
        sViewsWithIds.put(R.id.ll_ticket, 7);
        sViewsWithIds.put(R.id.supportEmail, 8);
        sViewsWithIds.put(R.id.copyButton, 9);
    }
    /**
     * All bits set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root LinearLayout, kept here because the parent class has no public field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SupportContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SupportContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, copyButton is the first argument but lives in slot 9, and firstTitle comes
        // from slot 1; the 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag inflation left on the root, then setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
