/*
 * Abstract binding type for the vip_card layout, exposing one text view and three image views as
 * final fields that the constructor sets once. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal with R.layout.vip_card. The bind overloads attach to a
 * view already inflated from that layout. Overloads without a component pass DataBindingUtil's
 * default component.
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

public abstract class VipCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardBottomText;

  @NonNull
  public final ImageView currentLevelIcon;

  @NonNull
  public final ImageView vipCard;

  @NonNull
  public final ImageView vipLockIcon;

  /**
   * Three of the four view arguments are ImageViews, so only their order, currentLevelIcon then
   * vipCard then vipLockIcon, ties each one to its field. A subclass that passes them in another
   * order still compiles but binds the wrong view.
   */
  protected VipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardBottomText,
      ImageView currentLevelIcon,
      ImageView vipCard,
      ImageView vipLockIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBottomText = cardBottomText;
    this.currentLevelIcon = currentLevelIcon;
    this.vipCard = vipCard;
    this.vipLockIcon = vipLockIcon;
  }

  @NonNull
  public static VipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipCardBinding>inflateInternal(inflater, R.layout.vip_card, root, attachToRoot, component);
  }

  @NonNull
  public static VipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<VipCardBinding>inflateInternal(inflater, R.layout.vip_card, null, false, component);
  }

  public static VipCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipCardBinding)bind(component, view, R.layout.vip_card);
  }
}
