/*
 * Declares the typed view fields of the view-pager layout and the static ways to obtain a binding
 * for it. The inflate overloads without a component fetch the default component from
 * DataBindingUtil and delegate to the deprecated overloads, which call inflateInternal with the
 * layout id. bind works the same way for a view that already exists. The concrete subclass
 * supplies the views through the protected constructor.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.taltevan.lovelywholesale.R;
import com.taltevan.lovelywholesale.newversion.widget.indicators.PageIndicator;

public abstract class ActivityViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final PageIndicator indicator;

  @NonNull
  public final ImageView videoViewBack;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view fields are
   * final, so they stay fixed for the binding's lifetime.
   */
  protected ActivityViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageIndicator indicator,
      ImageView videoViewBack,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.videoViewBack = videoViewBack;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewPagerBinding>inflateInternal(inflater, R.layout.activity_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new root is not attached anywhere and the caller must
    // add it.
    return ViewDataBinding.<ActivityViewPagerBinding>inflateInternal(inflater, R.layout.activity_view_pager, null, false, component);
  }

  public static ActivityViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_view_pager and casts it to
    // this type.
    return (ActivityViewPagerBinding)bind(component, view, R.layout.activity_view_pager);
  }
}
