/*
 * Abstract binding for the quick_search_result layout. It exposes 17 views as public final fields:
 * dividers, a close button, two ConstraintLayout Groups, a list, price up and down icons, four tab
 * texts, the price tab container, the empty-state icon and tips, and an image. The protected
 * constructor receives the views positionally from a subclass and stores each one once. The static
 * inflate and bind methods follow the usual pattern: overloads without a component forward
 * DataBindingUtil's default component, and the deprecated forms do the work with
 * R.layout.quick_search_result.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class QuickSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView closeButton;

  /**
   * A ConstraintLayout Group; setting visibility on it applies to all views it references.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Also a Group, so its visibility likewise covers every referenced view.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView priceDown;

  @NonNull
  public final ImageView priceUp;

  @NonNull
  public final ImageView searchEmptyIcon;

  @NonNull
  public final TextView searchEmptyTips;

  @NonNull
  public final TextView tabHot;

  @NonNull
  public final TextView tabNew;

  @NonNull
  public final TextView tabPrice;

  @NonNull
  public final ConstraintLayout tabPriceLayout;

  @NonNull
  public final TextView tabRecommend;

  @NonNull
  public final ImageView theImage;

  @NonNull
  public final View topDivider;

  /**
   * Parameters arrive in alphabetical field order and are matched by position. Several share
   * ImageView, TextView or View as their type, so a swapped argument still compiles and binds the
   * wrong view.
   */
  protected QuickSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, ImageView closeButton, Group contentGroup, ConstraintLayout contentView,
      Group emptyGroup, RecyclerView list, ImageView priceDown, ImageView priceUp,
      ImageView searchEmptyIcon, TextView searchEmptyTips, TextView tabHot, TextView tabNew,
      TextView tabPrice, ConstraintLayout tabPriceLayout, TextView tabRecommend,
      ImageView theImage, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.closeButton = closeButton;
    this.contentGroup = contentGroup;
    this.contentView = contentView;
    this.emptyGroup = emptyGroup;
    this.list = list;
    this.priceDown = priceDown;
    this.priceUp = priceUp;
    this.searchEmptyIcon = searchEmptyIcon;
    this.searchEmptyTips = searchEmptyTips;
    this.tabHot = tabHot;
    this.tabNew = tabNew;
    this.tabPrice = tabPrice;
    this.tabPriceLayout = tabPriceLayout;
    this.tabRecommend = tabRecommend;
    this.theImage = theImage;
    this.topDivider = topDivider;
  }

  @NonNull
  public static QuickSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuickSearchResultBinding>inflateInternal(inflater, R.layout.quick_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static QuickSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the result is a detached view tree.
    return ViewDataBinding.<QuickSearchResultBinding>inflateInternal(inflater, R.layout.quick_search_result, null, false, component);
  }

  public static QuickSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from quick_search_result instead of inflating a new one.
    return (QuickSearchResultBinding)bind(component, view, R.layout.quick_search_result);
  }
}
