/*
 * Gives typed access to the views of the activity_follow layout: a text view used as a button, two
 * image views and two further text views. inflate builds the layout through
 * ViewDataBinding.inflateInternal and returns its binding; bind wraps a view already inflated from
 * that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(), so
 * every path ends in a component-taking method.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class ActivityFollowBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivInstagram2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Order matters for a subclass: ivInstagram and ivInstagram2 share a type, as do textView2 and
   * textView3, so swapped arguments would compile yet fill the wrong fields.
   */
  protected ActivityFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, ImageView ivInstagram, ImageView ivInstagram2, TextView textView2,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.ivInstagram = ivInstagram;
    this.ivInstagram2 = ivInstagram2;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowBinding>inflateInternal(inflater, R.layout.activity_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is returned unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityFollowBinding>inflateInternal(inflater, R.layout.activity_follow, null, false, component);
  }

  public static ActivityFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding to create; the cast assumes it yields this class.
    return (ActivityFollowBinding)bind(component, view, R.layout.activity_follow);
  }
}
