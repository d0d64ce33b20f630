/*
 * Inflates or binds the fragment_switch_currency layout and exposes seven TextViews from it as
 * final fields, set once by a subclass through the protected constructor. Callers get an instance
 * from inflate, which builds a new view tree, or from bind, which wraps a view already inflated
 * from that layout. The one- and three-argument overloads pass DataBindingUtil's default
 * component, which may be null, on to the deprecated forms that take a component.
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

public abstract class FragmentSwitchCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final TextView cad;

  @NonNull
  public final TextView gbp;

  @NonNull
  public final TextView switchButton;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView usd;

  /**
   * All seven view arguments are TextViews, so a subclass that passes them out of this order still
   * compiles but stores the wrong view in each field.
   */
  protected FragmentSwitchCurrencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cad, TextView gbp, TextView switchButton, TextView tips1,
      TextView tips2, TextView tv1, TextView usd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cad = cad;
    this.gbp = gbp;
    this.switchButton = switchButton;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tv1 = tv1;
    this.usd = usd;
  }

  @NonNull
  public static FragmentSwitchCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the typed binding. When attachToRoot is
    // true, the new root is added to root.
    return ViewDataBinding.<FragmentSwitchCurrencyBinding>inflateInternal(inflater, R.layout.fragment_switch_currency, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwitchCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root, which the caller adds to a
    // container.
    return ViewDataBinding.<FragmentSwitchCurrencyBinding>inflateInternal(inflater, R.layout.fragment_switch_currency, null, false, component);
  }

  public static FragmentSwitchCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwitchCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of fragment_switch_currency.
    return (FragmentSwitchCurrencyBinding)bind(component, view, R.layout.fragment_switch_currency);
  }
}
