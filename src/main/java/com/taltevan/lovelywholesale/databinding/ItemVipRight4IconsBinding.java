/*
 * Exposes twelve views of the item_vip_right_4_icons layout as four numbered groups. Each group
 * has an icon, a label and a top icon that share a suffix from 1 to 4. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a root
 * already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Every field is final and set once by the constructor.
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

public abstract class ItemVipRight4IconsBinding extends ViewDataBinding {
  /**
   * The numeric suffix ties this field to label1 and topIcon1. The same holds for 2, 3 and 4.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final ImageView topIcon1;

  @NonNull
  public final ImageView topIcon2;

  @NonNull
  public final ImageView topIcon3;

  @NonNull
  public final ImageView topIcon4;

  /**
   * Parameters are grouped by kind, not by number. The four icons come first, then the four
   * labels, then the four top icons. A subclass must pass its views in exactly this order.
   */
  protected ItemVipRight4IconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, TextView label1,
      TextView label2, TextView label3, TextView label4, ImageView topIcon1, ImageView topIcon2,
      ImageView topIcon3, ImageView topIcon4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.topIcon1 = topIcon1;
    this.topIcon2 = topIcon2;
    this.topIcon3 = topIcon3;
    this.topIcon4 = topIcon4;
  }

  @NonNull
  public static ItemVipRight4IconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipRight4IconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipRight4IconsBinding>inflateInternal(inflater, R.layout.item_vip_right_4_icons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipRight4IconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipRight4IconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attachToRoot is false and the root comes back detached.
    return ViewDataBinding.<ItemVipRight4IconsBinding>inflateInternal(inflater, R.layout.item_vip_right_4_icons, null, false, component);
  }

  public static ItemVipRight4IconsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipRight4IconsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_vip_right_4_icons layout inflated with data
    // binding.
    return (ItemVipRight4IconsBinding)bind(component, view, R.layout.item_vip_right_4_icons);
  }
}
