/*
 * Maps this module's layout resource ids and view tags to their binding classes, and maps tags
 * back to resource ids. getDataBinder turns an R.layout id into a private number from 1 to 199
 * through INTERNAL_LAYOUT_ID_LOOKUP and reads the root view's tag. It then sends the number to one
 * of four internalGetViewDataBinding methods, which check the tag against one exact
 * "layout/<name>_0" string before building the binding. getLayoutId does the reverse, from a tag
 * string to the R.layout id, through InnerLayoutIdLookup, and convertBrIdToString names the
 * binding variable ids held in InnerBrLookup. All tables are static and are written only in static
 * initializers, so each call reads shared state that the shown code never changes afterwards.
 */
package com.taltevan.lovelywholesale;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.databinding.ActivityAboutBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityAddEditAddressBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityAddressListBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityAllCouponsBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityAllPointsBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityAskQuestionBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityBagBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityBalancePointBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityBaseBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityChangePasswordBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityCollectionListBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityCountryListBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityEditReviewBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityFollowBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityForgetPasswordBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityLeaveReplyBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityLoginBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityLwPlaceAutoCompleteBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityMain2BindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityMainBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityMyCouponsBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityMyMessagesBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityMyPaymentResultBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityMyQuestionBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityMyTicketsBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityNotificationBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityOrderConfirmProductBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityOrderConfirmationBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityOrderDetailBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityOrderListBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityOrderShipTitleBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityPaymentResultBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityPostSuccessBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityProductListBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityQuestionListBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityReviewsListBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityReviewsMyBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivitySearchNavigationBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivitySettingBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityShipOrderBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivitySupportCenterBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivitySupportedCurrencyBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivitySupportedRegionsBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityTicketListBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityTicketsCommitBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityUserInfoBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityViewPagerBindingImpl;
import com.taltevan.lovelywholesale.databinding.ActivityWebViewBindingImpl;
import com.taltevan.lovelywholesale.databinding.AddressItemBindingImpl;
import com.taltevan.lovelywholesale.databinding.BagItemWishBindingImpl;
import com.taltevan.lovelywholesale.databinding.BasicContainerLayoutBindingImpl;
import com.taltevan.lovelywholesale.databinding.CameraUploadItemBindingImpl;
import com.taltevan.lovelywholesale.databinding.CheckItemAddressBindingImpl;
import com.taltevan.lovelywholesale.databinding.CheckItemCouponBindingImpl;
import com.taltevan.lovelywholesale.databinding.CheckItemPaymentBindingImpl;
import com.taltevan.lovelywholesale.databinding.CheckItemProductBindingImpl;
import com.taltevan.lovelywholesale.databinding.CheckItemShipBindingImpl;
import com.taltevan.lovelywholesale.databinding.CheckItemSummaryBindingImpl;
import com.taltevan.lovelywholesale.databinding.CommonTitleBarSearchLayoutBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentBagBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentBaseBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentCategoryBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentChildCategoryBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentConfirmCvcBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentCouponAlertBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentCouponSystemUpgradingBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentCouponsListBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentDialogTipsNormalBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentEditableListBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentHomeAdPageBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentHomeAdSpacesBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentHomeBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentHomePageBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentKlarnaTipsBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentLevelUpBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentLwPointsDialogBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentLwServiceCenterBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentLwWebviewBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentMe2BindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentMessagePromotionsBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentMyCouponsBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentOutOfStockBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentPasswordBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentPaymentCouponsListBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentPaymentFailedBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentPaymentGiveBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentPaymentProcessingBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentProductList2BindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentProductListBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentProductReviewListBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentRecommendationColumnBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentRegionListBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentRegionTreeBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentRegionTreeSelectionBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentRegisterBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentReviewedListBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentReviewsBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentShoppingCartBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentSmartShoppingCartBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentSplashAdsBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentSubtitleDialogBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentSuperAdsBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentSuperAdsPageBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentSupportDetailBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentSupportEmailTipsBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentSupportHomeBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentSupportListBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentSwitchCurrencyBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentSwitchCurrencyTipsBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentTabBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentTicketBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentTipsNormalBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentUserPreferenceGuideBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentVipBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentVipDescBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentVipRewardBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentVipRightBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentWaitingReviewBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentWishListBindingImpl;
import com.taltevan.lovelywholesale.databinding.FragmentWritingReviewBindingImpl;
import com.taltevan.lovelywholesale.databinding.FramgnetPostReviewSuccessBindingImpl;
import com.taltevan.lovelywholesale.databinding.HeaderReviewTipsBindingImpl;
import com.taltevan.lovelywholesale.databinding.HomerecycleItemThreeAdvertisingBindingImpl;
import com.taltevan.lovelywholesale.databinding.IconListItemBindingImpl;
import com.taltevan.lovelywholesale.databinding.ImageItem2BindingImpl;
import com.taltevan.lovelywholesale.databinding.ImageItemBindingImpl;
import com.taltevan.lovelywholesale.databinding.IncludeTicketContentBindingImpl;
import com.taltevan.lovelywholesale.databinding.IndicatorRectangleBindingImpl;
import com.taltevan.lovelywholesale.databinding.ItemBillingAddressBindingImpl;
import com.taltevan.lovelywholesale.databinding.ItemCenterContentBindingImpl;
import com.taltevan.lovelywholesale.databinding.ItemCenterTitleBindingImpl;
import com.taltevan.lovelywholesale.databinding.ItemCurrencyBindingImpl;
import com.taltevan.lovelywholesale.databinding.ItemInterestingCategoryBindingImpl;
import com.taltevan.lovelywholesale.databinding.ItemLevelDescBindingImpl;
import com.taltevan.lovelywholesale.databinding.ItemLevelDescTitleBindingImpl;
import com.taltevan.lovelywholesale.databinding.ItemLwTopicBindingImpl;
import com.taltevan.lovelywholesale.databinding.ItemOrderNotificationStatusBindingImpl;
import com.taltevan.lovelywholesale.databinding.ItemOutOfStockBindingImpl;
import com.taltevan.lovelywholesale.databinding.ItemPointsDetailBindingImpl;
import com.taltevan.lovelywholesale.databinding.ItemPredicationPlaceBindingImpl;
import com.taltevan.lovelywholesale.databinding.ItemProductBannerImageBindingImpl;
import com.taltevan.lovelywholesale.databinding.ItemProductBannerImageSoloBindingImpl;
import com.taltevan.lovelywholesale.databinding.ItemRegionBindingImpl;
import com.taltevan.lovelywholesale.databinding.ItemRegionTreeNodeBindingImpl;
import com.taltevan.lovelywholesale.databinding.ItemSimpleTitleBindingImpl;
import com.taltevan.lovelywholesale.databinding.ItemVipLevelBindingImpl;
import com.taltevan.lovelywholesale.databinding.ItemVipRight4IconsBindingImpl;
import com.taltevan.lovelywholesale.databinding.LayoutOrderEmptyBindingImpl;
import com.taltevan.lovelywholesale.databinding.LwViewAfterpayMessagingBindingImpl;
import com.taltevan.lovelywholesale.databinding.MissingCouponTipsBindingImpl;
import com.taltevan.lovelywholesale.databinding.ModelSummaryBindingImpl;
import com.taltevan.lovelywholesale.databinding.OrderItemAddressBindingImpl;
import com.taltevan.lovelywholesale.databinding.OrderItemHeadBindingImpl;
import com.taltevan.lovelywholesale.databinding.OrderItemInformationBindingImpl;
import com.taltevan.lovelywholesale.databinding.OrderItemProductBindingImpl;
import com.taltevan.lovelywholesale.databinding.OrderItemSummaryBindingImpl;
import com.taltevan.lovelywholesale.databinding.OrderItemTrackBindingImpl;
import com.taltevan.lovelywholesale.databinding.OrderSummaryItemBindingImpl;
import com.taltevan.lovelywholesale.databinding.OrdersToBeReviewBindingImpl;
import com.taltevan.lovelywholesale.databinding.PaymentMessagingDialogBindingImpl;
import com.taltevan.lovelywholesale.databinding.PhotoShowItemBindingImpl;
import com.taltevan.lovelywholesale.databinding.PreparingPhotoSearchBindingImpl;
import com.taltevan.lovelywholesale.databinding.ProductDetailContentBindingImpl;
import com.taltevan.lovelywholesale.databinding.ProductDetailContentTestStyleBindingImpl;
import com.taltevan.lovelywholesale.databinding.ProductToBeReviewBindingImpl;
import com.taltevan.lovelywholesale.databinding.ProductsListEmptyBindingImpl;
import com.taltevan.lovelywholesale.databinding.PublicRecyclerRefreshBindingImpl;
import com.taltevan.lovelywholesale.databinding.QuickSearchResultBindingImpl;
import com.taltevan.lovelywholesale.databinding.RatingSummaryBindingImpl;
import com.taltevan.lovelywholesale.databinding.ReviewListEmptyBindingImpl;
import com.taltevan.lovelywholesale.databinding.ReviewedItem2BindingImpl;
import com.taltevan.lovelywholesale.databinding.ReviewedItemBindingImpl;
import com.taltevan.lovelywholesale.databinding.SearchingLoadingBindingImpl;
import com.taltevan.lovelywholesale.databinding.SearchrecycleProductColorItemBindingImpl;
import com.taltevan.lovelywholesale.databinding.SearchrecyclerItemProductBindingImpl;
import com.taltevan.lovelywholesale.databinding.ShoppingCartEmptyBindingImpl;
import com.taltevan.lovelywholesale.databinding.ShoppingCartFooterBindingImpl;
import com.taltevan.lovelywholesale.databinding.ShoppingCartListBindingImpl;
import com.taltevan.lovelywholesale.databinding.ShoppingCartListOutOfStockBindingImpl;
import com.taltevan.lovelywholesale.databinding.ShoppingCartListSoldOutBindingImpl;
import com.taltevan.lovelywholesale.databinding.ShoppingGroupBindingImpl;
import com.taltevan.lovelywholesale.databinding.ShoppingImageLabelBindingImpl;
import com.taltevan.lovelywholesale.databinding.ShoppingItem2BindingImpl;
import com.taltevan.lovelywholesale.databinding.ShoppingItemBindingImpl;
import com.taltevan.lovelywholesale.databinding.ShoppingItemSoldOutBindingImpl;
import com.taltevan.lovelywholesale.databinding.ShoppingTextLabelBindingImpl;
import com.taltevan.lovelywholesale.databinding.SupportContactUsBindingImpl;
import com.taltevan.lovelywholesale.databinding.ViewGoodsAdSpacesBindingImpl;
import com.taltevan.lovelywholesale.databinding.ViewLovelyLoadingBindingImpl;
import com.taltevan.lovelywholesale.databinding.ViewPaymentFailedBindingImpl;
import com.taltevan.lovelywholesale.databinding.ViewPaymentSuccessBindingImpl;
import com.taltevan.lovelywholesale.databinding.ViewPlacePredicationBindingImpl;
import com.taltevan.lovelywholesale.databinding.ViewQuickPurchaseBindingImpl;
import com.taltevan.lovelywholesale.databinding.ViewShippingDelayTipsBindingImpl;
import com.taltevan.lovelywholesale.databinding.ViewStickyHeaderBindingImpl;
import com.taltevan.lovelywholesale.databinding.ViewThreeAdspacesBindingImpl;
import com.taltevan.lovelywholesale.databinding.ViewToRateLwBindingImpl;
import com.taltevan.lovelywholesale.databinding.VipCardBindingImpl;
import com.taltevan.lovelywholesale.databinding.WishrecyclerItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, because every field is static, so every instance reads the same three
 * tables and behaves the same. The public methods override DataBinderMapper. The four private
 * internalGetViewDataBinding methods are called only from the single-view getDataBinder, which
 * picks one of them by the block of fifty that the internal number falls in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0. INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a resource id
   * it does not hold, and getDataBinder reads 0 as "not this mapper's layout". The 199 numbers are
   * contiguous and unique, and they follow the ASCII order of the layout file names, so
   * activity_about, first in that order, gets 1. A new layout needs an unused positive number and
   * matching entries in the lookup table, in getDataBinder's case lists, in the right block
   * method, and in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * activity_add_edit_address gets 2 and activity_address_list gets 3. After the shared prefix
   * "activity_add", '_' (0x5F) sorts before 'r' (0x72). The same byte comparison orders every
   * number here.
   */
  private static final int LAYOUT_ACTIVITYADDEDITADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 3;

  private static final int LAYOUT_ACTIVITYALLCOUPONS = 4;

  private static final int LAYOUT_ACTIVITYALLPOINTS = 5;

  private static final int LAYOUT_ACTIVITYASKQUESTION = 6;

  /**
   * activity_bag (7), activity_balance_point (8) and activity_base (9) share "activity_ba", and
   * the next letters g, l and s set their order. Underscores and digits in later positions take
   * part in the comparison the same way.
   */
  private static final int LAYOUT_ACTIVITYBAG = 7;

  private static final int LAYOUT_ACTIVITYBALANCEPOINT = 8;

  private static final int LAYOUT_ACTIVITYBASE = 9;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYCOLLECTIONLIST = 11;

  private static final int LAYOUT_ACTIVITYCOUNTRYLIST = 12;

  private static final int LAYOUT_ACTIVITYEDITREVIEW = 13;

  private static final int LAYOUT_ACTIVITYFOLLOW = 14;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 15;

  private static final int LAYOUT_ACTIVITYLEAVEREPLY = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYLWPLACEAUTOCOMPLETE = 18;

  /**
   * activity_main gets 19 and activity_main_2 gets 20, because a name that is a prefix of another
   * sorts first. The constant names drop the underscores, which gives ACTIVITYMAIN and
   * ACTIVITYMAIN2.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMAIN2 = 20;

  private static final int LAYOUT_ACTIVITYMYCOUPONS = 21;

  private static final int LAYOUT_ACTIVITYMYMESSAGES = 22;

  private static final int LAYOUT_ACTIVITYMYPAYMENTRESULT = 23;

  private static final int LAYOUT_ACTIVITYMYQUESTION = 24;

  private static final int LAYOUT_ACTIVITYMYTICKETS = 25;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 26;

  /**
   * Declared before LAYOUT_ACTIVITYORDERCONFIRMPRODUCT but numbered 28 against its 27. The
   * declarations follow the constant names, where CONFIRMA precedes CONFIRMP. The numbers follow
   * the file names, where "activity_order_confirm_product" precedes "activity_order_confirmation"
   * because '_' (0x5F) sorts before 'a' (0x61). The switches only need the values to be unique,
   * and they are.
   */
  private static final int LAYOUT_ACTIVITYORDERCONFIRMATION = 28;

  private static final int LAYOUT_ACTIVITYORDERCONFIRMPRODUCT = 27;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 29;

  private static final int LAYOUT_ACTIVITYORDERLIST = 30;

  private static final int LAYOUT_ACTIVITYORDERSHIPTITLE = 31;

  private static final int LAYOUT_ACTIVITYPAYMENTRESULT = 32;

  private static final int LAYOUT_ACTIVITYPOSTSUCCESS = 33;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 34;

  private static final int LAYOUT_ACTIVITYQUESTIONLIST = 35;

  private static final int LAYOUT_ACTIVITYREVIEWSLIST = 36;

  private static final int LAYOUT_ACTIVITYREVIEWSMY = 37;

  private static final int LAYOUT_ACTIVITYSEARCHNAVIGATION = 38;

  private static final int LAYOUT_ACTIVITYSETTING = 39;

  private static final int LAYOUT_ACTIVITYSHIPORDER = 40;

  /**
   * activity_support_center (41) precedes activity_supported_currency (42) because, after
   * "activity_support", '_' sorts before 'e'. The same rule puts activity_supported_regions at 43.
   */
  private static final int LAYOUT_ACTIVITYSUPPORTCENTER = 41;

  private static final int LAYOUT_ACTIVITYSUPPORTEDCURRENCY = 42;

  private static final int LAYOUT_ACTIVITYSUPPORTEDREGIONS = 43;

  private static final int LAYOUT_ACTIVITYTICKETLIST = 44;

  private static final int LAYOUT_ACTIVITYTICKETSCOMMIT = 45;

  private static final int LAYOUT_ACTIVITYUSERINFO = 46;

  private static final int LAYOUT_ACTIVITYVIEWPAGER = 47;

  /**
   * Last of the activity_ names. address_item follows at 49 because "ac" sorts before "ad", so the
   * numbering is one sequence over all file names and is not grouped by kind of screen.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 48;

  private static final int LAYOUT_ADDRESSITEM = 49;

  /**
   * 50 closes the first block. internalGetViewDataBinding0 builds bindings for 1 to 50, and the
   * first case list in getDataBinder ends with this constant.
   */
  private static final int LAYOUT_BAGITEMWISH = 50;

  /**
   * 51 opens the second block, which runs to 100 and is built by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_BASICCONTAINERLAYOUT = 51;

  private static final int LAYOUT_CAMERAUPLOADITEM = 52;

  private static final int LAYOUT_CHECKITEMADDRESS = 53;

  private static final int LAYOUT_CHECKITEMCOUPON = 54;

  private static final int LAYOUT_CHECKITEMPAYMENT = 55;

  private static final int LAYOUT_CHECKITEMPRODUCT = 56;

  private static final int LAYOUT_CHECKITEMSHIP = 57;

  private static final int LAYOUT_CHECKITEMSUMMARY = 58;

  private static final int LAYOUT_COMMONTITLEBARSEARCHLAYOUT = 59;

  /**
   * fragment_bag gets 60, so a fragment layout and an activity layout with the same word,
   * activity_bag at 7, end up in different blocks and different methods.
   */
  private static final int LAYOUT_FRAGMENTBAG = 60;

  private static final int LAYOUT_FRAGMENTBASE = 61;

  private static final int LAYOUT_FRAGMENTCATEGORY = 62;

  private static final int LAYOUT_FRAGMENTCHILDCATEGORY = 63;

  private static final int LAYOUT_FRAGMENTCONFIRMCVC = 64;

  private static final int LAYOUT_FRAGMENTCOUPONALERT = 65;

  private static final int LAYOUT_FRAGMENTCOUPONSYSTEMUPGRADING = 66;

  private static final int LAYOUT_FRAGMENTCOUPONSLIST = 67;

  private static final int LAYOUT_FRAGMENTDIALOGTIPSNORMAL = 68;

  private static final int LAYOUT_FRAGMENTEDITABLELIST = 69;

  private static final int LAYOUT_FRAGMENTHOME = 70;

  private static final int LAYOUT_FRAGMENTHOMEADPAGE = 71;

  private static final int LAYOUT_FRAGMENTHOMEADSPACES = 72;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 73;

  private static final int LAYOUT_FRAGMENTKLARNATIPS = 74;

  private static final int LAYOUT_FRAGMENTLEVELUP = 75;

  private static final int LAYOUT_FRAGMENTLWPOINTSDIALOG = 76;

  private static final int LAYOUT_FRAGMENTLWSERVICECENTER = 77;

  private static final int LAYOUT_FRAGMENTLWWEBVIEW = 78;

  private static final int LAYOUT_FRAGMENTME2 = 79;

  private static final int LAYOUT_FRAGMENTMESSAGEPROMOTIONS = 80;

  private static final int LAYOUT_FRAGMENTMYCOUPONS = 81;

  private static final int LAYOUT_FRAGMENTOUTOFSTOCK = 82;

  private static final int LAYOUT_FRAGMENTPASSWORD = 83;

  private static final int LAYOUT_FRAGMENTPAYMENTCOUPONSLIST = 84;

  /**
   * fragment_payment_failed (85) and view_payment_failed (190) are separate layouts with separate
   * numbers, tags and binding classes. Only the full file name counts.
   */
  private static final int LAYOUT_FRAGMENTPAYMENTFAILED = 85;

  private static final int LAYOUT_FRAGMENTPAYMENTGIVE = 86;

  private static final int LAYOUT_FRAGMENTPAYMENTPROCESSING = 87;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 88;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST2 = 89;

  private static final int LAYOUT_FRAGMENTPRODUCTREVIEWLIST = 90;

  private static final int LAYOUT_FRAGMENTRECOMMENDATIONCOLUMN = 91;

  private static final int LAYOUT_FRAGMENTREGIONLIST = 92;

  private static final int LAYOUT_FRAGMENTREGIONTREE = 93;

  private static final int LAYOUT_FRAGMENTREGIONTREESELECTION = 94;

  private static final int LAYOUT_FRAGMENTREGISTER = 95;

  private static final int LAYOUT_FRAGMENTREVIEWEDLIST = 96;

  private static final int LAYOUT_FRAGMENTREVIEWS = 97;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 98;

  private static final int LAYOUT_FRAGMENTSMARTSHOPPINGCART = 99;

  /**
   * 100 closes the second block. fragment_splash_ads is the last case handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSPLASHADS = 100;

  /**
   * 101 opens the third block, which runs to 150 and is built by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTSUBTITLEDIALOG = 101;

  private static final int LAYOUT_FRAGMENTSUPERADS = 102;

  private static final int LAYOUT_FRAGMENTSUPERADSPAGE = 103;

  private static final int LAYOUT_FRAGMENTSUPPORTDETAIL = 104;

  private static final int LAYOUT_FRAGMENTSUPPORTEMAILTIPS = 105;

  private static final int LAYOUT_FRAGMENTSUPPORTHOME = 106;

  private static final int LAYOUT_FRAGMENTSUPPORTLIST = 107;

  private static final int LAYOUT_FRAGMENTSWITCHCURRENCY = 108;

  private static final int LAYOUT_FRAGMENTSWITCHCURRENCYTIPS = 109;

  private static final int LAYOUT_FRAGMENTTAB = 110;

  private static final int LAYOUT_FRAGMENTTICKET = 111;

  private static final int LAYOUT_FRAGMENTTIPSNORMAL = 112;

  private static final int LAYOUT_FRAGMENTUSERPREFERENCEGUIDE = 113;

  private static final int LAYOUT_FRAGMENTVIP = 114;

  private static final int LAYOUT_FRAGMENTVIPDESC = 115;

  private static final int LAYOUT_FRAGMENTVIPREWARD = 116;

  private static final int LAYOUT_FRAGMENTVIPRIGHT = 117;

  private static final int LAYOUT_FRAGMENTWAITINGREVIEW = 118;

  private static final int LAYOUT_FRAGMENTWISHLIST = 119;

  private static final int LAYOUT_FRAGMENTWRITINGREVIEW = 120;

  /**
   * The name framgnet_post_review_success appears in the same form in the resource id, the tag
   * string, the InnerLayoutIdLookup key and the binding class name, and all of them must agree. It
   * gets 121, after fragment_writing_review, because "frag" sorts before "fram".
   */
  private static final int LAYOUT_FRAMGNETPOSTREVIEWSUCCESS = 121;

  private static final int LAYOUT_HEADERREVIEWTIPS = 122;

  private static final int LAYOUT_HOMERECYCLEITEMTHREEADVERTISING = 123;

  private static final int LAYOUT_ICONLISTITEM = 124;

  private static final int LAYOUT_IMAGEITEM = 125;

  private static final int LAYOUT_IMAGEITEM2 = 126;

  private static final int LAYOUT_INCLUDETICKETCONTENT = 127;

  private static final int LAYOUT_INDICATORRECTANGLE = 128;

  private static final int LAYOUT_ITEMBILLINGADDRESS = 129;

  private static final int LAYOUT_ITEMCENTERCONTENT = 130;

  private static final int LAYOUT_ITEMCENTERTITLE = 131;

  private static final int LAYOUT_ITEMCURRENCY = 132;

  private static final int LAYOUT_ITEMINTERESTINGCATEGORY = 133;

  private static final int LAYOUT_ITEMLEVELDESC = 134;

  private static final int LAYOUT_ITEMLEVELDESCTITLE = 135;

  private static final int LAYOUT_ITEMLWTOPIC = 136;

  private static final int LAYOUT_ITEMORDERNOTIFICATIONSTATUS = 137;

  private static final int LAYOUT_ITEMOUTOFSTOCK = 138;

  private static final int LAYOUT_ITEMPOINTSDETAIL = 139;

  private static final int LAYOUT_ITEMPREDICATIONPLACE = 140;

  private static final int LAYOUT_ITEMPRODUCTBANNERIMAGE = 141;

  private static final int LAYOUT_ITEMPRODUCTBANNERIMAGESOLO = 142;

  private static final int LAYOUT_ITEMREGION = 143;

  private static final int LAYOUT_ITEMREGIONTREENODE = 144;

  private static final int LAYOUT_ITEMSIMPLETITLE = 145;

  private static final int LAYOUT_ITEMVIPLEVEL = 146;

  /**
   * item_vip_right_4_icons gets 147, after item_vip_level at 146, because "l" sorts before "r".
   * The digit inside the name is compared as a character like any other.
   */
  private static final int LAYOUT_ITEMVIPRIGHT4ICONS = 147;

  private static final int LAYOUT_LAYOUTORDEREMPTY = 148;

  private static final int LAYOUT_LWVIEWAFTERPAYMESSAGING = 149;

  /**
   * 150 closes the third block. missing_coupon_tips is the last case of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_MISSINGCOUPONTIPS = 150;

  /**
   * 151 opens the fourth block, which runs to 199 and is built by internalGetViewDataBinding3. It
   * holds 49 layouts, one short of fifty, because the numbering ends at 199.
   */
  private static final int LAYOUT_MODELSUMMARY = 151;

  private static final int LAYOUT_ORDERITEMADDRESS = 152;

  private static final int LAYOUT_ORDERITEMHEAD = 153;

  private static final int LAYOUT_ORDERITEMINFORMATION = 154;

  private static final int LAYOUT_ORDERITEMPRODUCT = 155;

  private static final int LAYOUT_ORDERITEMSUMMARY = 156;

  private static final int LAYOUT_ORDERITEMTRACK = 157;

  private static final int LAYOUT_ORDERSUMMARYITEM = 158;

  private static final int LAYOUT_ORDERSTOBEREVIEW = 159;

  private static final int LAYOUT_PAYMENTMESSAGINGDIALOG = 160;

  private static final int LAYOUT_PHOTOSHOWITEM = 161;

  private static final int LAYOUT_PREPARINGPHOTOSEARCH = 162;

  private static final int LAYOUT_PRODUCTDETAILCONTENT = 163;

  private static final int LAYOUT_PRODUCTDETAILCONTENTTESTSTYLE = 164;

  /**
   * Declared after LAYOUT_PRODUCTDETAILCONTENTTESTSTYLE but numbered 166, one above
   * LAYOUT_PRODUCTTOBEREVIEW at 165. "product_to_be_review" precedes "products_list_empty" because
   * '_' sorts before 's', while the constant names PRODUCTSLIST and PRODUCTTOBE compare 'S'
   * against 'T'.
   */
  private static final int LAYOUT_PRODUCTSLISTEMPTY = 166;

  private static final int LAYOUT_PRODUCTTOBEREVIEW = 165;

  private static final int LAYOUT_PUBLICRECYCLERREFRESH = 167;

  private static final int LAYOUT_QUICKSEARCHRESULT = 168;

  private static final int LAYOUT_RATINGSUMMARY = 169;

  /**
   * reviewed_item is 171 and reviewed_item_2 is 172, while review_list_empty, declared after both,
   * is 170. "review_" precedes "reviewe" because '_' (0x5F) sorts before 'e' (0x65).
   */
  private static final int LAYOUT_REVIEWEDITEM = 171;

  private static final int LAYOUT_REVIEWEDITEM2 = 172;

  private static final int LAYOUT_REVIEWLISTEMPTY = 170;

  private static final int LAYOUT_SEARCHINGLOADING = 173;

  private static final int LAYOUT_SEARCHRECYCLEPRODUCTCOLORITEM = 174;

  private static final int LAYOUT_SEARCHRECYCLERITEMPRODUCT = 175;

  private static final int LAYOUT_SHOPPINGCARTEMPTY = 176;

  private static final int LAYOUT_SHOPPINGCARTFOOTER = 177;

  private static final int LAYOUT_SHOPPINGCARTLIST = 178;

  private static final int LAYOUT_SHOPPINGCARTLISTOUTOFSTOCK = 179;

  private static final int LAYOUT_SHOPPINGCARTLISTSOLDOUT = 180;

  private static final int LAYOUT_SHOPPINGGROUP = 181;

  private static final int LAYOUT_SHOPPINGIMAGELABEL = 182;

  private static final int LAYOUT_SHOPPINGITEM = 183;

  private static final int LAYOUT_SHOPPINGITEM2 = 184;

  private static final int LAYOUT_SHOPPINGITEMSOLDOUT = 185;

  private static final int LAYOUT_SHOPPINGTEXTLABEL = 186;

  private static final int LAYOUT_SUPPORTCONTACTUS = 187;

  /**
   * view_goods_ad_spaces, 188, is the only layout whose binding class takes an array of root
   * views. The View[] overload of getDataBinder handles it, and the single-view path wraps its one
   * view in an array.
   */
  private static final int LAYOUT_VIEWGOODSADSPACES = 188;

  private static final int LAYOUT_VIEWLOVELYLOADING = 189;

  private static final int LAYOUT_VIEWPAYMENTFAILED = 190;

  private static final int LAYOUT_VIEWPAYMENTSUCCESS = 191;

  private static final int LAYOUT_VIEWPLACEPREDICATION = 192;

  private static final int LAYOUT_VIEWQUICKPURCHASE = 193;

  private static final int LAYOUT_VIEWSHIPPINGDELAYTIPS = 194;

  private static final int LAYOUT_VIEWSTICKYHEADER = 195;

  private static final int LAYOUT_VIEWTHREEADSPACES = 196;

  private static final int LAYOUT_VIEWTORATELW = 197;

  private static final int LAYOUT_VIPCARD = 198;

  /**
   * 199 is the highest number and equals the count of layouts, so the capacities of 199 given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys match their entry counts.
   */
  private static final int LAYOUT_WISHRECYCLERITEM = 199;

  /**
   * Keys are R.layout resource ids and values the internal numbers. SparseIntArray keeps its keys
   * sorted and finds them by binary search without boxing, and get returns 0 for any absent key.
   * 199 is the starting capacity; the array grows if more puts arrive.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(199);

  static {
    // Runs once when the outer class is initialized, before any getDataBinder call can use the
    // table. Because SparseIntArray sorts its keys itself, the order of these puts does not
    // matter. A second put with the same resource id would replace the first, so each R.layout id
    // must appear exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_address, LAYOUT_ACTIVITYADDEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_coupons, LAYOUT_ACTIVITYALLCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_points, LAYOUT_ACTIVITYALLPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_question, LAYOUT_ACTIVITYASKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bag, LAYOUT_ACTIVITYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_point, LAYOUT_ACTIVITYBALANCEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_list, LAYOUT_ACTIVITYCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_list, LAYOUT_ACTIVITYCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_review, LAYOUT_ACTIVITYEDITREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow, LAYOUT_ACTIVITYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_reply, LAYOUT_ACTIVITYLEAVEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lw_place_auto_complete, LAYOUT_ACTIVITYLWPLACEAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // R.layout.activity_main_2 maps to 20. getDataBinder sends 20 to internalGetViewDataBinding0,
    // which requires the tag "layout/activity_main_2_0", with the "_0" after the name's own
    // trailing "_2".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupons, LAYOUT_ACTIVITYMYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_messages, LAYOUT_ACTIVITYMYMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_payment_result, LAYOUT_ACTIVITYMYPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_question, LAYOUT_ACTIVITYMYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_tickets, LAYOUT_ACTIVITYMYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    // Here the puts follow the file names, so 27 is entered before 28, the reverse of the constant
    // declarations. Since the array sorts by resource id, either order builds the same table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirm_product, LAYOUT_ACTIVITYORDERCONFIRMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirmation, LAYOUT_ACTIVITYORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_ship_title, LAYOUT_ACTIVITYORDERSHIPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_result, LAYOUT_ACTIVITYPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_success, LAYOUT_ACTIVITYPOSTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_list, LAYOUT_ACTIVITYQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reviews_list, LAYOUT_ACTIVITYREVIEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reviews_my, LAYOUT_ACTIVITYREVIEWSMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_navigation, LAYOUT_ACTIVITYSEARCHNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ship_order, LAYOUT_ACTIVITYSHIPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support_center, LAYOUT_ACTIVITYSUPPORTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supported_currency, LAYOUT_ACTIVITYSUPPORTEDCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supported_regions, LAYOUT_ACTIVITYSUPPORTEDREGIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_list, LAYOUT_ACTIVITYTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tickets_commit, LAYOUT_ACTIVITYTICKETSCOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_pager, LAYOUT_ACTIVITYVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // address_item maps to 49, so its binding comes from internalGetViewDataBinding0 along with
    // the activity layouts, even though it is not an activity screen.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_item, LAYOUT_ADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bag_item_wish, LAYOUT_BAGITEMWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_container_layout, LAYOUT_BASICCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_upload_item, LAYOUT_CAMERAUPLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_item_address, LAYOUT_CHECKITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_item_coupon, LAYOUT_CHECKITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_item_payment, LAYOUT_CHECKITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_item_product, LAYOUT_CHECKITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_item_ship, LAYOUT_CHECKITEMSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_item_summary, LAYOUT_CHECKITEMSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title_bar_search_layout, LAYOUT_COMMONTITLEBARSEARCHLAYOUT);
    // R.layout.fragment_bag maps to 60, the tenth number of the second block, so its binding is
    // built in internalGetViewDataBinding1 once the tag "layout/fragment_bag_0" matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bag, LAYOUT_FRAGMENTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_category, LAYOUT_FRAGMENTCHILDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_cvc, LAYOUT_FRAGMENTCONFIRMCVC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_alert, LAYOUT_FRAGMENTCOUPONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_system_upgrading, LAYOUT_FRAGMENTCOUPONSYSTEMUPGRADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupons_list, LAYOUT_FRAGMENTCOUPONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_tips_normal, LAYOUT_FRAGMENTDIALOGTIPSNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_editable_list, LAYOUT_FRAGMENTEDITABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_ad_page, LAYOUT_FRAGMENTHOMEADPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_ad_spaces, LAYOUT_FRAGMENTHOMEADSPACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_klarna_tips, LAYOUT_FRAGMENTKLARNATIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_level_up, LAYOUT_FRAGMENTLEVELUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lw_points_dialog, LAYOUT_FRAGMENTLWPOINTSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lw_service_center, LAYOUT_FRAGMENTLWSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lw_webview, LAYOUT_FRAGMENTLWWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_2, LAYOUT_FRAGMENTME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_promotions, LAYOUT_FRAGMENTMESSAGEPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_coupons, LAYOUT_FRAGMENTMYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_out_of_stock, LAYOUT_FRAGMENTOUTOFSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_coupons_list, LAYOUT_FRAGMENTPAYMENTCOUPONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_failed, LAYOUT_FRAGMENTPAYMENTFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_give, LAYOUT_FRAGMENTPAYMENTGIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_processing, LAYOUT_FRAGMENTPAYMENTPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list_2, LAYOUT_FRAGMENTPRODUCTLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_review_list, LAYOUT_FRAGMENTPRODUCTREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommendation_column, LAYOUT_FRAGMENTRECOMMENDATIONCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_region_list, LAYOUT_FRAGMENTREGIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_region_tree, LAYOUT_FRAGMENTREGIONTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_region_tree_selection, LAYOUT_FRAGMENTREGIONTREESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reviewed_list, LAYOUT_FRAGMENTREVIEWEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reviews, LAYOUT_FRAGMENTREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_shopping_cart, LAYOUT_FRAGMENTSMARTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_ads, LAYOUT_FRAGMENTSPLASHADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subtitle_dialog, LAYOUT_FRAGMENTSUBTITLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_ads, LAYOUT_FRAGMENTSUPERADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_ads_page, LAYOUT_FRAGMENTSUPERADSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_detail, LAYOUT_FRAGMENTSUPPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_email_tips, LAYOUT_FRAGMENTSUPPORTEMAILTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_home, LAYOUT_FRAGMENTSUPPORTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_list, LAYOUT_FRAGMENTSUPPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_currency, LAYOUT_FRAGMENTSWITCHCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_currency_tips, LAYOUT_FRAGMENTSWITCHCURRENCYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab, LAYOUT_FRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket, LAYOUT_FRAGMENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tips_normal, LAYOUT_FRAGMENTTIPSNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_preference_guide, LAYOUT_FRAGMENTUSERPREFERENCEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_desc, LAYOUT_FRAGMENTVIPDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_reward, LAYOUT_FRAGMENTVIPREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_right, LAYOUT_FRAGMENTVIPRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waiting_review, LAYOUT_FRAGMENTWAITINGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wish_list, LAYOUT_FRAGMENTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_writing_review, LAYOUT_FRAGMENTWRITINGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.framgnet_post_review_success, LAYOUT_FRAMGNETPOSTREVIEWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_review_tips, LAYOUT_HEADERREVIEWTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homerecycle_item_three_advertising, LAYOUT_HOMERECYCLEITEMTHREEADVERTISING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_list_item, LAYOUT_ICONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item, LAYOUT_IMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item_2, LAYOUT_IMAGEITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ticket_content, LAYOUT_INCLUDETICKETCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.indicator_rectangle, LAYOUT_INDICATORRECTANGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_billing_address, LAYOUT_ITEMBILLINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_center_content, LAYOUT_ITEMCENTERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_center_title, LAYOUT_ITEMCENTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency, LAYOUT_ITEMCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interesting_category, LAYOUT_ITEMINTERESTINGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level_desc, LAYOUT_ITEMLEVELDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level_desc_title, LAYOUT_ITEMLEVELDESCTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lw_topic, LAYOUT_ITEMLWTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_notification_status, LAYOUT_ITEMORDERNOTIFICATIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_out_of_stock, LAYOUT_ITEMOUTOFSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_detail, LAYOUT_ITEMPOINTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_predication_place, LAYOUT_ITEMPREDICATIONPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_banner_image, LAYOUT_ITEMPRODUCTBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_banner_image_solo, LAYOUT_ITEMPRODUCTBANNERIMAGESOLO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region, LAYOUT_ITEMREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region_tree_node, LAYOUT_ITEMREGIONTREENODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_title, LAYOUT_ITEMSIMPLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_level, LAYOUT_ITEMVIPLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_right_4_icons, LAYOUT_ITEMVIPRIGHT4ICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_empty, LAYOUT_LAYOUTORDEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lw_view_afterpay_messaging, LAYOUT_LWVIEWAFTERPAYMESSAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.missing_coupon_tips, LAYOUT_MISSINGCOUPONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_summary, LAYOUT_MODELSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_address, LAYOUT_ORDERITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_head, LAYOUT_ORDERITEMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_information, LAYOUT_ORDERITEMINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_product, LAYOUT_ORDERITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_summary, LAYOUT_ORDERITEMSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_track, LAYOUT_ORDERITEMTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_summary_item, LAYOUT_ORDERSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_to_be_review, LAYOUT_ORDERSTOBEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_messaging_dialog, LAYOUT_PAYMENTMESSAGINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_show_item, LAYOUT_PHOTOSHOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preparing_photo_search, LAYOUT_PREPARINGPHOTOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_content, LAYOUT_PRODUCTDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_content_test_style, LAYOUT_PRODUCTDETAILCONTENTTESTSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_to_be_review, LAYOUT_PRODUCTTOBEREVIEW);
    // products_list_empty is entered after product_to_be_review, matching the file-name order and
    // the values 166 after 165, not the constant declaration order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_list_empty, LAYOUT_PRODUCTSLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.public_recycler_refresh, LAYOUT_PUBLICRECYCLERREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_search_result, LAYOUT_QUICKSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_summary, LAYOUT_RATINGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_list_empty, LAYOUT_REVIEWLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reviewed_item, LAYOUT_REVIEWEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reviewed_item_2, LAYOUT_REVIEWEDITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.searching_loading, LAYOUT_SEARCHINGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.searchrecycle_product_color_item, LAYOUT_SEARCHRECYCLEPRODUCTCOLORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.searchrecycler_item_product, LAYOUT_SEARCHRECYCLERITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_cart_empty, LAYOUT_SHOPPINGCARTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_cart_footer, LAYOUT_SHOPPINGCARTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_cart_list, LAYOUT_SHOPPINGCARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_cart_list_out_of_stock, LAYOUT_SHOPPINGCARTLISTOUTOFSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_cart_list_sold_out, LAYOUT_SHOPPINGCARTLISTSOLDOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_group, LAYOUT_SHOPPINGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_image_label, LAYOUT_SHOPPINGIMAGELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_item, LAYOUT_SHOPPINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_item_2, LAYOUT_SHOPPINGITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_item_sold_out, LAYOUT_SHOPPINGITEMSOLDOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_text_label, LAYOUT_SHOPPINGTEXTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_contact_us, LAYOUT_SUPPORTCONTACTUS);
    // R.layout.view_goods_ad_spaces maps to 188. This is the one internal number that the View[]
    // overload of getDataBinder recognizes in its switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goods_ad_spaces, LAYOUT_VIEWGOODSADSPACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lovely_loading, LAYOUT_VIEWLOVELYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_failed, LAYOUT_VIEWPAYMENTFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_success, LAYOUT_VIEWPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_place_predication, LAYOUT_VIEWPLACEPREDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quick_purchase, LAYOUT_VIEWQUICKPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shipping_delay_tips, LAYOUT_VIEWSHIPPINGDELAYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sticky_header, LAYOUT_VIEWSTICKYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_three_adspaces, LAYOUT_VIEWTHREEADSPACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_to_rate_lw, LAYOUT_VIEWTORATELW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_card, LAYOUT_VIPCARD);
    // Last of the 199 entries. Any R.layout id not entered above reads back as 0, and
    // getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wishrecycler_item, LAYOUT_WISHRECYCLERITEM);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. For each number it compares the tag with the
   * single string that layout's root must carry. On a match it returns a new binding object for
   * the view; otherwise it throws IllegalArgumentException, so a view is never bound with the
   * wrong class. A new object is built on each call; nothing is cached. Splitting the cases into
   * four methods of at most fifty keeps each switch short; the JVM limits each method's code to 64
   * KB.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is a value from INTERNAL_LAYOUT_ID_LOOKUP, not a resource id. Passing an R.layout
    // id here would match the wrong case or none and come back as null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal is the receiver of equals, so the comparison works for any tag object. A tag
        // that is not a String, or a String with another name or suffix, is simply unequal.
        // Example: "layout/activity_about_0" builds ActivityAboutBindingImpl, while
        // "layout/activity_about_1" falls through to the throw below.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString, so a non-String tag appears in the
        // message as whatever its toString returns. The layout name in the message is fixed per
        // case.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEDITADDRESS: {
        if ("layout/activity_add_edit_address_0".equals(tag)) {
          return new ActivityAddEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLCOUPONS: {
        if ("layout/activity_all_coupons_0".equals(tag)) {
          return new ActivityAllCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLPOINTS: {
        if ("layout/activity_all_points_0".equals(tag)) {
          return new ActivityAllPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_points is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASKQUESTION: {
        if ("layout/activity_ask_question_0".equals(tag)) {
          return new ActivityAskQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_question is invalid. Received: " + tag);
      }
      // Trace: R.layout.activity_bag gives 7, and case 7 requires "layout/activity_bag_0", then
      // builds ActivityBagBindingImpl(component, view). A view tagged "layout/fragment_bag_0"
      // throws here. The layout id chooses the case, and the tag only confirms it; the tag never
      // re-routes the call.
      case  LAYOUT_ACTIVITYBAG: {
        if ("layout/activity_bag_0".equals(tag)) {
          return new ActivityBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCEPOINT: {
        if ("layout/activity_balance_point_0".equals(tag)) {
          return new ActivityBalancePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTIONLIST: {
        if ("layout/activity_collection_list_0".equals(tag)) {
          return new ActivityCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUNTRYLIST: {
        if ("layout/activity_country_list_0".equals(tag)) {
          return new ActivityCountryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITREVIEW: {
        if ("layout/activity_edit_review_0".equals(tag)) {
          return new ActivityEditReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOW: {
        if ("layout/activity_follow_0".equals(tag)) {
          return new ActivityFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAVEREPLY: {
        if ("layout/activity_leave_reply_0".equals(tag)) {
          return new ActivityLeaveReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLWPLACEAUTOCOMPLETE: {
        if ("layout/activity_lw_place_auto_complete_0".equals(tag)) {
          return new ActivityLwPlaceAutoCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lw_place_auto_complete is invalid. Received: " + tag);
      }
      // activity_main (19) and activity_main_2 (20) have separate cases with separate tags. A view
      // tagged "layout/activity_main_2_0" is rejected for id 19 even though the names share a
      // prefix, because equals compares whole strings.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN2: {
        if ("layout/activity_main_2_0".equals(tag)) {
          return new ActivityMain2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOUPONS: {
        if ("layout/activity_my_coupons_0".equals(tag)) {
          return new ActivityMyCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMESSAGES: {
        if ("layout/activity_my_messages_0".equals(tag)) {
          return new ActivityMyMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPAYMENTRESULT: {
        if ("layout/activity_my_payment_result_0".equals(tag)) {
          return new ActivityMyPaymentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_payment_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYQUESTION: {
        if ("layout/activity_my_question_0".equals(tag)) {
          return new ActivityMyQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYTICKETS: {
        if ("layout/activity_my_tickets_0".equals(tag)) {
          return new ActivityMyTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      // Case 27 comes before case 28 here, while the constant declarations list 28 first. A switch
      // matches by value, so the order of its cases has no effect on which one runs.
      case  LAYOUT_ACTIVITYORDERCONFIRMPRODUCT: {
        if ("layout/activity_order_confirm_product_0".equals(tag)) {
          return new ActivityOrderConfirmProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirm_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCONFIRMATION: {
        if ("layout/activity_order_confirmation_0".equals(tag)) {
          return new ActivityOrderConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSHIPTITLE: {
        if ("layout/activity_order_ship_title_0".equals(tag)) {
          return new ActivityOrderShipTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_ship_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTRESULT: {
        if ("layout/activity_payment_result_0".equals(tag)) {
          return new ActivityPaymentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTSUCCESS: {
        if ("layout/activity_post_success_0".equals(tag)) {
          return new ActivityPostSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTLIST: {
        if ("layout/activity_product_list_0".equals(tag)) {
          return new ActivityProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONLIST: {
        if ("layout/activity_question_list_0".equals(tag)) {
          return new ActivityQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEWSLIST: {
        if ("layout/activity_reviews_list_0".equals(tag)) {
          return new ActivityReviewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reviews_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEWSMY: {
        if ("layout/activity_reviews_my_0".equals(tag)) {
          return new ActivityReviewsMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reviews_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHNAVIGATION: {
        if ("layout/activity_search_navigation_0".equals(tag)) {
          return new ActivitySearchNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHIPORDER: {
        if ("layout/activity_ship_order_0".equals(tag)) {
          return new ActivityShipOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ship_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPORTCENTER: {
        if ("layout/activity_support_center_0".equals(tag)) {
          return new ActivitySupportCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPORTEDCURRENCY: {
        if ("layout/activity_supported_currency_0".equals(tag)) {
          return new ActivitySupportedCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supported_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPORTEDREGIONS: {
        if ("layout/activity_supported_regions_0".equals(tag)) {
          return new ActivitySupportedRegionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supported_regions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETLIST: {
        if ("layout/activity_ticket_list_0".equals(tag)) {
          return new ActivityTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETSCOMMIT: {
        if ("layout/activity_tickets_commit_0".equals(tag)) {
          return new ActivityTicketsCommitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tickets_commit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWPAGER: {
        if ("layout/activity_view_pager_0".equals(tag)) {
          return new ActivityViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // address_item and bag_item_wish sit in this method only because their numbers, 49 and 50,
      // fall in the 1-to-50 block, not because they are activity layouts.
      case  LAYOUT_ADDRESSITEM: {
        if ("layout/address_item_0".equals(tag)) {
          return new AddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_item is invalid. Received: " + tag);
      }
      // Last case of the first block. Adding a 51st case here would also need the matching label
      // in getDataBinder's first case list, or the new id would never reach this method.
      case  LAYOUT_BAGITEMWISH: {
        if ("layout/bag_item_wish_0".equals(tag)) {
          return new BagItemWishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bag_item_wish is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. getDataBinder never routes such ids here,
    // so through it this method either returns a binding or throws.
    return null;
  }

  /**
   * Same tag check and construction for internal numbers 51 to 100, basic_container_layout through
   * fragment_splash_ads. Moving a layout to another block means moving both its label in
   * getDataBinder's case lists and its case here; otherwise the id reaches a switch without its
   * case and comes back as null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Trace: R.layout.basic_container_layout gives 51, the first number of this block, and the
      // tag must be "layout/basic_container_layout_0" to build BasicContainerLayoutBindingImpl.
      case  LAYOUT_BASICCONTAINERLAYOUT: {
        if ("layout/basic_container_layout_0".equals(tag)) {
          return new BasicContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basic_container_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAUPLOADITEM: {
        if ("layout/camera_upload_item_0".equals(tag)) {
          return new CameraUploadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_upload_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKITEMADDRESS: {
        if ("layout/check_item_address_0".equals(tag)) {
          return new CheckItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKITEMCOUPON: {
        if ("layout/check_item_coupon_0".equals(tag)) {
          return new CheckItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKITEMPAYMENT: {
        if ("layout/check_item_payment_0".equals(tag)) {
          return new CheckItemPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_item_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKITEMPRODUCT: {
        if ("layout/check_item_product_0".equals(tag)) {
          return new CheckItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKITEMSHIP: {
        if ("layout/check_item_ship_0".equals(tag)) {
          return new CheckItemShipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_item_ship is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKITEMSUMMARY: {
        if ("layout/check_item_summary_0".equals(tag)) {
          return new CheckItemSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_item_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTITLEBARSEARCHLAYOUT: {
        if ("layout/common_title_bar_search_layout_0".equals(tag)) {
          return new CommonTitleBarSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_title_bar_search_layout is invalid. Received: " + tag);
      }
      // fragment_bag, 60, is checked against "layout/fragment_bag_0". A view tagged for
      // activity_bag throws here even though both builds would use the same component and view
      // arguments.
      case  LAYOUT_FRAGMENTBAG: {
        if ("layout/fragment_bag_0".equals(tag)) {
          return new FragmentBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASE: {
        if ("layout/fragment_base_0".equals(tag)) {
          return new FragmentBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHILDCATEGORY: {
        if ("layout/fragment_child_category_0".equals(tag)) {
          return new FragmentChildCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMCVC: {
        if ("layout/fragment_confirm_cvc_0".equals(tag)) {
          return new FragmentConfirmCvcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_cvc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONALERT: {
        if ("layout/fragment_coupon_alert_0".equals(tag)) {
          return new FragmentCouponAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONSYSTEMUPGRADING: {
        if ("layout/fragment_coupon_system_upgrading_0".equals(tag)) {
          return new FragmentCouponSystemUpgradingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_system_upgrading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONSLIST: {
        if ("layout/fragment_coupons_list_0".equals(tag)) {
          return new FragmentCouponsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupons_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGTIPSNORMAL: {
        if ("layout/fragment_dialog_tips_normal_0".equals(tag)) {
          return new FragmentDialogTipsNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_tips_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITABLELIST: {
        if ("layout/fragment_editable_list_0".equals(tag)) {
          return new FragmentEditableListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editable_list is invalid. Received: " + tag);
      }
      // Trace: R.layout.fragment_home gives 70, which needs "layout/fragment_home_0". The tag
      // "layout/fragment_home_page_0" belongs to 73 and fails here, since the check compares the
      // exact string and not a prefix.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEADPAGE: {
        if ("layout/fragment_home_ad_page_0".equals(tag)) {
          return new FragmentHomeAdPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_ad_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEADSPACES: {
        if ("layout/fragment_home_ad_spaces_0".equals(tag)) {
          return new FragmentHomeAdSpacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_ad_spaces is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGE: {
        if ("layout/fragment_home_page_0".equals(tag)) {
          return new FragmentHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKLARNATIPS: {
        if ("layout/fragment_klarna_tips_0".equals(tag)) {
          return new FragmentKlarnaTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_klarna_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEVELUP: {
        if ("layout/fragment_level_up_0".equals(tag)) {
          return new FragmentLevelUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_level_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLWPOINTSDIALOG: {
        if ("layout/fragment_lw_points_dialog_0".equals(tag)) {
          return new FragmentLwPointsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lw_points_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLWSERVICECENTER: {
        if ("layout/fragment_lw_service_center_0".equals(tag)) {
          return new FragmentLwServiceCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lw_service_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLWWEBVIEW: {
        if ("layout/fragment_lw_webview_0".equals(tag)) {
          return new FragmentLwWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lw_webview is invalid. Received: " + tag);
      }
      // The tag keeps both underscores, "fragment_me_2" plus "_0", while the class name drops
      // them, giving FragmentMe2BindingImpl. Only the tag takes part in the check.
      case  LAYOUT_FRAGMENTME2: {
        if ("layout/fragment_me_2_0".equals(tag)) {
          return new FragmentMe2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEPROMOTIONS: {
        if ("layout/fragment_message_promotions_0".equals(tag)) {
          return new FragmentMessagePromotionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_promotions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCOUPONS: {
        if ("layout/fragment_my_coupons_0".equals(tag)) {
          return new FragmentMyCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOUTOFSTOCK: {
        if ("layout/fragment_out_of_stock_0".equals(tag)) {
          return new FragmentOutOfStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_out_of_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSWORD: {
        if ("layout/fragment_password_0".equals(tag)) {
          return new FragmentPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTCOUPONSLIST: {
        if ("layout/fragment_payment_coupons_list_0".equals(tag)) {
          return new FragmentPaymentCouponsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_coupons_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTFAILED: {
        if ("layout/fragment_payment_failed_0".equals(tag)) {
          return new FragmentPaymentFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTGIVE: {
        if ("layout/fragment_payment_give_0".equals(tag)) {
          return new FragmentPaymentGiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_give is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTPROCESSING: {
        if ("layout/fragment_payment_processing_0".equals(tag)) {
          return new FragmentPaymentProcessingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_processing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLIST: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      // fragment_product_list (88) and fragment_product_list_2 (89) are adjacent but distinct.
      // Each accepts only its own tag, so swapping the two tags between views raises
      // IllegalArgumentException in both cases.
      case  LAYOUT_FRAGMENTPRODUCTLIST2: {
        if ("layout/fragment_product_list_2_0".equals(tag)) {
          return new FragmentProductList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTREVIEWLIST: {
        if ("layout/fragment_product_review_list_0".equals(tag)) {
          return new FragmentProductReviewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_review_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDATIONCOLUMN: {
        if ("layout/fragment_recommendation_column_0".equals(tag)) {
          return new FragmentRecommendationColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommendation_column is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGIONLIST: {
        if ("layout/fragment_region_list_0".equals(tag)) {
          return new FragmentRegionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_region_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGIONTREE: {
        if ("layout/fragment_region_tree_0".equals(tag)) {
          return new FragmentRegionTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_region_tree is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGIONTREESELECTION: {
        if ("layout/fragment_region_tree_selection_0".equals(tag)) {
          return new FragmentRegionTreeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_region_tree_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWEDLIST: {
        if ("layout/fragment_reviewed_list_0".equals(tag)) {
          return new FragmentReviewedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reviewed_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWS: {
        if ("layout/fragment_reviews_0".equals(tag)) {
          return new FragmentReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPINGCART: {
        if ("layout/fragment_shopping_cart_0".equals(tag)) {
          return new FragmentShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMARTSHOPPINGCART: {
        if ("layout/fragment_smart_shopping_cart_0".equals(tag)) {
          return new FragmentSmartShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_shopping_cart is invalid. Received: " + tag);
      }
      // Last case of the second block, number 100, paired with the final label of getDataBinder's
      // second case list.
      case  LAYOUT_FRAGMENTSPLASHADS: {
        if ("layout/fragment_splash_ads_0".equals(tag)) {
          return new FragmentSplashAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_ads is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 100, which getDataBinder does not send here.
    return null;
  }

  /**
   * Same tag check and construction for internal numbers 101 to 150, fragment_subtitle_dialog
   * through missing_coupon_tips, with one binding object built per successful call.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Trace: R.layout.fragment_subtitle_dialog gives 101, the first number of this block, and it
      // needs "layout/fragment_subtitle_dialog_0" to build FragmentSubtitleDialogBindingImpl.
      case  LAYOUT_FRAGMENTSUBTITLEDIALOG: {
        if ("layout/fragment_subtitle_dialog_0".equals(tag)) {
          return new FragmentSubtitleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subtitle_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPERADS: {
        if ("layout/fragment_super_ads_0".equals(tag)) {
          return new FragmentSuperAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPERADSPAGE: {
        if ("layout/fragment_super_ads_page_0".equals(tag)) {
          return new FragmentSuperAdsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_ads_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORTDETAIL: {
        if ("layout/fragment_support_detail_0".equals(tag)) {
          return new FragmentSupportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORTEMAILTIPS: {
        if ("layout/fragment_support_email_tips_0".equals(tag)) {
          return new FragmentSupportEmailTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_email_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORTHOME: {
        if ("layout/fragment_support_home_0".equals(tag)) {
          return new FragmentSupportHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORTLIST: {
        if ("layout/fragment_support_list_0".equals(tag)) {
          return new FragmentSupportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWITCHCURRENCY: {
        if ("layout/fragment_switch_currency_0".equals(tag)) {
          return new FragmentSwitchCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWITCHCURRENCYTIPS: {
        if ("layout/fragment_switch_currency_tips_0".equals(tag)) {
          return new FragmentSwitchCurrencyTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_currency_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAB: {
        if ("layout/fragment_tab_0".equals(tag)) {
          return new FragmentTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKET: {
        if ("layout/fragment_ticket_0".equals(tag)) {
          return new FragmentTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIPSNORMAL: {
        if ("layout/fragment_tips_normal_0".equals(tag)) {
          return new FragmentTipsNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tips_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPREFERENCEGUIDE: {
        if ("layout/fragment_user_preference_guide_0".equals(tag)) {
          return new FragmentUserPreferenceGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_preference_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIP: {
        if ("layout/fragment_vip_0".equals(tag)) {
          return new FragmentVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPDESC: {
        if ("layout/fragment_vip_desc_0".equals(tag)) {
          return new FragmentVipDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPREWARD: {
        if ("layout/fragment_vip_reward_0".equals(tag)) {
          return new FragmentVipRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPRIGHT: {
        if ("layout/fragment_vip_right_0".equals(tag)) {
          return new FragmentVipRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_right is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAITINGREVIEW: {
        if ("layout/fragment_waiting_review_0".equals(tag)) {
          return new FragmentWaitingReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waiting_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHLIST: {
        if ("layout/fragment_wish_list_0".equals(tag)) {
          return new FragmentWishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWRITINGREVIEW: {
        if ("layout/fragment_writing_review_0".equals(tag)) {
          return new FragmentWritingReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_writing_review is invalid. Received: " + tag);
      }
      // Number 121. The tag, the class name and the exception text all use
      // framgnet_post_review_success exactly as written, so a tag spelled any other way is
      // rejected.
      case  LAYOUT_FRAMGNETPOSTREVIEWSUCCESS: {
        if ("layout/framgnet_post_review_success_0".equals(tag)) {
          return new FramgnetPostReviewSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for framgnet_post_review_success is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERREVIEWTIPS: {
        if ("layout/header_review_tips_0".equals(tag)) {
          return new HeaderReviewTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_review_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMERECYCLEITEMTHREEADVERTISING: {
        if ("layout/homerecycle_item_three_advertising_0".equals(tag)) {
          return new HomerecycleItemThreeAdvertisingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homerecycle_item_three_advertising is invalid. Received: " + tag);
      }
      case  LAYOUT_ICONLISTITEM: {
        if ("layout/icon_list_item_0".equals(tag)) {
          return new IconListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEITEM: {
        if ("layout/image_item_0".equals(tag)) {
          return new ImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
      }
      // image_item (125) and image_item_2 (126) have separate cases. The tag "layout/image_item_0"
      // is accepted only with id 125, and "layout/image_item_2_0" only with id 126.
      case  LAYOUT_IMAGEITEM2: {
        if ("layout/image_item_2_0".equals(tag)) {
          return new ImageItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_item_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETICKETCONTENT: {
        if ("layout/include_ticket_content_0".equals(tag)) {
          return new IncludeTicketContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_ticket_content is invalid. Received: " + tag);
      }
      case  LAYOUT_INDICATORRECTANGLE: {
        if ("layout/indicator_rectangle_0".equals(tag)) {
          return new IndicatorRectangleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for indicator_rectangle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLINGADDRESS: {
        if ("layout/item_billing_address_0".equals(tag)) {
          return new ItemBillingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_billing_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCENTERCONTENT: {
        if ("layout/item_center_content_0".equals(tag)) {
          return new ItemCenterContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_center_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCENTERTITLE: {
        if ("layout/item_center_title_0".equals(tag)) {
          return new ItemCenterTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_center_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCURRENCY: {
        if ("layout/item_currency_0".equals(tag)) {
          return new ItemCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERESTINGCATEGORY: {
        if ("layout/item_interesting_category_0".equals(tag)) {
          return new ItemInterestingCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interesting_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEVELDESC: {
        if ("layout/item_level_desc_0".equals(tag)) {
          return new ItemLevelDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_level_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEVELDESCTITLE: {
        if ("layout/item_level_desc_title_0".equals(tag)) {
          return new ItemLevelDescTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_level_desc_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLWTOPIC: {
        if ("layout/item_lw_topic_0".equals(tag)) {
          return new ItemLwTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lw_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERNOTIFICATIONSTATUS: {
        if ("layout/item_order_notification_status_0".equals(tag)) {
          return new ItemOrderNotificationStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_notification_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTOFSTOCK: {
        if ("layout/item_out_of_stock_0".equals(tag)) {
          return new ItemOutOfStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_out_of_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTSDETAIL: {
        if ("layout/item_points_detail_0".equals(tag)) {
          return new ItemPointsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_points_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREDICATIONPLACE: {
        if ("layout/item_predication_place_0".equals(tag)) {
          return new ItemPredicationPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_predication_place is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTBANNERIMAGE: {
        if ("layout/item_product_banner_image_0".equals(tag)) {
          return new ItemProductBannerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_banner_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTBANNERIMAGESOLO: {
        if ("layout/item_product_banner_image_solo_0".equals(tag)) {
          return new ItemProductBannerImageSoloBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_banner_image_solo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGION: {
        if ("layout/item_region_0".equals(tag)) {
          return new ItemRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_region is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGIONTREENODE: {
        if ("layout/item_region_tree_node_0".equals(tag)) {
          return new ItemRegionTreeNodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_region_tree_node is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLETITLE: {
        if ("layout/item_simple_title_0".equals(tag)) {
          return new ItemSimpleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPLEVEL: {
        if ("layout/item_vip_level_0".equals(tag)) {
          return new ItemVipLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_level is invalid. Received: " + tag);
      }
      // The tag is "layout/item_vip_right_4_icons_0", with the digit kept as written, while the
      // class is ItemVipRight4IconsBindingImpl. Number 147 routes here through getDataBinder's
      // third case list.
      case  LAYOUT_ITEMVIPRIGHT4ICONS: {
        if ("layout/item_vip_right_4_icons_0".equals(tag)) {
          return new ItemVipRight4IconsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_right_4_icons is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDEREMPTY: {
        if ("layout/layout_order_empty_0".equals(tag)) {
          return new LayoutOrderEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LWVIEWAFTERPAYMESSAGING: {
        if ("layout/lw_view_afterpay_messaging_0".equals(tag)) {
          return new LwViewAfterpayMessagingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lw_view_afterpay_messaging is invalid. Received: " + tag);
      }
      // Last case of the third block, number 150. The next layout in file-name order,
      // model_summary, starts the fourth block in internalGetViewDataBinding3.
      case  LAYOUT_MISSINGCOUPONTIPS: {
        if ("layout/missing_coupon_tips_0".equals(tag)) {
          return new MissingCouponTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for missing_coupon_tips is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 150, which getDataBinder does not send here.
    return null;
  }

  /**
   * Entry point for one root view: a resource id goes in, and out comes a binding, or null when
   * the id is not one of this module's 199 layouts. Control runs from the lookup to the tag read,
   * then to a case list that picks the block method, which checks the tag and builds the binding.
   * For a known layout, problems surface as exceptions, not nulls: a null tag throws
   * RuntimeException and a wrong tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, such as a layout from another library or a
    // layout not listed in the table. Since no internal number is 0, a result of 0 means
    // "unknown".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids skip to the final return null without touching the view, so in that case the
    // view may carry any tag or none.
    if(localizedLayoutId > 0) {
      // The tag comes from the root view passed in. For these layouts it must be the
      // "layout/<name>_0" string that the block methods compare against.
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be checked. It fails here with
      // RuntimeException, before the IllegalArgumentException paths in the block methods are
      // reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The four case lists split the numbers into blocks: 1 to 50, 51 to 100, 101 to 150 and 151
      // to 199. Each label must sit in the list whose method holds its construction case. A label
      // in the wrong list reaches a switch with no such case and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT:
        case  LAYOUT_ACTIVITYADDEDITADDRESS:
        case  LAYOUT_ACTIVITYADDRESSLIST:
        case  LAYOUT_ACTIVITYALLCOUPONS:
        case  LAYOUT_ACTIVITYALLPOINTS:
        case  LAYOUT_ACTIVITYASKQUESTION:
        case  LAYOUT_ACTIVITYBAG:
        case  LAYOUT_ACTIVITYBALANCEPOINT:
        case  LAYOUT_ACTIVITYBASE:
        case  LAYOUT_ACTIVITYCHANGEPASSWORD:
        case  LAYOUT_ACTIVITYCOLLECTIONLIST:
        case  LAYOUT_ACTIVITYCOUNTRYLIST:
        case  LAYOUT_ACTIVITYEDITREVIEW:
        case  LAYOUT_ACTIVITYFOLLOW:
        case  LAYOUT_ACTIVITYFORGETPASSWORD:
        case  LAYOUT_ACTIVITYLEAVEREPLY:
        case  LAYOUT_ACTIVITYLOGIN:
        case  LAYOUT_ACTIVITYLWPLACEAUTOCOMPLETE:
        case  LAYOUT_ACTIVITYMAIN:
        case  LAYOUT_ACTIVITYMAIN2:
        case  LAYOUT_ACTIVITYMYCOUPONS:
        case  LAYOUT_ACTIVITYMYMESSAGES:
        case  LAYOUT_ACTIVITYMYPAYMENTRESULT:
        case  LAYOUT_ACTIVITYMYQUESTION:
        case  LAYOUT_ACTIVITYMYTICKETS:
        case  LAYOUT_ACTIVITYNOTIFICATION:
        case  LAYOUT_ACTIVITYORDERCONFIRMPRODUCT:
        case  LAYOUT_ACTIVITYORDERCONFIRMATION:
        case  LAYOUT_ACTIVITYORDERDETAIL:
        case  LAYOUT_ACTIVITYORDERLIST:
        case  LAYOUT_ACTIVITYORDERSHIPTITLE:
        case  LAYOUT_ACTIVITYPAYMENTRESULT:
        case  LAYOUT_ACTIVITYPOSTSUCCESS:
        case  LAYOUT_ACTIVITYPRODUCTLIST:
        case  LAYOUT_ACTIVITYQUESTIONLIST:
        case  LAYOUT_ACTIVITYREVIEWSLIST:
        case  LAYOUT_ACTIVITYREVIEWSMY:
        case  LAYOUT_ACTIVITYSEARCHNAVIGATION:
        case  LAYOUT_ACTIVITYSETTING:
        case  LAYOUT_ACTIVITYSHIPORDER:
        case  LAYOUT_ACTIVITYSUPPORTCENTER:
        case  LAYOUT_ACTIVITYSUPPORTEDCURRENCY:
        case  LAYOUT_ACTIVITYSUPPORTEDREGIONS:
        case  LAYOUT_ACTIVITYTICKETLIST:
        case  LAYOUT_ACTIVITYTICKETSCOMMIT:
        case  LAYOUT_ACTIVITYUSERINFO:
        case  LAYOUT_ACTIVITYVIEWPAGER:
        case  LAYOUT_ACTIVITYWEBVIEW:
        case  LAYOUT_ADDRESSITEM:
        case  LAYOUT_BAGITEMWISH: {
          // Passes the internal number, not layoutId, together with the tag already read, so the
          // block method does not read the view's tag a second time.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case  LAYOUT_BASICCONTAINERLAYOUT:
        case  LAYOUT_CAMERAUPLOADITEM:
        case  LAYOUT_CHECKITEMADDRESS:
        case  LAYOUT_CHECKITEMCOUPON:
        case  LAYOUT_CHECKITEMPAYMENT:
        case  LAYOUT_CHECKITEMPRODUCT:
        case  LAYOUT_CHECKITEMSHIP:
        case  LAYOUT_CHECKITEMSUMMARY:
        case  LAYOUT_COMMONTITLEBARSEARCHLAYOUT:
        case  LAYOUT_FRAGMENTBAG:
        case  LAYOUT_FRAGMENTBASE:
        case  LAYOUT_FRAGMENTCATEGORY:
        case  LAYOUT_FRAGMENTCHILDCATEGORY:
        case  LAYOUT_FRAGMENTCONFIRMCVC:
        case  LAYOUT_FRAGMENTCOUPONALERT:
        case  LAYOUT_FRAGMENTCOUPONSYSTEMUPGRADING:
        case  LAYOUT_FRAGMENTCOUPONSLIST:
        case  LAYOUT_FRAGMENTDIALOGTIPSNORMAL:
        case  LAYOUT_FRAGMENTEDITABLELIST:
        case  LAYOUT_FRAGMENTHOME:
        case  LAYOUT_FRAGMENTHOMEADPAGE:
        case  LAYOUT_FRAGMENTHOMEADSPACES:
        case  LAYOUT_FRAGMENTHOMEPAGE:
        case  LAYOUT_FRAGMENTKLARNATIPS:
        case  LAYOUT_FRAGMENTLEVELUP:
        case  LAYOUT_FRAGMENTLWPOINTSDIALOG:
        case  LAYOUT_FRAGMENTLWSERVICECENTER:
        case  LAYOUT_FRAGMENTLWWEBVIEW:
        case  LAYOUT_FRAGMENTME2:
        case  LAYOUT_FRAGMENTMESSAGEPROMOTIONS:
        case  LAYOUT_FRAGMENTMYCOUPONS:
        case  LAYOUT_FRAGMENTOUTOFSTOCK:
        case  LAYOUT_FRAGMENTPASSWORD:
        case  LAYOUT_FRAGMENTPAYMENTCOUPONSLIST:
        case  LAYOUT_FRAGMENTPAYMENTFAILED:
        case  LAYOUT_FRAGMENTPAYMENTGIVE:
        case  LAYOUT_FRAGMENTPAYMENTPROCESSING:
        case  LAYOUT_FRAGMENTPRODUCTLIST:
        case  LAYOUT_FRAGMENTPRODUCTLIST2:
        case  LAYOUT_FRAGMENTPRODUCTREVIEWLIST:
        case  LAYOUT_FRAGMENTRECOMMENDATIONCOLUMN:
        case  LAYOUT_FRAGMENTREGIONLIST:
        case  LAYOUT_FRAGMENTREGIONTREE:
        case  LAYOUT_FRAGMENTREGIONTREESELECTION:
        case  LAYOUT_FRAGMENTREGISTER:
        case  LAYOUT_FRAGMENTREVIEWEDLIST:
        case  LAYOUT_FRAGMENTREVIEWS:
        case  LAYOUT_FRAGMENTSHOPPINGCART:
        case  LAYOUT_FRAGMENTSMARTSHOPPINGCART:
        case  LAYOUT_FRAGMENTSPLASHADS: {
          // Second block. For example, 60 for fragment_bag and 100 for fragment_splash_ads both go
          // to internalGetViewDataBinding1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case  LAYOUT_FRAGMENTSUBTITLEDIALOG:
        case  LAYOUT_FRAGMENTSUPERADS:
        case  LAYOUT_FRAGMENTSUPERADSPAGE:
        case  LAYOUT_FRAGMENTSUPPORTDETAIL:
        case  LAYOUT_FRAGMENTSUPPORTEMAILTIPS:
        case  LAYOUT_FRAGMENTSUPPORTHOME:
        case  LAYOUT_FRAGMENTSUPPORTLIST:
        case  LAYOUT_FRAGMENTSWITCHCURRENCY:
        case  LAYOUT_FRAGMENTSWITCHCURRENCYTIPS:
        case  LAYOUT_FRAGMENTTAB:
        case  LAYOUT_FRAGMENTTICKET:
        case  LAYOUT_FRAGMENTTIPSNORMAL:
        case  LAYOUT_FRAGMENTUSERPREFERENCEGUIDE:
        case  LAYOUT_FRAGMENTVIP:
        case  LAYOUT_FRAGMENTVIPDESC:
        case  LAYOUT_FRAGMENTVIPREWARD:
        case  LAYOUT_FRAGMENTVIPRIGHT:
        case  LAYOUT_FRAGMENTWAITINGREVIEW:
        case  LAYOUT_FRAGMENTWISHLIST:
        case  LAYOUT_FRAGMENTWRITINGREVIEW:
        case  LAYOUT_FRAMGNETPOSTREVIEWSUCCESS:
        case  LAYOUT_HEADERREVIEWTIPS:
        case  LAYOUT_HOMERECYCLEITEMTHREEADVERTISING:
        case  LAYOUT_ICONLISTITEM:
        case  LAYOUT_IMAGEITEM:
        case  LAYOUT_IMAGEITEM2:
        case  LAYOUT_INCLUDETICKETCONTENT:
        case  LAYOUT_INDICATORRECTANGLE:
        case  LAYOUT_ITEMBILLINGADDRESS:
        case  LAYOUT_ITEMCENTERCONTENT:
        case  LAYOUT_ITEMCENTERTITLE:
        case  LAYOUT_ITEMCURRENCY:
        case  LAYOUT_ITEMINTERESTINGCATEGORY:
        case  LAYOUT_ITEMLEVELDESC:
        case  LAYOUT_ITEMLEVELDESCTITLE:
        case  LAYOUT_ITEMLWTOPIC:
        case  LAYOUT_ITEMORDERNOTIFICATIONSTATUS:
        case  LAYOUT_ITEMOUTOFSTOCK:
        case  LAYOUT_ITEMPOINTSDETAIL:
        case  LAYOUT_ITEMPREDICATIONPLACE:
        case  LAYOUT_ITEMPRODUCTBANNERIMAGE:
        case  LAYOUT_ITEMPRODUCTBANNERIMAGESOLO:
        case  LAYOUT_ITEMREGION:
        case  LAYOUT_ITEMREGIONTREENODE:
        case  LAYOUT_ITEMSIMPLETITLE:
        case  LAYOUT_ITEMVIPLEVEL:
        case  LAYOUT_ITEMVIPRIGHT4ICONS:
        case  LAYOUT_LAYOUTORDEREMPTY:
        case  LAYOUT_LWVIEWAFTERPAYMESSAGING:
        case  LAYOUT_MISSINGCOUPONTIPS: {
          // Third block. For example, 121 for framgnet_post_review_success and 147 for
          // item_vip_right_4_icons go to internalGetViewDataBinding2.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case  LAYOUT_MODELSUMMARY:
        case  LAYOUT_ORDERITEMADDRESS:
        case  LAYOUT_ORDERITEMHEAD:
        case  LAYOUT_ORDERITEMINFORMATION:
        case  LAYOUT_ORDERITEMPRODUCT:
        case  LAYOUT_ORDERITEMSUMMARY:
        case  LAYOUT_ORDERITEMTRACK:
        case  LAYOUT_ORDERSUMMARYITEM:
        case  LAYOUT_ORDERSTOBEREVIEW:
        case  LAYOUT_PAYMENTMESSAGINGDIALOG:
        case  LAYOUT_PHOTOSHOWITEM:
        case  LAYOUT_PREPARINGPHOTOSEARCH:
        case  LAYOUT_PRODUCTDETAILCONTENT:
        case  LAYOUT_PRODUCTDETAILCONTENTTESTSTYLE:
        case  LAYOUT_PRODUCTTOBEREVIEW:
        case  LAYOUT_PRODUCTSLISTEMPTY:
        case  LAYOUT_PUBLICRECYCLERREFRESH:
        case  LAYOUT_QUICKSEARCHRESULT:
        case  LAYOUT_RATINGSUMMARY:
        case  LAYOUT_REVIEWLISTEMPTY:
        case  LAYOUT_REVIEWEDITEM:
        case  LAYOUT_REVIEWEDITEM2:
        case  LAYOUT_SEARCHINGLOADING:
        case  LAYOUT_SEARCHRECYCLEPRODUCTCOLORITEM:
        case  LAYOUT_SEARCHRECYCLERITEMPRODUCT:
        case  LAYOUT_SHOPPINGCARTEMPTY:
        case  LAYOUT_SHOPPINGCARTFOOTER:
        case  LAYOUT_SHOPPINGCARTLIST:
        case  LAYOUT_SHOPPINGCARTLISTOUTOFSTOCK:
        case  LAYOUT_SHOPPINGCARTLISTSOLDOUT:
        case  LAYOUT_SHOPPINGGROUP:
        case  LAYOUT_SHOPPINGIMAGELABEL:
        case  LAYOUT_SHOPPINGITEM:
        case  LAYOUT_SHOPPINGITEM2:
        case  LAYOUT_SHOPPINGITEMSOLDOUT:
        case  LAYOUT_SHOPPINGTEXTLABEL:
        case  LAYOUT_SUPPORTCONTACTUS:
        case  LAYOUT_VIEWGOODSADSPACES:
        case  LAYOUT_VIEWLOVELYLOADING:
        case  LAYOUT_VIEWPAYMENTFAILED:
        case  LAYOUT_VIEWPAYMENTSUCCESS:
        case  LAYOUT_VIEWPLACEPREDICATION:
        case  LAYOUT_VIEWQUICKPURCHASE:
        case  LAYOUT_VIEWSHIPPINGDELAYTIPS:
        case  LAYOUT_VIEWSTICKYHEADER:
        case  LAYOUT_VIEWTHREEADSPACES:
        case  LAYOUT_VIEWTORATELW:
        case  LAYOUT_VIPCARD:
        case  LAYOUT_WISHRECYCLERITEM: {
          // Fourth block, 151 to 199. It includes 188, view_goods_ad_spaces, which
          // internalGetViewDataBinding3 builds from a one-element view array.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids. Because the switch has no default branch, a known number
    // left out of all four case lists would also end here with null.
    return null;
  }

  /**
   * Builds bindings for internal numbers 151 to 199, model_summary through wishrecycler_item, with
   * the same tag check as the other block methods. One case, view_goods_ad_spaces, differs: its
   * binding class is built from a View array even when only one root view is given.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Trace: R.layout.model_summary gives 151, the first number of this block, and it needs
      // "layout/model_summary_0" to build ModelSummaryBindingImpl.
      case  LAYOUT_MODELSUMMARY: {
        if ("layout/model_summary_0".equals(tag)) {
          return new ModelSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for model_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERITEMADDRESS: {
        if ("layout/order_item_address_0".equals(tag)) {
          return new OrderItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERITEMHEAD: {
        if ("layout/order_item_head_0".equals(tag)) {
          return new OrderItemHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_item_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERITEMINFORMATION: {
        if ("layout/order_item_information_0".equals(tag)) {
          return new OrderItemInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_item_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERITEMPRODUCT: {
        if ("layout/order_item_product_0".equals(tag)) {
          return new OrderItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERITEMSUMMARY: {
        if ("layout/order_item_summary_0".equals(tag)) {
          return new OrderItemSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_item_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERITEMTRACK: {
        if ("layout/order_item_track_0".equals(tag)) {
          return new OrderItemTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_item_track is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSUMMARYITEM: {
        if ("layout/order_summary_item_0".equals(tag)) {
          return new OrderSummaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_summary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSTOBEREVIEW: {
        if ("layout/orders_to_be_review_0".equals(tag)) {
          return new OrdersToBeReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orders_to_be_review is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTMESSAGINGDIALOG: {
        if ("layout/payment_messaging_dialog_0".equals(tag)) {
          return new PaymentMessagingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_messaging_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOSHOWITEM: {
        if ("layout/photo_show_item_0".equals(tag)) {
          return new PhotoShowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_show_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PREPARINGPHOTOSEARCH: {
        if ("layout/preparing_photo_search_0".equals(tag)) {
          return new PreparingPhotoSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preparing_photo_search is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILCONTENT: {
        if ("layout/product_detail_content_0".equals(tag)) {
          return new ProductDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_content is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILCONTENTTESTSTYLE: {
        if ("layout/product_detail_content_test_style_0".equals(tag)) {
          return new ProductDetailContentTestStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_content_test_style is invalid. Received: " + tag);
      }
      // product_to_be_review is 165 and products_list_empty is 166. Each checks its own full tag,
      // so the shared "product" start of the names plays no part.
      case  LAYOUT_PRODUCTTOBEREVIEW: {
        if ("layout/product_to_be_review_0".equals(tag)) {
          return new ProductToBeReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_to_be_review is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSLISTEMPTY: {
        if ("layout/products_list_empty_0".equals(tag)) {
          return new ProductsListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for products_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLICRECYCLERREFRESH: {
        if ("layout/public_recycler_refresh_0".equals(tag)) {
          return new PublicRecyclerRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_recycler_refresh is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKSEARCHRESULT: {
        if ("layout/quick_search_result_0".equals(tag)) {
          return new QuickSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_RATINGSUMMARY: {
        if ("layout/rating_summary_0".equals(tag)) {
          return new RatingSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_REVIEWLISTEMPTY: {
        if ("layout/review_list_empty_0".equals(tag)) {
          return new ReviewListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_list_empty is invalid. Received: " + tag);
      }
      // reviewed_item (171) and reviewed_item_2 (172) are separate cases. The tag
      // "layout/reviewed_item_2_0" on a view passed with id 171 throws, because the comparison
      // covers the whole string.
      case  LAYOUT_REVIEWEDITEM: {
        if ("layout/reviewed_item_0".equals(tag)) {
          return new ReviewedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reviewed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REVIEWEDITEM2: {
        if ("layout/reviewed_item_2_0".equals(tag)) {
          return new ReviewedItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reviewed_item_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHINGLOADING: {
        if ("layout/searching_loading_0".equals(tag)) {
          return new SearchingLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for searching_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRECYCLEPRODUCTCOLORITEM: {
        if ("layout/searchrecycle_product_color_item_0".equals(tag)) {
          return new SearchrecycleProductColorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for searchrecycle_product_color_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRECYCLERITEMPRODUCT: {
        if ("layout/searchrecycler_item_product_0".equals(tag)) {
          return new SearchrecyclerItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for searchrecycler_item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGCARTEMPTY: {
        if ("layout/shopping_cart_empty_0".equals(tag)) {
          return new ShoppingCartEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_cart_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGCARTFOOTER: {
        if ("layout/shopping_cart_footer_0".equals(tag)) {
          return new ShoppingCartFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_cart_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGCARTLIST: {
        if ("layout/shopping_cart_list_0".equals(tag)) {
          return new ShoppingCartListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_cart_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGCARTLISTOUTOFSTOCK: {
        if ("layout/shopping_cart_list_out_of_stock_0".equals(tag)) {
          return new ShoppingCartListOutOfStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_cart_list_out_of_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGCARTLISTSOLDOUT: {
        if ("layout/shopping_cart_list_sold_out_0".equals(tag)) {
          return new ShoppingCartListSoldOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_cart_list_sold_out is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGGROUP: {
        if ("layout/shopping_group_0".equals(tag)) {
          return new ShoppingGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_group is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGIMAGELABEL: {
        if ("layout/shopping_image_label_0".equals(tag)) {
          return new ShoppingImageLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_image_label is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGITEM: {
        if ("layout/shopping_item_0".equals(tag)) {
          return new ShoppingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGITEM2: {
        if ("layout/shopping_item_2_0".equals(tag)) {
          return new ShoppingItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_item_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGITEMSOLDOUT: {
        if ("layout/shopping_item_sold_out_0".equals(tag)) {
          return new ShoppingItemSoldOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_item_sold_out is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGTEXTLABEL: {
        if ("layout/shopping_text_label_0".equals(tag)) {
          return new ShoppingTextLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_text_label is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTCONTACTUS: {
        if ("layout/support_contact_us_0".equals(tag)) {
          return new SupportContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGOODSADSPACES: {
        if ("layout/view_goods_ad_spaces_0".equals(tag)) {
          // new View[]{view} wraps the single root in a one-element array, because this binding
          // class is built from an array of views. Both getDataBinder overloads therefore create
          // the same class, once with one root and once with as many as the caller supplies.
          return new ViewGoodsAdSpacesBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_goods_ad_spaces is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOVELYLOADING: {
        if ("layout/view_lovely_loading_0".equals(tag)) {
          return new ViewLovelyLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lovely_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYMENTFAILED: {
        if ("layout/view_payment_failed_0".equals(tag)) {
          return new ViewPaymentFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_payment_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYMENTSUCCESS: {
        if ("layout/view_payment_success_0".equals(tag)) {
          return new ViewPaymentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_payment_success is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPLACEPREDICATION: {
        if ("layout/view_place_predication_0".equals(tag)) {
          return new ViewPlacePredicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_place_predication is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUICKPURCHASE: {
        if ("layout/view_quick_purchase_0".equals(tag)) {
          return new ViewQuickPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_quick_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHIPPINGDELAYTIPS: {
        if ("layout/view_shipping_delay_tips_0".equals(tag)) {
          return new ViewShippingDelayTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shipping_delay_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTICKYHEADER: {
        if ("layout/view_sticky_header_0".equals(tag)) {
          return new ViewStickyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sticky_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTHREEADSPACES: {
        if ("layout/view_three_adspaces_0".equals(tag)) {
          return new ViewThreeAdspacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_three_adspaces is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTORATELW: {
        if ("layout/view_to_rate_lw_0".equals(tag)) {
          return new ViewToRateLwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_to_rate_lw is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPCARD: {
        if ("layout/vip_card_0".equals(tag)) {
          return new VipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_card is invalid. Received: " + tag);
      }
      // Last case overall, number 199. It closes both this switch and the fourth case list in
      // getDataBinder.
      case  LAYOUT_WISHRECYCLERITEM: {
        if ("layout/wishrecycler_item_0".equals(tag)) {
          return new WishrecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wishrecycler_item is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 151 to 199, which getDataBinder does not send here.
    return null;
  }

  /**
   * Entry point for layouts given as several root views. Of this module's layouts it builds a
   * binding only for view_goods_ad_spaces; any other id, known or unknown, yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-number lookup as the single-view overload. A result of 0 skips to the
    // final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked; the tags of views[1] and later are not
      // examined.
      final Object tag = views[0].getTag();
      // The null-tag check runs before the switch, so a known layout other than
      // view_goods_ad_spaces with an untagged first view still throws, although with a tag it
      // would just return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Example: R.layout.view_goods_ad_spaces gives 188, and the tag
        // "layout/view_goods_ad_spaces_0" leads to a binding over the whole array.
        // R.layout.activity_about gives 1, which has no case here, so the call falls out to null.
        case  LAYOUT_VIEWGOODSADSPACES: {
          if ("layout/view_goods_ad_spaces_0".equals(tag)) {
            // The whole array goes to the constructor, so the binding receives every root, not
            // only the tagged first one.
            return new ViewGoodsAdSpacesBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_goods_ad_spaces is invalid. Received: " + tag);
        }
      }
    }
    // Covers unknown ids and known ids other than view_goods_ad_spaces alike.
    return null;
  }

  /**
   * Resolves a tag string to its R.layout id, the reverse of the tag check in the block methods. 0
   * means the tag is not one of this module's.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without querying the map.
    if (tag == null) {
      return 0;
    }
    // The first call initializes InnerLayoutIdLookup and fills its map. Matching is exact and
    // case-sensitive: "layout/activity_about_0" gives R.layout.activity_about, while
    // "layout/activity_about_1" or "Layout/activity_about_0" finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test. Unboxing a missing entry directly would
    // throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using the two entries in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so 2 or -1 come back as null, 0
    // gives "_all" and 1 gives "viewModel". The first call here initializes InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of two libraries alongside this module's. A caller that merges mappers can
   * consult them for layouts and ids this one returns null or 0 for.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds. Each call builds a new list and new mapper objects; nothing
    // is kept in a field.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the com.chad.library package. Both entries use fully qualified class names
    // because they share the simple name DataBinderMapperImpl with this class.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder class. Java initializes it on first use, so this table is built only when
   * convertBrIdToString first runs, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding variable ids and values are their names. The starting capacity of 2 fits
     * the two entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all", so convertBrIdToString(0) returns this string.
      sKeys.put(0, "_all");
      // Id 1 is "viewModel", the only variable name in this table besides "_all".
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId, initialized on first use like
   * InnerBrLookup. Its 199 keys are the same strings the block methods compare against, so a tag
   * accepted there resolves here, and each value is the R.layout id whose internal number leads
   * back to that case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap gives exact-string lookup. The starting capacity of 199 is the entry count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(199);

    static {
      // Round trip: "layout/activity_about_0" gives R.layout.activity_about, which gives internal
      // number 1, and the case in internalGetViewDataBinding0 checks this same string. A key
      // edited here but not in that case would break the match between getLayoutId and
      // getDataBinder.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_edit_address_0", R.layout.activity_add_edit_address);
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_all_coupons_0", R.layout.activity_all_coupons);
      sKeys.put("layout/activity_all_points_0", R.layout.activity_all_points);
      sKeys.put("layout/activity_ask_question_0", R.layout.activity_ask_question);
      sKeys.put("layout/activity_bag_0", R.layout.activity_bag);
      sKeys.put("layout/activity_balance_point_0", R.layout.activity_balance_point);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_collection_list_0", R.layout.activity_collection_list);
      sKeys.put("layout/activity_country_list_0", R.layout.activity_country_list);
      sKeys.put("layout/activity_edit_review_0", R.layout.activity_edit_review);
      sKeys.put("layout/activity_follow_0", R.layout.activity_follow);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_leave_reply_0", R.layout.activity_leave_reply);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_lw_place_auto_complete_0", R.layout.activity_lw_place_auto_complete);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      // "layout/activity_main_2_0" resolves to R.layout.activity_main_2 and so to number 20.
      // "layout/activity_main_0" resolves to the separate activity_main id.
      sKeys.put("layout/activity_main_2_0", R.layout.activity_main_2);
      sKeys.put("layout/activity_my_coupons_0", R.layout.activity_my_coupons);
      sKeys.put("layout/activity_my_messages_0", R.layout.activity_my_messages);
      sKeys.put("layout/activity_my_payment_result_0", R.layout.activity_my_payment_result);
      sKeys.put("layout/activity_my_question_0", R.layout.activity_my_question);
      sKeys.put("layout/activity_my_tickets_0", R.layout.activity_my_tickets);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_order_confirm_product_0", R.layout.activity_order_confirm_product);
      sKeys.put("layout/activity_order_confirmation_0", R.layout.activity_order_confirmation);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_order_ship_title_0", R.layout.activity_order_ship_title);
      sKeys.put("layout/activity_payment_result_0", R.layout.activity_payment_result);
      sKeys.put("layout/activity_post_success_0", R.layout.activity_post_success);
      sKeys.put("layout/activity_product_list_0", R.layout.activity_product_list);
      sKeys.put("layout/activity_question_list_0", R.layout.activity_question_list);
      sKeys.put("layout/activity_reviews_list_0", R.layout.activity_reviews_list);
      sKeys.put("layout/activity_reviews_my_0", R.layout.activity_reviews_my);
      sKeys.put("layout/activity_search_navigation_0", R.layout.activity_search_navigation);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_ship_order_0", R.layout.activity_ship_order);
      sKeys.put("layout/activity_support_center_0", R.layout.activity_support_center);
      sKeys.put("layout/activity_supported_currency_0", R.layout.activity_supported_currency);
      sKeys.put("layout/activity_supported_regions_0", R.layout.activity_supported_regions);
      sKeys.put("layout/activity_ticket_list_0", R.layout.activity_ticket_list);
      sKeys.put("layout/activity_tickets_commit_0", R.layout.activity_tickets_commit);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_view_pager_0", R.layout.activity_view_pager);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/address_item_0", R.layout.address_item);
      sKeys.put("layout/bag_item_wish_0", R.layout.bag_item_wish);
      sKeys.put("layout/basic_container_layout_0", R.layout.basic_container_layout);
      sKeys.put("layout/camera_upload_item_0", R.layout.camera_upload_item);
      sKeys.put("layout/check_item_address_0", R.layout.check_item_address);
      sKeys.put("layout/check_item_coupon_0", R.layout.check_item_coupon);
      sKeys.put("layout/check_item_payment_0", R.layout.check_item_payment);
      sKeys.put("layout/check_item_product_0", R.layout.check_item_product);
      sKeys.put("layout/check_item_ship_0", R.layout.check_item_ship);
      sKeys.put("layout/check_item_summary_0", R.layout.check_item_summary);
      sKeys.put("layout/common_title_bar_search_layout_0", R.layout.common_title_bar_search_layout);
      sKeys.put("layout/fragment_bag_0", R.layout.fragment_bag);
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_child_category_0", R.layout.fragment_child_category);
      sKeys.put("layout/fragment_confirm_cvc_0", R.layout.fragment_confirm_cvc);
      sKeys.put("layout/fragment_coupon_alert_0", R.layout.fragment_coupon_alert);
      sKeys.put("layout/fragment_coupon_system_upgrading_0", R.layout.fragment_coupon_system_upgrading);
      sKeys.put("layout/fragment_coupons_list_0", R.layout.fragment_coupons_list);
      sKeys.put("layout/fragment_dialog_tips_normal_0", R.layout.fragment_dialog_tips_normal);
      sKeys.put("layout/fragment_editable_list_0", R.layout.fragment_editable_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_ad_page_0", R.layout.fragment_home_ad_page);
      sKeys.put("layout/fragment_home_ad_spaces_0", R.layout.fragment_home_ad_spaces);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/fragment_klarna_tips_0", R.layout.fragment_klarna_tips);
      sKeys.put("layout/fragment_level_up_0", R.layout.fragment_level_up);
      sKeys.put("layout/fragment_lw_points_dialog_0", R.layout.fragment_lw_points_dialog);
      sKeys.put("layout/fragment_lw_service_center_0", R.layout.fragment_lw_service_center);
      sKeys.put("layout/fragment_lw_webview_0", R.layout.fragment_lw_webview);
      sKeys.put("layout/fragment_me_2_0", R.layout.fragment_me_2);
      sKeys.put("layout/fragment_message_promotions_0", R.layout.fragment_message_promotions);
      sKeys.put("layout/fragment_my_coupons_0", R.layout.fragment_my_coupons);
      sKeys.put("layout/fragment_out_of_stock_0", R.layout.fragment_out_of_stock);
      sKeys.put("layout/fragment_password_0", R.layout.fragment_password);
      sKeys.put("layout/fragment_payment_coupons_list_0", R.layout.fragment_payment_coupons_list);
      sKeys.put("layout/fragment_payment_failed_0", R.layout.fragment_payment_failed);
      sKeys.put("layout/fragment_payment_give_0", R.layout.fragment_payment_give);
      sKeys.put("layout/fragment_payment_processing_0", R.layout.fragment_payment_processing);
      sKeys.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
      sKeys.put("layout/fragment_product_list_2_0", R.layout.fragment_product_list_2);
      sKeys.put("layout/fragment_product_review_list_0", R.layout.fragment_product_review_list);
      sKeys.put("layout/fragment_recommendation_column_0", R.layout.fragment_recommendation_column);
      sKeys.put("layout/fragment_region_list_0", R.layout.fragment_region_list);
      sKeys.put("layout/fragment_region_tree_0", R.layout.fragment_region_tree);
      sKeys.put("layout/fragment_region_tree_selection_0", R.layout.fragment_region_tree_selection);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_reviewed_list_0", R.layout.fragment_reviewed_list);
      sKeys.put("layout/fragment_reviews_0", R.layout.fragment_reviews);
      sKeys.put("layout/fragment_shopping_cart_0", R.layout.fragment_shopping_cart);
      sKeys.put("layout/fragment_smart_shopping_cart_0", R.layout.fragment_smart_shopping_cart);
      sKeys.put("layout/fragment_splash_ads_0", R.layout.fragment_splash_ads);
      sKeys.put("layout/fragment_subtitle_dialog_0", R.layout.fragment_subtitle_dialog);
      sKeys.put("layout/fragment_super_ads_0", R.layout.fragment_super_ads);
      sKeys.put("layout/fragment_super_ads_page_0", R.layout.fragment_super_ads_page);
      sKeys.put("layout/fragment_support_detail_0", R.layout.fragment_support_detail);
      sKeys.put("layout/fragment_support_email_tips_0", R.layout.fragment_support_email_tips);
      sKeys.put("layout/fragment_support_home_0", R.layout.fragment_support_home);
      sKeys.put("layout/fragment_support_list_0", R.layout.fragment_support_list);
      sKeys.put("layout/fragment_switch_currency_0", R.layout.fragment_switch_currency);
      sKeys.put("layout/fragment_switch_currency_tips_0", R.layout.fragment_switch_currency_tips);
      sKeys.put("layout/fragment_tab_0", R.layout.fragment_tab);
      sKeys.put("layout/fragment_ticket_0", R.layout.fragment_ticket);
      sKeys.put("layout/fragment_tips_normal_0", R.layout.fragment_tips_normal);
      sKeys.put("layout/fragment_user_preference_guide_0", R.layout.fragment_user_preference_guide);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/fragment_vip_desc_0", R.layout.fragment_vip_desc);
      sKeys.put("layout/fragment_vip_reward_0", R.layout.fragment_vip_reward);
      sKeys.put("layout/fragment_vip_right_0", R.layout.fragment_vip_right);
      sKeys.put("layout/fragment_waiting_review_0", R.layout.fragment_waiting_review);
      sKeys.put("layout/fragment_wish_list_0", R.layout.fragment_wish_list);
      sKeys.put("layout/fragment_writing_review_0", R.layout.fragment_writing_review);
      // The key keeps the name framgnet_post_review_success as used in the tag check of
      // internalGetViewDataBinding2, so the two resolve to the same layout.
      sKeys.put("layout/framgnet_post_review_success_0", R.layout.framgnet_post_review_success);
      sKeys.put("layout/header_review_tips_0", R.layout.header_review_tips);
      sKeys.put("layout/homerecycle_item_three_advertising_0", R.layout.homerecycle_item_three_advertising);
      sKeys.put("layout/icon_list_item_0", R.layout.icon_list_item);
      sKeys.put("layout/image_item_0", R.layout.image_item);
      sKeys.put("layout/image_item_2_0", R.layout.image_item_2);
      sKeys.put("layout/include_ticket_content_0", R.layout.include_ticket_content);
      sKeys.put("layout/indicator_rectangle_0", R.layout.indicator_rectangle);
      sKeys.put("layout/item_billing_address_0", R.layout.item_billing_address);
      sKeys.put("layout/item_center_content_0", R.layout.item_center_content);
      sKeys.put("layout/item_center_title_0", R.layout.item_center_title);
      sKeys.put("layout/item_currency_0", R.layout.item_currency);
      sKeys.put("layout/item_interesting_category_0", R.layout.item_interesting_category);
      sKeys.put("layout/item_level_desc_0", R.layout.item_level_desc);
      sKeys.put("layout/item_level_desc_title_0", R.layout.item_level_desc_title);
      sKeys.put("layout/item_lw_topic_0", R.layout.item_lw_topic);
      sKeys.put("layout/item_order_notification_status_0", R.layout.item_order_notification_status);
      sKeys.put("layout/item_out_of_stock_0", R.layout.item_out_of_stock);
      sKeys.put("layout/item_points_detail_0", R.layout.item_points_detail);
      sKeys.put("layout/item_predication_place_0", R.layout.item_predication_place);
      sKeys.put("layout/item_product_banner_image_0", R.layout.item_product_banner_image);
      sKeys.put("layout/item_product_banner_image_solo_0", R.layout.item_product_banner_image_solo);
      sKeys.put("layout/item_region_0", R.layout.item_region);
      sKeys.put("layout/item_region_tree_node_0", R.layout.item_region_tree_node);
      sKeys.put("layout/item_simple_title_0", R.layout.item_simple_title);
      sKeys.put("layout/item_vip_level_0", R.layout.item_vip_level);
      sKeys.put("layout/item_vip_right_4_icons_0", R.layout.item_vip_right_4_icons);
      sKeys.put("layout/layout_order_empty_0", R.layout.layout_order_empty);
      sKeys.put("layout/lw_view_afterpay_messaging_0", R.layout.lw_view_afterpay_messaging);
      sKeys.put("layout/missing_coupon_tips_0", R.layout.missing_coupon_tips);
      sKeys.put("layout/model_summary_0", R.layout.model_summary);
      sKeys.put("layout/order_item_address_0", R.layout.order_item_address);
      sKeys.put("layout/order_item_head_0", R.layout.order_item_head);
      sKeys.put("layout/order_item_information_0", R.layout.order_item_information);
      sKeys.put("layout/order_item_product_0", R.layout.order_item_product);
      sKeys.put("layout/order_item_summary_0", R.layout.order_item_summary);
      sKeys.put("layout/order_item_track_0", R.layout.order_item_track);
      sKeys.put("layout/order_summary_item_0", R.layout.order_summary_item);
      sKeys.put("layout/orders_to_be_review_0", R.layout.orders_to_be_review);
      sKeys.put("layout/payment_messaging_dialog_0", R.layout.payment_messaging_dialog);
      sKeys.put("layout/photo_show_item_0", R.layout.photo_show_item);
      sKeys.put("layout/preparing_photo_search_0", R.layout.preparing_photo_search);
      sKeys.put("layout/product_detail_content_0", R.layout.product_detail_content);
      sKeys.put("layout/product_detail_content_test_style_0", R.layout.product_detail_content_test_style);
      sKeys.put("layout/product_to_be_review_0", R.layout.product_to_be_review);
      sKeys.put("layout/products_list_empty_0", R.layout.products_list_empty);
      sKeys.put("layout/public_recycler_refresh_0", R.layout.public_recycler_refresh);
      sKeys.put("layout/quick_search_result_0", R.layout.quick_search_result);
      sKeys.put("layout/rating_summary_0", R.layout.rating_summary);
      sKeys.put("layout/review_list_empty_0", R.layout.review_list_empty);
      sKeys.put("layout/reviewed_item_0", R.layout.reviewed_item);
      sKeys.put("layout/reviewed_item_2_0", R.layout.reviewed_item_2);
      sKeys.put("layout/searching_loading_0", R.layout.searching_loading);
      sKeys.put("layout/searchrecycle_product_color_item_0", R.layout.searchrecycle_product_color_item);
      sKeys.put("layout/searchrecycler_item_product_0", R.layout.searchrecycler_item_product);
      sKeys.put("layout/shopping_cart_empty_0", R.layout.shopping_cart_empty);
      sKeys.put("layout/shopping_cart_footer_0", R.layout.shopping_cart_footer);
      sKeys.put("layout/shopping_cart_list_0", R.layout.shopping_cart_list);
      sKeys.put("layout/shopping_cart_list_out_of_stock_0", R.layout.shopping_cart_list_out_of_stock);
      sKeys.put("layout/shopping_cart_list_sold_out_0", R.layout.shopping_cart_list_sold_out);
      sKeys.put("layout/shopping_group_0", R.layout.shopping_group);
      sKeys.put("layout/shopping_image_label_0", R.layout.shopping_image_label);
      sKeys.put("layout/shopping_item_0", R.layout.shopping_item);
      sKeys.put("layout/shopping_item_2_0", R.layout.shopping_item_2);
      sKeys.put("layout/shopping_item_sold_out_0", R.layout.shopping_item_sold_out);
      sKeys.put("layout/shopping_text_label_0", R.layout.shopping_text_label);
      sKeys.put("layout/support_contact_us_0", R.layout.support_contact_us);
      // "layout/view_goods_ad_spaces_0" resolves to R.layout.view_goods_ad_spaces, the one id that
      // both getDataBinder overloads can build a binding for.
      sKeys.put("layout/view_goods_ad_spaces_0", R.layout.view_goods_ad_spaces);
      sKeys.put("layout/view_lovely_loading_0", R.layout.view_lovely_loading);
      sKeys.put("layout/view_payment_failed_0", R.layout.view_payment_failed);
      sKeys.put("layout/view_payment_success_0", R.layout.view_payment_success);
      sKeys.put("layout/view_place_predication_0", R.layout.view_place_predication);
      sKeys.put("layout/view_quick_purchase_0", R.layout.view_quick_purchase);
      sKeys.put("layout/view_shipping_delay_tips_0", R.layout.view_shipping_delay_tips);
      sKeys.put("layout/view_sticky_header_0", R.layout.view_sticky_header);
      sKeys.put("layout/view_three_adspaces_0", R.layout.view_three_adspaces);
      sKeys.put("layout/view_to_rate_lw_0", R.layout.view_to_rate_lw);
      sKeys.put("layout/vip_card_0", R.layout.vip_card);
      // Last of the 199 keys. Any other string, including one that differs only in its "_0"
      // suffix, resolves to 0 through getLayoutId.
      sKeys.put("layout/wishrecycler_item_0", R.layout.wishrecycler_item);
    }
  }
}
