/*
 * Holds typed references to the seven views of the fragment_vip layout: a username text, a VIP
 * icon, a ViewPager2, a FragmentContainerView, and three texts for the bottom line, the current
 * right and the rights title. An instance comes either from inflating the layout through inflate
 * or from wrapping an already inflated root view through bind. Both routes pass through
 * ViewDataBinding, which finds the views and calls a concrete subclass constructor to fill these
 * fields. The shorter overloads supply DataBindingUtil's default component.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevan.lovelywholesale.R;

public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView currentRight;

  @NonNull
  public final TextView username;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final FragmentContainerView vipRightLayout;

  @NonNull
  public final TextView vipRightsTitle;

  /**
   * Fields are final and assigned only here; vipRightLayout is a FragmentContainerView, so any
   * fragment placed in it must be added by other code.
   */
  protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomText, TextView currentRight, TextView username, ViewPager2 viewPager2,
      ImageView vipIcon, FragmentContainerView vipRightLayout, TextView vipRightsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.currentRight = currentRight;
    this.username = username;
    this.viewPager2 = viewPager2;
    this.vipIcon = vipIcon;
    this.vipRightLayout = vipRightLayout;
    this.vipRightsTitle = vipRightsTitle;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so all inflation for this layout shares the
    // four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the views to root; false uses root only to size the new root view's
    // layout parameters.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, leaving the caller to attach the returned root view.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component instead of inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of fragment_vip.
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }
}
