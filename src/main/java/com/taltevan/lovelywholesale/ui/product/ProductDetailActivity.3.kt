package com.taltevan.lovelywholesale.ui.product

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.request.repeatCount
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.tabs.TabLayout
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.ProductDescriptionAdapter
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ProductDetailContentBinding
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.products.data.LWProductDetails
import com.taltevan.lovelywholesale.newversion.products.data.LWProductInfo
import com.taltevan.lovelywholesale.newversion.shopping.repository.ShoppingCartRepository
import com.taltevan.lovelywholesale.newversion.users.UsersLander
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.ui.bag.BagActivity
import com.taltevan.lovelywholesale.ui.product.repository.ShareRepository
import com.taltevan.lovelywholesale.utils.setQBadgeView
import com.taltevan.lovelywholesale.view.RecycleViewDivider
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import q.rorbin.badgeview.QBadgeView

class ProductDetailActivity : BaseActivity<NoViewModel, ProductDetailContentBinding>(), View.OnClickListener {

    companion object

    var productDetail: LWProductDetails? = null
        private set
    private var mMaterialDialog: MaterialDialog? = null

    private lateinit var mDescriptionAdapter: ProductDescriptionAdapter
    private lateinit var shareRepository: ShareRepository
    private lateinit var shareFragment: ShareDialogFragment
    private var isTabToScroll = false
    private lateinit var onTabSelectedListener: TabLayout.OnTabSelectedListener
    private var reviewsTab: TabLayout.Tab? = null

    private fun setTabSelectedListenerEnable(enable: Boolean) {
        val tab = bindingView.topTabLayout
        if (enable) {
            tab.addOnTabSelectedListener(onTabSelectedListener)
        } else {
            tab.removeOnTabSelectedListener(onTabSelectedListener)
        }
    }

    private fun setReviewTabEnable(enable: Boolean) {
        val tab = bindingView.topTabLayout
        // The reviews tab is built once and reused, so removing and re-adding it keeps the same
        // Tab object.
        if (reviewsTab == null) {
            val newTab = tab.newTab()
            newTab.text = getString(R.string.reviewsTab)
            reviewsTab = newTab
        }
        val reviewsTabNotNull = reviewsTab ?: return
        val count = tab.tabCount
        // The count checks make this idempotent: the tab is only inserted at index 1 when absent
        // (2 tabs) and only removed when present (3 tabs).
        if (enable && count == 2) {
            tab.addTab(reviewsTabNotNull, 1)
        } else if (!enable && count == 3) {
            tab.removeTabAt(1)
        }
    }

    // Keeps the selected tab in sync with the scroll position without triggering the tab listener
    private fun onScrollListener(activity: ProductDetailActivity, view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Skip syncing while a scroll started by a tab tap is in progress, so intermediate
        // positions do not reselect other tabs.
        if (activity.isTabToScroll) {
            return
        }
        val tab = activity.bindingView.topTabLayout
        val includeRatingSummary = activity.bindingView.includeRatingSummary.root
        val textLike = activity.bindingView.textLike
        val heightRatingSummary = includeRatingSummary.top
        val heightTabDesc = textLike.top
        // With three tabs the index goes 2, 1 or 0; with only two (no reviews tab) tabCount - 2 is
        // 0, so the rating-summary zone and the top both select the first tab.
        val index = if (scrollY >= heightTabDesc) {
            tab.tabCount - 1
        } else if (scrollY >= heightRatingSummary) {
            tab.tabCount - 2
        } else {
            0
        }
        val tabIndex = tab.getTabAt(index)
        // Returning when the tab is already selected avoids detaching and re-attaching the
        // listener on every scroll event.
        if (tabIndex == null || tabIndex.isSelected) return
        // Detach the listener while selecting so a tab change caused by scrolling does not run the
        // tab-selected handler again; it is re-attached right after.
        activity.setTabSelectedListenerEnable(false)
        tab.selectTab(tabIndex)
        activity.setTabSelectedListenerEnable(true)
    }

    private fun getShareResult() {
        lifecycleScope.launchWhenResumed {
            try {
                val result = shareRepository.getShareConfig()
                if (result.switch) {
                    bindingView.shareIv.load(R.mipmap.ic_sharing_gift_2) {
                        // repeatCount(0) plays the animated image once instead of looping.
                        repeatCount(0)
                    }
                }
                shareFragment.setSharingSwitchResult(result)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun generateInviteLinks(productInfo: LWProductInfo) {
        lifecycleScope.launchWhenResumed {
            try {
                // A missing goods name is sent as an empty string, and the image is null when
                // there are no pictures.
                val generateInviteLinks = shareRepository.generateInviteLinks(this@ProductDetailActivity, productInfo.details.goodsId, productInfo.details.goodsName ?: "", productDetail?.picturesImg?.firstOrNull()?.theImage(), false)
                shareFragment.addItem(generateInviteLinks)
            } catch (e: Exception) {
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.img_back -> {
                finish()
            }
            R.id.cl_pro_description -> {
                mMaterialDialog = MaterialDialog(this, BottomSheet(LayoutMode.MATCH_PARENT)).apply {
                    customView(
                            R.layout.dialog_product_description,
                            scrollable = false,
                            horizontalPadding = true
                    )
                    show()
                }
                val recyclerView = mMaterialDialog!!.view.findViewById<RecyclerView>(R.id.recyclerViewDescription)
                recyclerView.apply {
                    layoutManager = LinearLayoutManager(this@ProductDetailActivity, LinearLayoutManager.VERTICAL, false)
                    addItemDecoration(RecycleViewDivider(this@ProductDetailActivity, LinearLayoutManager.HORIZONTAL, 1, R.color.dividerColor))
                    adapter = mDescriptionAdapter
                }
                // The adapter is shared across dialog openings and is refilled each time; a null
                // description list is passed through as null.
                mDescriptionAdapter.setNewData(productDetail?.productDescription?.toMutableList())
                // The close button exists only in the dialog, so it is wired here each time the
                // dialog is built.
                mMaterialDialog!!.view.findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
            }
            // Only reachable after the dialog above was created, which is when this listener is
            // set.
            R.id.iv_close -> mMaterialDialog!!.dismiss()
            R.id.collection_iv -> {
                val box = v as? CheckBox
                // When loginIfNeeded returns false and the view is a CheckBox, its check is
                // undone; the wish-list add then runs from the login callback instead.
                if (!UsersLander.getInstance().loginIfNeeded(this) { loginResult ->
                            bindingView.loginGuideGroup.visibility = View.GONE
                            bindingView.dividerPrice.visibility = if (bindingView.vipDescLayout.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                            // A popup-trigger event is only tracked when the login result is 1.
                            if (loginResult == 1) {
                                AppAnalytics.trackPopupTrigger("ProductDetail", UsersManager.getInstance().isNewRegister())
                            }
                            addWishList()
                        } && box != null
                ) box.isChecked = false
            }
            R.id.cart_number_iv -> {
                startActivity(Intent(this, BagActivity::class.java))
            }
        }
        // Runs after every branch, including ids not handled above, so each click is reported
        // once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private var carNumQqBadgeView: QBadgeView? = null

    private fun getCartNumber() {
        lifecycleScope.launchWhenResumed {
            try {
                val result = ShoppingCartRepository(ApiService.getInstance()).getCartNumber()
                // The badge view is created on the first result only; later results just update
                // its number.
                if (carNumQqBadgeView == null) {
                    carNumQqBadgeView = setQBadgeView(bindingView.cartNumberIv, result)
                } else {
                    carNumQqBadgeView?.setBadgeNumber(result)
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun selectTab(position: Int) {
        val tab = bindingView.topTabLayout
        val tabAt = tab.getTabAt(position)
        // The listener is attached before selecting, so unlike the scroll path, this selection
        // does reach onTabSelectedListener.
        setTabSelectedListenerEnable(true)
        tab.selectTab(tabAt)
    }

    fun selectLastTab() {
        val tab = bindingView.topTabLayout
        // The last tab is the description section whether or not the reviews tab is present.
        selectTab(tab.tabCount - 1)
    }

}
