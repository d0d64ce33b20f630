/*
 * Renders the shopping cart as one RecyclerView fed by a ConcatAdapter in a three-column grid. The
 * adapter stacks an optional empty-state block, in-stock cart rows, unavailable rows, an optional
 * wishlist section and a recommendation section. loadPage is the central refresh: it re-evaluates
 * the PayPal button, then reloads the wishlist and the cart in a resumed coroutine. The cart
 * reload refills the adapters, totals, freight tip, badge, coupon icon and empty state. Most row
 * actions call a repository and then re-run initialShoppingCart, so the screen follows the server.
 * Checkout and PayPal both pass the checked rows through LimitedProductChecker before leaving the
 * screen.
 */
package com.taltevan.lovelywholesale.newversion.shopping

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.CartRecommendationAdapter
import com.taltevan.lovelywholesale.adapter.CartRecommendationViewHolder
import com.taltevan.lovelywholesale.appanalysis.AnalyticsParams
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.appanalysis.GAProduct
import com.taltevan.lovelywholesale.appanalysis.LWAnalytics
import com.taltevan.lovelywholesale.appanalysis.ProductsPromotionsTracker
import com.taltevan.lovelywholesale.databinding.FragmentShoppingCartBinding
import com.taltevan.lovelywholesale.newversion.adapter.ContentAdapter
import com.taltevan.lovelywholesale.newversion.adapter.TitleAdapter
import com.taltevan.lovelywholesale.newversion.analytics.repository.PageAnalyticsRepository
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.config.data.AppCurrency
import com.taltevan.lovelywholesale.newversion.config.data.remote.GuideMessage
import com.taltevan.lovelywholesale.newversion.coupons.CouponAlertFragment
import com.taltevan.lovelywholesale.newversion.coupons.data.CartCouponsResp
import com.taltevan.lovelywholesale.newversion.freightstrategy.data.FreightStrategyApiResponse
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.net.ApiServiceV2
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.newversion.payment.orders.repository.OrderRepository
import com.taltevan.lovelywholesale.newversion.payment.repository.PaymentRepository
import com.taltevan.lovelywholesale.newversion.shopping.cart.ShoppingGroupSpacingDecoration
import com.taltevan.lovelywholesale.newversion.shopping.data.CartItemParam
import com.taltevan.lovelywholesale.newversion.shopping.data.DeleteCartItemParam
import com.taltevan.lovelywholesale.newversion.shopping.data.LWCartSummary
import com.taltevan.lovelywholesale.newversion.shopping.data.LWFavoriteParams
import com.taltevan.lovelywholesale.newversion.shopping.data.LWWishProduct
import com.taltevan.lovelywholesale.newversion.shopping.data.SelectCartItemParam
import com.taltevan.lovelywholesale.newversion.shopping.data.ShoppingItem
import com.taltevan.lovelywholesale.newversion.shopping.data.WishPageKey
import com.taltevan.lovelywholesale.newversion.shopping.repository.LimitedProductChecker
import com.taltevan.lovelywholesale.newversion.shopping.repository.ShoppingCartRepository
import com.taltevan.lovelywholesale.newversion.users.UsersLander
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.newversion.vip.VipNotificationManager
import com.taltevan.lovelywholesale.ui.LoadingFragment
import com.taltevan.lovelywholesale.ui.bag.child.H5PayWebActivity
import com.taltevan.lovelywholesale.ui.bag.child.OrderConfirmationActivity
import com.taltevan.lovelywholesale.ui.member.WishListAdapter
import com.taltevan.lovelywholesale.ui.member.WishListViewHolder
import com.taltevan.lovelywholesale.ui.member.child.WishListActivity
import com.taltevan.lovelywholesale.ui.product.ProductDetailActivity
import com.taltevan.lovelywholesale.ui.product.model.ProductDetailBean
import com.taltevan.lovelywholesale.utils.appRedirect
import com.taltevan.lovelywholesale.utils.tryParseColor
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * The binding exists only between onCreateView and onDestroyView. Most coroutines run on
 * viewLifecycleOwner.lifecycleScope. beginCheckout, makePaypalPayment, postPayPal and
 * getFreightStrategy use the fragment's own lifecycleScope instead.
 */
class ShoppingCartFragment : Fragment() {

    /**
     * showCoupons cancels this job before it starts a new one, so a request still pending from an
     * earlier tap cannot open a second coupon dialog.
     */
    private var showCouponsJob: Job? = null

    /**
     * Each quantity change cancels the previous edit job before launching a new one. Rapid stepper
     * taps therefore end with only the latest job's cart refresh. Whether a cancelled job's
     * request already reached the server depends on how far it got.
     */
    private var mEditCountJob: Job? = null

    /**
     * Non-null only while the view exists. It is set in onCreateView and cleared in onDestroyView.
     */
    private var _mBinding: FragmentShoppingCartBinding? = null

    /**
     * Reading this before onCreateView or after onDestroyView throws through the !! operator.
     */
    val mBinding: FragmentShoppingCartBinding
        get() = _mBinding!!

    /**
     * Its pageType is the page label passed to most analytics and navigation calls in this
     * fragment.
     */
    private val analytics = PageAnalyticsRepository("购物车", "")
    /**
     * Bound to the list in initialPage and cleared on every onResume, so impressions are counted
     * again after each return to the page.
     */
    private val promotionsTracker = ProductsPromotionsTracker()

    private val orderRepository = OrderRepository()
    private val shoppingCartRepository = ShoppingCartRepository(ApiService.getInstance())
    private val paymentRepository = PaymentRepository(ApiService.getInstance())
    /**
     * The three wish* adapters are not part of the initial ConcatAdapter. showWishList inserts
     * them after the unavailable rows, and removeWishList takes them out again.
     */
    private val wishAdapter = WishListAdapter()
    private val recommendationAdapter = CartRecommendationAdapter()
    private val wishTitleAdapter = TitleAdapter()
    private val wishViewMoreAdapter = ContentAdapter()
    private val recommendationTitleAdapter = TitleAdapter()
    /**
     * Created in initialPage, so initialPage must run before any load touches the cart rows.
     */
    private lateinit var shoppingItemAdapter: ShoppingItemAdapter
    private lateinit var shoppingItemSoldOutAdapter: ShoppingItemSoldOutAdapter
    /**
     * Inserted at index 0 only while the in-stock list is empty; see showEmptyViewIfNeeded.
     */
    private val emptyAdapter = ShoppingCartEmptyAdapter()

    /**
     * Built in initialPage. Both the span lookup and the wishlist and empty-state insertions
     * depend on its current list of child adapters.
     */
    private lateinit var concatAdapter: ConcatAdapter
    /**
     * Holds the last guide message fetched. The empty block can then show something immediately
     * while showRegisterGuide fetches a fresh one. It starts switched off.
     */
    private var cachedGuideMessage = GuideMessage(false)
    /**
     * A cache of freight tips per currency. It is filled by getFreightStrategy and read by
     * showFreightStrategy, so a known tip appears at once before the network refresh returns.
     */
    private val freightStrategyList = mutableMapOf<AppCurrency, FreightStrategyApiResponse>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _mBinding = FragmentShoppingCartBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come first: it creates the lateinit adapters and the ConcatAdapter that every
        // later load reads.
        initialPage()
        onCurrencyChanged()
    }

    /**
     * A currency change resets lastRecommendationTime to 0, which forces the next cart load to
     * replace the recommendations. Each emission of userStateChangeFlow triggers loadPage.
     * loadPage only launches work and returns, so each emission starts its own refresh.
     */
    private fun onCurrencyChanged() {
        ConfigManager.getInstance().currencyObserver.observe(viewLifecycleOwner) {
            lastRecommendationTime = 0
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            UsersManager.getInstance().userStateChangeFlow.collectLatest {
                loadPage()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is not held by this fragment.
        _mBinding = null
    }

    private fun initialPage() {
        /**
         * 购物车空状态，按钮点击
         */
        emptyAdapter.onItemChildClick(R.id.shop_now) { _, holder ->
            val guideMessage = holder.currentItem
            if (guideMessage != null) {
                if (guideMessage.isOn) {
                    UsersLander.getInstance().registerIfNeeded(this) {
                        loadPage()
                    }
                    analytics.logAppButtonClick("center_image_newUserCoupon")
                } else {
                    //去逛一逛
                    MainActivity.start(requireActivity(), MainActivity.TAB_HOME)
                }
            }
        }

        // The view-more row opens the full wishlist screen.
        wishViewMoreAdapter.onItemClick { _, _ ->
            WishListActivity.launch(requireContext())
            analytics.logAppButtonClick("top_text_wishlist")
        }
        // A wishlist tile opens the quick-purchase sheet rather than the detail page. Its adapter
        // position is logged as the flow position.
        wishAdapter.onItemClick { _, holder ->
            val product = holder.currentItem
            if (product != null) {
                showQuickPurchaseFragment(
                    product.goods_id,
                    "Wishlist",
                    "Add to Cart_Cart_Wishlist"
                )
                AppAnalytics.logProductFlowClick(
                    analytics.pageType,
                    "Wishlist",
                    product.goods_id.toString(),
                    product.cat_id.toString(),
                    holder.currentPosition,
                    product.goods_name,
                    product.goods_number.toString(),
                    false, product.category_name, "Cart",
                    product.goods_sn,
                    "Cart_Wishlist",
                    null,
                    javaClass.name,
                    false
                )
            }
        }
        // Mirrors the wishlist handler, but with recommendation labels for the sheet and the
        // analytics call.
        recommendationAdapter.onItemClick { _, holder ->
            val product = holder.currentItem
            if (product != null) {
                showQuickPurchaseFragment(
                    product.goods_id,
                    "Recommendation",
                    "Add to Cart_Cart_Recommendation"
                )
                AppAnalytics.logProductFlowClick(
                    analytics.pageType,
                    "Recommendation",
                    product.goods_id.toString(),
                    product.cat_id.toString(),
                    holder.currentPosition,
                    product.goods_name,
                    product.goods_number.toString(),
                    false, product.category_name, "Cart",
                    product.goods_sn,
                    "Cart_Recommendation",
                    null,
                    javaClass.name,
                    false
                )
            }
        }

        /**
         * 已失效Item
         */
        shoppingItemSoldOutAdapter =
            ShoppingItemSoldOutAdapter(this).also {
                // Tapping an unavailable row opens its product detail page and logs the click with
                // the row's adapter position.
                it.onItemClick { _, holder ->
                    val item = holder.currentItem
                    if (item != null) {
                        ProductDetailActivity.launch(
                            requireActivity(),
                            item.productId,
                            "站内点击",
                            AnalyticsParams(analytics.pageType, null)
                        )
                        LWAnalytics().logProductClick(
                            it.javaClass.name,
                            "Cart",
                            null,
                            item.productSn,
                            item.categoryName,
                            item.categoryId.toString(),
                            holder.currentPosition.toString()
                        )
                    }
                }
                // Delete goes through the confirmation dialog; nothing is removed until the user
                // confirms.
                it.onItemChildClick(R.id.deleteButton) { _, holder ->
                    val item = holder.currentItem
                    if (item != null) {
                        askToDelete(item)
                    }
                }
                it.onItemChildClick(R.id.favoriteCheckBox) { _, holder ->
                    val item = holder.currentItem
                    if (item != null) {
                        toggleFavoriteProduct(item)
                    }
                }
                // Only rows that carry an activity title with an app scheme react. The scheme is
                // turned into redirect params, and the button id is built from the activity id.
                it.onItemChildClick(R.id.activityTitleLayout) { _, holder ->
                    val activityInfo = holder.currentItem?.activityTitleInfo
                    activityInfo?.appScheme?.let { scheme ->
                        requireContext().appRedirect(scheme.toRedirectionParams())
                        AppAnalytics.logButtonClick(
                            analytics.pageType,
                            "XforY_" + activityInfo.activityId
                        )
                    }
                }
            }

        /**
         *
         * 在售加购商品
         */
        shoppingItemAdapter =
            ShoppingItemAdapter(this).also {
                // In-stock rows handle the same activity-title tap as unavailable rows, plus
                // check, quantity and attribute controls.
                it.onItemChildClick(R.id.activityTitleLayout) { _, holder ->
                    val activityInfo = holder.currentItem?.activityTitleInfo
                    activityInfo?.appScheme?.let { scheme ->
                        requireContext().appRedirect(scheme.toRedirectionParams())
                        AppAnalytics.logButtonClick(
                            analytics.pageType,
                            "XforY_" + activityInfo.activityId
                        )
                    }
                }
                it.onItemChildClick(R.id.wishButton) { _, holder ->
                    val item = holder.currentItem
                    if (item != null) {
                        toggleFavoriteProduct(item)
                    }
                }
                // This is the delete control of the in-stock row layout; the view id is spelled as
                // it stands in the resources.
                it.onItemChildClick(R.id.deletButton) { _, holder ->
                    val item = holder.currentItem
                    if (item != null) {
                        askToDelete(item)
                    }
                }

                // A tap anywhere on the row's root layout opens the product detail page.
                it.onItemChildClick(R.id.rootMotionLayout) { _, holder ->
                    val item = holder.currentItem
                    if (item != null) {
                        ProductDetailActivity.launch(
                            requireActivity(),
                            item.productId,
                            "站内点击",
                            AnalyticsParams(analytics.pageType, null)
                        )
                        LWAnalytics().logProductClick(
                            it.javaClass.name,
                            "Cart",
                            null,
                            item.productSn,
                            item.categoryName,
                            item.categoryId.toString(),
                            holder.currentPosition.toString()
                        )
                    }
                }

                // Opens the attribute sheet for this cart line (rec id, product id and size id).
                // Any product change reported by the sheet reloads the whole page.
                it.onItemChildClick(R.id.productAttrs) { _, holder ->
                    val item = holder.currentItem
                    if (item != null) {
                        // 切换属性
                        QuickChangeAttrsFragment(item.recId, item.productId, item.sizeId).apply {
                            prePageType = analytics.pageType
                            onProductStateChange {
                                this@ShoppingCartFragment.loadPage()
                            }
                        }.show(childFragmentManager, "QuickChangeAttrsFragment")
                    }
                }
                // Check state is not kept locally. It is sent to the server for this one rec id,
                // and the cart is then reloaded to reflect the result.
                it.onItemCheckChanged { item, isChecked ->
                    selectCartItems(listOf(item.recId), isChecked)
                }

                // The returned number is the count the row displays. A request for 0 opens the
                // delete dialog and returns 1, so decrementing from 1 leaves the stepper at 1
                // until the user confirms. Any positive count is sent to the server and shown as
                // requested.
                it.onItemNumberChanged { item, _, number ->
                    if (number <= 0) {
                        // 数量为0弹窗
                        askToDelete(item)
                        1
                    } else {
                        editCartItemCount(CartItemParam(item.recId, number))
                        number
                    }
                }
            }

        // The starting order is in-stock rows, unavailable rows, recommendation title, then
        // recommendations. The empty block is later inserted at index 0, and the wishlist trio
        // right after the unavailable rows.
        concatAdapter =
            ConcatAdapter(
                shoppingItemAdapter,
                shoppingItemSoldOutAdapter,
                recommendationTitleAdapter,
                recommendationAdapter
            )

        mBinding.shoppingGroupsList.setHasFixedSize(true)
        mBinding.shoppingGroupsList.adapter = concatAdapter

        // The callback receives positions in the combined list. It maps each position to its view
        // holder and sorts wishlist tiles and recommendation tiles into separate GA lists; other
        // holder types are skipped. Both impression calls run on every callback, even when a list
        // is empty.
        promotionsTracker.bind(mBinding.shoppingGroupsList) {
            val wishProducts = mutableListOf<GAProduct>()
            val recommendProducts = mutableListOf<GAProduct>()
            it.forEach {
                // findViewHolderForAdapterPosition returns null for a position that is not laid
                // out, and then no branch matches.
                when (val holder = mBinding.shoppingGroupsList.findViewHolderForAdapterPosition(it)) {
                    is WishListViewHolder -> {
                        val product = holder.currentItem
                        if (product != null) {
                            wishProducts.add(
                                GAProduct(
                                    product.goods_id.toString(),
                                    product.goods_name,
                                    it,
                                    product.category_name,
                                    "",
                                    product.goods_number,
                                    product.goods_sn,
                                    product.cat_id.toString()
                                )
                            )
                        }
                    }
                    is CartRecommendationViewHolder -> {
                        val product = holder.currentItem
                        if (product != null) {
                            recommendProducts.add(
                                GAProduct(
                                    product.goods_id.toString(),
                                    product.goods_name,
                                    it,
                                    product.category_name,
                                    "",
                                    product.goods_number,
                                    product.goods_sn,
                                    product.cat_id.toString()
                                )
                            )
                        }
                    }
                }
            }
            AppAnalytics.trackGAProductsImpressions(
                "Cart",
                wishProducts,
                "Cart_Wishlist",
                "Wishlist",
                "Cart_Wishlist",
                null,
                javaClass.name,
                "Cart"
            )
            AppAnalytics.trackGAProductsImpressions(
                "Cart",
                recommendProducts,
                "Cart_Recommendation",
                "recommendation",
                "Cart_Recommendation",
                null,
                javaClass.name,
                "Cart"
            )
        }
        mBinding.shoppingGroupsList.addItemDecoration(ShoppingGroupSpacingDecoration(requireActivity()))

        // Three columns: grid tiles take one column each, and everything else spans all three
        // through the lookup below.
        mBinding.shoppingGroupsList.layoutManager = GridLayoutManager(
            requireContext(),
            3,
            RecyclerView.VERTICAL,
            false
        ).also {
            // Example with no empty block, 2 in-stock rows and 1 unavailable row: fullSpanPosition
            // is 3, so positions 0 to 3 (the rows plus the next title) span 3. With 9 wishlist
            // tiles it becomes 3+1+9=13. Position 13 is then view-more or the recommendation
            // title, and 14 is the recommendation title when view-more exists. Every other
            // position spans 1.
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // While the empty block sits at position 0, every later boundary moves down by
                    // one.
                    val emptyCount = if (concatAdapter.adapters.contains(emptyAdapter)) 1 else 0
                    if (position == emptyCount) {
                        return 3
                    }
                    // 购物车商品及其后的第一个标题占满整行
                    var fullSpanPosition =
                        emptyCount + (shoppingItemAdapter.itemCount + shoppingItemSoldOutAdapter.itemCount)
                    if (position <= fullSpanPosition) {
                        return 3
                    }
                    if (concatAdapter.adapters.contains(wishAdapter)) {
                        fullSpanPosition += 1 + wishAdapter.itemCount
                    }
                    if (position == fullSpanPosition) {
                        return 3
                    }
                    val titlePosition = if (concatAdapter.adapters.contains(wishViewMoreAdapter)) {
                        fullSpanPosition + 1
                    } else {
                        fullSpanPosition
                    }
                    if (position == titlePosition) {
                        return 3
                    }
                    return 1
                }
            }
        }

        // These placeholders show zero items and 0.00 in the current currency until the first cart
        // summary arrives.
        mBinding.selectTips.text =
            resources.getQuantityString(R.plurals.totalItems, 0, 0)
        mBinding.totalPrice.text =
            getString(
                R.string.x_empty_y,
                ConfigManager.getInstance().currency.symbol,
                "0.00"
            )

        // The box's state after the click is applied to every in-stock rec id. With no in-stock
        // rows the id list is empty, so selectCartItems returns without a request.
        mBinding.totalCheckBox.onClick {
            val checked = mBinding.totalCheckBox.isChecked
            selectCartItems(shoppingItemAdapter.getCurrentData().filterNotNull().map { it.recId }, checked)
        }

        mBinding.paypalButton.onClick {
            postPayPal()
        }

        mBinding.checkoutButton.onClick {
            prepareCheckingOut()
        }

        // The coupon tip opens the coupon dialog and logs the button click.
        mBinding.couponAlertTips.onClick {
            showCoupons()
            analytics.logAppButtonClick("bottom_button_couponAlert")
        }
    }

    /**
     * Opens the quick-purchase sheet for a wishlist or recommendation tile. A product state change
     * inside the sheet reloads the cart page.
     */
    private fun showQuickPurchaseFragment(
        goodsId: Int,
        productFlowPosition: String,
        gaAction: String
    ) {
        QuickPurchaseFragment(goodsId).apply {
            prePageType = analytics.pageType
            preProductFlowPosition = productFlowPosition
            this.gaAction = gaAction
            onProductStateChange {
                this@ShoppingCartFragment.loadPage()
            }
        }.show(childFragmentManager, "QuickPurchaseFragment")
    }

    /**
     * Fetches the cart coupons on tap. It does nothing when both the available and unavailable
     * lists are null or empty, and any failure is silently ignored.
     */
    private fun showCoupons() {
        showCouponsJob?.cancel()
        showCouponsJob = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                val resp: CartCouponsResp =
                    ApiServiceV2.getInstance().getCartCoupons().getDataOrException()

                if (resp.available.isNullOrEmpty() && resp.unavailable.isNullOrEmpty()) {
                    return@launchWhenResumed
                }

                CouponAlertFragment(resp).show(childFragmentManager, "CouponAlertFragment")
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Work continues only when loginIfNeeded returns true. Its callback fires the popup trigger
     * for any result code other than -1. The GA bundles returned by logBeginCheckout travel on to
     * the confirmation screen together with the checked product ids.
     */
    private fun prepareCheckingOut() {
        if (UsersLander.getInstance()
                .loginIfNeeded(requireContext()) { code ->
                    if ((code != -1)) {
                        trackPopupTrigger()
                    }
                }
        ) {
            val shoppingItems = getCheckedItems()
            val productIds = shoppingItems.map { it.productId }.let { ArrayList(it) }
            if (shoppingItems.isNotEmpty()) {
                beginCheckout(productIds, AppAnalytics.logBeginCheckout(shoppingItems, "checkout"))
            } else {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.please_select),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * The checker's first callback hides the loading dialog and its second opens order
     * confirmation. A true result opens confirmation straight away. The finally block hides
     * loading on every exit, including failures, which are otherwise ignored.
     */
    private fun beginCheckout(
        goodsIdList: ArrayList<Int>,
        collocationList: java.util.ArrayList<Bundle>?
    ) {
        lifecycleScope.launchWhenResumed {
            try {
                showLoading()
                val productChecker =
                    LimitedProductChecker(
                        "Cart",
                        orderRepository,
                    )
                val passThru = productChecker.check(childFragmentManager,
                    null,
                    null,
                    {
                        hideLoading()
                    }, {
                        OrderConfirmationActivity.launch(this@ShoppingCartFragment, goodsIdList, collocationList)
                    })
                if (passThru) {
                    OrderConfirmationActivity.launch(this@ShoppingCartFragment, goodsIdList, collocationList)
                }
            } catch (e: Exception) {

            } finally {
                hideLoading()
            }
        }
    }

    /**
     * This counts rows whose isChecked is exactly 1, while showCartSummary counts any isChecked
     * above 0.
     */
    private fun getCheckedItems(): List<ShoppingItem> {
        return shoppingItemAdapter.getCurrentData().filterNotNull().filter { it.isChecked == 1 }
    }

    /**
     * Requests a PayPal checkout token from the order repository and opens the H5 pay page in
     * fast-pay mode with its URL. The GA bundles are passed through as the items. Loading is
     * hidden whether or not the request succeeds.
     */
    fun makePaypalPayment(collocationList: java.util.ArrayList<Bundle>?) {
        lifecycleScope.launchWhenResumed {
            try {
                showLoading()
                val paypalCheckOutToken = orderRepository.checkOutWithPaypal()
                H5PayWebActivity.makePayment(
                    this@ShoppingCartFragment,
                    H5PayWebActivity.METHOD_PP_FAST,
                    paypalCheckOutToken.url,
                    items = collocationList,
                )
            } catch (e: Exception) {

            } finally {
                hideLoading()
            }
        }
    }
    /**
     * The GA begin-checkout bundles are built before the check so both payment paths receive the
     * same list. If the checker does not pass at once, loading is hidden here. Payment can still
     * start later if the checker invokes its second callback.
     */
    private fun postPayPal() {
        val shoppingItems = getCheckedItems()
        if (shoppingItems.isNotEmpty()) {
            val list = AppAnalytics.logBeginCheckout(shoppingItems, "PP快捷")
            try {
                lifecycleScope.launchWhenResumed {
                    try {
                        showLoading()
                        val productChecker = LimitedProductChecker("Cart", orderRepository)
                        val passThru = productChecker.check(childFragmentManager,
                            null,
                            null,
                            {
                                hideLoading()
                            }, {
                                makePaypalPayment(list)
                            })
                        if (passThru) {
                            makePaypalPayment(list)
                        } else {
                            hideLoading()
                        }
                    } catch (e: Exception) {
                        hideLoading()
                    }
                }
            } catch (e: Throwable) {

            }
        } else {
            // 未选择任何商品
            Toast.makeText(requireActivity(), getString(R.string.please_select), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * The button is first hidden when the currency lacks PayPal. Only otherwise is the payment
     * repository asked about fast pay, and the button stays visible while that request runs. On an
     * exception the visibility last set is kept.
     */
    private fun relayoutPPFastIfNeeded() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                val appCurrency = ConfigManager.getInstance().currency
                val supportPaypal = appCurrency.isSupportPaypalMethod()
                mBinding.paypalButton.visibility = if (supportPaypal) View.VISIBLE else View.GONE
                if (supportPaypal) {
                    val supportPPFast = paymentRepository.isSupportPPFastPayment()
                    mBinding.paypalButton.visibility =
                        if (supportPaypal && supportPPFast) View.VISIBLE else View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    /**
     * showLoading is nullable; only an explicit true shows the loading dialog. The wishlist loads
     * before the cart in the same coroutine, so the cart refresh waits for the wishlist request.
     */
    fun loadPage(showLoading: Boolean? = false) {
        relayoutPPFastIfNeeded()

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            if (showLoading == true) {
                this@ShoppingCartFragment.showLoading()
            }

            initialWishList()
            initialShoppingCart()

            if (showLoading == true) {
                hideLoading()
            }
        }
    }

    /**
     * Signed-out users and auth failures remove the wishlist section. A filled page shows the
     * section, and view-more is added only when the total wishCount exceeds 9: 12 shows it,
     * exactly 9 does not. Other errors leave the section as it was.
     */
    private suspend fun initialWishList() {
        try {
            if (!UsersManager.getInstance().isSigned) {
                removeWishList()
                return
            }
            val wishResp =
                shoppingCartRepository.getWishListByKey(WishPageKey(1, 9, 1))
            val wishList = wishResp.wishList
            if (wishList.isNullOrEmpty()) {
                removeWishList()
                return
            }
            val wishCount = wishResp.wishCount ?: 0
            showWishList(wishList, wishCount > 9)
        } catch (e: ApiException.AuthException) {
            removeWishList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removing a child adapter that is not present has no effect on a ConcatAdapter, so this can
     * run on every refresh.
     */
    private fun removeWishList() {
        concatAdapter.removeAdapter(wishTitleAdapter)
        concatAdapter.removeAdapter(wishAdapter)
        concatAdapter.removeAdapter(wishViewMoreAdapter)
    }

    /**
     * The section is inserted right after the unavailable rows. With [items, soldOut, recTitle,
     * rec], soldOut is at index 1, so the title goes to 2, the tiles to 3 and view-more to 4.
     * ConcatAdapter ignores an adapter that is already added, so repeat refreshes only replace the
     * data.
     */
    private fun showWishList(list: List<LWWishProduct>, viewMore: Boolean) {
        var location =
            concatAdapter.adapters.indexOf(shoppingItemSoldOutAdapter) + 1
        concatAdapter.addAdapter(location, wishTitleAdapter)
        location++
        wishTitleAdapter.setNewData(listOf(getString(R.string.myWishList)))
        concatAdapter.addAdapter(location, wishAdapter)
        wishAdapter.setNewData(list)

        if (viewMore) {
            location++
            concatAdapter.addAdapter(location, wishViewMoreAdapter)
            wishViewMoreAdapter.setNewData(listOf(getString(R.string.viewMore)))
        } else {
            concatAdapter.removeAdapter(wishViewMoreAdapter)
        }
    }

    /**
     * 数量修改
     */
    private fun editCartItemCount(cartItemParam: CartItemParam) {
        // A failed edit is only logged. The cart is reloaded either way, so the row shows the
        // server's count again.
        mEditCountJob?.cancel()
        mEditCountJob = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                shoppingCartRepository.editCartItemCount(cartItemParam).getDataOrException()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            initialShoppingCart()
        }
    }

    /**
     * cartAmount is shown as received, and is parsed to a double only for the freight logic;
     * non-numeric text counts as 0.0. Any cached freight tip is shown at once, then refetched.
     */
    private fun showCartSummary(summary: LWCartSummary, cartItems: List<ShoppingItem>) {
        val currency = ConfigManager.getInstance().currency
        mBinding.totalPrice.text =
            getString(R.string.x_empty_y, currency.symbol, summary.cartAmount)

        val soValue = summary.cartAmount.toDoubleOrNull() ?: 0.0

        showFreightStrategy(soValue, currency)
        getFreightStrategy(soValue, currency)
        // The number of checked in-stock rows selects the plural form and fills the count in the
        // selection tip.
        var totalItems = 0
        for (i in cartItems) {
            totalItems += if (i.isChecked > 0) 1 else 0
        }
        mBinding.selectTips.text = resources.getQuantityString(
            R.plurals.totalItems, totalItems,
            totalItems
        )
    }

    /**
     * Groups are flattened into one list. The first and last row of each group are flagged so the
     * adapter can draw group boundaries. A one-row group gets both flags, and the group's activity
     * title is attached to its first row.
     */
    private suspend fun initialShoppingCart() {
        try {

            val shoppingCart = shoppingCartRepository.getShoppingCart()
            val soldItems =
                shoppingCart.shoppingGroups?.let { groups ->
                    groups.flatMap { group ->
                        val startIndex = group.list.firstOrNull()
                        val endIndex = group.list.lastOrNull()
                        startIndex?.isFirstPosition = true
                        endIndex?.isLastPosition = true

                        if (startIndex == endIndex && startIndex != null && endIndex != null) {
                            startIndex.isLastPosition = true
                            endIndex.isFirstPosition = true
                        }

                        startIndex?.activityTitleInfo = group.activityTitleInfo

                        group.list
                    }
                }.orEmpty()

            // Each row takes the cart-level currency, and every non-empty activity title text is
            // converted from HTML into Spanned text the adapter can display.
            soldItems.forEach {
                it.currency = shoppingCart.currency

                // activityTitleInfo
                it.activityTitleInfo?.title?.takeIf {
                    it.isNotEmpty()
                }?.run {
                    it.activityTitleInfo?.titleSpanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                it.activityTitleInfo?.subTitle?.takeIf {
                    it.isNotEmpty()
                }?.run {
                    it.activityTitleInfo?.subTitleSpanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                it.activityTitleInfo?.discountAmount?.takeIf {
                    it.isNotEmpty()
                }?.run {
                    it.activityTitleInfo?.discountAmountSpanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }

            // Unavailable rows are flagged as a single group, with the same first/last rules as
            // the in-stock groups.
            val soldOutItems = shoppingCart.shoppingItemsOutOfStock.orEmpty()
            soldOutItems.forEach {
                it.currency = shoppingCart.currency
            }
            val startIndex = soldOutItems.firstOrNull()
            val endIndex = soldOutItems.lastOrNull()
            startIndex?.isFirstPosition = true
            endIndex?.isLastPosition = true

            if (startIndex == endIndex && startIndex != null && endIndex != null) {
                startIndex.isLastPosition = true
                endIndex.isFirstPosition = true
            }

            // The rows are filled before showEmptyViewIfNeeded, which reads
            // shoppingItemAdapter.itemCount, and before logXYActivityIfNeeded, which reads the
            // adapter's data.
            showShoppingItems(soldItems, soldOutItems)
            showRecommendations(shoppingCart.simialGoodsList.orEmpty())
            showCartSummary(shoppingCart.summary, soldItems)
            updateShoppingCartNumber()
            initialCouponAlertIcon()
            initialPolicy(shoppingCart.shipping_policy_desc)

            showEmptyViewIfNeeded()

            logXYActivityIfNeeded()
        } catch (e: Exception) {
            // On failure only the empty-state check runs. The rows from the previous load stay on
            // screen.
            e.printStackTrace()
            showEmptyViewIfNeeded()
        }
    }

    /**
     * The badge is updated only when the host is MainActivity, with a count fetched in a separate
     * request.
     */
    private fun updateShoppingCartNumber() {
        val mainActivity = requireActivity()
        if (mainActivity is MainActivity) {
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                val cartNumber = shoppingCartRepository.getCartNumber()
                (requireActivity() as? MainActivity)?.setupBadging(cartNumber)
            }
        }
    }

    /**
     * The click listener is rebound on every cart load so it always uses the latest shipping
     * policy text.
     */
    private fun initialPolicy(shoppingPolicyDesc: ProductDetailBean.ShippingPolicyDesc?) {
        mBinding.questionMask.onClick {
            showPolicy(shoppingPolicyDesc, this@ShoppingCartFragment)
        }
    }

    /**
     * Logs one impression per in-stock row whose activity id is present and not "0". This runs
     * after every cart load, so the same activity is logged again on each refresh.
     */
    private fun logXYActivityIfNeeded() {
        val products = shoppingItemAdapter.getCurrentData().filterNotNull()

        products.forEach { product ->
            val title = product.activityTitleInfo
            if (title != null) {
                if (!title.activityId.isNullOrEmpty() && title.activityId != "0") {
                    val buttonId = "XforY_" + title.activityId
                    AppAnalytics.logButtonImpression(analytics.pageType, buttonId)
                }
            }
        }
    }

    /**
     * Milliseconds of the last recommendation refresh. Setting it to 0 forces the next refresh.
     */
    private var lastRecommendationTime: Long = 0

    /**
     * The window is 3*60*1000 = 180000 ms. A cart reload 100 s after the last refresh keeps the
     * old recommendations even if the server returned a different list. One 200 s later replaces
     * them.
     */
    private fun showRecommendations(recommendations: List<ProductDetailBean.Data.SimialGood>) {
        val nowSeconds = System.currentTimeMillis()
        // 超过3分钟刷新
        if ((nowSeconds - lastRecommendationTime) > 3 * 60 * 1000) {
            lastRecommendationTime = nowSeconds
            recommendationTitleAdapter.setNewData(listOf(getString(R.string.title_recommendation)))
            recommendationAdapter.setNewData(recommendations)
        }
    }

    /**
     * Both lists are replaced in full on each load.
     */
    private fun showShoppingItems(soldItems: List<ShoppingItem>, soldOutItems: List<ShoppingItem>) {
        shoppingItemAdapter.setNewData(soldItems)
        shoppingItemSoldOutAdapter.setNewData(soldOutItems)
    }

    /**
     * The decision uses only the in-stock count, so unavailable rows can still appear below the
     * empty block. It shows the cached guide message at once and then refetches it.
     */
    private fun showEmptyViewIfNeeded() {
        if (shoppingItemAdapter.itemCount == 0) {
            concatAdapter.addAdapter(0, emptyAdapter)
            emptyAdapter.setNewData(listOf(cachedGuideMessage))
            showRegisterGuide()
        } else {
            concatAdapter.removeAdapter(emptyAdapter)
        }
    }

    /**
     * Signed-in users always get a switched-off guide. The fetched message is cached, but it
     * reaches the adapter only if the empty block is still showing when the request returns.
     */
    private fun showRegisterGuide() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                val guideMessage = if (UsersManager.getInstance().isSigned) {
                    GuideMessage(false)
                } else {
                    ConfigManager.getInstance().getGuideMessage()?.cart ?: GuideMessage(false)
                }
                cachedGuideMessage = guideMessage
                if (concatAdapter.adapters.contains(emptyAdapter)) {
                    emptyAdapter.setNewData(listOf(guideMessage))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun toggleFavoriteProduct(shoppingItem: ShoppingItem) {
        // The class name is captured once, as the page value for the favorite event.
        val abcateogory = javaClass.name
        // The repository returns the new marked state, which feeds both analytics calls. The cart
        // and then the wishlist are reloaded in sequence so both sections show the change.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                showLoading()
                val maked =
                    shoppingCartRepository.toggleFavoriteProduct(
                        LWFavoriteParams(
                            shoppingItem.productId,
                            false
                        )
                    )
                AppAnalytics.logAddToWishClick(
                    analytics.pageType,
                    shoppingItem.productId.toString(),
                    shoppingItem.categoryId,
                    maked
                )
                //收藏埋点
                LWAnalytics().logFavoriteBtn(
                    page = abcateogory,
                    sn = shoppingItem.productSn,
                    catName = shoppingItem.categoryName,
                    catId = shoppingItem.categoryId,
                    btnColorState = if (!maked) "red" else "white"
                )
                initialShoppingCart()
                initialWishList()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * Rows already in favorites only get a remove option. Other rows also get a wishlist option,
     * which toggles the favorite and leaves the item in the cart.
     */
    private fun askToDelete(shoppingItem: ShoppingItem) {
        val dialog = MaterialDialog(requireContext())
        if (shoppingItem.isFavorites == 1) {
            dialog.message(R.string.remove_ask)
            dialog.positiveButton(res = R.string.remove) {
                deleteShoppingItem(shoppingItem)
            }
            dialog.show()
        } else {
            dialog.message(R.string.remove_ask)
            dialog.positiveButton(res = R.string.remove) {
                deleteShoppingItem(shoppingItem)
            }
            dialog.negativeButton(R.string.wish_add) {
                toggleFavoriteProduct(shoppingItem)
            }
            dialog.show()
        }
    }

    /**
     * An empty id list returns without a request. Selection is sent as 1 or 0, and the cart is
     * reloaded to show the result. Failures are ignored apart from hiding loading.
     */
    private fun selectCartItems(recIds: List<Int>, isChecked: Boolean) {
        if (recIds.isEmpty()) {
            return
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                showLoading()
                val selected = SelectCartItemParam(recIds, if (isChecked) 1 else 0)
                shoppingCartRepository.selectCartItems(selected)
                initialShoppingCart()
            } catch (e: Exception) {

            } finally {
                hideLoading()
            }
        }
    }

    /**
     * After deletion, a GA remove event is logged with quantity 1 and the row price, with
     * unparseable prices counting as 0.0. The cart is then reloaded.
     */
    private fun deleteShoppingItem(shoppingItem: ShoppingItem) {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                showLoading()

                val param =
                    DeleteCartItemParam(
                        1,
                        shoppingItem.recId,
                        shoppingItem.productId
                    )

                shoppingCartRepository.deleteCartItem(param)

                AppAnalytics.trackGaRemoveShoppingCart(
                    "Cart",
                    shoppingItem.productId.toString(),
                    null,
                    ConfigManager.getInstance().currency.code,
                    (shoppingItem.productPrice.toDoubleOrNull() ?: 0.0),
                    1,
                    shoppingItem.productName,
                    "", shoppingItem.categoryName,
                    shoppingItem.productSn,
                    shoppingItem.productAttrs
                )
                initialShoppingCart()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * The coupon tip and icon are shown only when abTest is "2", the user is signed in and at
     * least one coupon list is non-empty. Both views get the same visibility.
     */
    private fun initialCouponAlertIcon() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                val resp: CartCouponsResp =
                    ApiServiceV2.getInstance().getCartCoupons().getDataOrException()

                val showCouponAlert =
                    (resp.abTest == "2") &&
                            UsersManager.getInstance()
                                .isSigned &&
                            (!resp.available.isNullOrEmpty() || !resp.unavailable.isNullOrEmpty())

                mBinding.couponAlertTips.visibility =
                    if (showCouponAlert) View.VISIBLE else View.GONE
                mBinding.couponAlertIcon.visibility = if (!showCouponAlert) View.GONE else View.VISIBLE

                // The tag marks that the scroll listener is attached, so refreshes on the same
                // view add it only once. The 500 ms delay lets both views lay out before their
                // widths are read. The widths are captured once for the listener.
                if (showCouponAlert && mBinding.couponAlertTips.tag != true) {
                    delay(500)
                    val tipsWidth = mBinding.couponAlertTips.width
                    val iconWidth = mBinding.couponAlertIcon.width
                    mBinding.couponAlertTips.tag = true
                    // 滚动时收起或展开优惠券提示
                    mBinding.shoppingGroupsList.addOnScrollListener(
                        object : RecyclerView.OnScrollListener() {
                            // Scrolling with dy > 0 collapses the tip to zero width from its left
                            // edge and moves the icon to 0. Any other scroll restores full width
                            // and shifts the icon by its own width. Nothing changes while the tip
                            // is gone or the fragment is not visible.
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                if (mBinding.couponAlertTips.visibility == View.VISIBLE && isVisible) {
                                    if (dy > 0) {
                                        mBinding.couponAlertIcon.translationX = 0f
                                        mBinding.couponAlertTips.pivotX = 0f
                                        mBinding.couponAlertTips.scaleX = 0f
                                    } else {
                                        mBinding.couponAlertIcon.translationX = iconWidth.toFloat()
                                        mBinding.couponAlertTips.pivotX = tipsWidth.toFloat()
                                        mBinding.couponAlertTips.scaleX = 1f
                                    }
                                }
                            }
                        }
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns true only when a tip is rendered. With no cached response for the currency it
     * returns false and leaves the layout unchanged, and callers here ignore the result.
     */
    private fun showFreightStrategy(
        purchaseTotal: Double,
        appCurrency: AppCurrency
    ): Boolean {
        freightStrategyList[appCurrency]?.let { response ->
            val freight = response.getFreightStrategy(purchaseTotal)

            if (freight == null) {
                mBinding.freightLayout.visibility = View.GONE
            }

            if (freight != null) {
                val maxNumber = freight.max.toDouble()
                // tips
                val messageBuffer = SpannableStringBuilder()
                // offset is the running length of the text built so far, so each span covers
                // exactly the segment just appended.
                var offset = 0
                freight.message.forEach {message->
                    if (!message.variable && !message.isCarSubCondition && !message.isConditionSubCar) {
                        // 常量
                        messageBuffer.append(message.content)
                        messageBuffer.setSpan(
                            ForegroundColorSpan(tryParseColor(message.color)),
                            offset,
                            message.content.length+offset,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        offset += message.content.length
                    }
                    // A variable segment adds text only when isConditionSubCar is set. It shows
                    // the amount still missing: a max of 100 and a total of 72.5 give the symbol
                    // followed by 27.50. Other variable segments add nothing.
                    if (message.variable) {
                        if (message.isConditionSubCar) {
                            appCurrency.let { currency->
                                (currency.symbol + String.format(
                                    "%.2f",
                                    maxNumber - purchaseTotal
                                )).run {
                                    messageBuffer.append(this)
                                    val spanLength = this.length
                                    messageBuffer.setSpan(
                                        ForegroundColorSpan(tryParseColor(message.color)),
                                        offset,
                                        spanLength + offset,
                                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                                    )
                                    offset += spanLength
                                }
                            }
                        }
                    }
                }
                mBinding.freightLayout.visibility = View.VISIBLE
                mBinding.freightStrategy.text = messageBuffer
                return true
            }
        }
        return false
    }

    /**
     * The tip is fetched for the currency code and cached under that currency. It is then rendered
     * with the total captured when this call was made, even if the cart changed in between.
     */
    private fun getFreightStrategy(totalPrice: Double, currency: AppCurrency) {
        lifecycleScope.launchWhenResumed {
            try {
                val strategy =
                    shoppingCartRepository.getShippingFeeTips(currency.code, false)
                freightStrategyList[currency] = strategy
                showFreightStrategy(totalPrice, currency)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Any exception from the fragment manager is swallowed, so the loading helpers can be called
     * from any state without failing the caller.
     */
    fun showLoading() {
        try {
            LoadingFragment.showOnlyOne(childFragmentManager)
        } catch (e: Exception) {
        }
    }

    fun hideLoading() {
        try {
            LoadingFragment.hide(childFragmentManager)
        } catch (e: Exception) {
        }
    }

    /**
     * Every resume reloads the cart. The page analytics and the VIP check run only when the
     * fragment is visible, not when it is hidden behind another tab.
     */
    override fun onResume() {
        super.onResume()
        loadPage()
        promotionsTracker.clear()
        if (isVisible) {
            trackGaPage()
            popVipUp()
            logPageView()
        }
    }

    /**
     * A hide/show switch does not resume the fragment again, so becoming visible reloads the page
     * and repeats the page analytics here, along with the popup trigger.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadPage()
            trackPopupTrigger()
            trackGaPage()
            popVipUp()
            logPageView()
        }
    }

    private fun popVipUp() {
        VipNotificationManager.getInstance().ifVipLevelUp(requireActivity(), analytics.pageType)
    }

    //ua 埋点
    private fun trackGaPage () {
        AppAnalytics.gaTrackPage(requireContext(), "Cart", javaClass.name)
    }

    private fun logPageView() {
        AppAnalytics.trackPageView(analytics.pageType, null)
    }

    /**
     * Also called from the login callback in prepareCheckingOut, and reports whether the user has
     * just registered.
     */
    fun trackPopupTrigger() {
        AppAnalytics.trackPopupTrigger(
            "Bag",
            UsersManager.getInstance().isNewRegister()
        )
    }
}
