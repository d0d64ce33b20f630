/*
 * Declares typed view handles for the fragment_product_list layout and the static entry points
 * that inflate it or attach to it. A subclass locates the views and passes them to the
 * constructor, which fills each public final field once, so callers reach the toolbar, filter row,
 * lists and empty-state include directly instead of looking them up by id. The inflate overloads
 * all end in ViewDataBinding.inflateInternal with R.layout.fragment_product_list, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.taltevan.lovelywholesale.R;

public abstract class FragmentProductListBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearButton;

  @NonNull
  public final TextView doneBtn;

  /**
   * Root of the layout: the implementation passes slot 0 here, which mapBindings fills with the
   * root view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final TextView filterHot;

  @NonNull
  public final TextView filterNew;

  @NonNull
  public final TextView filterOther;

  @NonNull
  public final ImageView filterOtherIcon;

  @NonNull
  public final LinearLayout filterOtherLayout;

  @NonNull
  public final ImageView filterOtherSelectIcon;

  @NonNull
  public final ImageView filterPriceIv;

  @NonNull
  public final LinearLayout filterPriceLL;

  @NonNull
  public final TextView filterPriceTv;

  @NonNull
  public final ImageView imageBag;

  @NonNull
  public final ImageView imgBack;

  /**
   * Binding object of the included products_list_empty layout, not a View; its own views are
   * reached through its fields.
   */
  @NonNull
  public final ProductsListEmptyBinding listEmpty;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView productListRecycler;

  @NonNull
  public final RecyclerView recyclerViewSliding;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textCategoryType;

  @NonNull
  public final TextView textProductCount;

  @NonNull
  public final MaterialToolbar toolbarFilter;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the list
   * implementation passes 1 for the included empty-state binding. Arguments arrive in the same
   * order as the fields above and are stored without checks.
   */
  protected FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearButton,
      TextView doneBtn,
      DrawerLayout drawerLayout,
      ImageView fab,
      TextView filterHot,
      TextView filterNew,
      TextView filterOther,
      ImageView filterOtherIcon,
      LinearLayout filterOtherLayout,
      ImageView filterOtherSelectIcon,
      ImageView filterPriceIv,
      LinearLayout filterPriceLL,
      TextView filterPriceTv,
      ImageView imageBag,
      ImageView imgBack,
      ProductsListEmptyBinding listEmpty,
      LinearLayout llFilter,
      RecyclerView productListRecycler,
      RecyclerView recyclerViewSliding,
      SwipeRefreshLayout refreshLayout,
      TextView textCategoryType,
      TextView textProductCount,
      MaterialToolbar toolbarFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.doneBtn = doneBtn;
    this.drawerLayout = drawerLayout;
    this.fab = fab;
    this.filterHot = filterHot;
    this.filterNew = filterNew;
    this.filterOther = filterOther;
    this.filterOtherIcon = filterOtherIcon;
    this.filterOtherLayout = filterOtherLayout;
    this.filterOtherSelectIcon = filterOtherSelectIcon;
    this.filterPriceIv = filterPriceIv;
    this.filterPriceLL = filterPriceLL;
    this.filterPriceTv = filterPriceTv;
    this.imageBag = imageBag;
    this.imgBack = imgBack;
    this.listEmpty = listEmpty;
    this.llFilter = llFilter;
    this.productListRecycler = productListRecycler;
    this.recyclerViewSliding = recyclerViewSliding;
    this.refreshLayout = refreshLayout;
    this.textCategoryType = textCategoryType;
    this.textProductCount = textProductCount;
    this.toolbarFilter = toolbarFilter;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true the new hierarchy is
   * added to root, as LayoutInflater does.
   */
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout params from a parent are not applied
   * to the root.
   */
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout; the cast in the component overload assumes the
   * view was inflated from fragment_product_list.
   */
  public static FragmentProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
  }
}
