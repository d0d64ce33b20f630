/*
 * Builds the member "personal center" screen: it wires click handlers, sets up a two-tab pager,
 * and fills the profile, asset counters, order badges, ads, order-status carousel and sign-up
 * guide. Every time the screen resumes or is unhidden, fetchUserCenterInfo first resets the views
 * through updateUI and then starts several independent coroutines. Each coroutine is tied to the
 * view lifecycle with launchWhenResumed and writes back through the nullable bindingView. Entries
 * that need an account go through UsersLander.loginIfNeeded and act on the Int passed to its
 * callback. A one-time guide popup is shown after first layout, and the analytics callbacks are
 * forwarded to the page's PageAnalyticsRepository.
 */
package com.taltevan.lovelywholesale.ui.member

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.material.tabs.TabLayout
import com.taltevan.lovelywholesale.App
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.compose.order.OrderListActivity
import com.taltevan.lovelywholesale.compose.order.OrderStatus
import com.taltevan.lovelywholesale.compose.shopping.returns.repository.ReturnRepository
import com.taltevan.lovelywholesale.databinding.FragmentMe2Binding
import com.taltevan.lovelywholesale.newversion.AppUtil
import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsRemoteDataSource
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.analytics.repository.PageAnalyticsRepository
import com.taltevan.lovelywholesale.newversion.comment.ReviewsActivity
import com.taltevan.lovelywholesale.newversion.comment.repository.ReviewRepository
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.config.data.remote.GuideMessage
import com.taltevan.lovelywholesale.newversion.coupons.CouponsResultContract
import com.taltevan.lovelywholesale.newversion.coupons.MyPointsActivity
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.CouponContractReq
import com.taltevan.lovelywholesale.newversion.coupons.data.wrapper.CouponResult
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.home.widget.ImageBigBannerView2
import com.taltevan.lovelywholesale.newversion.home.widget.endlessrecycler.OnEndlessPageChangedListener
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.net.ApiServiceV2
import com.taltevan.lovelywholesale.newversion.shopping.OrderStatusNotificationAdapter
import com.taltevan.lovelywholesale.newversion.support.LWServiceCenterHelper
import com.taltevan.lovelywholesale.newversion.users.User
import com.taltevan.lovelywholesale.newversion.users.UserCenterInfo
import com.taltevan.lovelywholesale.newversion.users.UsersLander
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.newversion.vip.VipActivity
import com.taltevan.lovelywholesale.newversion.vip.VipNotificationManager
import com.taltevan.lovelywholesale.ui.guide.GuidePopupWindow
import com.taltevan.lovelywholesale.ui.guide.HighlightedCircle
import com.taltevan.lovelywholesale.ui.member.child.BalanceActivity
import com.taltevan.lovelywholesale.ui.member.child.SettingActivity
import com.taltevan.lovelywholesale.ui.member.child.UserInfoActivity
import com.taltevan.lovelywholesale.ui.member.child.WishListActivity
import com.taltevan.lovelywholesale.utils.SPrefUtil
import com.qmuiteam.qmui.kotlin.onClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import dagger.hilt.android.AndroidEntryPoint
import q.rorbin.badgeview.DisplayUtil
import javax.inject.Inject
import kotlin.math.pow
import kotlin.math.sqrt

@SensorsDataFragmentTitle(title = "Personal Center")
@AndroidEntryPoint
class MyFragment : Hilt_MyFragment(), View.OnClickListener, AppAnalyticsDataSource {
    /**
     * Page analytics holder. Its pageType tags button logs, pager child fragments and the VIP
     * level-up check.
     */
    val analytics = PageAnalyticsRepository("个人中心", "")
    /**
     * Set by updateUserCenterInfo with the latest server snapshot. mCurrency is read from the same
     * item's assets.
     */
    private var mUserCenterInfo: UserCenterInfo? = null
    private var mCurrency: String? = null
    private val reviewRepository = ReviewRepository(ApiService.instance)
    /**
     * Cached sign-up guide config. It is fetched once by getGuideMessage and then reused on later
     * resumes, so the config call is not repeated.
     */
    private var guideMessage: GuideMessage? = null
    @Inject
    lateinit var returnRepository: ReturnRepository
    @Inject
    lateinit var adsRepository: AdsRemoteDataSource
    /**
     * Returns the layout resource this fragment inflates, fragment_me_2.
     */
    override fun setContent(): Int {
        return R.layout.fragment_me_2
    }

    /**
     * Attaches one shared listener (this.onClick) to most entries. The return, VIP-card and
     * guide-popup views get their own lambdas instead. The pager and guide are configured here
     * because they depend on the created view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showContentView()
        showUserCenterBanner()
        bindingView!!.guideMessageBg.setOnClickListener(this)
        bindingView!!.avatarIv.setOnClickListener(this)
        bindingView!!.loginTv.setOnClickListener(this)
        bindingView!!.customerServiceIv.setOnClickListener(this)
        bindingView!!.viewMoreOrders.setOnClickListener(this)
        bindingView!!.myUnpaidIv.setOnClickListener(this)
        bindingView!!.myPreparingIv.setOnClickListener(this)
        bindingView!!.myShippedIv.setOnClickListener(this)
        bindingView!!.myReviewsIv.setOnClickListener(this)
        // Handled inline rather than in onClick. Unlike most login-gated entries, this one does
        // not hide guideMessage, and it passes the login result straight to OpenReturnRefundList.
        bindingView?.myReturnIv?.onClick {
            // In the login callback, a result of -1 skips popup tracking; as for the other
            // entries, a result of 1 opens nothing.
            UsersLander.instance.loginIfNeeded(this) { loggedIn: Int ->
                if (loggedIn != -1) {
                    trackPopupTrigger()
                }
                if (loggedIn != 1) {
                    OpenReturnRefundList(this@MyFragment).invoke(loggedIn)
                }
            }
        }
        bindingView!!.settingIv.setOnClickListener(this)
        bindingView!!.myBalance.setOnClickListener(this)
        bindingView!!.myBalanceDesc.setOnClickListener(this)
        bindingView!!.myPoints.setOnClickListener(this)
        bindingView!!.myPointsDesc.setOnClickListener(this)
        bindingView!!.myWishList.setOnClickListener(this)
        bindingView!!.myWishListDesc.setOnClickListener(this)
        bindingView!!.myCoupons.setOnClickListener(this)
        bindingView!!.myCouponsDesc.setOnClickListener(this)
        // Uses the inner FragmentPagerAdapter below, backed by childFragmentManager. The tab count
        // and titles come from mTitles.
        val fragmentAdapter = FragmentPagerAdapter(childFragmentManager)
        bindingView!!.viewPager.adapter = fragmentAdapter
        bindingView!!.tabLayout.setupWithViewPager(bindingView!!.viewPager)
        bindingView!!.tabLayout.addOnTabSelectedListener(Listener())
        // Pager height is the screen height minus two action-bar heights. For example, App.h 2000
        // with a 150px action bar gives 1700px.
        val pagerHeight: Int = App.h - with(AppUtil) { requireActivity().getActionBarSize() } * 2
        bindingView!!.viewPager.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = pagerHeight
        }

        // The button click is logged immediately after loginIfNeeded is called, not inside its
        // callback. It is logged whatever the login result.
        bindingView!!.vipCard.onClick {
            UsersLander.instance.loginIfNeeded(this) { loggedIn: Int ->
                if (loggedIn != -1) {
                    trackPopupTrigger()
                }
                if (loggedIn != 1) {
                    VipActivity.launch(requireActivity())
                }
            }
            AppAnalytics.logButtonClick(analytics.pageType,"center_image_vipEntrance")
        }
        // Posted so that shippedLayer has been laid out and its width, height and window location
        // are real values when the highlight is measured. It bails out if the fragment is no
        // longer visible by then.
        view.post {
            if (!isVisible) return@post
            val context: Context = bindingView!!.myBalanceDesc.context
            // One-time guide. The flag is written before the popup is built, so even if showing
            // fails, the guide will not be attempted again.
            if (!SPrefUtil.getSharedPref(context).getBoolean("GUIDE_DISABLE_DELIVERY_STATUS", false)) {
                SPrefUtil.getSharedPref(context).edit().putBoolean("GUIDE_DISABLE_DELIVERY_STATUS", true)
                    .apply()
                val location = IntArray(2)
                bindingView!!.shippedLayer.getLocationInWindow(location)
                val popupWindow = GuidePopupWindow(view.context)
                // The radius is half the layer's diagonal, so the circle covers the whole
                // rectangle. Each half-size uses integer division first. For example, 200x100
                // gives sqrt(100² + 50²) ≈ 111.8, truncated to 111.
                val highlightRadius =
                    sqrt(
                        (bindingView!!.shippedLayer.width / 2).toDouble().pow(2.0) + (bindingView!!.shippedLayer.height / 2).toDouble()
                            .pow(2.0)
                    ).toInt()  //最大值
                // The centre is the layer's window-relative top-left from getLocationInWindow plus
                // half its width and height.
                val highlightedCircle = HighlightedCircle(
                    location[0] + bindingView!!.shippedLayer.width / 2,
                    location[1] + bindingView!!.shippedLayer.height / 2,
                    highlightRadius
                )
                popupWindow.addShape(highlightedCircle)
                popupWindow.enableTouchDismiss(false)

                val guideShipped = LayoutInflater.from(bindingView!!.myReviewsIv.context)
                    .inflate(R.layout.guide_shipped, null)
                val layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
                // The guide's own button is the way out, because touch-dismiss is turned off just
                // above.
                guideShipped.findViewById<View>(R.id.guideGetButton).onClick {
                    popupWindow.dismiss()
                }
                // Guide content is added with offsets 0 and -5 relative to the anchored shape.
                popupWindow.addGuideView(
                    guideShipped,
                    layoutParams,
                    0,
                    -5
                )
                popupWindow.show(bindingView!!.shippedLayer)

                val ivX = highlightedCircle.x //圆心x
                // The guide bubble width is taken as 42% of the screen width. The margin shifts it
                // so that its centre sits under the circle centre, with a 10dp allowance.
                val contentWidth = App.w.toDouble() * (0.42)
                // Worked example with App.w 1080, ivX 540 and 10dp of about 30px: 1080 - 540 -
                // 226.8 - 30 = 283.2, so marginEnd becomes 283. With ivX 900 the result is -76.8,
                // which truncates to -76 and becomes marginStart 76.
                val margin = App.w - ivX - (contentWidth / 2) - DisplayUtil.dp2px(context, 10F)
                val guideBg = guideShipped.findViewById<View>(R.id.guideBg)
                val guideBgLayoutParams = guideBg.layoutParams
                // A margin of exactly 0 changes neither side. The margins are only applied when
                // the bubble's parent is a ConstraintLayout.
                if (guideBgLayoutParams is ConstraintLayout.LayoutParams) {
                    if (margin > 0) {
                        guideBgLayoutParams.marginEnd = margin.toInt()
                    } else if (margin < 0) {
                        guideBgLayoutParams.marginStart = -margin.toInt()
                    }
                }
            }
        }

        // Fires on every view creation, separately from the resume and unhide paths.
        trackPopupTrigger()
    }

    /**
     * Shows the review-points tip when the server returns non-empty reviewPoints. It hides the
     * icon, tip and layer together otherwise. Any failure is printed and leaves the current
     * visibility untouched.
     */
    private suspend fun displayReviewsGiftAnimation() {
        try {
            val tips = reviewRepository.getOrdersToBeReviewTips()
            val reviewPoints = tips.reviewPoints
            // One visibility value drives all three views, so they never disagree.
            val visible = if (reviewPoints.isNullOrEmpty()) View.GONE else View.VISIBLE
            bindingView?.leftIcon?.visibility = visible
            bindingView?.pointsTips?.visibility = visible
            bindingView?.reviewPointsTipsLayer?.visibility = visible
            if (!reviewPoints.isNullOrEmpty()) {
                // reviewPoints is rendered as HTML with legacy mode. The coin icon is loaded into
                // leftIcon only in this branch.
                bindingView?.pointsTips?.text =
                    HtmlCompat.fromHtml(tips.reviewPoints ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                bindingView?.leftIcon?.let {
                    Coil.imageLoader(it.context).enqueue(
                        ImageRequest.Builder(it.context)
                            .data(R.mipmap.ic_review_coin)
                            .target(it)
                            .build()
                    )
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Loads the order-status notifications into the endless carousel. When signed out, or on any
     * exception, the list becomes null and the carousel is hidden and stopped.
     */
    private fun getOrderNotifications() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            val notifications = try {
                if (!UsersManager.instance.isSigned) {
                    null
                } else {
                    ApiServiceV2.instance.getOrderStatusNotifications().getDataOrException().list
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (notifications.isNullOrEmpty()) {
                bindingView?.shippingProduct?.visibility = View.GONE
                bindingView?.pageTips?.visibility = View.GONE
                // cancel stops a carousel left running by an earlier resume when the list is now
                // empty.
                bindingView?.shippingProduct?.cancel()
            } else {
                bindingView?.shippingProduct?.visibility = View.VISIBLE
                // The "x/y" pager indicator only appears when there is more than one notification
                // to page through.
                bindingView?.pageTips?.visibility = if (notifications.size > 1) View.VISIBLE else View.GONE
                // A new adapter is built on each call. Every item opens the full order list,
                // without a status filter.
                val adapter = OrderStatusNotificationAdapter()
                bindingView?.shippingProduct?.adapter = adapter
                adapter.onItemClick { _, _ ->
                    OrderListActivity.launch(requireContext())
                }
                adapter.setNewData(notifications)
                // start gets the view lifecycle owner. The page listener then keeps pageTips in
                // step, and the initial text is set to "1/size" below because no page change has
                // fired yet.
                bindingView?.shippingProduct?.start(viewLifecycleOwner)
                bindingView?.shippingProduct?.setOnPageChangedListener(object : OnEndlessPageChangedListener {
                    override fun onPageChanged(position: Int) {
                        // Guards getString, which needs an attached fragment, against callbacks
                        // arriving after detach.
                        if (!isAdded) return
                        // The position is zero-based, so position 0 with 3 items shows "1/3".
                        bindingView?.pageTips?.text = getString(
                            R.string.x_div_y,
                            (position + 1).toString(),
                            adapter.getCurrentData().size.toString()
                        )
                    }
                })
                bindingView?.pageTips?.text = getString(R.string.x_div_y, "1", adapter.getCurrentData().size.toString())
            }
        }
    }

    /**
     * Shows the user-center ad slot only if its image actually loads. The image is fetched with
     * execute first, and only a non-null drawable makes the view visible. If it fails, the slot is
     * hidden.
     */
    private fun getAdSpace1() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                val ad = adsRepository.getUserCenterAd()
                val drawable = requireContext()
                    .imageLoader
                    .execute(ImageRequest.Builder(requireContext()).data(ad?.imageUrl).build()).drawable
                if (drawable != null) {
                    bindingView?.adSpaceView1?.visibility = View.VISIBLE
                    bindingView?.adSpaceView1?.let {
                        // The already-loaded drawable is handed to Coil, so this enqueue does not
                        // download again.
                        Coil.imageLoader(it.context).enqueue(
                            ImageRequest.Builder(it.context).data(drawable).target(it).build()
                        )
                    }
                    // The click is delegated to AdBannerClick with the loaded ad and this fragment
                    // as the analytics source.
                    bindingView?.adSpaceView1?.onClick {
                        AdBannerClick(ad, this@MyFragment)(it)
                    }
                } else {
                    bindingView?.adSpaceView1?.visibility = View.GONE
                }
            } catch (e: Exception) {

            }
        }

    }

    /**
     * Shows the top banner from the user-center banner list. It stops early on a null or empty
     * list, or when the first ad is already closed.
     */
    private fun showUserCenterBanner() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                val ads = adsRepository.getUserCenterBanner() ?: return@launchWhenResumed
                if (ads.isEmpty()) return@launchWhenResumed
                val ad: ColorfulAd = ads.first()
                // Only the first ad's closed state and countdown are checked, even though the
                // whole list is bound.
                if (ad.isClosed) return@launchWhenResumed // 已经关闭过Ad
                val banner: ImageBigBannerView2 = bindingView?.userCenterBannerView ?: return@launchWhenResumed
                banner.visibility = View.VISIBLE
                banner.setAnalytics(analytics)
                // The banner gets copies of the ads, so state it changes on them does not reach
                // the repository's objects.
                val banners: List<ColorfulAd> = ads.map { it.copy() }
                banner.bind(banners, viewLifecycleOwner)
                val remainingSeconds: Long = ad.getRemainingSeconds()
                // The first ad's remaining seconds drive the banner's countdown, scoped to the
                // view lifecycle.
                banner.explode(remainingSeconds, viewLifecycleOwner)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Resets the header to the signed-in or signed-out layout from UsersManager.currentUser alone,
     * with no network call. In every case it ends by refreshing the sign-up guide.
     */
    private fun updateUI() {
        bindingView?.let {
            val user: User? = UsersManager.instance.currentUser
            // Signed out: all counters read "0", badges and review tips are hidden, and the
            // default avatar is shown. This prevents a previous account's data from staying on
            // screen after logout.
            if (user == null) {
                it.userNameTv.visibility = View.GONE
                it.loginTv.visibility = View.VISIBLE
                it.loginUnderline.visibility = View.VISIBLE
                it.tabLayout.visibility = View.GONE
                it.viewPager.visibility = View.GONE
                it.vipIcon.visibility = View.GONE
                it.dropShipIcon.visibility = View.GONE
                it.avatarIv.setImageResource(R.mipmap.ic_avatar_default)
                it.myPoints.text = "0"
                it.myBalance.text = "0"
                it.myWishList.text = "0"
                it.myCoupons.text = "0"
                it.unpaidCount.visibility = View.GONE
                it.preparingCount.visibility = View.GONE
                it.shippedCount.visibility = View.GONE
                it.pointsTips.visibility = View.GONE
                it.leftIcon.visibility = View.GONE
                it.reviewPointsTipsLayer.visibility = View.GONE
            } else {
                it.loginTv.visibility = View.GONE
                it.loginUnderline.visibility = View.GONE
                it.userNameTv.visibility = View.VISIBLE
                // Falls back to the email when nickname is null. updateUserCenterInfo later
                // overwrites this with the server userName.
                it.userNameTv.text = user.nickname ?: user.email
                it.tabLayout.visibility = View.VISIBLE
                it.viewPager.visibility = View.VISIBLE
            }
        }
        getGuideMessage()
    }

    /**
     * Applies a server UserCenterInfo to the header, badges and asset counters. assets and
     * userInfo are force-unwrapped, so a response missing either throws here. When called from
     * fetchUserCenterInfo's coroutine, that exception is caught and updateUI runs again.
     */
    private fun updateUserCenterInfo(item: UserCenterInfo) {
        mUserCenterInfo = item
        mCurrency = item.assets!!.currency
        bindingView!!.userNameTv.text = item.userInfo!!.userName
        // Rank and drop-ship icons are loaded in order inside one coroutine. Each icon is shown
        // only if its drawable loads and the user is still signed in when it finishes.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            val drawable = requireContext()
                .imageLoader
                .execute(ImageRequest.Builder(requireContext()).data(item.userInfo.userRankIcon).build()).drawable
            bindingView?.vipIcon?.visibility = if (drawable != null && UsersManager.instance.isSigned) {
                View.VISIBLE
            } else View.GONE
            bindingView?.vipIcon?.let {
                Coil.imageLoader(it.context).enqueue(ImageRequest.Builder(it.context).data(drawable).target(it).build())
            }
            if (drawable != null) {
                bindingView?.vipIcon?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // The view's aspect ratio follows the image. For example, a 120x40 drawable
                    // gives "120:40".
                    dimensionRatio = "${drawable.intrinsicWidth}:${drawable.intrinsicHeight}"
                }
                // The click handler is installed only when the icon loaded. It hides the guide
                // message before acting on the login result.
                bindingView?.vipIcon?.onClick {
                    UsersLander.instance.loginIfNeeded(this@MyFragment) { loggedIn: Int ->
                        bindingView?.guideMessage?.visibility = View.GONE
                        if (loggedIn != -1) {
                            trackPopupTrigger()
                        }
                        if (loggedIn != 1) {
                            VipActivity.launch(requireActivity())
                        }
                    }
                }
            }

            val dropShipIcon = requireContext()
                .imageLoader
                .execute(ImageRequest.Builder(requireContext()).data(item.userInfo.userDropShipIcon).build()).drawable
            bindingView?.dropShipIcon?.visibility = if (dropShipIcon != null && UsersManager.instance.isSigned) {
                View.VISIBLE
            } else View.GONE
            bindingView?.dropShipIcon?.let {
                Coil.imageLoader(it.context).enqueue(
                    ImageRequest.Builder(it.context)
                        .data(dropShipIcon)
                        .target(it)
                        .build()
                )
            }
            if (dropShipIcon != null) {
                bindingView?.dropShipIcon?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    dimensionRatio = "${dropShipIcon.intrinsicWidth}:${dropShipIcon.intrinsicHeight}"
                }
                bindingView?.dropShipIcon?.onClick {
                    bindingView?.guideMessage?.visibility = View.GONE
                    // Delegates to DropshipClick with the same UserCenterInfo that produced the
                    // icon.
                    DropshipClick(item, this@MyFragment)(it)
                }
            }
        }
        // Avatar is circle-cropped. On load error it falls back to the default avatar.
        bindingView?.avatarIv?.let { view ->
            val userImage = item.userInfo.userImage
            Coil.imageLoader(view.context)
                .enqueue(
                    ImageRequest.Builder(view.context)
                        .data(userImage)
                        .target(view)
                        .transformations(CircleCropTransformation())
                        .error(R.mipmap.ic_avatar_default)
                        .build()
                )
        }
        // Badges update only when orderNum exists. For each count, visibility is changed only when
        // the count is non-null, and a positive count shows the badge.
        val orderNum = item.order?.orderNum
        if (orderNum != null) {
            val (unpaidCount, preparingCount, shippedCount) = orderNum
            if (unpaidCount != null) {
                bindingView?.unpaidCount?.visibility = if ((unpaidCount) > 0) View.VISIBLE else View.GONE
            }
            // Counts above 99 are capped in the text. For example, 150 displays "99+" and 42
            // displays "42".
            bindingView?.unpaidCount?.text = if ((unpaidCount ?: 0) > 99) "99+" else unpaidCount.toString()

            if (preparingCount != null) {
                bindingView?.preparingCount?.visibility = if ((preparingCount) > 0) View.VISIBLE else View.GONE
            }
            bindingView?.preparingCount?.text = if ((preparingCount ?: 0) > 99) "99+" else preparingCount.toString()

            if (shippedCount != null) {
                bindingView?.shippedCount?.visibility = if ((shippedCount) > 0) View.VISIBLE else View.GONE
            }
            bindingView?.shippedCount?.text = if ((shippedCount ?: 0) > 99) "99+" else shippedCount.toString()
        }

        // Null asset values display as 0.
        val points: Int = item.assets.points ?: 0
        bindingView?.myPoints?.text = points.toString()

        val coupons: Int = item.assets.coupons ?: 0
        bindingView?.myCoupons?.text = coupons.toString()

        val userMoney: Double = item.assets.userMoney ?: 0.0
        // A zero balance displays "0" rather than "0.0". Other values use Double.toString, so 12.5
        // shows "12.5".
        bindingView?.myBalance?.text = if (userMoney != 0.0) userMoney.toString() else "0"

        val userWishlist: Int = item.assets.userWishlist ?: 0
        bindingView?.myWishList?.text = userWishlist.toString()
    }

    /**
     * Shows the return badge when the repository reports a positive count, using the same 99+ cap.
     * A failure is printed and leaves the badge unchanged.
     */
    private fun getReturnCount() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                val count = returnRepository.getReturnOrderCount()
                bindingView?.returnCount?.visibility = if ((count) > 0) View.VISIBLE else View.GONE
                if (count > 0) {
                    bindingView?.returnCount?.text = if ((count) > 99) "99+" else count.toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Refresh entry point for resume and unhide. updateUI runs first so the header matches the
     * current sign-in state. The ad, notifications and return count are then requested whatever
     * that state. The user-center request is skipped when there is no current user.
     */
    private fun fetchUserCenterInfo() {
        updateUI()
        getAdSpace1()
        getOrderNotifications()
        getReturnCount()
        if (UsersManager.instance.currentUser == null) return
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                val userCenterInfo = UsersManager.instance.getUserCenterInfo()
                updateUserCenterInfo(userCenterInfo)
                // Runs only if updateUserCenterInfo finished without throwing.
                displayReviewsGiftAnimation()
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure the header falls back to the plain signed-in or signed-out state from
                // updateUI.
                updateUI()
            }
        }
    }

    /**
     * The sign-up guide is only for signed-out users. When signed in, both views are hidden at
     * once without touching the config.
     */
    private fun getGuideMessage() {
        if (UsersManager.instance.isSigned) {
            bindingView?.guideMessage?.visibility = View.GONE
            bindingView?.guideMessageBg?.visibility = View.GONE
        } else {
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                if (guideMessage == null) {
                    val config = ConfigManager.instance.getGuideMessage()
                    // A missing config is cached as a disabled GuideMessage, so later calls skip
                    // the fetch instead of retrying.
                    guideMessage = config?.user_center ?: GuideMessage(false)
                }
                // isSigned is checked again because sign-in can happen before the coroutine
                // resumes.
                val isOn = guideMessage?.isOn == true && !UsersManager.instance.isSigned
                bindingView?.guideMessage?.visibility = if (isOn) View.VISIBLE else View.GONE
                bindingView?.guideMessageBg?.visibility = if (isOn) View.VISIBLE else View.GONE
                bindingView?.guideMessage?.text = guideMessage?.desc
            }
        }
    }


    /**
     * view is force-unwrapped. For login-gated entries, the callback follows the same pattern: a
     * result of -1 skips popup tracking, and a result of 1 skips the navigation.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.viewMoreOrders -> {
                UsersLander.instance.loginIfNeeded(this) { loggedIn: Int ->
                    bindingView?.guideMessage?.visibility = View.GONE
                    if (loggedIn != -1) {
                        trackPopupTrigger()
                    }
                    if (loggedIn != 1) {
                        OrderListActivity.launch(requireContext())
                    }
                }
            }
            R.id.myUnpaidIv -> {
                UsersLander.instance.loginIfNeeded(this) { loggedIn: Int ->
                    bindingView?.guideMessage?.visibility = View.GONE
                    if (loggedIn != -1) {
                        trackPopupTrigger()
                    }
                    if (loggedIn != 1) {
                        OrderListActivity.launch(requireContext(), OrderStatus.Unpaid)
                    }
                }
            }
            R.id.myPreparingIv -> {
                UsersLander.instance.loginIfNeeded(this) { loggedIn: Int ->
                    bindingView?.guideMessage?.visibility = View.GONE
                    if (loggedIn != -1) {
                        trackPopupTrigger()
                    }
                    if (loggedIn != 1) {
                        OrderListActivity.launch(requireContext(), OrderStatus.Preparing)
                    }
                }
            }
            R.id.myShippedIv -> {
                UsersLander.instance.loginIfNeeded(this) { loggedIn: Int ->
                    bindingView?.guideMessage?.visibility = View.GONE
                    if (loggedIn != -1) {
                        trackPopupTrigger()
                    }
                    if (loggedIn != 1) {
                        OrderListActivity.launch(requireContext(), OrderStatus.Shipped)
                    }
                }
            }
            R.id.myBalance,
            R.id.myBalanceDesc -> {
                UsersLander.instance.loginIfNeeded(this) { loggedIn: Int ->
                    bindingView?.guideMessage?.visibility = View.GONE
                    if (loggedIn != -1) {
                        trackPopupTrigger()
                    }
                    if (loggedIn != 1)
                        startActivity(Intent(activity, BalanceActivity::class.java))
                }
            }
            R.id.myPoints,
            R.id.myPointsDesc -> {
                UsersLander.instance.loginIfNeeded(this) { loggedIn: Int ->
                    bindingView?.guideMessage?.visibility = View.GONE
                    if (loggedIn != -1) {
                        trackPopupTrigger()
                    }
                    if (loggedIn != 1) {
                        startActivity(Intent(requireContext(), MyPointsActivity::class.java))
                    }
                }
                AppAnalytics.logButtonClick(analytics.pageType,"top_text_points")
            }
            R.id.myWishList,
            R.id.myWishListDesc -> {
                UsersLander.instance.loginIfNeeded(this) { loggedIn: Int ->
                    bindingView?.guideMessage?.visibility = View.GONE
                    if (loggedIn != -1) {
                        trackPopupTrigger()
                    }
                    if (loggedIn != 1)
                        startActivity(Intent(activity, WishListActivity::class.java))
                }
            }
            R.id.myCoupons, R.id.myCouponsDesc -> {
                UsersLander.instance.loginIfNeeded(this) { loggedIn: Int ->
                    bindingView?.guideMessage?.visibility = View.GONE
                    if (loggedIn != -1) {
                        trackPopupTrigger()
                    }
                    if (loggedIn != 1) {
                        // Coupons open through the registered result launcher with request value
                        // 1, instead of startActivity.
                        couponsLauncher.launch(CouponContractReq(1))
                    }
                }
                AppAnalytics.logButtonClick(analytics.pageType,"center_text_Coupons")
            }
            R.id.avatarIv -> {
                // Here the Boolean returned by loginIfNeeded decides whether UserInfoActivity
                // opens. The callback only hides the guide and tracks.
                if (UsersLander.instance.loginIfNeeded(this) {
                        bindingView?.guideMessage?.visibility = View.GONE
                        if (it != -1) {
                            trackPopupTrigger()
                        }
                    }) {
                    val intent = Intent(activity, UserInfoActivity::class.java)
                    startActivity(intent)
                }
            }
            // The guide banner goes to registration rather than login, and logs its click before
            // doing so.
            R.id.guideMessageBg -> {
                analytics.logAppButtonClick("center_image_newUserCoupon")
                UsersLander.instance.registerIfNeeded(this) {
                    bindingView?.guideMessage?.visibility = View.GONE
                    if (it != -1) {
                        trackPopupTrigger()
                    }
                }
            }
            R.id.loginTv -> {
                UsersLander.instance.loginIfNeeded(this) {
                    bindingView?.guideMessage?.visibility = View.GONE
                    if (it != -1) {
                        trackPopupTrigger()
                    }
                }
                AppAnalytics.logButtonClick(analytics.pageType,"top_text_loginRegister")
            }
            // Settings and customer service open with no login check.
            R.id.settingIv -> {
                startActivity(SettingActivity.createIntent(requireContext(), null))
            }
            R.id.customerServiceIv -> {
                LWServiceCenterHelper().toServiceCenter(requireContext())
            }

            R.id.myReviewsIv -> {
                UsersLander.instance.loginIfNeeded(this) { loggedIn: Int ->
                    bindingView?.guideMessage?.visibility = View.GONE
                    if (loggedIn != -1) {
                        trackPopupTrigger()
                    }
                    if (loggedIn != 1) {
                        ReviewsActivity.launch(requireContext())
                    }
                }
                analytics.logAppButtonClick("center_button_reviews")
            }

        }
        // Runs for every click routed here, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Data is refreshed on every resume. Page tracking and the VIP level-up check run only when
     * the fragment is visible, for example not while hidden behind another tab.
     */
    override fun onResume() {
        super.onResume()
        fetchUserCenterInfo()
        if (isVisible) {
            trackGaPage()
            popVipUp()
        }
    }

    /**
     * Unhiding does not trigger onResume, so it repeats the refresh here and also tracks the popup
     * trigger, which onResume does not.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            fetchUserCenterInfo()
            trackPopupTrigger()
            trackGaPage()
            popVipUp()
        }
    }

    /**
     * Asks VipNotificationManager to check for a VIP level-up using this page's analytics type. It
     * needs an attached activity.
     */
    private fun popVipUp() {
        VipNotificationManager.getInstance().ifVipLevelUp(requireActivity(), analytics.pageType)
    }

    private fun trackGaPage() {
        AppAnalytics.gaTrackPage(requireContext(), "Account", javaClass.name)
    }

    /**
     * Styles tab labels through a custom view, created on demand from custom_tab_layout_text. The
     * selected tab is bold at 17sp and the others are regular at 14sp. Both keep the TabLayout's
     * text colours.
     */
    inner class Listener : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab!!.customView == null) {
                tab.setCustomView(R.layout.custom_tab_layout_text)
            }
            val view = tab.customView!!.findViewById<TextView>(android.R.id.text1)
            view.setTextColor(bindingView?.tabLayout?.tabTextColors)
            view.typeface = Typeface.DEFAULT_BOLD
            view.textSize = 17F
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            if (tab!!.customView == null) {
                tab.setCustomView(R.layout.custom_tab_layout_text)
            }
            val view = tab.customView!!.findViewById<TextView>(android.R.id.text1)
            view.setTextColor(bindingView?.tabLayout?.tabTextColors)
            view.typeface = Typeface.DEFAULT
            view.textSize = 14F
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Reports a "Me" popup trigger with whether the user is newly registered. It is called after
     * most login callbacks and on view creation and unhide.
     */
    private fun trackPopupTrigger() {
        AppAnalytics.trackPopupTrigger("Me", UsersManager.instance.isNewRegister())
    }

    /**
     * Builds one PlaceholderFragment per position, tagged with this page's analytics type. Count
     * and titles come from mTitles, so the pager has two pages.
     */
    inner class FragmentPagerAdapter(fm: FragmentManager) : androidx.fragment.app.FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            val item = PlaceholderFragment.newInstance(position)
            item.logPageName = analytics.pageType
            return item
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

        override fun getCount(): Int {
            return mTitles.size
        }
    }

    /**
     * The order gives the tab order: position 0 is "Wishlist" and position 1 is "Recently viewed".
     */
    private val mTitles = arrayOf("Wishlist", "Recently viewed")

    /**
     * Registered as a property initializer, so registration happens during construction, which the
     * Activity Result API requires before the fragment is created.
     */
    private val couponsLauncher = registerForActivityResult(CouponsResultContract()) { result: CouponResult? ->

    }

    /**
     * The AppAnalyticsDataSource callbacks from child views forward to this page's analytics
     * unchanged.
     */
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
        analytics.logAppProductFlowClick(
            positionName,
            goodsId,
            categoryId,
            rank,
            productName,
            sku,
            isWaterFallFlow,
            categoryName,
            pageCategory,
            productSN,
            gaListName,
            page
        )
    }

    /**
     * newInstance attaches an empty argument Bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance(): MyFragment {
            val fragment = MyFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
