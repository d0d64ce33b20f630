/*
 * Binds activity_forget_password to a LoginViewModel in both directions: the view model's email
 * field fills the phoneNumberEditT text box, and edits in that box are written back into it. State
 * is kept as bits in mDirtyFlags: 0x1 for a change inside the observed email field, 0x2 for a new
 * view model and 0x4 for a full invalidation. setViewModel and onChangeViewModelEmail set bits and
 * lead to a rebind; executeBindings takes and clears the bits under the lock, then re-reads the
 * email, re-registers its observer and pushes the text. The text watcher that feeds the write-back
 * listener is attached only on a full invalidation.
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivDes, 2);
    sViewsWithIds.put(R.id.tl_email, 3);
    sViewsWithIds.put(R.id.submitBtn, 4);
    sViewsWithIds.put(R.id.promptContent, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // all bits set: everything is dirty until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;
  // writes the edited text back into viewModel.email
  private androidx.databinding.InverseBindingListener phoneNumberEditTandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.email.get()
          //         is viewModel.email.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberEditT);
          // viewModel
          com.taltevan.lovelywholesale.ui.other.model.LoginViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.email
          androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
          // viewModel.email != null
          boolean viewModelEmailJavaLangObjectNull = false;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {

              viewModelEmail = viewModel.getEmail();

              viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
              if (viewModelEmailJavaLangObjectNull) {

                  viewModelEmail.set(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };

  public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 the root, 1 the bound edit text, 2 to 5 the views keyed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: viewModel.email, observed in slot 0 through updateRegistration.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.phoneNumberEditT.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only flag that reattaches the text watcher; because it also falls inside the
        // 0x7 mask, it refreshes the text as well.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // 1 is the id of the viewModel variable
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
      // 0x2 records the new view model so the next pass re-reads its email.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
    // 0 means the whole field changed
    if (fieldId == 0) {
      synchronized(this) {
          // Marks the text dirty; returning true lets ViewDataBinding schedule a rebind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are read and cleared together under the lock, so a change arriving mid-pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelEmailGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
    com.taltevan.lovelywholesale.ui.other.model.LoginViewModel viewModel = mViewModel;

    // Any of the three bits re-reads the email. For example, setViewModel leaves 0x2; 0x2 & 0x7 is
    // 0x2, so this block runs, but 0x2 & 0x4 is 0, so the watcher stays as it was.
    if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.getEmail();
            }
        // Registering slot 0 makes later set() calls on the field reach onChangeViewModelEmail;
        // passing null when there is no view model drops the old observer.
        updateRegistration(0, viewModelEmail);

        if (viewModelEmail != null) {
            // read viewModel.email.get()
            viewModelEmailGet = viewModelEmail.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Gets null text when the view model or its email field is null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEditT, viewModelEmailGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEditT, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberEditTandroidTextAttrChanged);
    }
  }
}
