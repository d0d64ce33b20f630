/*
 * Keeps the register screen's three text inputs and a LoginViewModel's email, password and
 * shareCode observable fields in two-way sync. Model to view: setViewModel, or a change in one
 * observed field, raises a bit in mDirtyFlags and requests a rebind; executeBindings later reads
 * the bits, re-registers the fields and pushes their values into the inputs. View to model: text
 * watchers, installed only on a full bind, call the inverse listeners, which write the typed text
 * back into the fields. Every read and write of mDirtyFlags goes through a lock on this binding,
 * and the bit meanings are listed in the mapping block at the end of the class.
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltevan.lovelywholesale.R;

/**
 * Each bit of mDirtyFlags selects which part of executeBindings runs, so a new bound value needs a
 * new bit, a mask that includes it, and a case in onFieldChange.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is nothing for mapBindings to map.
        sIncludes = null;
        // These views carry ids but no binding expressions, and they are pinned to slots 4 to 11
        // of the 12-slot bindings array. The constructor reads slot 0 as the root and slots 1 to 3
        // as the three TextInputEditText inputs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tipsLayer, 4);
        sViewsWithIds.put(R.id.tipsIcon, 5);
        sViewsWithIds.put(R.id.registerTips, 6);
        sViewsWithIds.put(R.id.tl_email, 7);
        sViewsWithIds.put(R.id.tl_pwd, 8);
        sViewsWithIds.put(R.id.validationCodeLayout, 9);
        sViewsWithIds.put(R.id.whatsInvitationCode, 10);
        sViewsWithIds.put(R.id.btn_sign, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener passwordEditTandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // current text of passwordEditT, written back to viewModel.password
            String password = TextViewBindingAdapter.getTextString(passwordEditT);
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.taltevan.lovelywholesale.ui.other.model.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

            // Runs from the text watcher on every edit. If either the viewModel or its password
            // field is null, the edit is dropped silently. Setting the field notifies this
            // binding, and the rebind then writes the same text back into the input;
            // TextViewBindingAdapter.setText leaves the view alone when the contents are
            // unchanged, which stops a loop.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) password));
                }
            }
        }
    };
    /**
     * Works the same way as the password listener, but copies the text of phoneNumberEditT into
     * viewModel.email. The email field is fed by the input named phoneNumberEditT.
     */
    private InverseBindingListener phoneNumberEditTandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // current text of phoneNumberEditT, written back to viewModel.email
            String email = TextViewBindingAdapter.getTextString(phoneNumberEditT);
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            com.taltevan.lovelywholesale.ui.other.model.LoginViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.set(((java.lang.String) email));
                }
            }
        }
    };
    /**
     * Works the same way again, copying the text of validationCodeInput into viewModel.shareCode.
     * Nothing is written while the viewModel or the field is null.
     */
    private InverseBindingListener validationCodeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel
            com.taltevan.lovelywholesale.ui.other.model.LoginViewModel viewModel = mViewModel;
            // viewModel.shareCode != null
            boolean viewModelShareCodeJavaLangObjectNull = false;
            // current text of validationCodeInput, written back to viewModel.shareCode
            java.lang.String shareCode = TextViewBindingAdapter.getTextString(validationCodeInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.shareCode
            androidx.databinding.ObservableField<java.lang.String> viewModelShareCode = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelShareCode = viewModel.getShareCode();

                viewModelShareCodeJavaLangObjectNull = (viewModelShareCode) != (null);
                if (viewModelShareCodeJavaLangObjectNull) {

                    viewModelShareCode.set(((java.lang.String) shareCode));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view once and fills a 12-slot array from view tags and
     * sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can watch. It matches local field
        // ids 0 to 2, which updateRegistration and onFieldChange use for shareCode, email and
        // password.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags were needed only so mapBindings could find the views. They are cleared once
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.passwordEditT.setTag(null);
        this.phoneNumberEditT.setTag(null);
        this.validationCodeInput.setTag(null);
        // Links the root view to this binding, so a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first full bind, which sets the texts and attaches the three text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of adding to them. 0x10 alone is
                // enough, because every mask in executeBindings contains 0x10, so all three texts
                // are reset and the watchers are attached again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any invalidation until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, the same id passed to notifyPropertyChanged in setViewModel. Any
        // other id returns false, which tells the caller the variable was not taken.
        if (1 == variableId) {
            setViewModel((com.taltevan.lovelywholesale.ui.other.model.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taltevan.lovelywholesale.ui.other.model.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 on its own refreshes all three inputs, because masks 0x19, 0x1a and 0x1c all
            // contain it. It does not re-attach the watchers, since that needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is shareCode, 1 is email and 2
        // is password. A change in any other slot is ignored and reports false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShareCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShareCode(androidx.databinding.ObservableField<java.lang.String> ViewModelShareCode, int fieldId) {
        // ObservableField.set notifies with field id 0, the id for the whole object, so that is
        // the only change counted here. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks email only, so the next pass recomputes just the phoneNumberEditT
                    // text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks password only, so the next pass recomputes just the passwordEditT
                    // text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated then sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, so a missing viewModel or field leaves null for the matching
        // setText below, which clears that input.
        java.lang.String viewModelShareCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShareCode = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        com.taltevan.lovelywholesale.ui.other.model.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordGet = null;

        // 0x1f covers all five bits. No bits set means there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is 0x10 | 0x8 | 0x1, so shareCode is read again after a full invalidation,
                // a new viewModel, or a change to the shareCode field. For example, typing into
                // validationCodeInput sets only 0x1, so this block and the last setText run while
                // email and password are skipped.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shareCode
                            viewModelShareCode = viewModel.getShareCode();
                        }
                        // This call is made even when viewModelShareCode is null. That drops the
                        // listener on the field bound before, so slot 0 always follows the current
                        // viewModel.
                        updateRegistration(0, viewModelShareCode);

                        if (viewModelShareCode != null) {
                            // read viewModel.shareCode.get()
                            viewModelShareCodeGet = viewModelShareCode.get();
                        }
                }
                // 0x1a is 0x10 | 0x8 | 0x2: email is read again on a full bind, a new viewModel,
                // or its own change.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                        }
                        // Re-points slot 1 at the current email field, or at nothing when it is
                        // null.
                        updateRegistration(1, viewModelEmail);

                        if (viewModelEmail != null) {
                            // read viewModel.email.get()
                            viewModelEmailGet = viewModelEmail.get();
                        }
                }
                // 0x1c is 0x10 | 0x8 | 0x4: password is read again on a full bind, a new
                // viewModel, or its own change.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        // Re-points slot 2 at the current password field, or at nothing when it is
                        // null.
                        updateRegistration(2, viewModelPassword);

                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }
        }
        // Uses the same mask as the read above, so viewModelPasswordGet is always freshly computed
        // whenever it is written.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.passwordEditT, viewModelPasswordGet);
        }
        // Watchers are attached only on a full invalidation (0x10). After setViewModel the same
        // listeners stay in place, and they pick up the new viewModel because they read mViewModel
        // at call time.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.passwordEditT, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordEditTandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberEditT, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneNumberEditTandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.validationCodeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, validationCodeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.phoneNumberEditT, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.validationCodeInput, viewModelShareCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shareCode
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
