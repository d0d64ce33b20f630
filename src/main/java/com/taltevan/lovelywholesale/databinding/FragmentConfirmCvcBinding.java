/*
 * Declares the binding type for fragment_confirm_cvc, exposing an EditText named input and two
 * TextViews named negativeButton and positiveButton. The protected constructor stores the three
 * views in final fields once. The static inflate and bind methods create or attach an instance for
 * R.layout.fragment_confirm_cvc. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class FragmentConfirmCvcBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  /**
   * The subclass passes the views in input, negative, positive order, matching the ids it maps to
   * slots 1, 2 and 3.
   */
  protected FragmentConfirmCvcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input,
      TextView negativeButton,
      TextView positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @NonNull
  public static FragmentConfirmCvcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmCvcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmCvcBinding>inflateInternal(inflater, R.layout.fragment_confirm_cvc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmCvcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmCvcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<FragmentConfirmCvcBinding>inflateInternal(inflater, R.layout.fragment_confirm_cvc, null, false, component);
  }

  public static FragmentConfirmCvcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmCvcBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as fragment_confirm_cvc and casts the result to this type.
    return (FragmentConfirmCvcBinding)bind(component, view, R.layout.fragment_confirm_cvc);
  }
}
