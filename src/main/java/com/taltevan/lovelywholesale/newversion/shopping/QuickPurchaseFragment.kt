/*
 * Shows a bottom-sheet dialog where the user picks a colour and a size for one product and adds it
 * to the cart without opening the full detail screen. onCreateDialog inflates the view, sizes the
 * scroll area for the current orientation and wires the buttons. When a goods id is given, it also
 * calls getQuickPurchaseProduct, which loads the product info in lifecycleScope and passes it to
 * showProductInfo to fill prices, stock, colour and size lists and payment messaging. Picking a
 * colour with a non-zero goods id, or a size flagged isAddCart, reloads the whole product for that
 * id; other size picks only update the button state. Size-guide and payment pages open as a child
 * LWWebFragment in frameContainer, and back presses route through removeWebFragment. Analytics
 * goes through trackButtonClick, trackPageEvent and logAddCartSuccess, which read the
 * disableLogEvent and disableLogCloseEvent flags.
 */
package com.taltevan.lovelywholesale.newversion.shopping

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.LWProductColorAdapter
import com.taltevan.lovelywholesale.adapter.LWProductSizeAdapter
import com.taltevan.lovelywholesale.appanalysis.AnalyticsParams
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.databinding.ViewQuickPurchaseBinding
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.dialog.LWBottomSheetDialog
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.payment.repository.PaymentRepository
import com.taltevan.lovelywholesale.newversion.products.data.LWColor
import com.taltevan.lovelywholesale.newversion.products.data.LWPicture
import com.taltevan.lovelywholesale.newversion.products.data.LWPictureItem
import com.taltevan.lovelywholesale.newversion.products.data.LWProductDetails
import com.taltevan.lovelywholesale.newversion.products.data.LWProductInfo
import com.taltevan.lovelywholesale.newversion.products.data.LWSize
import com.taltevan.lovelywholesale.newversion.products.repository.ProductsRepository
import com.taltevan.lovelywholesale.newversion.shopping.data.AddCartParams
import com.taltevan.lovelywholesale.newversion.shopping.data.ProductIdParam
import com.taltevan.lovelywholesale.newversion.shopping.repository.ShoppingCartRepository
import com.taltevan.lovelywholesale.newversion.users.UsersLander
import com.taltevan.lovelywholesale.newversion.utilities.LinearSpacingItemDecoration
import com.taltevan.lovelywholesale.ui.LWWebFragment
import com.taltevan.lovelywholesale.ui.LoadingFragment
import com.taltevan.lovelywholesale.ui.banner.ProductImagesAdapter
import com.taltevan.lovelywholesale.ui.product.ImageViewPagerActivity
import com.taltevan.lovelywholesale.ui.product.ProductDetailActivity
import com.qmuiteam.qmui.kotlin.onClick
import q.rorbin.badgeview.DisplayUtil

/**
 * When goodsId is null, onCreateDialog fetches nothing, so mProductDetails stays null and the
 * add-to-bag and view-details clicks do nothing until some product info is shown.
 */
open class QuickPurchaseFragment(private val goodsId: Int? = null) : BottomSheetDialogFragment() {

    private var _binding: ViewQuickPurchaseBinding? = null
    private val productRepository = ProductsRepository(ApiService.getInstance())
    val shoppingCartRepository = ShoppingCartRepository(ApiService.getInstance())
    /**
     * The checked item of this adapter supplies the goodsId and colorId used for the cart
     * parameters, the wish list and the add-to-cart analytics.
     */
    private val mColorAdapter =
        LWProductColorAdapter(R.layout.searchrecycle_product_color_item)
    /**
     * The checked item of this adapter supplies sizeId for the cart and sizeEn for the analytics
     * variant string.
     */
    internal val mSizeAdapter = LWProductSizeAdapter(R.layout.sku_size_content)
    /**
     * Valid only from onCreateDialog until onDestroy clears _binding; reading it outside that
     * window throws a NullPointerException.
     */
    internal val binding: ViewQuickPurchaseBinding get() = _binding!!
    /**
     * Replaced on every showProductInfo call, including reloads after a colour switch, so cart and
     * analytics calls always use the most recently loaded product.
     */
    private var mProductDetails: LWProductDetails? = null
    /**
     * Holds at most one callback; a later call to onProductStateChange replaces the earlier one.
     */
    private var mOnProductStateChanged: (() -> Unit)? = null
    /**
     * Forms the base of getPageType and the source label passed to the detail screen; subclasses
     * may override it.
     */
    open var logPageName = "快速加购弹窗"
    /**
     * Read only when the user picks a sold-out size, to decide whether addWishTips appears.
     */
    open var enableShowCollectTips = true
    var enableShowBigPicture = true
    /**
     * Read once in onCreateDialog, so it must be set before the dialog is created to take effect.
     */
    var enableShowDetail = true
    /**
     * Both this and preProductFlowPosition go into every analytics call and into the page-type
     * strings.
     */
    var prePageType = ""
    var preProductFlowPosition = ""
    /**
     * Passed only to AppAnalytics.logAddTCartClick.
     */
    var gaAction = ""
    /**
     * Set to true just before dismissing after view-details or a successful save, so onDismiss
     * does not also log "close".
     */
    var disableLogCloseEvent = false // 关闭界面时是否不记录close事件
    open var disableLogEvent = false // 关闭所有埋点
    var fromPageType: Int? = null // 商品来源各个页面

    /**
     * Called by the owner to learn when a cart or save action succeeds. The block runs through
     * onProductStateChanged.
     */
    fun onProductStateChange(block: () -> Unit) {
        mOnProductStateChanged = block
    }

    /**
     * Full screen height in pixels. Used as the peek height so the sheet opens at full height
     * instead of half-collapsed.
     */
    private fun getContentHeight() = resources.displayMetrics.heightPixels

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog runs, because the dialog is built from
        // the resulting theme.
        setStyle(STYLE_NORMAL, R.style.LWBottomSheetDialog)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = LWBottomSheetDialog(requireContext(), theme).apply {
            // A back press first goes to removeWebFragment, so an open web page goes back in its
            // history or closes before the sheet itself is affected.
            registerBackPressInterceptor {
                removeWebFragment()
            }
        }
        // The binding is inflated here, not in onCreateView, because the view is set directly as
        // the dialog's content.
        _binding = ViewQuickPurchaseBinding.inflate(dialog.layoutInflater)
        val configuration = binding.root.context.resources.configuration
        val isPortrait =
            configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // In landscape the panel slides in from the right and the window becomes fullscreen with a
        // transparent status bar.
        if (!isPortrait) {
            dialog.window?.setWindowAnimations(R.style.windowRightInRightOut)
            dialog.window?.statusBarColor = Color.TRANSPARENT
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        val height = getContentHeight()
        //内容高度
        dialog.behavior.peekHeight = height
        // With dragging off, the sheet cannot be swiped away. It closes only through the close
        // button, a tap on the root, back, or a dismiss after an action.
        dialog.behavior.isDraggable = false
        // Converts the device's smallest width from dp to pixels. For example, 360dp at density 3
        // gives a 1080px panel width in landscape.
        val width = DisplayUtil.dp2px(
            requireContext(), configuration.smallestScreenWidthDp.toFloat()
        )
        // Example: a 2000px-tall portrait screen gives a 1400px scroll area. In landscape the
        // panel uses the smallest-width value as its width, takes full height and is pinned to the
        // parent's end.
        val maxHeight = if (isPortrait) (height * 0.7f).toInt() else width
        binding.viewProductDetails.isVisible = enableShowDetail
        binding.scrollView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            this.height = if (isPortrait) maxHeight else FrameLayout.LayoutParams.MATCH_PARENT
            this.width = if (isPortrait) ConstraintLayout.LayoutParams.MATCH_CONSTRAINT else width
            if (!isPortrait) {
                this.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                this.startToStart = ConstraintLayout.LayoutParams.UNSET
            }
        }
        dialog.setContentView(binding.root)

        // Listeners are attached before the load starts. The load is launched with
        // launchWhenResumed, so it only runs once the fragment is resumed.
        initialListeners(dialog)
        goodsId?.let {
            getQuickPurchaseProduct(it)
        }
        // Subclass hook, called after the listeners exist and the load has been queued.
        onPrepare(binding)
        // The root covers the area outside the content, so a tap there dismisses the sheet. The
        // empty handlers below consume taps on the content so they never reach the root.
        binding.root.onClick {
            dismissAllowingStateLoss()
        }
        // 拦截内容区域的点击，避免触发根布局的关闭
        binding.scrollView.onClick {

        }
        binding.bottomLayout.onClick {

        }
        return dialog
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    private fun findWebFragment(): LWWebFragment? {
        // Looks the fragment up by container id, not by tag. Any fragment in the container that is
        // not an LWWebFragment counts as none.
        val fragmentByTag = childFragmentManager.findFragmentById(binding.frameContainer.id)
        return fragmentByTag as? LWWebFragment
    }

    /**
     * Returns true when it handled the back action: first by letting the page go back in its own
     * history, otherwise by removing the visible web fragment with the same slide animations.
     * Returns false when no web page is shown or the page is not visible.
     */
    private fun removeWebFragment(): Boolean {
        val webFragment = findWebFragment() ?: return false
        if (webFragment.goBack()) {
            return true
        }
        if (webFragment.isVisible) {
            childFragmentManager.beginTransaction().apply {
                setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_from_right, R.anim.enter_from_right,
                    R.anim.exit_from_right
                )
                remove(webFragment)
            }.commit()
            return true
        }
        return false
    }

    private fun toSizeGuidePage() {
        // The click is tracked even when the product has no size chart URL and nothing opens.
        trackButtonClick("sizeGuide")
        val url = mProductDetails?.sizeChartUrl
        if (url.isNullOrEmpty()) {
            return
        }
        val webFragment = LWWebFragment.newInstance(getString(R.string.sizeGuideTag), url)
        // Back navigation inside the page comes here, so leaving the page's first entry removes
        // the fragment.
        webFragment.registerGoBackInterceptor {
            removeWebFragment()
        }
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_from_right, R.anim.enter_from_right,
                R.anim.exit_from_right
            )
            // Replace keeps at most one web page in the container at a time.
            replace(binding.frameContainer.id, webFragment)
            addToBackStack(null)
        }.commit()
        // Needed because the activity's back dispatcher would otherwise not reach this child page.
        registerOnBackPressedDispatcher()
    }

    /**
     * Created on the first web page only. The isInitialized check keeps repeated size-guide or
     * payment pages from adding duplicate callbacks. It is registered with this fragment as
     * lifecycle owner, so it goes away when the fragment is destroyed.
     */
    private lateinit var backPressCallback: OnBackPressedCallback
    private fun registerOnBackPressedDispatcher() {
        if (::backPressCallback.isInitialized) return
        backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                removeWebFragment()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    /**
     * Logs a "close" click for every dismissal except those that set disableLogCloseEvent first.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (disableLogCloseEvent) {
            return
        }
        trackButtonClick("close")

    }

    private fun initialListeners(dialog: Dialog) = with(binding) {
        closeButton.onClick { dismissAllowingStateLoss() }
        // Both size-guide views open the same page. The 500 passed to the click helper is the
        // click interval used for these buttons.
        sizeBack.onClick(500) { toSizeGuidePage() }
        sizeGuidTv.onClick(500) { toSizeGuidePage() }
        addCartLayout.onClick(500) {
            mProductDetails?.let {
                // No request is sent when the button is disabled, for example when the product or
                // size is sold out, or when onSaveChange reports that it handled the action. The
                // base onSaveChange always returns false.
                if (!addCartTv.isEnabled || onSaveChange(it)) {
                    return@onClick
                }
                addCart(it)
                trackButtonClick("addToBag")
            }
        }
        this@QuickPurchaseFragment.binding.viewProductDetails.onClick {
            mProductDetails?.let {
                val addCartParams = createAddCartParams(it)
                // Opens the full detail screen for the selected colour's goods id. For example,
                // flow position "3" and page name "X" give the label "3_X"; an empty position
                // gives just "X".
                ProductDetailActivity.launch(
                    requireActivity(),
                    addCartParams.goodsId,
                    "站内点击",
                    AnalyticsParams(
                        prePageType,
                        if (preProductFlowPosition.isEmpty()) logPageName else "${preProductFlowPosition}_$logPageName"
                    )
                )
                trackButtonClick("viewDetails")
                // Set before dismissing so onDismiss skips the "close" event for this exit.
                disableLogCloseEvent = true
                dismissAllowingStateLoss()
            }
        }
        collectionIv.onClick {
            // addWishList runs only after a successful login. When login is still needed, the
            // checkbox is reset so it does not look collected.
            val isLogin = UsersLander.getInstance()
                .loginIfNeeded(this@QuickPurchaseFragment) { addWishList() }
            if (!isLogin) {
                binding.collectionIv.setChecked(false)
            }
        }

    }

    /**
     * 加购按钮可用时显示的文字，子类可覆盖
     */
    open fun getSaveButtonTextIfEnable(): String {
        return getString(R.string.add_to_bag)
    }

    // 添加许愿清单
    internal fun addWishList() {
        // Uses the runtime class name, so subclasses report their own name.
        val from_who = this::class.java.name
        mProductDetails?.let { productDetails ->
            val shoppingCartRepository = ShoppingCartRepository(ApiService.getInstance())
            // The goods id comes from the checked colour, falling back to the product's own id.
            val goodsId = getCheckedId(productDetails)
            // The toggle waits until the fragment is resumed, which matters when this runs right
            // after a login screen returns.
            lifecycleScope.launchWhenResumed {
                this@QuickPurchaseFragment.toggleWishList(
                    shoppingCartRepository,
                    goodsId,
                    productDetails,
                    from_who
                )
            }
        }
    }

    private fun getCheckedId(product: LWProductDetails): Int {
        val selectedColor = mColorAdapter.getCheckedItem()
        return selectedColor?.goodsId ?: product.goodsId
    }

    /**
     * The quantity is always 1. colorId and sizeId are null when no colour or size is checked,
     * while goodsId falls back to the product's id.
     */
    fun createAddCartParams(product: LWProductDetails): AddCartParams {
        val selectedColor = mColorAdapter.getCheckedItem()
        val selectedSize = mSizeAdapter.getCheckedItem()
        return AddCartParams(
            goodsId = selectedColor?.goodsId ?: product.goodsId,
            colorId = selectedColor?.colorId,
            sizeId = selectedSize?.sizeId,
            count = 1
        )
    }

    private fun addCart(product: LWProductDetails) {
        // The coroutine is suspended while the fragment is not resumed and is cancelled with
        // lifecycleScope when it is destroyed.
        lifecycleScope.launchWhenResumed {
            showLoading()
            val addCartParams = createAddCartParams(product)
            val result = shoppingCartRepository.addCart(addCartParams)
            // On failure only the loading indicator is hidden and the sheet stays open, so the
            // user can retry.
            if (result) {
                val tips = Toast.makeText(
                    requireActivity(),
                    R.string.addShoppingCartSuccess, Toast.LENGTH_SHORT
                )
                tips.show()
                logAddCartSuccess(product)
                onSaveChangeSuccess()
                onProductStateChanged()
                disableLogCloseEvent = true
                dismissAllowingStateLoss()
            }
            // Runs on both paths. On success it runs after the dismiss request.
            hideLoading()
        }
    }

    open fun isOnSale(details: LWProductDetails): Boolean {
        // True only when the flag equals 1; null or any other value means not on sale.
        return details.isOnSale?.let { it == 1 } ?: false
    }

    open fun onPrepare(binding: ViewQuickPurchaseBinding) {

    }

    internal fun onProductStateChanged() {
        mOnProductStateChanged?.invoke()
    }

    /**
     * Subclass hook run before the add-to-cart request. Returning true stops addCart from being
     * called.
     */
    open fun onSaveChange(product: LWProductDetails): Boolean {
        return false
    }

    /**
     * Shared success path: notify the owner, suppress the close event, then dismiss.
     */
    fun onSaveChangeSuccess() {
        onProductStateChanged()
        disableLogCloseEvent = true
        dismissAllowingStateLoss()
    }

    private fun logAddCartSuccess(product: LWProductDetails) {
        // Any exception while building or sending analytics is swallowed, so tracking never breaks
        // the add-to-cart flow.
        runCatching {
            val skuData = mSizeAdapter.getCheckedItem()
            val colorData = mColorAdapter.getCheckedItem()
            val goodsId = colorData?.goodsId?.toString()
            val attr = skuData?.sizeEn
            // Builds the variant string. For example, colour "Red" and size "M" give
            // "color:Red;size:M", an empty colour with size "M" gives "size:M", and "Red" with no
            // size gives "color:Red".
            var variant = colorData?.color?.let {
                if (it.isEmpty()) null else "color:$it"
            }
            variant = if (!attr.isNullOrEmpty() && variant != null) {
                "$variant;size:$attr"
            } else {
                if (attr.isNullOrEmpty()) variant else "size:$attr"
            }
            // The item id falls back to the product's id for the app analytics. The Firebase
            // ITEM_ID uses only the colour's id and is null when no colour is checked.
            val id = colorData?.goodsId ?: product.goodsId
            val paramsWas = ArrayList<Bundle>().apply {
                add(Bundle().apply {
                    // Uses the colour's name when it has one, otherwise the product's name.
                    val productName =
                        if (colorData?.goodsName.isNullOrEmpty()) product.goodsName else colorData?.goodsName
                    putString(FirebaseAnalytics.Param.ITEM_ID, goodsId)
                    putString(FirebaseAnalytics.Param.ITEM_NAME, productName)
                    putString(FirebaseAnalytics.Param.ITEM_VARIANT, variant)
                    putDouble(
                        FirebaseAnalytics.Param.PRICE, product.finalPriceOrg ?: 0.0
                    )
                    putInt(FirebaseAnalytics.Param.QUANTITY, 1)
                })
            }
            val params =
                Bundle().apply { putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, paramsWas) }
            // Firebase 添加购物车事件
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params)

            // The Firebase event above is sent regardless of this flag. Only the app analytics
            // call is skipped.
            if (!disableLogEvent) {
                AppAnalytics.logAddTCartClick(
                    requireContext(),
                    getPageType(),
                    id.toString(),
                    product.productCategoryId,
                    ConfigManager.getInstance().currency.code,
                    product.finalPriceOrg ?: 0.0,
                    1,
                    product.goodsName ?: "",
                    product.goodsNumber.toString(),
                    product.productCategoryName,
                    product.goodsSn,
                    variant,
                    this::class.java.name, gaAction
                )
            }

        }
    }
    /**
     * Example: logPageName "P", prePageType "home" and position "5" give "P_home_5". Only
     * prePageType gives "P_home". A position without prePageType gives just "P".
     */
    internal fun getPageType(): String {
        return if (preProductFlowPosition.isNotEmpty() && prePageType.isNotEmpty()) {
            "${logPageName}_${prePageType}_${preProductFlowPosition}"
        } else  if (prePageType.isNotEmpty()) {
            "${logPageName}_$prePageType"
        } else {
            logPageName
        }
    }
    fun showLoading() {
        LoadingFragment.showOnlyOne(childFragmentManager)
    }

    fun hideLoading() {
        LoadingFragment.hide(childFragmentManager)
    }

    /**
     * When isShow is true, the button gets the default enabled text. Otherwise it gets buttonText,
     * which callers pass as the button's current text or "sold out". Tips are visible only when
     * isShow is true and the text is non-empty.
     */
    private fun showDelayDelivery(isShow: Boolean, tips: String?, buttonText: String? = null) {
        binding.addCartTips.text = tips
        if (isShow) binding.addCartTv.text =
            getSaveButtonTextIfEnable() else binding.addCartTv.text = buttonText
        binding.addCartTips.isVisible = isShow && !tips.isNullOrEmpty()
    }

    private val bannerAdapter = ProductImagesAdapter()
    /**
     * The adapter, spacing decoration and click listener are set only on the first call. Later
     * calls, such as a colour reload, only replace the data, so decorations do not stack.
     */
    private fun initBanner(list: List<LWPicture>) {
        if (binding.endlessRv.adapter == null) {
            binding.endlessRv.adapter = bannerAdapter
            val spacing = DisplayUtil.dp2px(requireContext(), 10f)
            binding.endlessRv.addItemDecoration(LinearSpacingItemDecoration(spacing, 0))
            bannerAdapter.setOnItemClickListener { adapter, _, position ->
                if (!enableShowBigPicture) {
                    return@setOnItemClickListener
                }
                ImageViewPagerActivity.launch(
                    this@QuickPurchaseFragment,
                    ArrayList<String>().apply {
                        // Passes every image URL to the viewer, using an empty string where
                        // theImage returns null, and opens it at the tapped position.
                        adapter.data.mapTo(this) { (it as LWPictureItem).lwPicture.theImage() ?: "" }
                    },
                    position
                )
                trackButtonClick("productImage")
            }
        }
        // Wraps each picture with item type 2 before handing the list to the adapter.
        bannerAdapter.setNewData(list.map { LWPictureItem(it, 2) }.toMutableList())
    }

    /**
     * Open so subclasses can load product info from another source. It passes fromPageType along
     * with the goods id.
     */
    open suspend fun getProductInfo(goodsId: Int): LWProductInfo {
        val result =
            productRepository.getProductInfoQuick(ProductIdParam(goodsId, fromPageType))
        return result
    }

    private fun getQuickPurchaseProduct(goodsId: Int) {
        lifecycleScope.launchWhenResumed {
            // Any failure while loading or showing is silently dropped, leaving the previous
            // content in place. The page view is logged after showProductInfo so that
            // mProductDetails is set, once per successful load.
            runCatching {
                val result = getProductInfo(goodsId)
                showProductInfo(result)
                trackPageEvent()
            }
        }
    }

    internal fun trackButtonClick(
        buttonName: String,
        productId: String? = null,
        catId: String? = null
    ) {
        if (disableLogEvent) {
            return
        }
        // When no ids are passed, the ids of the currently loaded product are used.
        AppAnalytics.logProductQuickButton(
            prePageType,
            preProductFlowPosition,
            productId
                ?: mProductDetails?.goodsId?.toString(),
            catId ?: mProductDetails?.productCategoryId,
            buttonName
        )
    }

    private fun trackPageEvent() {
        if (disableLogEvent) {
            return
        }
        AppAnalytics.logProductQuickView(
            prePageType,
            preProductFlowPosition,
            mProductDetails?.goodsId?.toString(),
            mProductDetails?.productCategoryId
        )
    }

    private fun showAfterpayMessaging(productInfo: LWProductInfo) {
        val isShowAfterpayMessaging = productInfo.showAfterpayMessaging?.let { it == 1 } ?: false
        binding.afterpayMessaingLayout.root.isVisible = isShowAfterpayMessaging
        // Listeners are reattached on every load. Both the logo and the question icon open the
        // same payment-messaging page.
        binding.afterpayMessaingLayout.afterpayLogo.onClick {
            showPaymentMessaging(
                getString(R.string.lwAfterpayName),
                PaymentRepository(ApiService.getInstance()).getAfterpayMessagingUrl()
            )
        }
        binding.afterpayMessaingLayout.question.onClick {
            showPaymentMessaging(
                getString(R.string.lwAfterpayName),
                PaymentRepository(ApiService.getInstance()).getAfterpayMessagingUrl()
            )
        }
        val price = productInfo.details.finalPriceOrg ?: 0.0
        if (isShowAfterpayMessaging) {
            // The messaging text is fetched only when the flag is 1, based on the final price or
            // 0.0 when it is missing.
            val result = productRepository.getAfterpayMessaging(requireActivity(), price)
            binding.afterpayMessaingLayout.content.text = result
        }
    }

    private fun showKlarnaMessaging(productInfo: LWProductInfo) {
        val isShowKlarnaMessaging = productInfo.showKlarnaMessaging?.let { it == 1 } ?: false
        binding.klarnaMessaging.isVisible = isShowKlarnaMessaging
        if (isShowKlarnaMessaging) {
            // The callback opens the tapped link as a web page in the sheet. LinkMovementMethod is
            // needed so links in the returned text respond to taps.
            val result = productRepository.getKlarnaMessaging(
                requireActivity(),
                productInfo.details.finalPriceOrg ?: 0.0
            ) { link ->
                showPaymentMessaging(getString(R.string.lwKlarnaName), link)
            }
            binding.klarnaMessaging.movementMethod = LinkMovementMethod.getInstance()
            binding.klarnaMessaging.text = result
        }
    }

    /**
     * Unlike the size guide, this page is created with shouldHandleGoBack set to true.
     */
    private fun showPaymentMessaging(titleName: String, link: String) {
        val webFragment = LWWebFragment.newInstance(
            title = titleName,
            url = link,
            shouldHandleGoBack = true
        )
        webFragment.registerGoBackInterceptor {
            removeWebFragment()
        }
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_from_right, R.anim.enter_from_right,
                R.anim.exit_from_right
            )
            replace(binding.frameContainer.id, webFragment)
            addToBackStack(null)
        }.commit()
        registerOnBackPressedDispatcher()
    }

    private fun showProductInfo(productInfo: LWProductInfo) {
        mProductDetails = productInfo.details
        showKlarnaMessaging(productInfo)
        showAfterpayMessaging(productInfo)
        val isOnsale = isOnSale(productInfo.details)
        // A missing limit counts as 0, which hides the purchase-limit tip.
        val limitNum = productInfo.limitNum ?: 0
        //限购
        binding.limitTips.isVisible = limitNum > 0
        if (limitNum > 0) {
            binding.limitTips.text = HtmlCompat.fromHtml(
                getString(R.string.purchaseLimit, "$limitNum"), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
        binding.clSizeSku.isVisible = isOnsale
        binding.sizeList.isVisible = isOnsale
        binding.detailSize1.isVisible = isOnsale
        binding.collectionIv.setChecked(productInfo.details.isCollect?.let { it == 1 } ?: false)
        // First pass at the delivery tip: it shows only when the product is on sale, in stock and
        // isShowAssembly is true. Otherwise the button's current text is passed back unchanged.
        // The selected-size check below may override this.
        showDelayDelivery(
            (isOnsale && productInfo.details.goodsNumber > 0) && productInfo.details.isShowAssembly == true,
            productInfo.details.deliveryTime,
           binding.addCartTv.text.toString()
        )
        //显示库存
        if (!isOnsale) {
            binding.addCartTv.isEnabled = false
            binding.addCartTv.text = getString(R.string.sold_out)
        } else if (productInfo.details.goodsNumber <= 0) {
            binding.addCartTv.isEnabled = false
            binding.addCartTv.text = getString(R.string.sold_out)
        } else {
            binding.addCartTv.isEnabled = true
            binding.addCartTv.text =getSaveButtonTextIfEnable()
        }
        //高清大图
        productInfo.details.picturesImg?.let { initBanner(it) }

        binding.tvGoodsTitle.text = productInfo.details.goodsName
        // The market price is parsed from a string, and an unparsable value becomes 0, which hides
        // the old price. Example: 20 and 15.5 show "15.50" with "20.00" struck through.
        val originPriceValue = productInfo.details.marketPriceFormatted?.toFloatOrNull() ?: 0f
        val currentPriceValue = productInfo.details.finalPriceOrg?.toFloat() ?: 0f
        binding.priceTv.text = getString(
            R.string.x_empty_y,
            productInfo.details.currency,
            "%.2f".format(currentPriceValue)
        )
        if (originPriceValue <= currentPriceValue) {
            binding.oldPriceTv.isVisible = false
        } else {
            binding.oldPriceTv.isVisible = true
            binding.oldPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.oldPriceTv.text = getString(
                R.string.x_empty_y,
                productInfo.details.currency,
                "%.2f".format(originPriceValue)
            )
        }
        // A non-zero discount sets the discount text. Zero turns the price black. The label is
        // visible only for positive values.
        val discountValue = productInfo.details.discountOff ?: 0
        if (discountValue != 0) {
            binding.discountTv.text =
                getString(R.string.x_discount_off_1, discountValue.toString())
        } else {
            binding.priceTv.setTextColor(Color.BLACK)
        }
        binding.discountTv.isVisible = discountValue > 0
        // Layout managers and adapters are attached only once. Reloads only swap the data.
        if (binding.colorList.adapter == null) {
            binding.colorList.layoutManager = FlexboxLayoutManager(requireContext())
            binding.colorList.adapter = mColorAdapter
        }
        if (binding.sizeList.adapter == null) {
            binding.sizeList.layoutManager = FlexboxLayoutManager(requireContext())
            binding.sizeList.adapter = mSizeAdapter
        }
        val sameAttrGoods = productInfo.details.sameAttrGoods?.toMutableList() ?: arrayListOf()
        mColorAdapter.setNewData(sameAttrGoods)
        //找到APP选中的颜色
        val isShowColor = sameAttrGoods.isNotEmpty()
        binding.colorList.isVisible = isShowColor
        binding.colorTv.isVisible = isShowColor
        binding.colorIv.isVisible = isShowColor
        // The colour the server marked with isCheck 1 is shown as the selected colour name. With
        // no marked colour, the name is cleared.
        val item = mColorAdapter.data.firstOrNull { it.isCheck == 1 }
        showLwColorDetails(item)

        //颜色选中
        mColorAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as LWColor
            // Clicks on the already-checked colour are ignored. Otherwise exactly one colour is
            // left checked and the list is redrawn.
            if (item.isCheck == null || item.isCheck != 1) {
                item.isCheck = 1
                adapter.data.forEach {
                    val checkItem = it as LWColor
                    checkItem.isCheck = if (item == checkItem) 1 else 0
                }
                mColorAdapter.notifyDataSetChanged()
                item.goodsId.let {
                    // A colour with a null or 0 goods id only changes the checkmark. Any other id
                    // reloads the whole sheet for that variant.
                    if (it != null && it != 0) {
                        getQuickPurchaseProduct(it)
                        showLwColorDetails(item)
                    }
                }
                trackButtonClick("selectColor", item.goodsId?.toString())
            }
        }
        //尺码
        val sizeList = productInfo.details.sizeList?.onEach { it.isCheckable = true }?.toMutableList()
        mSizeAdapter.setNewData(sizeList)
        val isShowSizeNote = productInfo.details.sizeList?.any { !it.sizeNoteHtml.isNullOrEmpty() } ?: false
        binding.sizeGuidTv.isVisible = isShowSizeNote
        binding.sizeBack.isVisible = isShowSizeNote
        //找到选中尺码
        val checkDetailSize = productInfo.details.sizeList?.firstOrNull { it.isCheck == 1 }
        if (isOnsale) {
            //无货显示
            if ((checkDetailSize?.skuNumber ?: 0) <= 0) {
                binding.addCartTv.isEnabled = false
                binding.addCartTv.text = getString(R.string.sold_out)
                showDelayDelivery(
                    false,
                    productInfo.details.deliveryTime,
                   binding.addCartTv.text.toString()
                )
            } else {
                binding.addCartTv.isEnabled = true
                binding.addCartTv.text = getSaveButtonTextIfEnable()
                showDelayDelivery(
                    (productInfo.details.isShowAssembly == true),
                    productInfo.details.deliveryTime,
                    binding.addCartTv.text.toString()
                )
            }
        }
        //选中尺码下面的详细
        var hasDetailSize: Boolean = false
        // The size list must be non-null here. If several sizes are marked checked, the last one
        // decides the note text.
        productInfo.details.sizeList!!.forEach {
            if (it.isCheck == 1) {
                binding.detailSize1.text =
                    HtmlCompat.fromHtml(it.sizeNoteHtml ?: "", FROM_HTML_MODE_LEGACY)
                hasDetailSize = !it.sizeNoteHtml.isNullOrEmpty()
            }
        }
        binding.detailSize1.apply {
            this.isVisible = hasDetailSize && isOnsale
        }
        //尺码选中
        mSizeAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as LWSize
            if (item.isCheck == null || item.isCheck != 1) {
                trackButtonClick("selectSize")
                // Sizes with isAddCart 1 are separate goods. The sheet reloads for that size's
                // goods id, when it is positive, and returns before any checkmarks change.
                if (item.isAddCart == null || item.isAddCart != 1) {
                    if ((item.skuNumber ?: 0) <= 0) {
                        binding.addCartTv.isEnabled = false
                        binding.addCartTv.text = getString(R.string.sold_out)
                        showDelayDelivery(
                            false,
                            null,
                            getString(R.string.sold_out)
                        )
                        // The wish-list tip appears only when enabled, the item is not already
                        // collected and the product's isClear is not 1.
                        binding.addWishTips.isVisible = enableShowCollectTips && !binding.collectionIv.isChecked && mProductDetails?.isClear != 1
                    } else {
                        binding.addCartTv.isEnabled = true
                        binding.addCartTv.text = getSaveButtonTextIfEnable()
                        showDelayDelivery(
                            (productInfo.details.isShowAssembly ?: false),
                            productInfo.details.deliveryTime,
                            getSaveButtonTextIfEnable()
                        )
                        binding.addWishTips.isVisible = false
                    }
                    onAddCartEnableChanged()
                } else {
                    val goodsId = item.goodsId ?: 0
                    if (goodsId > 0) {
                        getQuickPurchaseProduct(goodsId)
                    }
                    return@setOnItemClickListener
                }
                val detailSize = !item.sizeNoteHtml.isNullOrEmpty()
                binding.detailSize1.text =
                    HtmlCompat.fromHtml(item.sizeNoteHtml ?: "", FROM_HTML_MODE_LEGACY)
                // Exactly one size is left checked, and the note visibility follows the picked
                // size.
                adapter.data.forEach {
                    val checkItem = it as LWSize
                    checkItem.isCheck = if (item == checkItem) 1 else 0
                }
                binding.detailSize1.apply {
                    this.isVisible = detailSize && isOnsale
                }
                adapter.notifyDataSetChanged()
            }
        }
        // Runs after all the button-state changes above so the background matches the final
        // enabled state.
        onAddCartEnableChanged()
    }

    private fun showLwColorDetails(item: LWColor?) {
        binding.colorDetails.text = item?.color
    }

    internal fun onAddCartEnableChanged() {
        // The primary colour marks an enabled button and the d8d8 grey marks a disabled one. Call
        // this after every change to addCartTv.isEnabled.
        if (binding.addCartTv.isEnabled) {
            binding.addCartLayout.setBackgroundResource(R.color.colorPrimary)
        } else {
            binding.addCartLayout.setBackgroundResource(R.color.d8d8)
        }
    }

    override fun onDestroy() {
        // Clearing the binding and callback here means any code that reads binding after destroy
        // will throw.
        _binding = null
        mOnProductStateChanged = null
        super.onDestroy()
    }
    companion object {
        const val FROM_PRODUCT_DETAIL = 1
        const val TAG = "QuickPurchaseFragment"
    }
}
