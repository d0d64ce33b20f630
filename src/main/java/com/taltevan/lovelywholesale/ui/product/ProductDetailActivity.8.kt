package com.taltevan.lovelywholesale.ui.product

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import coil.Coil
import coil.load
import coil.request.ImageRequest
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ProductDetailContentBinding
import com.taltevan.lovelywholesale.newversion.comment.data.ProductReviewSummary
import com.taltevan.lovelywholesale.newversion.products.data.LWColor
import com.taltevan.lovelywholesale.newversion.products.data.LWProductDetails
import com.taltevan.lovelywholesale.newversion.products.data.LWProductInfo
import com.taltevan.lovelywholesale.newversion.products.data.LWSize
import com.taltevan.lovelywholesale.newversion.shopping.QuickPurchaseFragment
import com.taltevan.lovelywholesale.newversion.users.UsersLander
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.qmuiteam.qmui.kotlin.onClick

class ProductDetailActivity :BaseActivity<NoViewModel, ProductDetailContentBinding>() ,View.OnClickListener{
    private var mGoodsId: Int = 0
    private var productDetail: LWProductDetails? = null
    val logPageName: String = ""

    private fun showInfoDetailUI(productInfo: LWProductInfo,showNote: Boolean) {
        //显示颜色儿
        if (productInfo.relatedColors != null && productInfo.relatedColors.isNotEmpty()) {
            val adapter = ProductConfigAdapter()
            val colorValair = productInfo.details.color
            //选择同款颜色
            adapter.setList(productInfo.relatedColors)
            //显示颜色详情
            showLwColorDetails(
                productInfo.relatedColors
                    .find { item -> colorValair.equals(item.color) })
            // The initial check state marks only the entries whose color equals the product's
            // current color; when none match, nothing is checked and the label shows null.
            for (i in productInfo.relatedColors.withIndex()) {
                val item = i.value
                if (item.color.equals(colorValair)) {
                    item.isCheck = 1
                } else {
                    item.isCheck = 0
                }
            }
            adapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as LWColor
                //只处理一次
                if (item.isCheck == 1)
                    return@setOnItemClickListener
                item.isCheck = 1
                adapter.notifyItemChanged(position)
                for (i in adapter.data.withIndex()) {
                    val itemObj = i.value as LWColor
                    // This tests the clicked item, which was set to checked above, so the
                    // condition reduces to "every other item" and unchecks all of them.
                    if (itemObj != item && item.isCheck == 1) {
                        itemObj.isCheck = 0
                        adapter.notifyItemChanged(i.index)
                    }
                }
                // A missing or zero goodsId leaves the checked state changed but keeps the current
                // product, its details and the color label.
                if (item.goodsId != null && item.goodsId != 0) {
                    mGoodsId = item.goodsId!!
                    getProductInfo(true)
                    showLwColorDetails(item)
                }
            }
            bindingView.detailRecyclerViewDetail.adapter = adapter
            bindingView.detailRecyclerViewDetail.layoutManager =
                StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        }
        //颜色大小
        if (productInfo.relatedSize != null && productInfo.relatedSize.isNotEmpty()) {
            bindingView.detailSize.visibility = View.VISIBLE
            val adapter = ProductSizeAdapter()
            adapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as LWSize
                // A size flagged isAddCart opens quick purchase for that size's own goodsId and
                // returns early, so the selection, button state and size note below are left
                // untouched.
                if (item.isAddCart == 1) {
                    if (item.goodsId != null && (item.goodsId ?: 0) > 0) {
                        QuickPurchaseFragment(item.goodsId ?: 0).also {
                            it.fromPageType = 1
                            it.prePageType = logPageName
                            it.preProductFlowPosition = "Size_同款标/大码入口"
                            it.gaAction = "Add to Cart_Product Size"
                        }.show(supportFragmentManager, "QuickPurchaseFragment")
                        AppAnalytics.logProductFlowClick(
                            logPageName,
                            "Size_同款标/大码入口",
                            item.goodsId.toString(),
                            item.categoryId,
                            position,
                            item.goodsName ?: "",
                            item.skuNumber.toString(),
                            null,
                            item.categoryName,
                            "Product",
                            item.goodsSn,
                            "Product_Size",
                            null,
                            javaClass.name,
                            false
                        )
                    }
                    return@setOnItemClickListener
                }
                // A null skuNumber is treated as zero, so the size counts as sold out and the add
                // button is disabled.
                if ((item.skuNumber ?: 0) <= 0) {
                    bindingView.addCartTv.isEnabled=false
                    bindingView.addCartTv.text = getString(R.string.sold_out)
                    // The wish tip shows only when the product is not already collected and
                    // isClear is not 1; a null productDetail or isClear counts as not cleared.
                    bindingView.addWishTips.visibility = if (!bindingView.collectionIv.isChecked && !(productDetail?.isClear?.let { it == 1 } ?: false)
                    ) View.VISIBLE else View.GONE //购物车底部提示
                    showDelayDelivery(
                        false,
                        null,
                        getString(R.string.sold_out)
                    )//加购物车的时候延迟提示
                } else {
                    bindingView.addCartTv.isEnabled=true
                    bindingView.addCartTv.text = getString(R.string.add_to_bag)
                    bindingView.addWishTips.visibility = View.GONE
                    showDelayDelivery(
                        productInfo.details.isShowAssembly ?: false,
                        productInfo.details.deliveryTime,
                        getString(R.string.add_to_bag)
                    )//加购物车的时候延迟提示
                }
                onAddCartEnableChanged()

                val data = adapter.data
                val hasNote = item.sizeNoteHtml?.isNotEmpty() == true
                bindingView.detailSize1.text = HtmlCompat.fromHtml(item.sizeNoteHtml ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Every size is unchecked first and then only the tapped position is checked, so
                // exactly one size stays selected.
                data.forEach {
                    (it as LWSize).isCheck = 0
                }
                // The size note needs both non-empty HTML and the caller's showNote flag.
                bindingView.detailSize1.visibility = if (hasNote&& showNote) View.VISIBLE else View.GONE
                (data[position] as LWSize).isCheck = 1
                adapter.setNewData(data)
                adapter.notifyDataSetChanged()
            }

            adapter.setList(productInfo.relatedSize)

            bindingView.detailRecyclerViewSize.adapter = adapter
            bindingView.detailRecyclerViewSize.layoutManager =
                StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        } else {
            bindingView.detailSize.visibility = View.GONE
        }
    }

    private fun showLwColorDetails(color: LWColor?) {
        bindingView.colorDetails.text = color?.color
    }

    private fun displayVipLayout(productInfo: LWProductInfo) {
        val vipInfo = productInfo.userVipInfo
        // The VIP icon and description are shown only to signed-in users whose vip info has
        // isShowVip equal to 1; a null vipInfo hides both.
        if (!(UsersManager.getInstance().isSigned() && vipInfo?.isShowVip == 1)) {
            bindingView.vipPriceIcon.isVisible = false
            bindingView.vipDescLayout.isVisible = false
            return
        }

        // The icon is loaded once the activity is resumed, and its intrinsic size is used as the
        // constraint ratio, so a 120x40 drawable gets the ratio "120:40" and keeps its shape.
        lifecycleScope.launchWhenResumed {
            val request = ImageRequest.Builder(this@ProductDetailActivity)
                    .data(vipInfo.vipPriceIcon)
                    .build()
            val imageLoader = Coil.imageLoader(this@ProductDetailActivity)
            val result = imageLoader.execute(request)
            val drawable = result.drawable
            // A failed load yields no drawable and hides the icon.
            bindingView.vipPriceIcon.isVisible = drawable != null
            bindingView.vipPriceIcon.load(drawable)
            if (drawable != null) {
                bindingView.vipPriceIcon.layoutParams =
                        (bindingView.vipPriceIcon.layoutParams as ConstraintLayout.LayoutParams).also {
                            it.dimensionRatio =
                                    "${drawable.intrinsicWidth}:${drawable.intrinsicHeight}"
                        }
            }
        }

        val showDesc = !vipInfo?.vipDesc.isNullOrEmpty()
        bindingView.vipDescLayout.isVisible = showDesc
        bindingView.dividerPrice.isVisible = showDesc
        if (showDesc) {
            // Any exception thrown while parsing the HTML description is swallowed, which leaves
            // the previous text in place.
            try {
                bindingView.vipDesc.text = HtmlCompat.fromHtml(vipInfo?.vipDesc ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            } catch (e: Exception) {
            }
        }

        bindingView.vipPriceIcon.onClick {
            // Both VIP views reload the product without showing the note once login succeeds or is
            // not needed.
            UsersLander.getInstance().loginIfNeeded(this) {
                getProductInfo(false)
            }
        }
        bindingView.vipDescLayout.onClick  {
            UsersLander.getInstance().loginIfNeeded(this) {
                getProductInfo(false)
            }
            AppAnalytics.logButtonClick("${logPageName}_${productInfo.details.goodsId}", "center_vipPriceDescription_${vipInfo?.vipName}_icon")
        }
    }

    private fun showRatingSummary(summary: ProductReviewSummary): Boolean {
        // A review count of zero hides the whole summary, and the caller learns this from the
        // return value.
        val show = summary.totalReviewCount != 0
        bindingView.includeRatingSummary.root.isVisible = show
        if (show) {
            bindingView.includeRatingSummary.totalReviews.text = getString(R.string.reviews_x,summary.totalReviewCount)
            // Whole ratings from 0 to 5 pass through unchanged; any other value is rounded down to
            // the whole star and half a star is added, so 3.2 and 3.8 both show 3.5 stars, while
            // the text label below keeps the raw value.
            bindingView.includeRatingSummary.ratingBar.rating = summary.rating.run { if (this != 5F && this != 4F && this != 3F && this != 2F && this != 1F&&this!=0F) toInt() + 0.5F else this }
            bindingView.includeRatingSummary.points.text = summary.rating.toString()
            // The progress bars take the size ratings truncated to whole numbers, while the
            // percent labels show the unrounded values.
            bindingView.includeRatingSummary.progressBar1.progress = summary.smallSizeRating.toInt()
            bindingView.includeRatingSummary.progressBar2.progress = summary.trueSizeRating.toInt()
            bindingView.includeRatingSummary.progressBar3.progress = summary.largeSizeRating.toInt()
            bindingView.includeRatingSummary.ratingPercentage1.text = getString(R.string.x_percent,summary.smallSizeRating.toString())
            bindingView.includeRatingSummary.ratingPercentage2.text = getString(R.string.x_percent,summary.trueSizeRating.toString())
            bindingView.includeRatingSummary.ratingPercentage3.text = getString(R.string.x_percent,summary.largeSizeRating.toString())
        }
        return show
    }

}
