/*
 * Gives typed, final references to the 28 views of the shopping_item row layout, a richer variant
 * that adds ConstraintLayout containers, a Barrier and a Layer, a right icon and a button group
 * with wish and delete buttons to the fields of the other item binding. ShoppingItemBindingImpl
 * gathers the views and passes them to the protected constructor. Callers get an instance from
 * inflate, which builds the tree, or from bind, which attaches to a view already inflated from
 * this layout. The overloads without a component supply DataBindingUtil's default one and
 * delegate.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.taltevan.lovelywholesale.R;

public abstract class ShoppingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final TextView activitySubTitle;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ConstraintLayout activityTitleLayout;

  /**
   * A ConstraintLayout helper that positions against the edge of the views it references and draws
   * nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final ConstraintLayout centerLayout;

  /**
   * The field is spelled deletButton, matching R.id.deletButton; code must use that spelling.
   */
  @NonNull
  public final Button deletButton;

  @NonNull
  public final TextView discountTextView;

  /**
   * A RecyclerView, so the count-down content comes from an adapter the caller sets.
   */
  @NonNull
  public final RecyclerView flashSaleCountDown;

  @NonNull
  public final ImageView flashSaleIcon;

  /**
   * A Layer helper groups its referenced views so they can be transformed or hidden together
   * through this one field.
   */
  @NonNull
  public final Layer flashSaleLayer;

  @NonNull
  public final AppCompatCheckBox itemCheckBox;

  @NonNull
  public final EditText itemCountInput;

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
  public final ImageView rightIcon;

  /**
   * Declared as ConstraintLayout, so any MotionLayout-specific call would need a cast.
   */
  @NonNull
  public final ConstraintLayout rootMotionLayout;

  @NonNull
  public final TextView storageTextView;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView titleDiscountAmount;

  @NonNull
  public final Button wishButton;

  /**
   * Arguments run in alphabetical field order, not layout order; with nine TextViews, six
   * ImageViews, three ConstraintLayouts and two Buttons among them, a swapped pair still compiles
   * but wires the wrong view, so the subclass must keep this order.
   */
  protected ShoppingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityIcon, TextView activitySubTitle, TextView activityTitle,
      ConstraintLayout activityTitleLayout, Barrier barrier, LinearLayout buttonGroup,
      ConstraintLayout centerLayout, Button deletButton, TextView discountTextView,
      RecyclerView flashSaleCountDown, ImageView flashSaleIcon, Layer flashSaleLayer,
      AppCompatCheckBox itemCheckBox, EditText itemCountInput, RecyclerView labelList,
      ImageView minusIcon, ImageView plusIcon, TextView productAttrs, ImageView productImage,
      TextView productMarketPrice, TextView productName, TextView productPrice, ImageView rightIcon,
      ConstraintLayout rootMotionLayout, TextView storageTextView,
      SwipeMenuLayout swipeMenuLayout, TextView titleDiscountAmount, Button wishButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIcon = activityIcon;
    this.activitySubTitle = activitySubTitle;
    this.activityTitle = activityTitle;
    this.activityTitleLayout = activityTitleLayout;
    this.barrier = barrier;
    this.buttonGroup = buttonGroup;
    this.centerLayout = centerLayout;
    this.deletButton = deletButton;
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
    this.rightIcon = rightIcon;
    this.rootMotionLayout = rootMotionLayout;
    this.storageTextView = storageTextView;
    this.swipeMenuLayout = swipeMenuLayout;
    this.titleDiscountAmount = titleDiscountAmount;
    this.wishButton = wishButton;
  }

  @NonNull
  public static ShoppingItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ShoppingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates shopping_item into root; when attachToRoot is false the root only supplies layout
    // params.
    return ViewDataBinding.<ShoppingItemBinding>inflateInternal(inflater, R.layout.shopping_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ShoppingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the row detached and without parent layout params until the
    // caller adds it.
    return ViewDataBinding.<ShoppingItemBinding>inflateInternal(inflater, R.layout.shopping_item, null, false, component);
  }

  public static ShoppingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static ShoppingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from shopping_item, since bind resolves the
    // binding by that layout id.
    return (ShoppingItemBinding)bind(component, view, R.layout.shopping_item);
  }
}
