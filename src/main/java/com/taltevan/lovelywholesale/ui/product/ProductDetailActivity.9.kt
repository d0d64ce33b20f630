package com.taltevan.lovelywholesale.ui.product

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.taltevan.lovelywholesale.App
import com.taltevan.lovelywholesale.appanalysis.AnalyticsParams
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.appanalysis.GAProduct
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ProductDetailContentBinding
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.config.data.AppCurrency
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.newversion.products.data.LWPicture
import com.taltevan.lovelywholesale.newversion.products.data.LWProductDetails
import com.taltevan.lovelywholesale.newversion.products.data.LWSexyModel
import com.taltevan.lovelywholesale.newversion.products.data.LWSubTitle
import com.taltevan.lovelywholesale.newversion.products.ui.SimpleContentAdapter
import com.taltevan.lovelywholesale.newversion.products.ui.SubTitleFragment
import com.taltevan.lovelywholesale.newversion.products.ui.data.ContentData
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.ui.banner.MyBannerAdapter
import com.taltevan.lovelywholesale.utils.appRedirect
import com.taltevan.lovelywholesale.viewmodel.NoViewModel

class ProductDetailActivity : BaseActivity<NoViewModel, ProductDetailContentBinding>(),
    View.OnClickListener {

    companion object {
        private const val GOODS_SN = "ARG_GOODS_SN"
        private const val EXTERNAL_SOURCE = "ARG_EXTERNAL_SOURCE"
        private const val ANALYTICS_PARAMS = "ARG_ANALYTICS_PARAMS"

        fun launch(
            activity: Context,
            goodsId: Int,
            externalSource: String? = null,
            analyticsParams: AnalyticsParams? = null
        ) {
            Intent(activity, ProductDetailActivity::class.java).also { intent ->
                intent.putExtra("goods_id", goodsId)
                intent.putExtra(EXTERNAL_SOURCE, externalSource)
                intent.putExtra(ANALYTICS_PARAMS, analyticsParams)
            }.run {
                activity.startActivity(this)
            }
        }


        fun launch(
            activity: Context,
            goodsSN: String,
            externalSource: String? = null,
            analyticsParams: AnalyticsParams? = null
        ) {
            Intent(activity, ProductDetailActivity::class.java).also { intent ->
                intent.putExtra(GOODS_SN, goodsSN)
                intent.putExtra(EXTERNAL_SOURCE, externalSource)
                intent.putExtra(ANALYTICS_PARAMS, analyticsParams)
            }.run {
                activity.startActivity(this)
            }
        }
    }

    private var analyticsParams: AnalyticsParams? = null

    private var mCurrency: AppCurrency? = null

    internal var productDetail: LWProductDetails? = null

    internal lateinit var logPageName: String
    private val loggedProducts1: MutableList<GAProduct> = mutableListOf()

    private fun showSexyModel(sexyModel: LWSexyModel?) {

        // A model counts as present only when it is non-null and its content is not empty, so an
        // empty model hides both the divider and the summary.
        val isModelPresent = sexyModel != null && !sexyModel.isContentEmpty()

        bindingView.modelDivider.isVisible = isModelPresent
        val modelBinding = bindingView.includeModelSummary

        modelBinding.root.isGone = !isModelPresent

        if (isModelPresent) {
            // The safe calls below are needed because the compiler cannot carry the null check on
            // sexyModel through isModelPresent; inside this branch sexyModel is known to be
            // non-null.
            modelBinding.modelPhoto.apply {
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context).data(sexyModel?.photoUrl)
                        .target(this).build()
                )
            }
            modelBinding.modelName.text = sexyModel?.name
            modelBinding.theHeight.text = sexyModel?.measurements?.height
            modelBinding.theBust.text = sexyModel?.measurements?.bust
            modelBinding.theHips.text = sexyModel?.measurements?.hips
            modelBinding.theWaist.text = sexyModel?.measurements?.waist
            modelBinding.theWeight.text = sexyModel?.measurements?.weight
            modelBinding.theWear.text = sexyModel?.wear
        }
    }

    private fun initSubTitle(subTitles: List<LWSubTitle>?) {
        if (subTitles.isNullOrEmpty()) {
            bindingView.subTitleRecyclerView.isGone = true
        } else {
            bindingView.subTitleRecyclerView.isVisible = true
            val adapter =
                bindingView.subTitleRecyclerView.adapter as? SimpleContentAdapter

            val data = subTitles.map {
                // 1: no redirection, 2: H5 page, anything else: URI scheme
                val params = when (it.actionType) {
                    1 -> null
                    2 -> RedirectionParams.h5Params(it.titleName, it.url)
                    else -> RedirectionParams.uriScheme(it.url)
                }
                ContentData(
                    it.title, it.contentDescList,
                    it.titleTextColor, it.titleBg, it.contentDesc, it.popupIcon,
                    params
                )
            }

            // The adapter and layout manager are created only on the first call; later calls reuse
            // the attached adapter and only swap in the new list, so the click listener is never
            // registered twice.
            if (adapter == null) {
                bindingView.subTitleRecyclerView.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                val myAdapter = SimpleContentAdapter().apply {
                    setOnItemClickListener { item, _ ->
                        if (item.redirectionParams != null) {
                            appRedirect(this@ProductDetailActivity, item.redirectionParams)
                        } else {
                            SubTitleFragment.newInstance(
                                (item.contentList ?: emptyList()).toTypedArray(),
                                item.popupIcon
                            )
                                .show(supportFragmentManager, "SubTitleFragment")
                        }
                        // Logged on every click whichever branch ran; a null productDetail puts
                        // "null" after the underscore in the label.
                        AppAnalytics.logBannerClick(
                            logPageName,
                            "promotions",
                            "${item.content}_${productDetail?.goodsSn}",
                            0
                        )
                    }
                    setNewData(data)

                }
                bindingView.subTitleRecyclerView.adapter = myAdapter
            } else {
                adapter.setNewData(data)
            }
        }
    }

    private lateinit var myAdapter: MyBannerAdapter

    private fun initBanner(picturesImg: List<LWPicture>) {
        val mutableList = mutableListOf<String>()
        picturesImg.forEach {
            // Pictures with no image still add an empty string, so the banner keeps one slot per
            // picture and its size matches picturesImg.
            mutableList.add(it.theImage() ?: "")
        }
        // myAdapter is lateinit and must be assigned before this runs, or the first access throws;
        // the adapter is attached only once and later calls just replace its data.
        if (bindingView.endlessRv.adapter == null) {
            myAdapter.setData(mutableList)
            bindingView.endlessRv.adapter = myAdapter
        } else {
            myAdapter.setData(mutableList)
        }

        // A single image is laid out with wrap-content width and a height of App.w; with two or
        // more images the banner is forced to a square of App.w by App.w.
        if (mutableList.size == 1) {

            bindingView.endlessRv.updateLayoutParams {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = App.w

            }
        } else {
            bindingView.endlessRv.updateLayoutParams {
                width = App.w
                height = App.w

            }
        }
    }

    override fun onResume() {
        super.onResume()
        mCurrency?.run {
            // Only refetches when a currency was already recorded and the global currency has
            // since changed; a null mCurrency skips the check, and the refetch passes
            // enableLogEvent = false so returning to the page does not log the product again.
            if (this != ConfigManager.instance.currency) {
                mCurrency = ConfigManager.instance.currency
                getProductInfo(enableLogEvent = false)
            }
        }
        if (UsersManager.instance.isSigned()) {
            // The price divider is shown again only when the VIP description is showing, so hiding
            // the login guide does not leave a divider with nothing beside it.
            if (bindingView.loginGuideGroup.isVisible) {
                bindingView.loginGuideGroup.isVisible = false
                bindingView.dividerPrice.isVisible =
                    bindingView.vipDescLayout.isVisible
            }
        }
        AppAnalytics.gaTrackPage(
            this,
            "Product",
            javaClass.name
        )
        // Cleared on every resume so products logged during the previous visit are not treated as
        // already logged once the page is shown again.
        loggedProducts1.clear()
    }
}
