/*
 * Keeps the email and password ObservableFields of a LoginViewModel in step with two
 * TextInputEditText views, in both directions. Setting the view model, or a change reported on
 * either field, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits, reads only the values they cover, re-registers the field observers and writes
 * the text. Typed text flows back through two InverseBindingListener objects, attached as text
 * watchers on the first pass, which copy each input's text into its field. Every read or write of
 * mDirtyFlags happens while synchronized on the binding.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public class FragmentPasswordBindingImpl extends FragmentPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of views that have no bound expression to their slot in the array
        // built by mapBindings. Slots 0 to 2 are the root and the two bound inputs; the
        // constructor clears their tags once mapping is done.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tl_email, 3);
        sViewsWithIds.put(R.id.tl_pwd, 4);
        sViewsWithIds.put(R.id.btn_sign, 5);
        sViewsWithIds.put(R.id.text_forget, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordEditTandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when passwordEditT's text changes and copies that text into viewModel.password, so
        // the field follows what the user types.
        @Override
        public void onChange() {
            // Inverse of mViewModel.password.get()
            //         is mViewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditT);
            // localize variables for thread safety
            // mViewModel
            com.taltevan.lovelywholesale.ui.other.model.LoginViewModel mViewModel = FragmentPasswordBindingImpl.this.mViewModel;
            // mViewModel.password != null
            boolean mViewModelPasswordJavaLangObjectNull = false;
            // mViewModel.password
            androidx.databinding.ObservableField<java.lang.String> mViewModelPassword = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            // If there is no view model yet, or getPassword returns null, the typed text is
            // dropped rather than stored.
            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {




                mViewModelPassword = mViewModel.getPassword();

                mViewModelPasswordJavaLangObjectNull = (mViewModelPassword) != (null);
                if (mViewModelPasswordJavaLangObjectNull) {




                    // When the value changes, the field notifies its observers. That reaches
                    // onChangeViewModelPassword and marks flag 0x2, so a rebind pass writes the
                    // same text back to the input.
                    mViewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the password listener, but it reads phoneNumberEditT and writes
     * viewModel.email; this input is the one paired with the email field throughout.
     */
    private InverseBindingListener phoneNumberEditTandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.email.get()
            //         is mViewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberEditT);
            // localize variables for thread safety
            // mViewModel
            com.taltevan.lovelywholesale.ui.other.model.LoginViewModel mViewModel = FragmentPasswordBindingImpl.this.mViewModel;
            // mViewModel.email != null
            boolean mViewModelEmailJavaLangObjectNull = false;
            // mViewModel.email
            androidx.databinding.ObservableField<java.lang.String> mViewModelEmail = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {




                mViewModelEmail = mViewModel.getEmail();

                mViewModelEmailJavaLangObjectNull = (mViewModelEmail) != (null);
                if (mViewModelEmailJavaLangObjectNull) {




                    mViewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };



    public FragmentPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root ConstraintLayout at 0, plus the six views handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for email and 1 for password, the ids used by
        // updateRegistration and onFieldChange. The casts pick views by slot, so bindings[2]
        // becomes passwordEditT and bindings[1] phoneNumberEditT; these indices must match
        // sViewsWithIds and the layout.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEditT.setTag(null);
        this.phoneNumberEditT.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the watchers get attached and both fields are read even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any earlier bits are dropped. Flag 3 alone is
                // enough for a full pass: 0x8 & 0xd and 0x8 & 0xe are both 0x8, so both fields are
                // read and both watchers attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; it clears the word when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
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
        // The reference is stored before the flag is set, so a pass triggered by the flag sees the
        // new model. Flag 0x4 falls inside both 0xd and 0xe, so both fields are re-read and
        // re-registered, while the watchers (flag 0x8) are left alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 1 changed, then asks for the rebind that
        // applies the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 is the email field and
        // 1 the password field. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // fieldId 0 is the id a whole-value set on an ObservableField reports; only that id marks
        // flag 0x1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Same as the email case, but it marks flag 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during the pass sets
        // fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.email.get()
        java.lang.String viewModelEmailGet = null;
        // viewModel
        com.taltevan.lovelywholesale.ui.other.model.LoginViewModel viewModel = mViewModel;
        // viewModel.password
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // viewModel.email
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // 0xf covers all four flags; if none is set, nothing below runs.
        if ((dirtyFlags & 0xfL) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0xd is flags 0, 2 and 3: email changed, view model replaced, or first pass. For
            // example, an email edit sets 0x1; 0x1 & 0xd is 1 while 0x1 & 0xe is 0, so only email
            // is read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Runs even when viewModelEmail is null, so observing slot 0 moves to the
                    // current field, or stops when there is none.
                    updateRegistration(0, viewModelEmail);


                    // A missing field leaves the text to write as null.
                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // 0xe is flags 1, 2 and 3, the password counterpart of 0xd.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // Uses the same mask as the read above, so the password input is only written when its
        // value was re-read. TextViewBindingAdapter.setText leaves the view alone when the text is
        // unchanged, which stops the round trip through the watcher from looping.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditT, viewModelPasswordGet);
        }
        // Only invalidateAll sets flag 0x8, so the watchers are attached on the first pass and
        // after each invalidateAll, not on ordinary field changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditT, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.passwordEditTandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEditT, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.phoneNumberEditTandroidTextAttrChanged);
        }
        // Email text goes to phoneNumberEditT under the 0xd mask, matching the email read above.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEditT, viewModelEmailGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
