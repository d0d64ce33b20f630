/*
 * Binds the fragment_home_ad_spaces layout, a NestedScrollView3 wrapping a LinearLayout that holds
 * many ViewStub placeholders. Every field except rootLinearLayout and rootScrollView is a
 * ViewStubProxy, so each section stays uninflated until a caller inflates its stub, and only then
 * do its views and nested binding exist. Static inflate and bind factories resolve
 * DataBindingUtil.getDefaultComponent() when no component is given and delegate to ViewDataBinding
 * with R.layout.fragment_home_ad_spaces.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.taltevan.lovelywholesale.R;
import com.taltevan.lovelywholesale.newversion.widget.NestedScrollView3;

public abstract class FragmentHomeAdSpacesBinding extends ViewDataBinding {
  /**
   * A ViewStubProxy is non-null even before inflation; isInflated() tells whether getRoot() and
   * getBinding() return the section's views, and until then only getViewStub() is usable.
   */
  @NonNull
  public final ViewStubProxy aboveCategory;

  @NonNull
  public final ViewStubProxy aboveFlashSaleTitle;

  @NonNull
  public final ViewStubProxy aboveNewTitle;

  @NonNull
  public final ViewStubProxy categoryTitle;

  @NonNull
  public final ViewStubProxy customTitleView;

  /**
   * Like the other stub fields, this one inflates at most once, because a ViewStub is replaced in
   * its parent when it inflates.
   */
  @NonNull
  public final ViewStubProxy flashSaleView;

  @NonNull
  public final ViewStubProxy iconsPageView;

  @NonNull
  public final ViewStubProxy imageBigBannerView;

  @NonNull
  public final ViewStubProxy imageMultiBisectionView;

  @NonNull
  public final ViewStubProxy imageSmallBannerView;

  @NonNull
  public final ViewStubProxy imageTimeLimitedView;

  @NonNull
  public final ViewStubProxy lwSaleBottomView;

  @NonNull
  public final ViewStubProxy lwSaleTitleView;

  @NonNull
  public final ViewStubProxy lwSaleTopView;

  @NonNull
  public final ViewStubProxy newBanner;

  @NonNull
  public final ViewStubProxy productsFloor;

  @NonNull
  public final ViewStubProxy recommendForYouView;

  @NonNull
  public final ViewStubProxy recommendedColumns;

  /**
   * A plain view rather than a stub, so it exists as soon as the layout is inflated.
   */
  @NonNull
  public final LinearLayout rootLinearLayout;

  /**
   * The scroll container is a NestedScrollView3 and is also present immediately; its behaviour is
   * not shown here.
   */
  @NonNull
  public final NestedScrollView3 rootScrollView;

  @NonNull
  public final ViewStubProxy shopMoreView;

  @NonNull
  public final ViewStubProxy top10View;

  @NonNull
  public final ViewStubProxy under8PicView;

  /**
   * The numbered stub fields are separate placeholders, so each must be inflated and filled on its
   * own.
   */
  @NonNull
  public final ViewStubProxy under8PicView2;

  @NonNull
  public final ViewStubProxy underFlashSaleView1;

  @NonNull
  public final ViewStubProxy underFlashSaleView2;

  @NonNull
  public final ViewStubProxy underFlashSaleView3;

  @NonNull
  public final ViewStubProxy underGallery1;

  @NonNull
  public final ViewStubProxy underGallery2;

  @NonNull
  public final ViewStubProxy underGallery3;

  /**
   * Inflating this stub does not inflate shopMoreView or any other stub.
   */
  @NonNull
  public final ViewStubProxy underShopMoreView;

  @NonNull
  public final ViewStubProxy underTitleView1;

  @NonNull
  public final ViewStubProxy underTitleView2;

  @NonNull
  public final ViewStubProxy underTop10View1;

  @NonNull
  public final ViewStubProxy underTop10View2;

  /**
   * Nearly every parameter is a ViewStubProxy, so the compiler cannot catch a reordering; each
   * argument must line up with its field name, for example a swap of underGallery1 and
   * underGallery2 would compile but fill the wrong slots.
   */
  protected FragmentHomeAdSpacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy aboveCategory, ViewStubProxy aboveFlashSaleTitle, ViewStubProxy aboveNewTitle,
      ViewStubProxy categoryTitle, ViewStubProxy customTitleView, ViewStubProxy flashSaleView,
      ViewStubProxy iconsPageView, ViewStubProxy imageBigBannerView,
      ViewStubProxy imageMultiBisectionView, ViewStubProxy imageSmallBannerView,
      ViewStubProxy imageTimeLimitedView, ViewStubProxy lwSaleBottomView,
      ViewStubProxy lwSaleTitleView, ViewStubProxy lwSaleTopView, ViewStubProxy newBanner,
      ViewStubProxy productsFloor, ViewStubProxy recommendForYouView,
      ViewStubProxy recommendedColumns, LinearLayout rootLinearLayout,
      NestedScrollView3 rootScrollView, ViewStubProxy shopMoreView, ViewStubProxy top10View,
      ViewStubProxy under8PicView, ViewStubProxy under8PicView2, ViewStubProxy underFlashSaleView1,
      ViewStubProxy underFlashSaleView2, ViewStubProxy underFlashSaleView3,
      ViewStubProxy underGallery1, ViewStubProxy underGallery2, ViewStubProxy underGallery3,
      ViewStubProxy underShopMoreView, ViewStubProxy underTitleView1, ViewStubProxy underTitleView2,
      ViewStubProxy underTop10View1, ViewStubProxy underTop10View2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboveCategory = aboveCategory;
    this.aboveFlashSaleTitle = aboveFlashSaleTitle;
    this.aboveNewTitle = aboveNewTitle;
    this.categoryTitle = categoryTitle;
    this.customTitleView = customTitleView;
    this.flashSaleView = flashSaleView;
    this.iconsPageView = iconsPageView;
    this.imageBigBannerView = imageBigBannerView;
    this.imageMultiBisectionView = imageMultiBisectionView;
    this.imageSmallBannerView = imageSmallBannerView;
    this.imageTimeLimitedView = imageTimeLimitedView;
    this.lwSaleBottomView = lwSaleBottomView;
    this.lwSaleTitleView = lwSaleTitleView;
    this.lwSaleTopView = lwSaleTopView;
    this.newBanner = newBanner;
    this.productsFloor = productsFloor;
    this.recommendForYouView = recommendForYouView;
    this.recommendedColumns = recommendedColumns;
    // The two non-stub views are assigned here, between the stub fields, in the same order as the
    // parameter list.
    this.rootLinearLayout = rootLinearLayout;
    this.rootScrollView = rootScrollView;
    this.shopMoreView = shopMoreView;
    this.top10View = top10View;
    this.under8PicView = under8PicView;
    this.under8PicView2 = under8PicView2;
    this.underFlashSaleView1 = underFlashSaleView1;
    this.underFlashSaleView2 = underFlashSaleView2;
    this.underFlashSaleView3 = underFlashSaleView3;
    this.underGallery1 = underGallery1;
    this.underGallery2 = underGallery2;
    this.underGallery3 = underGallery3;
    this.underShopMoreView = underShopMoreView;
    this.underTitleView1 = underTitleView1;
    this.underTitleView2 = underTitleView2;
    this.underTop10View1 = underTop10View1;
    this.underTop10View2 = underTop10View2;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false keeps it detached and uses a non-null
   * root only for layout parameters.
   */
  @NonNull
  public static FragmentHomeAdSpacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeAdSpacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAdSpacesBinding>inflateInternal(inflater, R.layout.fragment_home_ad_spaces, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeAdSpacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and unattached, so the caller must add the returned root, normally
   * the scroll view, to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeAdSpacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAdSpacesBinding>inflateInternal(inflater, R.layout.fragment_home_ad_spaces, null, false, component);
  }

  /**
   * The view is expected to be the root of a fragment_home_ad_spaces inflation, because the
   * two-argument overload binds by that layout id.
   */
  public static FragmentHomeAdSpacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binding an existing tree does not inflate any of the stubs; they stay pending until inflated
   * through their proxies.
   */
  @Deprecated
  public static FragmentHomeAdSpacesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeAdSpacesBinding)bind(component, view, R.layout.fragment_home_ad_spaces);
  }
}
