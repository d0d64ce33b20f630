/*
 * Offers typed ways to inflate or bind activity_my_messages and return the binding as this
 * abstract type, which declares no view fields. Overloads without a component pass
 * DataBindingUtil's default component on to the variant carrying R.layout.activity_my_messages.
 * That variant calls inflateInternal or the base class bind.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class ActivityMyMessagesBinding extends ViewDataBinding {
  protected ActivityMyMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMyMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMessagesBinding>inflateInternal(inflater, R.layout.activity_my_messages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false leaves the root detached, so the caller must attach it, and no parent
    // layout parameters are applied.
    return ViewDataBinding.<ActivityMyMessagesBinding>inflateInternal(inflater, R.layout.activity_my_messages, null, false, component);
  }

  public static ActivityMyMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps activity_my_messages to a subclass of this type, so the
    // view must be that layout's root.
    return (ActivityMyMessagesBinding)bind(component, view, R.layout.activity_my_messages);
  }
}
