/*
 * Abstract binding for the product_to_be_review layout. It holds six non-null view references,
 * each assigned once in the protected constructor by a subclass that supplies them. The inflate
 * and bind overloads without a component pass DataBindingUtil's default component to their
 * deprecated counterparts. Those counterparts build the binding through inflateInternal or bind,
 * using the layout id.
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

public abstract class ProductToBeReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView pointsTips;

  @NonNull
  public final TextView productFlavor;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ImageView productPhoto;

  @NonNull
  public final TextView reviewButton;

  /**
   * Each view argument goes to the field of the same name, so callers must pass them in declared
   * order because several share a type.
   */
  protected ProductToBeReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, TextView pointsTips, TextView productFlavor, TextView productName,
      ImageView productPhoto, TextView reviewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.pointsTips = pointsTips;
    this.productFlavor = productFlavor;
    this.productName = productName;
    this.productPhoto = productPhoto;
    this.reviewButton = reviewButton;
  }

  @NonNull
  public static ProductToBeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductToBeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductToBeReviewBinding>inflateInternal(inflater, R.layout.product_to_be_review, root, attachToRoot, component);
  }

  @NonNull
  public static ProductToBeReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductToBeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view stays detached and gets no
    // container layout parameters.
    return ViewDataBinding.<ProductToBeReviewBinding>inflateInternal(inflater, R.layout.product_to_be_review, null, false, component);
  }

  public static ProductToBeReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductToBeReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library knows which binding class to build for the given view.
    return (ProductToBeReviewBinding)bind(component, view, R.layout.product_to_be_review);
  }
}
