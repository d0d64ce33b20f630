/*
 * Gives typed access to the views of the fragment_tips_normal layout: a title text, a content
 * text, two text buttons and an image close button. A caller gets an instance either by inflating
 * the layout through an inflate method or by wrapping a view that is already inflated through
 * bind. Both paths end in ViewDataBinding, which locates the views and hands them to a concrete
 * subclass constructor that fills the final fields. Overloads that take no component pass
 * DataBindingUtil's default component.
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

public abstract class FragmentTipsNormalBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView titleTv;

  /**
   * Each view field is set once here and never reassigned, so references stay valid for the life
   * of the binding; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentTipsNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, AppCompatImageView closeButton, TextView contentTv, TextView okButton,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.contentTv = contentTv;
    this.okButton = okButton;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentTipsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so every inflate path
    // runs through one call to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTipsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return ViewDataBinding.<FragmentTipsNormalBinding>inflateInternal(inflater, R.layout.fragment_tips_normal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTipsNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTipsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view has no parent, so the caller must add it
    // to a container itself.
    return ViewDataBinding.<FragmentTipsNormalBinding>inflateInternal(inflater, R.layout.fragment_tips_normal, null, false, component);
  }

  public static FragmentTipsNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTipsNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that view be the root of an inflated fragment_tips_normal layout.
    return (FragmentTipsNormalBinding)bind(component, view, R.layout.fragment_tips_normal);
  }
}
