/*
 * Wires the support-center screen's views to a binding object. A static table maps an included
 * contact-us layout and one container id to slots in the array that mapBindings fills from the
 * root view, and the constructor hands those slots to the parent class. One dirty-flag word tracks
 * pending work: invalidateAll marks it and forwards to the included binding, and a change reported
 * by the included binding marks another bit. executeBindings clears the word and runs the included
 * binding's own pending work.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.BR;
import com.taltevan.lovelywholesale.R;

public class ActivitySupportCenterBindingImpl extends ActivitySupportCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all: index 0 is the root, 1 the included contact-us binding, 2 the
        // container.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"support_contact_us"},
            new int[] {1},
            new int[] {R.layout.support_contact_us});
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_container lands in slot 2 of the bindings array, which the constructor casts to a
        // FrameLayout.
        sViewsWithIds.put(R.id.fl_container, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivitySupportCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySupportCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the included binding is local field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.taltevan.lovelywholesale.databinding.SupportContactUsBinding) bindings[1]
            );
        // Registers the included binding as local field 0, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, or its views would keep old values after this
        // rebind.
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
        // Pending work inside the included layout counts as pending here, even when this object's
        // own flags are zero.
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
                return onChangeInclude((com.taltevan.lovelywholesale.databinding.SupportContactUsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.taltevan.lovelywholesale.databinding.SupportContactUsBinding Include, int fieldId) {
        // Only a whole-object change of the include marks bit 0x1; any other field id is ignored
        // and returns false.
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
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(include);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
        flag mapping end*/
}
