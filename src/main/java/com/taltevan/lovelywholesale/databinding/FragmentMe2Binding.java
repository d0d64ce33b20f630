/*
 * Exposes the views of the fragment_me_2 layout as final public fields. These include order status
 * icons and counters; balance, coupon, points and wish-list labels; login and avatar views; a tab
 * layout with a NestedViewPager; a banner view; and an EndlessRecyclerView. As in the other
 * bindings, every inflate and bind overload resolves to the fragment_me_2 layout id and passes
 * DataBindingUtil's default component when none is given. The protected constructor is the only
 * place the fields are set, so a subclass has to supply every view in that one call.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.taltevan.lovelywholesale.R;
import com.taltevan.lovelywholesale.newversion.home.widget.ImageBigBannerView2;
import com.taltevan.lovelywholesale.newversion.home.widget.endlessrecycler.EndlessRecyclerView;
import com.taltevan.lovelywholesale.newversion.widget.NestedViewPager;

public abstract class FragmentMe2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView adSpaceView1;

  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final AppCompatImageView customerServiceIv;

  @NonNull
  public final AppCompatImageView dropShipIcon;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final TextView guideMessage;

  @NonNull
  public final ImageView guideMessageBg;

  /**
   * Declared only as View, like loginUnderline, shippedLayer, topDivider, topLayer and
   * vipHelperView, so callers get just the base View API and must cast for anything more.
   */
  @NonNull
  public final View invisiblePoint;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final View loginUnderline;

  @NonNull
  public final TextView myBalance;

  @NonNull
  public final TextView myBalanceDesc;

  @NonNull
  public final TextView myCoupons;

  @NonNull
  public final TextView myCouponsDesc;

  @NonNull
  public final TextView myOrdersTitle;

  @NonNull
  public final TextView myPoints;

  @NonNull
  public final TextView myPointsDesc;

  @NonNull
  public final AppCompatImageView myPreparingIv;

  @NonNull
  public final AppCompatImageView myReturnIv;

  @NonNull
  public final AppCompatImageView myReviewsIv;

  @NonNull
  public final AppCompatImageView myShippedIv;

  @NonNull
  public final AppCompatImageView myUnpaidIv;

  @NonNull
  public final TextView myWishList;

  @NonNull
  public final TextView myWishListDesc;

  /**
   * Typed as ConstraintLayout, so code holding this binding can reach the order card's children
   * and constraints directly.
   */
  @NonNull
  public final ConstraintLayout orderCardLayout;

  @NonNull
  public final TextView pageTips;

  @NonNull
  public final TextView pointsTips;

  @NonNull
  public final TextView preparingCount;

  @NonNull
  public final TextView preparingDesc;

  @NonNull
  public final TextView returnCount;

  @NonNull
  public final TextView returnDesc;

  /**
   * A ConstraintLayout Layer helper. Visibility, translation, rotation and scale set on it apply
   * to the views it references, so code can move or hide that whole group through this one field.
   */
  @NonNull
  public final Layer reviewPointsTipsLayer;

  @NonNull
  public final TextView reviewsDesc;

  @NonNull
  public final AppCompatImageView settingIv;

  @NonNull
  public final TextView shippedCount;

  @NonNull
  public final TextView shippedDesc;

  @NonNull
  public final View shippedLayer;

  /**
   * Declared with the app's EndlessRecyclerView type rather than RecyclerView, so members of that
   * class are reachable without a cast.
   */
  @NonNull
  public final EndlessRecyclerView shippingProduct;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View topLayer;

  @NonNull
  public final TextView unpaidCount;

  @NonNull
  public final TextView unpaidDesc;

  @NonNull
  public final ImageBigBannerView2 userCenterBannerView;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView viewMoreOrders;

  /**
   * tabLayout and viewPager are separate fields and nothing here links them, so any pairing is
   * done by the code that uses this binding.
   */
  @NonNull
  public final NestedViewPager viewPager;

  @NonNull
  public final ImageView vipCard;

  @NonNull
  public final View vipHelperView;

  @NonNull
  public final AppCompatImageView vipIcon;

  /**
   * Parameters follow the alphabetical order of the fields, and long runs of them share a type,
   * such as the TextView counters and descriptions or the AppCompatImageView status icons.
   * Swapping two of them still compiles but leaves each field pointing at the other's view, so a
   * caller must match this order exactly.
   */
  protected FragmentMe2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adSpaceView1, AppCompatImageView avatarIv, AppCompatImageView customerServiceIv,
      AppCompatImageView dropShipIcon, ImageView giftIv, TextView guideMessage,
      ImageView guideMessageBg, View invisiblePoint, ImageView leftIcon, TextView loginTv,
      View loginUnderline, TextView myBalance, TextView myBalanceDesc, TextView myCoupons,
      TextView myCouponsDesc, TextView myOrdersTitle, TextView myPoints, TextView myPointsDesc,
      AppCompatImageView myPreparingIv, AppCompatImageView myReturnIv,
      AppCompatImageView myReviewsIv, AppCompatImageView myShippedIv,
      AppCompatImageView myUnpaidIv, TextView myWishList, TextView myWishListDesc,
      ConstraintLayout orderCardLayout, TextView pageTips, TextView pointsTips,
      TextView preparingCount, TextView preparingDesc, TextView returnCount, TextView returnDesc,
      Layer reviewPointsTipsLayer, TextView reviewsDesc, AppCompatImageView settingIv,
      TextView shippedCount, TextView shippedDesc, View shippedLayer,
      EndlessRecyclerView shippingProduct, TabLayout tabLayout, View topDivider, View topLayer,
      TextView unpaidCount, TextView unpaidDesc, ImageBigBannerView2 userCenterBannerView,
      TextView userNameTv, TextView viewMoreOrders, NestedViewPager viewPager, ImageView vipCard,
      View vipHelperView, AppCompatImageView vipIcon) {
    // Passes the local field count through to ViewDataBinding; the assignments below copy each
    // argument into the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.adSpaceView1 = adSpaceView1;
    this.avatarIv = avatarIv;
    this.customerServiceIv = customerServiceIv;
    this.dropShipIcon = dropShipIcon;
    this.giftIv = giftIv;
    this.guideMessage = guideMessage;
    this.guideMessageBg = guideMessageBg;
    this.invisiblePoint = invisiblePoint;
    this.leftIcon = leftIcon;
    this.loginTv = loginTv;
    this.loginUnderline = loginUnderline;
    this.myBalance = myBalance;
    this.myBalanceDesc = myBalanceDesc;
    this.myCoupons = myCoupons;
    this.myCouponsDesc = myCouponsDesc;
    this.myOrdersTitle = myOrdersTitle;
    this.myPoints = myPoints;
    this.myPointsDesc = myPointsDesc;
    this.myPreparingIv = myPreparingIv;
    this.myReturnIv = myReturnIv;
    this.myReviewsIv = myReviewsIv;
    this.myShippedIv = myShippedIv;
    this.myUnpaidIv = myUnpaidIv;
    this.myWishList = myWishList;
    this.myWishListDesc = myWishListDesc;
    this.orderCardLayout = orderCardLayout;
    this.pageTips = pageTips;
    this.pointsTips = pointsTips;
    this.preparingCount = preparingCount;
    this.preparingDesc = preparingDesc;
    this.returnCount = returnCount;
    this.returnDesc = returnDesc;
    this.reviewPointsTipsLayer = reviewPointsTipsLayer;
    this.reviewsDesc = reviewsDesc;
    this.settingIv = settingIv;
    this.shippedCount = shippedCount;
    this.shippedDesc = shippedDesc;
    this.shippedLayer = shippedLayer;
    this.shippingProduct = shippingProduct;
    this.tabLayout = tabLayout;
    this.topDivider = topDivider;
    this.topLayer = topLayer;
    this.unpaidCount = unpaidCount;
    this.unpaidDesc = unpaidDesc;
    this.userCenterBannerView = userCenterBannerView;
    this.userNameTv = userNameTv;
    this.viewMoreOrders = viewMoreOrders;
    this.viewPager = viewPager;
    this.vipCard = vipCard;
    this.vipHelperView = vipHelperView;
    this.vipIcon = vipIcon;
  }

  @NonNull
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered, and
    // forwards to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters to the inflated view; attachToRoot true also adds
    // the view to root.
    return ViewDataBinding.<FragmentMe2Binding>inflateInternal(inflater, R.layout.fragment_me_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, and the
    // view is returned unattached.
    return ViewDataBinding.<FragmentMe2Binding>inflateInternal(inflater, R.layout.fragment_me_2, null, false, component);
  }

  public static FragmentMe2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMe2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks the binding up through the library for the fragment_me_2 layout
    // id, and the result is cast to this class.
    return (FragmentMe2Binding)bind(component, view, R.layout.fragment_me_2);
  }
}
