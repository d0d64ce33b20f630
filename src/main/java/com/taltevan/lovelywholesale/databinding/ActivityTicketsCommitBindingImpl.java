package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.BR;
import com.taltevan.lovelywholesale.R;

public class ActivityTicketsCommitBindingImpl extends ActivityTicketsCommitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root ConstraintLayout, 1 the LinearLayout that hosts the include,
        // 2 the included binding, and 3 to 10 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view at slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_ticket_content"},
            new int[] {2},
            new int[] {R.layout.include_ticket_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.outlined_exposed_dropdown, 3);
        sViewsWithIds.put(R.id.text_order_title, 4);
        sViewsWithIds.put(R.id.input_layout_order, 5);
        sViewsWithIds.put(R.id.edit_order, 6);
        sViewsWithIds.put(R.id.text_subject_title, 7);
        sViewsWithIds.put(R.id.input_layout_subject, 8);
        sViewsWithIds.put(R.id.edit_subject, 9);
        // The submit button takes the last slot, 10, which is why the array needs 11 entries.
        sViewsWithIds.put(R.id.button_submit, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * All bits are set at first, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityTicketsCommitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTicketsCommitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.taltevan.lovelywholesale.databinding.IncludeTicketContentBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the include is bound in the next pass
        // even if nothing else changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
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
                return onChangeInclude((com.taltevan.lovelywholesale.databinding.IncludeTicketContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.taltevan.lovelywholesale.databinding.IncludeTicketContentBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // From 0x2 after invalidateAll, an include change makes the word 0x3;
                    // executeBindings resets it to 0 either way.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the include runs, so a change it reports during the pass sets a
        // fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and nothing is stored.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
        flag mapping end*/
}
