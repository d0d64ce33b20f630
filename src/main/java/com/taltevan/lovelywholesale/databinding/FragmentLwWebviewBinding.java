/*
 * Gives typed access to the five views of the fragment_lw_webview layout: a back image, a
 * LinearProgressIndicator, a MaterialToolbar, a title TextView and the app's CustomWebView. Static
 * inflate and bind factories all resolve to that layout id. Those without a component argument
 * supply DataBindingUtil's default component before delegating. The protected constructor is where
 * a subclass hands over the located views.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.taltevan.lovelywholesale.R;
import com.taltevan.lovelywholesale.view.CustomWebView;

public abstract class FragmentLwWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goBack;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final MaterialToolbar theToolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CustomWebView webView;

  /**
   * Arguments are positional and land in the field of the same name, so a caller must pass the
   * views in exactly this order.
   */
  protected FragmentLwWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goBack, LinearProgressIndicator progressBar, MaterialToolbar theToolbar,
      TextView titleView, CustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBack = goBack;
    this.progressBar = progressBar;
    this.theToolbar = theToolbar;
    this.titleView = titleView;
    this.webView = webView;
  }

  @NonNull
  public static FragmentLwWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered, to the
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLwWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot true additionally adds the
    // inflated view to it.
    return ViewDataBinding.<FragmentLwWebviewBinding>inflateInternal(inflater, R.layout.fragment_lw_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLwWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLwWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root takes no layout parameters from a container and is
    // returned unattached.
    return ViewDataBinding.<FragmentLwWebviewBinding>inflateInternal(inflater, R.layout.fragment_lw_webview, null, false, component);
  }

  public static FragmentLwWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLwWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up through the library for the fragment_lw_webview layout id and cast to
    // this type.
    return (FragmentLwWebviewBinding)bind(component, view, R.layout.fragment_lw_webview);
  }
}
