/*
 * Abstract binding type for the wishrecycler_item layout, exposing seven child views as final
 * fields: four images, two price texts and one plain View. The constructor stores them once. The
 * static inflate and bind overloads create or wrap the layout through ViewDataBinding with
 * R.layout.wishrecycler_item, passing DataBindingUtil's default component when none is given.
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

public abstract class WishrecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bagIv;

  @NonNull
  public final ImageView iconIv;

  /**
   * Typed only as View, so callers can change its visibility, background or alpha but nothing
   * image- or text-specific.
   */
  @NonNull
  public final View imageMask;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final ImageView soldOutIcon;

  /**
   * The arguments follow the field names in alphabetical order. Four are ImageViews and two are
   * TextViews, so a subclass that swaps two of the same type still compiles but binds the wrong
   * view.
   */
  protected WishrecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bagIv,
      ImageView iconIv,
      View imageMask,
      TextView newPrice,
      TextView oldPrice,
      ImageView selectIv,
      ImageView soldOutIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagIv = bagIv;
    this.iconIv = iconIv;
    this.imageMask = imageMask;
    this.newPrice = newPrice;
    this.oldPrice = oldPrice;
    this.selectIv = selectIv;
    this.soldOutIcon = soldOutIcon;
  }

  @NonNull
  public static WishrecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishrecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the root gets layout params built for that parent
    // without being added to it.
    return ViewDataBinding.<WishrecyclerItemBinding>inflateInternal(inflater, R.layout.wishrecycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static WishrecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishrecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WishrecyclerItemBinding>inflateInternal(inflater, R.layout.wishrecycler_item, null, false, component);
  }

  public static WishrecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WishrecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WishrecyclerItemBinding)bind(component, view, R.layout.wishrecycler_item);
  }
}
