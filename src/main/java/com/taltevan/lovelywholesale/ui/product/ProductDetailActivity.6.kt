package com.taltevan.lovelywholesale.ui.product

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AnalyticsParams
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ProductDetailContentBinding
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.newversion.payment.PaymentMessagingDialogFragment
import com.taltevan.lovelywholesale.newversion.payment.repository.PaymentRepository
import com.taltevan.lovelywholesale.newversion.products.data.LWProductInfo
import com.taltevan.lovelywholesale.newversion.products.repository.ProductsRepository
import com.taltevan.lovelywholesale.newversion.shopping.data.CartGroupInfo
import com.taltevan.lovelywholesale.newversion.widget.countdown.DisplayTimeAdapter
import com.taltevan.lovelywholesale.newversion.widget.countdown.DisplayTimeThemeConfig
import com.taltevan.lovelywholesale.ui.home.model.Goods
import com.taltevan.lovelywholesale.utils.appRedirect
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.qmuiteam.qmui.kotlin.onClick

/**
 * Product detail screen; the countdown, cart button, promotion banner, pay-later messaging and
 * recommendation clicks are drawn from the view binding of ProductDetailContentBinding.
 */
class ProductDetailActivity : BaseActivity<NoViewModel, ProductDetailContentBinding>(),
    View.OnClickListener{
    internal val logPageName: String
    private val productsDataSource: ProductsRepository

    private fun startCountingDown(baseline: Long, backgroundColor: Int) {
        val adapter = getBindingView().countDownRecyclerView.adapter
        // Reuses the adapter already attached to the list so repeated calls restart one countdown
        // instead of stacking new adapters; a new one is built only when none is a
        // DisplayTimeAdapter.
        val countAdapter = if (adapter is DisplayTimeAdapter) {
            adapter
        } else {
            null
        } ?: DisplayTimeAdapter(
            theme = DisplayTimeThemeConfig(
                backgroundColor = backgroundColor,
                textColor = getColor(R.color.white)
            ),
            lifecycleOwner = this
        )
        // One-time list setup happens only when no adapter is attached yet, so a reused adapter is
        // never reattached.
        if (getBindingView().countDownRecyclerView.adapter == null) {
            getBindingView().countDownRecyclerView.setHasFixedSize(true)
            // Animations are off because the countdown rebinds its items on every tick.
            getBindingView().countDownRecyclerView.itemAnimator = null
            getBindingView().countDownRecyclerView.adapter = countAdapter
        }
        // Restarts counting from the given baseline whether the adapter was reused or newly built.
        countAdapter.start(baseline)
    }

    // 添加购物篮 enable 变化
    internal fun onAddCartEnableChanged() {
        // The layout background follows the button's enabled state, so call this after every
        // change to that state.
        if (getBindingView().addCartTv.isEnabled) {
            getBindingView().addCartLayout.setBackgroundResource(R.color.colorPrimary)
        } else {
            getBindingView().addCartLayout.setBackgroundResource(R.color.d8d8)
        }
    }

    private fun showDelayDelivery(isShow: Boolean, tips: String?, buttonText: String? = null) {
        val addCartTipsTv = getBindingView().addCartTips
        // When shown, the button text is forced to the add-to-bag string and buttonText is
        // ignored; when hidden, buttonText is used and may be null, which leaves the button blank.
        if (isShow) {
            getBindingView().addCartTv.text = getString(R.string.add_to_bag)
        } else {
            getBindingView().addCartTv.text = buttonText
        }
        addCartTipsTv.text = tips
        // The tip line stays hidden when tips is null or empty, even while isShow is true.
        addCartTipsTv.visibility = if (isShow && !tips.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
    //XforY
    private fun showTitleInfo(goodsId:Int, activityTitleInfo: CartGroupInfo?) {
        // The banner is shown only when the promotion has a non-empty name; a null
        // activityTitleInfo hides it.
        val isShow = !activityTitleInfo?.activityName.isNullOrEmpty()
        getBindingView().activityInfoLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        getBindingView().dividerXYInfo.visibility = if (isShow) View.VISIBLE else View.GONE
        val logPageName = this.logPageName
        // With a null activityTitleInfo the id becomes the text "null", giving "XforY_null".
        val buttonName = "XforY_${activityTitleInfo?.activityId}"
        if (isShow) {
            getBindingView().activityInfoIcon.visibility =  if(activityTitleInfo?.activityIcon.isNullOrEmpty()) View.GONE else  View.VISIBLE
            getBindingView().activityInfoIcon.load(activityTitleInfo?.activityIcon)
            getBindingView().activityInfoDesc.text = HtmlCompat.fromHtml(activityTitleInfo?.trimmedActivityName()?:"", HtmlCompat.FROM_HTML_MODE_LEGACY )
            AppAnalytics.logButtonImpression(logPageName, buttonName)
        }
        // The click logger is set even while the layout is hidden, and every call replaces the
        // previous listener.
        getBindingView().activityInfoLayout.onClick {
            AppAnalytics.logButtonClick(logPageName, buttonName)
        }
    }

    private fun showAfterpayMessaging(productInfo: LWProductInfo) {
        val bindingView = getBindingView()
        // Only the value 1 enables the messaging; any other value hides it.
        val show = productInfo.showAfterpayMessaging == 1
        bindingView.afterpayMessaingLayout.root.isVisible = show

        bindingView.afterpayMessaingLayout.afterpayLogo.onClick {
            showPaymentMessagingDialog(
                getString(R.string.lwAfterpayName),
                PaymentRepository(ApiService.getInstance()).getAfterpayMessagingUrl()
            )
        }

        bindingView.afterpayMessaingLayout.question.onClick {
            showPaymentMessagingDialog(
                getString(R.string.lwAfterpayName),
                PaymentRepository(ApiService.getInstance()).getAfterpayMessagingUrl()
            )
        }

        // A missing final price counts as 0.0, but it is used only while the messaging is shown.
        val price = (productInfo.details.finalPriceOrg ?: 0.0)
        if(show) {
            val afterpayContent =
                productsDataSource.getAfterpayMessaging(
                    context = this,
                    price = price
                )
            bindingView.afterpayMessaingLayout.content.text = afterpayContent
        }
    }
    private fun showKlarnaMessaging(productInfo: LWProductInfo) {
        val bindingView = getBindingView()
        val show = productInfo.showKlarnaMessaging == 1
        bindingView.klarnaMessaging.isVisible = show

        val price = (productInfo.details.finalPriceOrg ?: 0.0)
        if(show) {
            val klarnaContent =
                productsDataSource.getKlarnaMessaging(
                    context = this,
                    price = price,
                    priceContainerFinished = {
                        showPaymentMessagingDialog(
                            getString(R.string.lwKlarnaName),
                            it
                        )
                    })

            // LinkMovementMethod is needed so the link spans in the Klarna text respond to taps; a
            // tap opens the dialog through priceContainerFinished with the given URL.
            bindingView.klarnaMessaging.movementMethod = LinkMovementMethod.getInstance()
            bindingView.klarnaMessaging.text = klarnaContent
        }
    }

    private fun showPaymentMessagingDialog(title: String, url: String) {
        // The fixed tag names every payment messaging dialog, so Afterpay and Klarna dialogs share
        // one tag.
        PaymentMessagingDialogFragment.newInstance(title, url)
            .show(supportFragmentManager, "PaymentMessagingDialogFragment")
    }

    private fun setLikeData(
        activity: ProductDetailActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The cast fails with ClassCastException if the list holds anything other than Goods.
        val item = adapter.getItem(position) as Goods
        // Inner ads follow their scheme URL and are logged as banner clicks using the ad's own
        // slot, defaulting to 0. Products open a detail page and are logged as product clicks at
        // the list position.
        if (item.isInnerAd()) {
            activity.appRedirect(
                RedirectionParams.uriScheme(item.clicked?.schemeURL),
                null
            )

            AppAnalytics.logBannerClick(
                name = activity.logPageName,
                elementLocation = "Recommendation",
                elementName = item.name,
                posIndex = item.pit ?: 0,
                bannerId = item.adId
            )
        } else {
            // Test-style products open a separate detail screen, while the rest reopen this one
            // with the same analytics source.
            if (item.isTestStyle) {
                TestStyleProductDetailActivity.launch(
                    activity,
                    item.goods_id.toInt(),
                    "站内点击",
                    AnalyticsParams(
                        source = activity.logPageName,
                        position = "Recommendation"
                    )
               )
            } else {
                launch(
                    activity,
                    item.goods_id.toInt(),
                    "站内点击",
                    AnalyticsParams(
                        source = activity.logPageName,
                        position = "Recommendation"
                    )
                )
            }

            AppAnalytics.logProductFlowClick(
                name = activity.logPageName,
                elementLocation = "Recommendation",
                goodsId = item.goods_id.toString(),
                categoryId = item.cat_id.toString(),
                posIndex = position,
                goodsName = item.goods_name,
                storageNum = item.goods_number.toString(),
                promotionType = false,
                categoryName = item.category_name,
                pageCollection = "Product",
                sku = item.goods_sn,
                entryTypeName = "Product_Recommendation",
                activityId = null,
                presearch = activity.javaClass.name,
                paidBanner = false
            )
        }
    }
}
