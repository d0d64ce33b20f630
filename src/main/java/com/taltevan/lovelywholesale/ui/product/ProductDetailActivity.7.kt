package com.taltevan.lovelywholesale.ui.product

import android.graphics.Paint
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.blankj.utilcode.util.TimeUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.CornerAdapter
import com.taltevan.lovelywholesale.adapter.LWProductColorAdapter
import com.taltevan.lovelywholesale.adapter.LWProductSizeAdapter
import com.taltevan.lovelywholesale.adapter.data.SimpleCorner
import com.taltevan.lovelywholesale.appanalysis.AnalyticsParams
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.appanalysis.GAProduct
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ProductDetailContentBinding
import com.taltevan.lovelywholesale.newversion.comment.data.ProductReviewSummary
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.newversion.products.data.LWColor
import com.taltevan.lovelywholesale.newversion.products.data.LWProductDetails
import com.taltevan.lovelywholesale.newversion.products.data.LWProductInfo
import com.taltevan.lovelywholesale.newversion.products.data.LWSize
import com.taltevan.lovelywholesale.utils.appRedirect
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.qmuiteam.qmui.kotlin.onClick
import org.json.JSONException

class ProductDetailActivity : BaseActivity<NoViewModel, ProductDetailContentBinding>(),
    View.OnClickListener {

    private var mGoodsId = 0

    private var mExternalSource: String? = null

    private lateinit var currencyCode: String

    private var productDetail: LWProductDetails? = null

    private var productReviewSummary: ProductReviewSummary? = null

    private var analyticsParams: AnalyticsParams? = null

    private val mColorAdapter = LWProductColorAdapter()

    private val mSizeAdapter = LWProductSizeAdapter()


    @Throws(JSONException::class)
    private fun showInfoDetailUI(productInfo: LWProductInfo, enableLogEvent: Boolean) {
        //判断当前商品是否在架
        val onSale = productInfo.details.isOnSale == 1

        //Klarna sdk
        showKlarnaMessaging(productInfo)
        //AfterpaySdk
        showAfterpayMessaging(productInfo)

        bindingView.apply {
            Coil.imageLoader(productThumb.context).enqueue(ImageRequest.Builder(productThumb.context)
                .data(productInfo.details.picturesImg?.firstOrNull()?.theThumbUrl())
                .target(productThumb)
                .apply {
                    transformations(CircleCropTransformation())
                }
                .build())

            val purchaseLimit = productInfo.limitNum ?: 0
            limitTips.isVisible = purchaseLimit > 0
            if (purchaseLimit > 0) {
                limitTips.text = HtmlCompat.fromHtml(
                    getString(R.string.purchaseLimit, purchaseLimit.toString()),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }

            collectionIv.isChecked = productInfo.details.isCollect == 1
            clSizeSku.isVisible = onSale
            horizontalSizeRecyclerView.isVisible = onSale
            detailSize1.isVisible = onSale
            val isShowAssembly = productInfo.details.isShowAssembly == true
            // A product that is not on sale, or has no stock left, shows sold out and never offers
            // delayed delivery. The assembly option only applies when the product can be added.
            if (!onSale) {
                addCartTv.isEnabled = false
                addCartTv.text = getString(R.string.sold_out)
                showDelayDelivery(false, productInfo.details.deliveryTime, addCartTv.text.toString())
            } else {
                if (productInfo.details.goodsNumber <= 0) {
                    addCartTv.isEnabled = false
                    addCartTv.text = getString(R.string.sold_out)
                    showDelayDelivery(false, productInfo.details.deliveryTime, addCartTv.text.toString())
                } else {
                    addCartTv.isEnabled = true
                    addCartTv.text = getString(R.string.add_to_bag)
                    showDelayDelivery(
                        isShowAssembly,
                        productInfo.details.deliveryTime,
                        addCartTv.text.toString()
                    )
                }
            }

            val promptCopy = productInfo.promptCopy
            includeDelayTips.root.isVisible = promptCopy.isNullOrEmpty().not()
            if (promptCopy.isNullOrEmpty().not()) {
                includeDelayTips.content.text = productInfo.promptCopy
            }

            val cornerList = productInfo.details.corner
            if (!cornerList.isNullOrEmpty()) {
                cornerRecyclerView.isVisible = true
                val adapter = CornerAdapter(R.layout.item_bag_corner)
                adapter.setNewData(
                    cornerList.map {
                        SimpleCorner(it.id, it.name, it.app_details_image)
                    }.toMutableList()
                )
                cornerRecyclerView.adapter = adapter
            } else {
                cornerRecyclerView.isVisible = false
            }


            shippingPolicyDesc.text =
                HtmlCompat.fromHtml(
                    productInfo.shippingPolicy?.description ?: "",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            refundPolicyDesc.text =
                HtmlCompat.fromHtml(
                    productInfo.refundPolicy?.description ?: "",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            shippingPolicyDesc.onClick {
                appRedirect(
                    RedirectionParams.h5Params(
                        productInfo.shippingPolicy?.title,
                        productInfo.shippingPolicy?.url
                    )
                )
            }
            refundPolicyDesc.onClick {
                appRedirect(
                    RedirectionParams.h5Params(
                        productInfo.refundPolicy?.title,
                        productInfo.refundPolicy?.url
                    )
                )
            }

            val productDetails = productInfo.details

            this@ProductDetailActivity.apply {
                // An id that is already set, for example from a colour pick, is kept. It is taken
                // from the details only when it is still 0.
                if (mGoodsId == 0) {
                    mGoodsId = productDetails.goodsId
                }
                this.productDetail = productDetails
                //设置商品主页banner
                productDetails.picturesImg?.let { initBanner(it) }
                tvGoodsTitle.text = productDetails.goodsName

                //设置商品价格
                val priceF = productDetails.finalPriceOrg?.toFloat() ?: 0f

                //设置商品原价
                val marketPriceF = productDetails.marketPriceFormatted?.toFloatOrNull() ?: 0f
                priceTv.text = getString(
                    R.string.x_empty_y,
                    productDetails.currency, "%.2f".format(priceF)
                )

                //如果原价不大于价格，就不显示商品原价
                if (marketPriceF <= priceF) {
                    oldPriceTv.visibility = View.GONE
                } else {
                    oldPriceTv.visibility = View.VISIBLE
                    // Assigning the flags replaces every paint flag on the view with
                    // strike-through alone. Flags such as anti-aliasing are not kept.
                    oldPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    oldPriceTv.text = getString(
                        R.string.x_empty_y, productDetails.currency, "%.2f".format(marketPriceF)
                    )
                }

                if (productDetails.discountOff != 0) {
                    discountTv.text = "-" + productDetails.discountOff + "%"
                    priceTv.setTextColor(resources.getColor(R.color.colorDarkRed))
                } else {
                    priceTv.setTextColor(resources.getColor(R.color.black))
                }
                // 当打折百分比为0的时候不需要显示
                discountTv.visibility =
                    if (productDetails.discountOff != 0) View.VISIBLE else View.GONE

                //商品推广-价格
                displayVipLayout(productInfo)
                //商品详情-标题信息
                showTitleInfo(productInfo.details.goodsId, productInfo.xyInfo)

                val evaluationNum = productDetails.commentNum ?: 0
                //商品评分，非整数评分按半星显示
                val rank = productDetails.commentRank ?: 0f
                // A fractional rank is floored and then gets half a star added, so any non-integer
                // value displays as a half star: 3.2 and 3.9 both show 3.5. Whole values 0 through
                // 5 are shown unchanged.
                ratingBarProduct.rating =
                    if (rank in arrayListOf(0.0f, 1.0f, 2.0f, 3.0f, 4.0f, 5.0f)) {
                        rank
                    } else {
                        rank.toInt() + 0.5f
                    }
                evaluationTv.text = "(" + productDetails.commentNum + ")"
                ratingBarProduct.isVisible = evaluationNum > 0
                evaluationTv.isVisible = evaluationNum > 0
                //商品颜色
                if (horizontalColorRecyclerView.adapter == null) {
                    val layoutManager = FlexboxLayoutManager(this)
                    horizontalColorRecyclerView.layoutManager = layoutManager
                    horizontalColorRecyclerView.adapter = mColorAdapter
                    mColorAdapter.setOnItemClickListener { adapter, _, position ->
                        val lwProductDetail = adapter.data[position] as LWColor
                        // Tapping the colour that is already selected does nothing. Otherwise
                        // mGoodsId moves to the tapped colour's goods and only that colour keeps
                        // isCheck == 1.
                        if (lwProductDetail.isCheck != 1) {
                            mGoodsId = lwProductDetail.goodsId

                            adapter.data.forEach {
                                (it as LWColor).apply {
                                    isCheck = if (goodsId == lwProductDetail.goodsId) 1 else 0
                                }
                            }

                            adapter.notifyDataSetChanged()
                            showLwColorDetails(lwProductDetail)
                        }
                    }
                }
                mColorAdapter.setNewData(productDetails.sameAttrGoods?.toMutableList())
                val checkedColor = mColorAdapter.getData().firstOrNull { it.isCheck == 1 }

                showLwColorDetails(checkedColor)

                //商品尺寸
                if (horizontalSizeRecyclerView.adapter == null) {
                    val layoutManager = FlexboxLayoutManager(this)
                    horizontalSizeRecyclerView.layoutManager = layoutManager
                    horizontalSizeRecyclerView.adapter = mSizeAdapter
                }
                mSizeAdapter.setNewData(
                    productDetails.sizeList?.onEach {
                        it.isCheckable = true
                    }?.toMutableList())

                // The size guide views are shown if any size has a note, not only the selected
                // size.
                productDetails.sizeList?.find { !it.sizeNoteHtml.isNullOrEmpty() }.let {
                    clSizeGuide.isVisible = it != null
                    topSizeGuide.isVisible = it != null
                    sizeGuideDivider.isVisible = it != null
                }
                // The selected size overrides the earlier stock check on goodsNumber. It only does
                // so while the product is on sale. If no size is checked, skuNumber counts as 0
                // and the button shows sold out.
                productDetails.sizeList?.find { it.isCheck == 1 }.let {
                    val isOnSale = this@ProductDetailActivity.productDetail?.isOnSale ?: 0
                    if (isOnSale == 1) {
                        val skuNumber = it?.skuNumber ?: 0
                        if (skuNumber <= 0) {
                            addCartTv.isEnabled = false
                            addCartTv.text = getString(R.string.sold_out)
                            addWishTips.isVisible =
                                !(collectionIv.isChecked || this@ProductDetailActivity.productDetail?.isClear == 1)
                            showDelayDelivery(false, productInfo.details.deliveryTime, addCartTv.text.toString())
                        } else {
                            addCartTv.isEnabled = true
                            addCartTv.text = getString(R.string.add_to_bag)
                            addWishTips.isVisible = false
                            showDelayDelivery(productInfo.details.isShowAssembly == true, productInfo.details.deliveryTime, addCartTv.text.toString())
                        }
                    }
                }

                var showSizeNote = false
                // The !! on sizeList and on each size's isCheck throws if either is null. This
                // happens even though the earlier size code treats sizeList as nullable.
                productDetails.sizeList!!.forEach { size ->
                    if (size.isCheck!! == 1) {
                        detailSize1.text =  HtmlCompat.fromHtml(
                            size.sizeNoteHtml ?: "",
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        showSizeNote = !size.sizeNoteHtml.isNullOrEmpty()
                    }
                }
                // The selected size's note is shown only while the product is on sale. This
                // mirrors the visibility set near the top of the method.
                detailSize1.isVisible = showSizeNote && onSale
                mSizeAdapter.setOnItemClickListener { adapter, _, position ->
                    if (!onSale) {
                        return@setOnItemClickListener
                    }
                    val size = adapter.getItem(position) as LWSize
                    // Taps on an out-of-stock size are ignored, unless that size is already the
                    // selected one.
                    if ((size.skuNumber ?: 0) <= 0 && size.isCheck == 0) {
                        return@setOnItemClickListener
                    }

                    // The previous selection is cleared before the tapped size is marked. This
                    // keeps at most one size with isCheck == 1. Tapping the selected size again
                    // clears it and then sets it back.
                    val pre = adapter.data.find { (it as LWSize).isCheck == 1 } as LWSize?

                    pre?.run {
                        this.isCheck = 0
                        adapter.notifyItemChanged(adapter.data.indexOf(this))
                    }

                    size.run {
                        this.isCheck = 1
                        adapter.notifyItemChanged(adapter.data.indexOf(this))
                    }

                    if ((size.skuNumber ?: 0) <= 0) {
                        addCartTv.isEnabled = false
                        addCartTv.text = getString(R.string.sold_out)
                        addWishTips.isVisible =
                            !(collectionIv.isChecked || this@ProductDetailActivity.productDetail?.isClear == 1)
                        showDelayDelivery(
                            false,
                            productInfo.details.deliveryTime,
                            addCartTv.text.toString()
                        )
                    } else {
                        val isShowAssembly = productInfo.details.isShowAssembly == true
                        addCartTv.isEnabled = true
                        addCartTv.text = getString(R.string.add_to_bag)
                        addWishTips.isVisible = false
                        showDelayDelivery(
                            isShowAssembly,
                            productInfo.details.deliveryTime,
                            addCartTv.text.toString()
                        )
                    }
                }

                //促销标签
                val promoteFlag = productDetails.isPromote
                // isSeckill is compared both to true and to 1, so either a boolean or a numeric 1
                // turns the seckill display on.
                val seckillFlag = productDetails.isSeckill
                llDiscount.visibility =
                    if (promoteFlag == 1 || seckillFlag == true || seckillFlag == 1) View.VISIBLE else View.GONE
                //闪购
                if (promoteFlag == 1) {
                    val bg = resources.getColor(R.color.colorPurpleKill)
                    llDiscountLeft.setBackgroundColor(bg)
                    imageDiscount.setImageResource(R.mipmap.pro_flash)
                    textDiscountDes.text = getString(R.string.cart_flash_sale)
                    // promoteEndDate is compared in seconds, so the current time in milliseconds
                    // is divided by 1000. An end date in the past gives a negative value. The !!
                    // throws if the date is null while promoteFlag is 1.
                    val seconds = productDetails.promoteEndDate!! - (TimeUtils.getNowMills() / 1000)
                    startCountingDown(seconds, bg)
                }
                // 秒杀
                if (seckillFlag == true || seckillFlag == 1) {
                    val bgKill = resources.getColor(R.color.colorRedKill)
                    llDiscountLeft.setBackgroundColor(bgKill)
                    imageDiscount.setImageResource(R.mipmap.pro_kill)
                    textDiscountDes.text =
                        getString(R.string.storage_x_left, productDetails.skgStock?.toString())
                    // skgEndTime is also in seconds, and the !! throws if it is null while the
                    // seckill flag is set.
                    val seconds = productDetails.skgEndTime!! - (TimeUtils.getNowMills() / 1000)
                    startCountingDown(seconds, bgKill)
                }

                if (productDetails.favourableStatus == 1) {
                    llHuodong.visibility = View.VISIBLE
                    textGift.text = getString(
                        R.string.pro_gift_des_x_y,
                        productDetails.currency ?: "",
                        productDetails.minAmount ?: ""
                    )
                    // The free-shipping and ships-soon labels are only ever made visible here,
                    // never hidden. A view kept from an earlier call stays visible.
                    if (productDetails.isShipping == 1) {
                        textShippingFree.visibility = View.VISIBLE
                        textShippingFree.text = getString(R.string.pro_free)
                    }
                    if (productDetails.isBeihuo == 1) {
                        textBeihuo.visibility = View.VISIBLE
                        textBeihuo.text = getString(R.string.pro_ships)
                    }
                }

                if (productDetails.isClear != 1) {// 清仓
                    textTip.visibility = View.GONE
                } else {
                    textTip.visibility = View.VISIBLE
                    textTip.text = getString(R.string.lwSaleTag)
                }
                val subTitles = productInfo.subTitles
                initSubTitle(subTitles ?: emptyList())
            }

            if (enableLogEvent) {
                //查看商品详情view_item事件的埋点
                AppAnalytics.logViewItem(
                    this@ProductDetailActivity,
                    goods_id = "${productDetails.goodsId}",
                    item_id = "${productDetails.goodsSn}",
                    item_category_id = productDetails.productCategoryId,
                    item_name = productDetails.goodsName,
                    currency = currencyCode,
                    value = productDetails.finalPriceOrg?.toDouble() ?: 0.0,
                    externalSource = mExternalSource,
                    analyticsParams = analyticsParams
                )
                AppAnalytics.gaTrackProductIDetail(productDetails, javaClass.name)

                // The list holds only sizes with isAddCart == 1. Each one keeps its index in the
                // full adapter list, so the positions may have gaps.
                val size = mSizeAdapter.data.mapIndexedNotNull { i, it ->
                    if (it.isAddCart == 1) GAProduct(
                        "${it.goodsId}",
                        productDetails.goodsName ?: "",
                        i,
                        productDetails.productCategoryName,
                        null,
                        it.skuNumber,
                        it.goodsSn,
                        productDetails.productCategoryId,
                        null
                    )  else null
                }
                AppAnalytics.trackGAProductsImpressions(
                    "Product",
                    size,
                    "Product_Size",
                    null,
                    "Product_Size",
                    null,
                    javaClass.name,
                    "Product"
                )
            }

            // 设置邀请好友的链接
            generateInviteLinks(productInfo)

            getShareResult()

            showSexyModel(productInfo.sexyModel)

            val summary = ProductReviewSummary(
                productId = productDetails.goodsId,
                reviewNums = productDetails.commentNum ?: 0,
                reviewRank = productDetails.commentRank ?: 0f,
                reviewSmallSize = productDetails.sizeComment?.smallSize ?: 0f,
                reviewTrueSize = productDetails.sizeComment?.trueSize ?: 0f,
                reviewLargeSize = productDetails.sizeComment?.largeSize ?: 0f
            )
            // The review tab follows whatever showRatingSummary reports. The summary is stored
            // even when the tab is disabled.
            val hasReviewSummary = showRatingSummary(summary)
            this@ProductDetailActivity.setReviewTabEnable(hasReviewSummary)
            this@ProductDetailActivity.productReviewSummary = summary

            fetchOtherData()

            // This runs last, after every branch above has set whether the add-to-cart button is
            // enabled.
            onAddCartEnableChanged()
        }
    }

}
