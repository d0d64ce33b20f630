/*
 * Exposes the views of the searchrecycler_item_product layout as final fields of an abstract
 * ViewDataBinding, with static inflate and bind factories that always resolve to that layout id.
 * The short overloads add DataBindingUtil.getDefaultComponent() and forward to the overloads that
 * take a component, which call ViewDataBinding.inflateInternal or the base bind. Either path
 * yields a concrete subclass whose constructor fills every field once, so a binding keeps the same
 * view objects for its whole life.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class SearchrecyclerItemProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bagIv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final ConstraintLayout constraintLayoutPrice;

  @NonNull
  public final ImageView corner;

  @NonNull
  public final RecyclerView horizontalColorRecyclerView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView redBubble;

  @NonNull
  public final TextView tagName;

  /**
   * Stores the views a subclass has already located. A subclass must pass them in exactly this
   * order. Several share a type (five TextViews, three ImageViews), so swapping two of them would
   * still compile but would put the wrong view in a field.
   */
  protected SearchrecyclerItemProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bagIv, CardView cardView, TextView categoryLabel,
      ConstraintLayout constraintLayoutPrice, ImageView corner,
      RecyclerView horizontalColorRecyclerView, ImageView iconIv, TextView newPrice,
      TextView oldPrice, TextView redBubble, TextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagIv = bagIv;
    this.cardView = cardView;
    this.categoryLabel = categoryLabel;
    this.constraintLayoutPrice = constraintLayoutPrice;
    this.corner = corner;
    this.horizontalColorRecyclerView = horizontalColorRecyclerView;
    this.iconIv = iconIv;
    this.newPrice = newPrice;
    this.oldPrice = oldPrice;
    this.redBubble = redBubble;
    this.tagName = tagName;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, root only supplies layout
   * parameters when attachToRoot is false, and the inflated view is added to root when it is true.
   */
  @NonNull
  public static SearchrecyclerItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchrecyclerItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchrecyclerItemProductBinding>inflateInternal(inflater, R.layout.searchrecycler_item_product, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the layout's root layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static SearchrecyclerItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchrecyclerItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchrecyclerItemProductBinding>inflateInternal(inflater, R.layout.searchrecycler_item_product, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static SearchrecyclerItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchrecyclerItemProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of searchrecycler_item_product, the layout id passed to
    // the base bind.
    return (SearchrecyclerItemProductBinding)bind(component, view, R.layout.searchrecycler_item_product);
  }
}
