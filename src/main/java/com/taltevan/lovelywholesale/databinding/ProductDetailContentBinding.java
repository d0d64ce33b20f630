/*
 * Holds typed references to the views of the product_detail_content layout and gives static entry
 * points to inflate it or bind a view that already holds it. Every field is a public final
 * reference set once in the protected constructor, which subclasses call with the located views,
 * so the set of views is fixed for the life of the binding. The overloads without a component
 * fetch DataBindingUtil's default component and pass on to deprecated overloads, which call the
 * ViewDataBinding helpers with the layout id. Four fields are nested bindings of included layouts
 * rather than single views.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.taltevan.lovelywholesale.R;
import com.taltevan.lovelywholesale.newversion.widget.NestedScrollView4;

/**
 * The class is abstract, so callers obtain instances through the static inflate and bind methods
 * below rather than by construction.
 */
public abstract class ProductDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityInfoDesc;

  @NonNull
  public final AppCompatImageView activityInfoIcon;

  @NonNull
  public final LinearLayout activityInfoLayout;

  @NonNull
  public final ConstraintLayout addCartLayout;

  @NonNull
  public final TextView addCartTips;

  @NonNull
  public final TextView addCartTv;

  @NonNull
  public final ImageView addWishTips;

  /**
   * This is the binding of an included layout, not a view. That layout's views are reached through
   * this object's own fields, and its root through getRoot().
   */
  @NonNull
  public final LwViewAfterpayMessagingBinding afterpayMessaingLayout;

  /**
   * AppBarLayout stacks its children vertically and reports scroll offsets to any listeners added
   * from code.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBackWhite;

  @NonNull
  public final ImageView btnCart;

  @NonNull
  public final ImageView btnCartWhite;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnShareWhite;

  @NonNull
  public final ImageView btnTranslation;

  @NonNull
  public final ImageView cartNumberIv;

  /**
   * This field is declared as a plain View, so only View methods are reachable without a cast; the
   * same holds for the divider fields below.
   */
  @NonNull
  public final View centerDivider;

  @NonNull
  public final ConstraintLayout clColorSku;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clProDescription;

  @NonNull
  public final ConstraintLayout clSizeGuide;

  @NonNull
  public final ConstraintLayout clSizeSku;

  /**
   * CollapsingToolbarLayout only collapses when it is a direct child of an AppBarLayout.
   */
  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  /**
   * Unlike the image fields around it, this is a checkbox, so it keeps a checked state that
   * callers can read or set.
   */
  @NonNull
  public final AppCompatCheckBox collectionIv;

  @NonNull
  public final TextView colorDetails;

  @NonNull
  public final ImageView colorIv;

  @NonNull
  public final TextView colorTitle;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Like every RecyclerView field here, it shows nothing until a layout manager and an adapter are
   * attached.
   */
  @NonNull
  public final RecyclerView cornerRecyclerView;

  @NonNull
  public final RecyclerView countDownRecyclerView;

  @NonNull
  public final AppCompatImageView customerServiceIv;

  @NonNull
  public final TextView detailSize1;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final View dividerPrice;

  @NonNull
  public final View dividerPro;

  @NonNull
  public final View dividerReviews;

  @NonNull
  public final View dividerSize;

  @NonNull
  public final View dividerXYInfo;

  @NonNull
  public final RecyclerView endlessRv;

  @NonNull
  public final TextView evaluationTv;

  @NonNull
  public final TextView findSimilarProducts;

  @NonNull
  public final TextView getButton;

  @NonNull
  public final LinearLayout goodsBarLayout;

  /**
   * A Guideline is an invisible anchor for ConstraintLayout constraints and draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView horizontalColorRecyclerView;

  @NonNull
  public final RecyclerView horizontalSizeRecyclerView;

  @NonNull
  public final ImageView imageDiscount;

  @NonNull
  public final ImageView imgBack;

  /**
   * This is another included-layout binding, as are includeModelSummary and includeRatingSummary;
   * each keeps its own fields and pending bindings.
   */
  @NonNull
  public final ViewShippingDelayTipsBinding includeDelayTips;

  @NonNull
  public final ModelSummaryBinding includeModelSummary;

  @NonNull
  public final RatingSummaryBinding includeRatingSummary;

  @NonNull
  public final TextView klarnaMessaging;

  @NonNull
  public final TextView limitTips;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llDiscountLeft;

  @NonNull
  public final LinearLayout llHuodong;

  @NonNull
  public final ImageView loginGuide;

  /**
   * This is a ConstraintLayout Group: setting its visibility applies the same visibility to every
   * view it references.
   */
  @NonNull
  public final Group loginGuideGroup;

  @NonNull
  public final TextView loginGuideSubtitle;

  @NonNull
  public final TextView loginGuideTitle;

  @NonNull
  public final ConstraintLayout lyMainActionbar;

  /**
   * MaterialToolbar acts as the activity's action bar only if code passes it to
   * setSupportActionBar.
   */
  @NonNull
  public final MaterialToolbar materialToolBar;

  @NonNull
  public final View modelDivider;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final View policyDivider;

  /**
   * A Barrier moves to the outer edge of the views it references so that others can be constrained
   * against it. It draws nothing.
   */
  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView proBack;

  @NonNull
  public final ImageView proIv;

  /**
   * The field is typed as the app's own NestedScrollView4 class, so that class's members are
   * reachable without a cast.
   */
  @NonNull
  public final NestedScrollView4 productScrollView;

  /**
   * ShapeableImageView supports shape appearance, such as rounded corners, set from code or from
   * the layout.
   */
  @NonNull
  public final ShapeableImageView productThumb;

  /**
   * RatingBar holds a float rating that is bounded by its number of stars and its step size.
   */
  @NonNull
  public final RatingBar ratingBarProduct;

  @NonNull
  public final View ratingSummaryDivider;

  @NonNull
  public final LinearLayout recommendBarLayout;

  @NonNull
  public final RecyclerView recyclerViewLike;

  @NonNull
  public final AppCompatImageView refundIv;

  @NonNull
  public final TextView refundPolicyDesc;

  @NonNull
  public final LinearLayout refundPolicyLL;

  @NonNull
  public final RecyclerView reviewsRecyclerView;

  @NonNull
  public final AppCompatImageView shareIv;

  @NonNull
  public final TextView shippingPolicyDesc;

  @NonNull
  public final LinearLayout shippingPolicyLL;

  @NonNull
  public final View sizeGuideDivider;

  @NonNull
  public final ImageView sizeGuideIv;

  @NonNull
  public final ImageView sizeIv;

  @NonNull
  public final RecyclerView subTitleRecyclerView;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView textBeihuo;

  @NonNull
  public final TextView textDiscountDes;

  @NonNull
  public final TextView textGift;

  @NonNull
  public final TextView textLike;

  @NonNull
  public final TextView textShippingFree;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView toViewMore;

  @NonNull
  public final TextView topSizeGuide;

  /**
   * TabLayout starts empty unless tabs are declared in the layout or added from code.
   */
  @NonNull
  public final TabLayout topTabLayout;

  @NonNull
  public final AppCompatImageView truck;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView vipDesc;

  @NonNull
  public final LinearLayout vipDescLayout;

  @NonNull
  public final View vipDivider;

  @NonNull
  public final AppCompatImageView vipLeftIcon;

  @NonNull
  public final ImageView vipPriceIcon;

  protected ProductDetailContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityInfoDesc, AppCompatImageView activityInfoIcon,
      LinearLayout activityInfoLayout, ConstraintLayout addCartLayout, TextView addCartTips,
      TextView addCartTv, ImageView addWishTips,
      LwViewAfterpayMessagingBinding afterpayMessaingLayout, AppBarLayout appBar,
      LinearLayout bottomLayout, ImageView btnBack, ImageView btnBackWhite, ImageView btnCart,
      ImageView btnCartWhite, ImageView btnShare, ImageView btnShareWhite,
      ImageView btnTranslation, ImageView cartNumberIv, View centerDivider,
      ConstraintLayout clColorSku, ConstraintLayout clPrice, ConstraintLayout clProDescription,
      ConstraintLayout clSizeGuide, ConstraintLayout clSizeSku,
      CollapsingToolbarLayout collapseToolbar, AppCompatCheckBox collectionIv, TextView colorDetails,
      ImageView colorIv, TextView colorTitle, CoordinatorLayout coordinatorLayout,
      RecyclerView cornerRecyclerView, RecyclerView countDownRecyclerView,
      AppCompatImageView customerServiceIv, TextView detailSize1, TextView discountTv,
      View dividerPrice, View dividerPro, View dividerReviews, View dividerSize,
      View dividerXYInfo, RecyclerView endlessRv, TextView evaluationTv,
      TextView findSimilarProducts, TextView getButton, LinearLayout goodsBarLayout,
      Guideline guideline,
      RecyclerView horizontalColorRecyclerView, RecyclerView horizontalSizeRecyclerView,
      ImageView imageDiscount, ImageView imgBack,
      ViewShippingDelayTipsBinding includeDelayTips, ModelSummaryBinding includeModelSummary,
      RatingSummaryBinding includeRatingSummary, TextView klarnaMessaging, TextView limitTips,
      LinearLayout llDiscount, LinearLayout llDiscountLeft, LinearLayout llHuodong,
      ImageView loginGuide, Group loginGuideGroup, TextView loginGuideSubtitle,
      TextView loginGuideTitle, ConstraintLayout lyMainActionbar, MaterialToolbar materialToolBar,
      View modelDivider, TextView oldPriceTv, View policyDivider, Barrier priceBarrier,
      TextView priceTv, ImageView proBack, ImageView proIv, NestedScrollView4 productScrollView,
      ShapeableImageView productThumb, RatingBar ratingBarProduct, View ratingSummaryDivider,
      LinearLayout recommendBarLayout, RecyclerView recyclerViewLike, AppCompatImageView refundIv, TextView refundPolicyDesc,
      LinearLayout refundPolicyLL, RecyclerView reviewsRecyclerView, AppCompatImageView shareIv,
      TextView shippingPolicyDesc, LinearLayout shippingPolicyLL, View sizeGuideDivider,
      ImageView sizeGuideIv, ImageView sizeIv, RecyclerView subTitleRecyclerView,
      LinearLayout tabContainer, TextView textBeihuo, TextView textDiscountDes, TextView textGift, TextView textLike,
      TextView textShippingFree, TextView textTip, TextView toViewMore, TextView topSizeGuide,
      TabLayout topTabLayout, AppCompatImageView truck, TextView tvGoodsTitle, TextView vipDesc,
      LinearLayout vipDescLayout, View vipDivider, AppCompatImageView vipLeftIcon,
      ImageView vipPriceIcon) {
    // The super call comes first, as Java requires. _localFieldCount tells the base class how many
    // observed local fields to reserve slots for.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityInfoDesc = activityInfoDesc;
    this.activityInfoIcon = activityInfoIcon;
    this.activityInfoLayout = activityInfoLayout;
    this.addCartLayout = addCartLayout;
    this.addCartTips = addCartTips;
    this.addCartTv = addCartTv;
    this.addWishTips = addWishTips;
    this.afterpayMessaingLayout = afterpayMessaingLayout;
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.btnBack = btnBack;
    this.btnBackWhite = btnBackWhite;
    this.btnCart = btnCart;
    this.btnCartWhite = btnCartWhite;
    this.btnShare = btnShare;
    this.btnShareWhite = btnShareWhite;
    this.btnTranslation = btnTranslation;
    this.cartNumberIv = cartNumberIv;
    this.centerDivider = centerDivider;
    this.clColorSku = clColorSku;
    this.clPrice = clPrice;
    this.clProDescription = clProDescription;
    this.clSizeGuide = clSizeGuide;
    this.clSizeSku = clSizeSku;
    this.collapseToolbar = collapseToolbar;
    this.collectionIv = collectionIv;
    this.colorDetails = colorDetails;
    this.colorIv = colorIv;
    this.colorTitle = colorTitle;
    this.coordinatorLayout = coordinatorLayout;
    this.cornerRecyclerView = cornerRecyclerView;
    this.countDownRecyclerView = countDownRecyclerView;
    this.customerServiceIv = customerServiceIv;
    this.detailSize1 = detailSize1;
    this.discountTv = discountTv;
    this.dividerPrice = dividerPrice;
    this.dividerPro = dividerPro;
    this.dividerReviews = dividerReviews;
    this.dividerSize = dividerSize;
    this.dividerXYInfo = dividerXYInfo;
    this.endlessRv = endlessRv;
    this.evaluationTv = evaluationTv;
    this.findSimilarProducts = findSimilarProducts;
    this.getButton = getButton;
    this.goodsBarLayout = goodsBarLayout;
    this.guideline = guideline;
    this.horizontalColorRecyclerView = horizontalColorRecyclerView;
    this.horizontalSizeRecyclerView = horizontalSizeRecyclerView;
    this.imageDiscount = imageDiscount;
    this.imgBack = imgBack;
    this.includeDelayTips = includeDelayTips;
    this.includeModelSummary = includeModelSummary;
    this.includeRatingSummary = includeRatingSummary;
    this.klarnaMessaging = klarnaMessaging;
    this.limitTips = limitTips;
    this.llDiscount = llDiscount;
    this.llDiscountLeft = llDiscountLeft;
    this.llHuodong = llHuodong;
    this.loginGuide = loginGuide;
    this.loginGuideGroup = loginGuideGroup;
    this.loginGuideSubtitle = loginGuideSubtitle;
    this.loginGuideTitle = loginGuideTitle;
    this.lyMainActionbar = lyMainActionbar;
    this.materialToolBar = materialToolBar;
    this.modelDivider = modelDivider;
    this.oldPriceTv = oldPriceTv;
    this.policyDivider = policyDivider;
    this.priceBarrier = priceBarrier;
    this.priceTv = priceTv;
    this.proBack = proBack;
    this.proIv = proIv;
    this.productScrollView = productScrollView;
    this.productThumb = productThumb;
    this.ratingBarProduct = ratingBarProduct;
    this.ratingSummaryDivider = ratingSummaryDivider;
    this.recommendBarLayout = recommendBarLayout;
    this.recyclerViewLike = recyclerViewLike;
    this.refundIv = refundIv;
    this.refundPolicyDesc = refundPolicyDesc;
    this.refundPolicyLL = refundPolicyLL;
    this.reviewsRecyclerView = reviewsRecyclerView;
    this.shareIv = shareIv;
    this.shippingPolicyDesc = shippingPolicyDesc;
    this.shippingPolicyLL = shippingPolicyLL;
    this.sizeGuideDivider = sizeGuideDivider;
    this.sizeGuideIv = sizeGuideIv;
    this.sizeIv = sizeIv;
    this.subTitleRecyclerView = subTitleRecyclerView;
    this.tabContainer = tabContainer;
    this.textBeihuo = textBeihuo;
    this.textDiscountDes = textDiscountDes;
    this.textGift = textGift;
    this.textLike = textLike;
    this.textShippingFree = textShippingFree;
    this.textTip = textTip;
    this.toViewMore = toViewMore;
    this.topSizeGuide = topSizeGuide;
    this.topTabLayout = topTabLayout;
    this.truck = truck;
    this.tvGoodsTitle = tvGoodsTitle;
    this.vipDesc = vipDesc;
    this.vipDescLayout = vipDescLayout;
    this.vipDivider = vipDivider;
    this.vipLeftIcon = vipLeftIcon;
    this.vipPriceIcon = vipPriceIcon;
  }

  @NonNull
  public static ProductDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null when none was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.product_detail_content, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ProductDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is left
    // unattached. With true, the new tree is added to root.
    return ViewDataBinding.<ProductDetailContentBinding>inflateInternal(inflater, R.layout.product_detail_content, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent, so layout_ attributes on the layout's root are not applied
    // until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.product_detail_content, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ProductDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same call as the four-argument form, using a null root and no attaching.
    return ViewDataBinding.<ProductDetailContentBinding>inflateInternal(inflater, R.layout.product_detail_content, null, false, component);
  }

  public static ProductDetailContentBinding bind(@NonNull View view) {
    // view must be the root of an inflated product_detail_content layout. The default component is
    // filled in here just as it is for inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ProductDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps the view by layout id and returns a ViewDataBinding, which is then cast
    // to this type.
    return (ProductDetailContentBinding)bind(component, view, R.layout.product_detail_content);
  }
}
