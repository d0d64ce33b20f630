/*
 * Wraps the theImage ImageView and topicName TextView of the item_lw_topic layout in final fields.
 * inflate creates the view tree and bind attaches to one already built. The short overloads insert
 * DataBindingUtil's default component and defer to the deprecated component-taking overloads,
 * which alone call ViewDataBinding with the layout id.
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

public abstract class ItemLwTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView theImage;

  @NonNull
  public final TextView topicName;

  /**
   * Stores the views once in final fields; _localFieldCount goes straight to the superclass
   * untouched.
   */
  protected ItemLwTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView theImage, TextView topicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.theImage = theImage;
    this.topicName = topicName;
  }

  @NonNull
  public static ItemLwTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLwTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attach flag reach the inflater as given; a null root makes
    // attachToRoot irrelevant.
    return ViewDataBinding.<ItemLwTopicBinding>inflateInternal(inflater, R.layout.item_lw_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLwTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLwTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLwTopicBinding>inflateInternal(inflater, R.layout.item_lw_topic, null, false, component);
  }

  @NonNull
  public static ItemLwTopicBinding bind(@NonNull View view) {
    // view must come from item_lw_topic, since that id is what the deprecated overload passes on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLwTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLwTopicBinding)bind(component, view, R.layout.item_lw_topic);
  }
}
