/*
 * Gives typed, final references to the views of the shopping_item_2 row layout: activity title
 * bar, swipe-menu item with checkbox, product image, name, attributes and prices, flash sale
 * strip, label list and the minus, count and plus controls. ShoppingItem2BindingImpl finds the
 * views and passes them to the protected constructor. Callers get an instance from inflate, which
 * builds the view tree, or from bind, which attaches to a view already inflated from this layout.
 * The overloads without a component supply DataBindingUtil's default one and then delegate.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.taltevan.lovelywholesale.R;

public abstract class ShoppingItem2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final TextView activitySubTitle;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final LinearLayout activityTitleLayout;

  @NonNull
  public final TextView discountTextView;

  /**
   * A RecyclerView, so its content comes from whatever adapter the caller sets on it, not from a
   * text value.
   */
  @NonNull
  public final RecyclerView flashSaleCountDown;

  @NonNull
  public final ImageView flashSaleIcon;

  @NonNull
  public final LinearLayout flashSaleLayer;

  @NonNull
  public final AppCompatCheckBox itemCheckBox;

  /**
   * An EditText, so the count shown here is user-editable and is read back as text.
   */
  @NonNull
  public final EditText itemCountInput;

  /**
   * Also a RecyclerView; labels appear only once an adapter is set.
   */
  @NonNull
  public final RecyclerView labelList;

  @NonNull
  public final ImageView minusIcon;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final TextView productAttrs;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productMarketPrice;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView storageTextView;

  /**
   * SwipeMenuLayout comes from the imported swipemenulib library, not from AndroidX.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView titleDiscountAmount;

  /**
   * Parameters run in alphabetical order of field name, not layout order; because nine are
   * TextViews and five are ImageViews, a swapped argument still compiles but wires a field to the
   * wrong view, so callers must keep this order.
   */
  protected ShoppingItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityIcon, TextView activitySubTitle, TextView activityTitle,
      LinearLayout activityTitleLayout, TextView discountTextView,
      RecyclerView flashSaleCountDown, ImageView flashSaleIcon, LinearLayout flashSaleLayer,
      AppCompatCheckBox itemCheckBox, EditText itemCountInput, RecyclerView labelList,
      ImageView minusIcon, ImageView plusIcon, TextView productAttrs, ImageView productImage,
      TextView productMarketPrice, TextView productName, TextView productPrice,
      TextView storageTextView, SwipeMenuLayout swipeMenuLayout, TextView titleDiscountAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIcon = activityIcon;
    this.activitySubTitle = activitySubTitle;
    this.activityTitle = activityTitle;
    this.activityTitleLayout = activityTitleLayout;
    this.discountTextView = discountTextView;
    this.flashSaleCountDown = flashSaleCountDown;
    this.flashSaleIcon = flashSaleIcon;
    this.flashSaleLayer = flashSaleLayer;
    this.itemCheckBox = itemCheckBox;
    this.itemCountInput = itemCountInput;
    this.labelList = labelList;
    this.minusIcon = minusIcon;
    this.plusIcon = plusIcon;
    this.productAttrs = productAttrs;
    this.productImage = productImage;
    this.productMarketPrice = productMarketPrice;
    this.productName = productName;
    this.productPrice = productPrice;
    this.storageTextView = storageTextView;
    this.swipeMenuLayout = swipeMenuLayout;
    this.titleDiscountAmount = titleDiscountAmount;
  }

  @NonNull
  public static ShoppingItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless the app has set one on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ShoppingItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates shopping_item_2 into root; when attachToRoot is false the root is used only for
    // layout params.
    return ViewDataBinding.<ShoppingItem2Binding>inflateInternal(inflater, R.layout.shopping_item_2, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ShoppingItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, leaving the row detached and without parent layout
    // params until the caller adds it.
    return ViewDataBinding.<ShoppingItem2Binding>inflateInternal(inflater, R.layout.shopping_item_2, null, false, component);
  }

  public static ShoppingItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static ShoppingItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from shopping_item_2, since bind resolves the
    // binding by that layout id.
    return (ShoppingItem2Binding)bind(component, view, R.layout.shopping_item_2);
  }
}
