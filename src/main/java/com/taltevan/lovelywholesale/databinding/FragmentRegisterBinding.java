/*
 * Exposes the views of the fragment_register layout as final fields and holds one bindable
 * LoginViewModel. The views are a sign button, phone, password and validation-code inputs with
 * their TextInputLayouts, tip text and icon, a ConstraintLayout Group and an invitation-code
 * TextView. Static factories inflate this layout or bind an existing view of it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated variants, which
 * call ViewDataBinding with this layout's id. Setting the view model is left to the concrete
 * subclass.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taltevan.lovelywholesale.R;
import com.taltevan.lovelywholesale.ui.other.model.LoginViewModel;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSign;

  @NonNull
  public final TextInputEditText passwordEditT;

  @NonNull
  public final TextInputEditText phoneNumberEditT;

  @NonNull
  public final TextView registerTips;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final Group tipsLayer;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final TextInputLayout tlPwd;

  @NonNull
  public final TextInputEditText validationCodeInput;

  @NonNull
  public final TextInputLayout validationCodeLayout;

  @NonNull
  public final TextView whatsInvitationCode;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The subclass maps all eleven views from the layout and passes them here in this fixed order;
   * each is assigned once.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSign, TextInputEditText passwordEditT, TextInputEditText phoneNumberEditT,
      TextView registerTips, ImageView tipsIcon, Group tipsLayer, TextInputLayout tlEmail,
      TextInputLayout tlPwd, TextInputEditText validationCodeInput,
      TextInputLayout validationCodeLayout, TextView whatsInvitationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.passwordEditT = passwordEditT;
    this.phoneNumberEditT = phoneNumberEditT;
    this.registerTips = registerTips;
    this.tipsIcon = tipsIcon;
    this.tipsLayer = tipsLayer;
    this.tlEmail = tlEmail;
    this.tlPwd = tlPwd;
    this.validationCodeInput = validationCodeInput;
    this.validationCodeLayout = validationCodeLayout;
    this.whatsInvitationCode = whatsInvitationCode;
  }

  /**
   * Abstract so the concrete class can store the model and schedule a rebind; null is an accepted
   * value.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root joins the given parent or only uses its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding with the fragment_register id and the given
    // component.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching leave the new root detached.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_register instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind call is given this layout's id and its result is cast to this binding type.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
