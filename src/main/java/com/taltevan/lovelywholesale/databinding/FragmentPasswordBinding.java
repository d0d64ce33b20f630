/*
 * Exposes the fragment_password layout's sign-in Button, two TextInputEditText fields, their two
 * TextInputLayout wrappers and a TextView as final fields, and holds one bindable LoginViewModel.
 * The inflate and bind factories reach ViewDataBinding.inflateInternal or the base bind with
 * R.layout.fragment_password. The view model is stored in mViewModel, which getViewModel returns.
 * Storing it is left to a subclass through the abstract setViewModel, so the rebind on assignment
 * depends on that subclass.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taltevan.lovelywholesale.R;
import com.taltevan.lovelywholesale.ui.other.model.LoginViewModel;

public abstract class FragmentPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSign;

  @NonNull
  public final TextInputEditText passwordEditT;

  @NonNull
  public final TextInputEditText phoneNumberEditT;

  @NonNull
  public final TextView textForget;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final TextInputLayout tlPwd;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Views must come in the order btnSign, passwordEditT, phoneNumberEditT, textForget, tlEmail,
   * tlPwd, which a subclass has to follow.
   */
  protected FragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSign,
      TextInputEditText passwordEditT,
      TextInputEditText phoneNumberEditT,
      TextView textForget,
      TextInputLayout tlEmail,
      TextInputLayout tlPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.passwordEditT = passwordEditT;
    this.phoneNumberEditT = phoneNumberEditT;
    this.textForget = textForget;
    this.tlEmail = tlEmail;
    this.tlPwd = tlPwd;
  }

  /**
   * Abstract because storing the model and triggering a rebind belong to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Returns null if nothing has stored a model yet.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the tree, and root with attachToRoot decides the parent and whether
    // the tree is attached.
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root is returned detached, and the caller must add it.
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, null, false, component);
  }

  public static FragmentPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives the layout id and returns a general binding, which is cast to this
    // type.
    return (FragmentPasswordBinding)bind(component, view, R.layout.fragment_password);
  }
}
