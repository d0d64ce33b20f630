/*
 * Abstract binding for the change-password layout. It exposes the submit button, three text inputs
 * and the three layouts that wrap them as final fields. The inflate overloads build a new view
 * tree from R.layout.activity_change_password, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated forms, which do the work. A concrete subclass finds the views and supplies them
 * through the protected constructor.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taltevan.lovelywholesale.R;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText editConfirm;

  @NonNull
  public final TextInputEditText editNew;

  @NonNull
  public final TextInputEditText editOld;

  @NonNull
  public final TextInputLayout inputLayoutConfirm;

  @NonNull
  public final TextInputLayout inputLayoutNew;

  @NonNull
  public final TextInputLayout inputLayoutOld;

  /**
   * Each field is assigned once here and never reassigned. The subclass passes the views in this
   * parameter order, which is not the order of their slots in its view array.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      TextInputEditText editConfirm,
      TextInputEditText editNew,
      TextInputEditText editOld,
      TextInputLayout inputLayoutConfirm,
      TextInputLayout inputLayoutNew,
      TextInputLayout inputLayoutOld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editConfirm = editConfirm;
    this.editNew = editNew;
    this.editOld = editOld;
    this.inputLayoutConfirm = inputLayoutConfirm;
    this.inputLayoutNew = inputLayoutNew;
    this.inputLayoutOld = inputLayoutOld;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root, if given,
    // only supplies layout parameters and the caller must add the tree itself.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the new tree is returned without being attached to any view.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from this same layout.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
