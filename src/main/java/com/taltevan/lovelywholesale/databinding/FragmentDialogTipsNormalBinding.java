/*
 * Wraps the fragment_dialog_tips_normal layout, exposing a close button and title and content text
 * views as non-null fields. Its static factories either inflate that layout or bind an already
 * inflated root, and those without a component argument fill in
 * DataBindingUtil.getDefaultComponent() before delegating to ViewDataBinding with the layout id.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class FragmentDialogTipsNormalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  /**
   * contentTv and titleTv are both TextView, so a caller that swapped them would compile yet show
   * title and content in each other's place.
   */
  protected FragmentDialogTipsNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeButton, TextView contentTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentDialogTipsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogTipsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogTipsNormalBinding>inflateInternal(inflater, R.layout.fragment_dialog_tips_normal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogTipsNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root must be added to a container
   * by the caller.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogTipsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogTipsNormalBinding>inflateInternal(inflater, R.layout.fragment_dialog_tips_normal, null, false, component);
  }

  /**
   * Intended for a root view inflated from fragment_dialog_tips_normal, as the two-argument
   * overload looks the binding up by that layout id.
   */
  public static FragmentDialogTipsNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogTipsNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogTipsNormalBinding)bind(component, view, R.layout.fragment_dialog_tips_normal);
  }
}
