/*
 * Abstract binding for the forget-password layout that holds a LoginViewModel variable. It exposes
 * an image, a phone-number input, a prompt text, a submit button and the layout that wraps the
 * input. The model is stored in the @Bindable field mViewModel, which getViewModel reads back.
 * setViewModel is left to the concrete subclass, which decides how a new model reaches the views.
 * Inflate overloads build a new tree from R.layout.activity_forget_password, and bind overloads
 * wrap an existing view. The forms without a component fall back to DataBindingUtil's default
 * component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taltevan.lovelywholesale.R;
import com.taltevan.lovelywholesale.ui.other.model.LoginViewModel;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDes;

  @NonNull
  public final TextInputEditText phoneNumberEditT;

  @NonNull
  public final TextView promptContent;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextInputLayout tlEmail;

  /**
   * This constructor does not assign the field, so it stays null until a subclass sets it.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDes,
      TextInputEditText phoneNumberEditT,
      TextView promptContent,
      Button submitBtn,
      TextInputLayout tlEmail) {
    // The subclass has already found and cast the views; they are stored here once and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDes = ivDes;
    this.phoneNumberEditT = phoneNumberEditT;
    this.promptContent = promptContent;
    this.submitBtn = submitBtn;
    this.tlEmail = tlEmail;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. Otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the new tree is returned unattached.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from this same layout.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
