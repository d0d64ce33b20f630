/*
 * Concrete binding for activity_add_edit_address. It maps 32 view ids to array slots, lets
 * mapBindings walk the inflated tree once to fill a 33-slot array, and passes each slot to the
 * parent constructor. The layout declares no variables or observed fields. The only state is a
 * dirty-flag word that invalidateAll sets, executeBindings clears and hasPendingBindings tests,
 * always under this object's lock.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevan.lovelywholesale.R;

public class ActivityAddEditAddressBindingImpl extends ActivityAddEditAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the puts and start at 1 because slot 0 is the root. For
        // example, R.id.rootScrollView is 1, R.id.btn_save is 31 and R.id.regionContainer is 32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootScrollView, 1);
        sViewsWithIds.put(R.id.input_layout_first_name, 2);
        sViewsWithIds.put(R.id.edit_first_name, 3);
        sViewsWithIds.put(R.id.input_layout_last_name, 4);
        sViewsWithIds.put(R.id.edit_last_name, 5);
        sViewsWithIds.put(R.id.input_layout_address, 6);
        sViewsWithIds.put(R.id.edit_address, 7);
        sViewsWithIds.put(R.id.input_layout_apt, 8);
        sViewsWithIds.put(R.id.edit_apt, 9);
        sViewsWithIds.put(R.id.cl_country, 10);
        sViewsWithIds.put(R.id.input_layout_country, 11);
        sViewsWithIds.put(R.id.edit_country, 12);
        sViewsWithIds.put(R.id.input_layout_province, 13);
        sViewsWithIds.put(R.id.edit_province, 14);
        sViewsWithIds.put(R.id.input_layout_city, 15);
        sViewsWithIds.put(R.id.edit_city, 16);
        sViewsWithIds.put(R.id.zipConstraintLayout, 17);
        sViewsWithIds.put(R.id.input_layout_zip, 18);
        sViewsWithIds.put(R.id.edit_zip, 19);
        sViewsWithIds.put(R.id.zipArrowDown, 20);
        sViewsWithIds.put(R.id.phoneConstraintLayout, 21);
        sViewsWithIds.put(R.id.numberTv, 22);
        sViewsWithIds.put(R.id.input_layout_phone, 23);
        sViewsWithIds.put(R.id.edit_phone, 24);
        sViewsWithIds.put(R.id.cl_cpf, 25);
        sViewsWithIds.put(R.id.cpfTv, 26);
        sViewsWithIds.put(R.id.pjTv, 27);
        sViewsWithIds.put(R.id.cpfTL, 28);
        sViewsWithIds.put(R.id.edit_cpf, 29);
        sViewsWithIds.put(R.id.checkBox, 30);
        sViewsWithIds.put(R.id.btn_save, 31);
        sViewsWithIds.put(R.id.regionContainer, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAddEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is slot 0 plus the 32 mapped ids. Each slot in the table, up to regionContainer's 32,
        // must be below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityAddEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: btnSave comes
        // first from slot 31, and zipConstraintLayout last from slot 17. The 0 is the local field
        // count, since no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[31]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        // Slot 0 is the root FrameLayout, held here because no public field exposes it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag on the root before setRootTag links this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once all views are assigned, so the rebind it schedules works on a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a pending rebind. The all-ones initial value is replaced here
                // during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. The lock pairs this read with the writes in invalidateAll
        // and executeBindings.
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
        // No observable fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags to 0, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
