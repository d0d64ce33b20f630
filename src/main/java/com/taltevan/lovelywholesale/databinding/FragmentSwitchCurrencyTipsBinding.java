/*
 * Inflates or binds the fragment_switch_currency_tips layout and exposes two of its TextViews as
 * final fields, set once through the protected constructor. The inflate overloads build a new view
 * tree, and bind wraps a view already inflated from this layout. The one- and three-argument forms
 * pass DataBindingUtil's default component on to the deprecated overloads that take a component.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class FragmentSwitchCurrencyTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView switchButton;

  @NonNull
  public final TextView tips1;

  /**
   * Both view arguments are TextViews, so swapping switchButton and tips1 in a subclass would
   * compile but bind each field to the other view.
   */
  protected FragmentSwitchCurrencyTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView switchButton, TextView tips1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
    this.tips1 = tips1;
  }

  @NonNull
  public static FragmentSwitchCurrencyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchCurrencyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root; otherwise root only supplies
    // layout params, if it is not null.
    return ViewDataBinding.<FragmentSwitchCurrencyTipsBinding>inflateInternal(inflater, R.layout.fragment_switch_currency_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwitchCurrencyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchCurrencyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root, which the caller adds to a
    // container.
    return ViewDataBinding.<FragmentSwitchCurrencyTipsBinding>inflateInternal(inflater, R.layout.fragment_switch_currency_tips, null, false, component);
  }

  public static FragmentSwitchCurrencyTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwitchCurrencyTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be the root of fragment_switch_currency_tips.
    return (FragmentSwitchCurrencyTipsBinding)bind(component, view, R.layout.fragment_switch_currency_tips);
  }
}
