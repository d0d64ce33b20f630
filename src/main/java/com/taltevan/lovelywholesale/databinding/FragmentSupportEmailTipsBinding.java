/*
 * Inflates the fragment_support_email_tips layout, or wraps a view already inflated from it, and
 * returns its binding object. The object holds no child-view fields, so callers reach only the
 * root through ViewDataBinding. Every public method ends in one of two library calls:
 * inflateInternal builds a new view tree, and bind attaches to an existing one. The shorter
 * overloads fill in DataBindingUtil's default component.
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

public abstract class FragmentSupportEmailTipsBinding extends ViewDataBinding {
  protected FragmentSupportEmailTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSupportEmailTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, possibly
    // null, so this matches calling the four-argument form with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportEmailTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportEmailTipsBinding>inflateInternal(inflater, R.layout.fragment_support_email_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportEmailTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportEmailTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // add it to a container itself.
    return ViewDataBinding.<FragmentSupportEmailTipsBinding>inflateInternal(inflater, R.layout.fragment_support_email_tips, null, false, component);
  }

  public static FragmentSupportEmailTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportEmailTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be the root of fragment_support_email_tips.
    return (FragmentSupportEmailTipsBinding)bind(component, view, R.layout.fragment_support_email_tips);
  }
}
