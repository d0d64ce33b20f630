/*
 * Keeps final references to sizeTips, storageTips, theImage and topIcon from the item_out_of_stock
 * layout. The inflate overloads build that layout and the bind overloads wrap an existing root.
 * Those without a component argument pass DataBindingUtil's default component to their deprecated
 * twins, and only those twins talk to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class ItemOutOfStockBinding extends ViewDataBinding {
  @NonNull
  public final TextView sizeTips;

  @NonNull
  public final TextView storageTips;

  /**
   * theImage is typed as AppCompatImageView while topIcon is a plain ImageView, so only theImage
   * exposes AppCompat methods directly.
   */
  @NonNull
  public final AppCompatImageView theImage;

  @NonNull
  public final ImageView topIcon;

  /**
   * sizeTips and storageTips are both TextViews and are placed by argument position alone;
   * exchanging them would still compile.
   */
  protected ItemOutOfStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sizeTips, TextView storageTips, AppCompatImageView theImage, ImageView topIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sizeTips = sizeTips;
    this.storageTips = storageTips;
    this.theImage = theImage;
    this.topIcon = topIcon;
  }

  @NonNull
  public static ItemOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the parent only lends layout parameters and the caller adds
    // getRoot() to a view group itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutOfStockBinding>inflateInternal(inflater, R.layout.item_out_of_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOutOfStockBinding>inflateInternal(inflater, R.layout.item_out_of_stock, null, false, component);
  }

  @NonNull
  public static ItemOutOfStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOutOfStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The item_out_of_stock id sent along decides which binding the library builds for view.
    return (ItemOutOfStockBinding)bind(component, view, R.layout.item_out_of_stock);
  }
}
