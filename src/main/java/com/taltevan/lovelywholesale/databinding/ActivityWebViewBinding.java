/*
 * Declares the typed views of the web-view layout: a progress bar, the custom web view, and a help
 * group with tips, support address, copy button and icon. The protected constructor stores the
 * views handed over by the subclass. The static inflate and bind overloads resolve to
 * inflateInternal or the base bind, with activity_web_view as the layout id. Overloads without a
 * component use DataBindingUtil's default component and then call the deprecated variants.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;
import com.taltevan.lovelywholesale.view.CustomWebView;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomWebView webView;

  @NonNull
  public final LinearLayout helpGroup;

  @NonNull
  public final TextView helpTips;

  @NonNull
  public final TextView supportEmail;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final ImageView helpIcon;

  /**
   * Parameters are assigned one to one to the final fields, so the subclass must pass them in this
   * order. A mix-up among the four TextViews would still compile but would point fields at the
   * wrong views.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      CustomWebView webView,
      LinearLayout helpGroup,
      TextView helpTips,
      TextView supportEmail,
      TextView copyButton,
      ImageView helpIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
    this.helpGroup = helpGroup;
    this.helpTips = helpTips;
    this.supportEmail = supportEmail;
    this.copyButton = copyButton;
    this.helpIcon = helpIcon;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // its layout parameters.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
