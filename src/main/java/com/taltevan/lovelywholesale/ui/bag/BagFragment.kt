/*
 * Wraps ShoppingCartFragment in a container page titled Shopping Bag and adds a wishlist link to
 * the header. Clicking the link logs a button click and asks UsersLander to log in if needed. Its
 * callback fires a popup-trigger event unless the value is -1, then opens WishListActivity. Each
 * time the fragment is shown again, it sends the popup-trigger, GA page, VIP level-up and
 * page-view events in that order. Analytics calls arriving through AppAnalyticsDataSource are
 * forwarded to one PageAnalyticsRepository, whose pageType also tags the direct AppAnalytics
 * calls.
 */
package com.taltevan.lovelywholesale.ui.bag

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.analytics.repository.PageAnalyticsRepository
import com.taltevan.lovelywholesale.newversion.basic.ContainerFragment
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.shopping.ShoppingCartFragment
import com.taltevan.lovelywholesale.newversion.users.UsersLander
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.newversion.vip.VipNotificationManager
import com.taltevan.lovelywholesale.ui.member.child.WishListActivity
import com.qmuiteam.qmui.kotlin.onClick
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle

@SensorsDataFragmentTitle(title = "Cart")
class BagFragment : ContainerFragment(), AppAnalyticsDataSource {

  companion object {
    fun newInstance(): BagFragment {
      return BagFragment()
    }
  }

  /**
   * The first argument becomes the pageType used for the button-click, VIP and page-view calls.
   */
  private val analytics = PageAnalyticsRepository("购物车", "")

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Back navigation is disabled only when the host activity is MainActivity; any other host
    // keeps it.
    disableGoBack(requireActivity() is MainActivity)
    setPageTitle("Shopping Bag")
    // If inflateRightView returns null, no wishlist link or click handler is set up.
    inflateRightView(R.layout.item_text_wishlist)?.run {
      onClick {
        UsersLander.instance.loginIfNeeded(requireContext()) {
          // A callback value of -1 skips the popup-trigger event, but the wishlist still opens.
          if (it != -1) {
            trackPopupTrigger()
          }
          startActivity(Intent(activity, WishListActivity::class.java))
        }
        // The wishlist button click is logged on every tap, whatever the login outcome.
        AppAnalytics.logButtonClick(analytics.pageType, "top_text_wishlist")
      }
    }
  }

  override fun logAppButtonClick(buttonName: String) {
    analytics.logAppButtonClick(buttonName)
  }

  override fun logAppBannerClick(ad: ColorfulAd) {
    analytics.logAppBannerClick(ad)
  }

  override fun logAppProductFlowClick(
    positionName: String,
    goodsId: String,
    categoryId: String?,
    rank: Int,
    productName: String,
    sku: String?,
    isWaterFallFlow: Boolean?,
    categoryName: String?,
    pageCategory: String?,
    productSN: String?,
    gaListName: String?,
    page: String
  ) {
    analytics.logAppProductFlowClick(positionName, goodsId, categoryId, rank, productName, sku, isWaterFallFlow,
        categoryName, pageCategory, productSN, gaListName, page)
  }

  override fun onCreateFragment(): Fragment {
    return ShoppingCartFragment()
  }

  /**
   * This runs only when the hidden state changes, so these events fire when the page is shown
   * again after being hidden.
   */
  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    if (!hidden) {
      trackPopupTrigger()
      trackGaPage()
      popVipUp()
      logPageView()
    }
  }

  private fun popVipUp() {
    VipNotificationManager.instance.ifVipLevelUp(requireActivity(), analytics.pageType)
  }

  private fun trackGaPage() {
    AppAnalytics.gaTrackPage(requireContext(), "Cart", javaClass.name)
  }

  private fun logPageView() {
    AppAnalytics.trackPageView(analytics.pageType, null)
  }

  internal fun trackPopupTrigger() {
    AppAnalytics.trackPopupTrigger("Bag", UsersManager.instance.isNewRegister())
  }

}
