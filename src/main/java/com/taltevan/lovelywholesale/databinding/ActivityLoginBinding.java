/*
 * Abstract binding for the login layout, and it declares no variables. It exposes three
 * AppCompatImageView fields, a description image, two text views, a NestedScrollView, a TabLayout
 * and a NestedViewPager2. A concrete subclass finds these views and passes them to the protected
 * constructor, which stores each one in a final field. The inflate overloads build a new tree from
 * R.layout.activity_login, and the bind overloads wrap a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * forms, which call the parent's inflate and bind helpers.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.taltevan.lovelywholesale.R;
import com.taltevan.lovelywholesale.newversion.widget.NestedViewPager2;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView facebookLogin;

  @NonNull
  public final AppCompatImageView googleLogin;

  @NonNull
  public final ImageView ivDes;

  @NonNull
  public final TextView otherLoginChannelTips;

  @NonNull
  public final AppCompatImageView ppLogin;

  @NonNull
  public final TextView promptRegister;

  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final TabLayout slidingTab;

  @NonNull
  public final NestedViewPager2 viewPager;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView facebookLogin,
      AppCompatImageView googleLogin,
      ImageView ivDes,
      TextView otherLoginChannelTips,
      AppCompatImageView ppLogin,
      TextView promptRegister,
      NestedScrollView rootLayout,
      TabLayout slidingTab,
      NestedViewPager2 viewPager) {
    // The parent records the root view and the binding component before the view fields are filled
    // in.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once and never reassigned, so callers can hold these references for
    // the life of the binding.
    this.facebookLogin = facebookLogin;
    this.googleLogin = googleLogin;
    this.ivDes = ivDes;
    this.otherLoginChannelTips = otherLoginChannelTips;
    this.ppLogin = ppLogin;
    this.promptRegister = promptRegister;
    this.rootLayout = rootLayout;
    this.slidingTab = slidingTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root, if
    // given, only supplies layout parameters and the caller adds the tree itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the new tree is returned without being attached to any view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from this same layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
