/*
 * Declares the three typed views of a bag wish item, which are a category label, an icon and a
 * price. It also provides the static factories that inflate or bind bag_item_wish. Overloads
 * without a component pass DataBindingUtil's default component along to the deprecated forms,
 * which do the work through inflateInternal or the base bind.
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

public abstract class BagItemWishBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView priceTv;

  /**
   * Stores the views the subclass extracted. The two TextViews share a type, so swapping the first
   * and third arguments would still compile but would mislabel them.
   */
  protected BagItemWishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryLabel,
      ImageView iconIv,
      TextView priceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLabel = categoryLabel;
    this.iconIv = iconIv;
    this.priceTv = priceTv;
  }

  @NonNull
  public static BagItemWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagItemWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BagItemWishBinding>inflateInternal(inflater, R.layout.bag_item_wish, root, attachToRoot, component);
  }

  @NonNull
  public static BagItemWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagItemWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<BagItemWishBinding>inflateInternal(inflater, R.layout.bag_item_wish, null, false, component);
  }

  public static BagItemWishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagItemWishBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from bag_item_wish, cast to this type.
    return (BagItemWishBinding)bind(component, view, R.layout.bag_item_wish);
  }
}
