/*
 * Declares the views of a container screen, along with a bindable ContainerViewModel. The views
 * are a toolbar, a title and subtitle, a back button, a content frame and two view stubs.
 * setViewModel is abstract, so storing the model in mViewModel falls to the subclass; getViewModel
 * reads the field back. Static inflate and bind overloads work through inflateInternal or the base
 * bind with basic_container_layout. When no component is given, they use DataBindingUtil's default
 * component.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevan.lovelywholesale.R;
import com.taltevan.lovelywholesale.newversion.basic.ContainerViewModel;

public abstract class BasicContainerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView goBack;

  /**
   * This is a ViewStubProxy, not a view. The stub's content exists only after it is inflated, so
   * callers must check isInflated before touching its root.
   */
  @NonNull
  public final ViewStubProxy rightViewStub;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final MaterialToolbar theToolbar;

  @NonNull
  public final ViewStubProxy thirdTitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected ContainerViewModel mViewModel;

  protected BasicContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ImageView goBack,
      ViewStubProxy rightViewStub,
      TextView subTitle,
      MaterialToolbar theToolbar,
      ViewStubProxy thirdTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.goBack = goBack;
    this.rightViewStub = rightViewStub;
    this.subTitle = subTitle;
    this.theToolbar = theToolbar;
    this.thirdTitle = thirdTitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ContainerViewModel viewModel);

  @Nullable
  public ContainerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BasicContainerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicContainerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicContainerLayoutBinding>inflateInternal(inflater, R.layout.basic_container_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BasicContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicContainerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BasicContainerLayoutBinding>inflateInternal(inflater, R.layout.basic_container_layout, null, false, component);
  }

  public static BasicContainerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicContainerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BasicContainerLayoutBinding)bind(component, view, R.layout.basic_container_layout);
  }
}
