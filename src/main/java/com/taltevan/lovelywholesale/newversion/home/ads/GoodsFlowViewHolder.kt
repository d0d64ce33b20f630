/*
 * Shows one product-feed cell and handles taps on it. bind stores the item and its position, then
 * calls showAd when isInnerAd() is true and showGoods otherwise. Both load the image through Coil
 * with rounded corners and decide which labels and badges are visible. The click listener is
 * attached once in init and reads mGoods and mPosition, so a tap acts on whatever the latest bind
 * stored. Theme styling from config is applied only once, at construction.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.home.widget.config.ProductAdSpaceThemeConfig
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.ui.home.model.Goods
import com.taltevan.lovelywholesale.ui.product.ProductDetailActivity
import com.taltevan.lovelywholesale.utils.appRedirect
import com.qmuiteam.qmui.kotlin.onClick
import q.rorbin.badgeview.DisplayUtil

class GoodsFlowViewHolder(
    itemView: View,
    config: ProductAdSpaceThemeConfig,
) : GoodsViewHolder(itemView, config) {
    private val topImage = itemView.findViewById<ImageView>(R.id.topImage)
    private val topLabel = itemView.findViewById<TextView>(R.id.topLabel)
    private val categoryLabel = itemView.findViewById<TextView>(R.id.categoryLabel)
    private val bottomLabel = itemView.findViewById<TextView>(R.id.bottomLabel)
    private val discountLayer = itemView.findViewById<Layer>(R.id.discountLayer)
    private val discount = itemView.findViewById<TextView>(R.id.discount)
    /**
     * The safe cast yields null if the layout's medal view is not an ImageView, so every later use
     * goes through ?.
     */
    private val medal = itemView.findViewById<View>(R.id.medal) as? ImageView
    private val radius: Float = DisplayUtil.dp2px(itemView.context, 4f).toFloat()
    /**
     * Written by bind and read by the click listener, so analytics gets the position from bind
     * time.
     */
    private var mPosition: Int = 0

    private var mGoods: Goods? = null
    init {
        TextViewCompat.setTextAppearance(topLabel, config.titleStyle)
        TextViewCompat.setTextAppearance(bottomLabel, config.subTitleStyle)
        // A fontSize of zero or less leaves the size from the layout unchanged.
        if (config.fontSize > 0) {
            categoryLabel.setTextSize(2, config.fontSize)
        }
        (topImage.layoutParams as ConstraintLayout.LayoutParams).run {
            dimensionRatio = config.imageDimensionRatio
            topImage.layoutParams = this
        }
        // A discountAppearance of 0 keeps the discount text's style from the layout.
        if (config.discountAppearance != 0) {
            TextViewCompat.setTextAppearance(discount, config.discountAppearance)
        }
        itemView.onClick { view ->
            val goods = mGoods ?: return@onClick
            // An item that fails isInnerAd() and has a goods_id of 0 or less does not react to
            // taps.
            if (goods.isInnerAd()) {
                appRedirect(view.context, RedirectionParams.uriScheme(goods.Clicked?.SchemeURL))
                // Logging happens only if the owner has assigned analytics; the redirect above
                // happens either way.
                analytics?.apply {
                    logAppBannerClick(ColorfulAd(
                        goods.Pit ?: 0,
                        goods.AdId?.toLong() ?: 0,
                        nameBottomSubtitle = goods.Name,
                        textDescribe = goods.Pit ?: 0,
                        moduleCode="Feed"
                    ))
                }
            } else if (goods.goods_id > 0) {
                view.context.let {
                    ProductDetailActivity.launch(it, goods.goods_id.toInt())
                }

                analytics?.run {
                    logAppProductFlowClick("",
                        goods.goods_id.toString(),
                        goods.cat_id.toString(),
                        this@GoodsFlowViewHolder.mPosition,
                        goods.goods_name,
                        goods.goods_number.toString(),false,goods.category_name,
                        this@GoodsFlowViewHolder.parentPageCategory,
                        goods.goods_sn,this@GoodsFlowViewHolder.gaListName,this@GoodsFlowViewHolder.parentPageClassName)
                }
            }
        }
    }

    private fun showAd(goods: Goods) {
        val url = goods.ImageURL
        Coil.imageLoader(topImage.context)
            .enqueue(
                ImageRequest.Builder(topImage.context)
                    .data(url)
                    .target(topImage)
                    .transformations(RoundedCornersTransformation(radius))
                    .build()
            )

        // INVISIBLE keeps the price labels' space in the layout, while the badges and category
        // below use GONE and collapse.
        topLabel.visibility = View.INVISIBLE
        bottomLabel.visibility = View.INVISIBLE
        medal?.visibility = View.GONE
        discountLayer.visibility = View.GONE
        categoryLabel.visibility = View.GONE
    }

    private fun showGoods(goods: Goods) {
        val url = goods.theImageUrl()
        Coil.imageLoader(topImage.context)
            .enqueue(
                ImageRequest.Builder(topImage.context)
                    .data(url)
                    .target(topImage)
                    .transformations(RoundedCornersTransformation(radius))
                    .build()
            )
        val regularPrice = "${goods.currency}${goods.thePrice()}"
        // Both strings put the currency before the value, for example a currency of "$" and a
        // price of "9.50" give "$9.50".
        val originPrice = "${goods.currency}${goods.market_price_formated}"
        topLabel.text = regularPrice
        topLabel.visibility = View.VISIBLE
        bottomLabel.text = originPrice

        // A null or unparseable price counts as 0f. Example: market "12.00" and price "9.50" give
        // 12 > 9.5, so the struck-through price shows. A null market price gives 0 <= 9.5, so it
        // is hidden.
        val originPriceValue = goods.market_price_formated?.toFloatOrNull() ?: 0f
        val regularPriceValue = goods.thePrice()?.toFloatOrNull() ?: 0f
        topLabel.visibility = View.VISIBLE
        // The struck-through original price shows only when it is above the current price
        if (originPriceValue <= regularPriceValue) {
            bottomLabel.visibility = View.INVISIBLE
        } else {
            bottomLabel.visibility = View.VISIBLE
        }
        // Strike-through is applied on every bind, whether or not the label is visible.
        bottomLabel.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        // A nonzero medal icon takes precedence: the discount badge is hidden then, so the two
        // never show together.
        val medalIcon = goods.productThemeConfig?.medalIcon
        if (medalIcon != null && medalIcon != 0) {
            discountLayer.visibility = View.GONE
            medal?.visibility = View.VISIBLE
            medal?.setImageResource(medalIcon)
        } else {
            medal?.visibility = View.GONE
            // A null discount counts as 0 and hides the badge. A discount of 15 is passed into the
            // x_discount_off string as "15%".
            val discountOff = goods.discount_off ?: 0
            if (discountOff == 0) {
                discountLayer.visibility = View.GONE
            }else{
                discountLayer.visibility = View.VISIBLE
                discount.text =
                    topImage.context.getString(R.string.x_discount_off, "${discountOff}%")

            }

        }

        // A null or empty category_label hides the label and collapses its space.
        categoryLabel.visibility =  if (!goods.category_label.isNullOrEmpty()) View.VISIBLE else View.GONE
        categoryLabel.text = goods.category_label
    }

    override fun bind(
        goods: Goods?,
        position: Int,
    ) {
        // Item and position are stored before the null check, so a null item also clears what the
        // click listener acts on. The views keep their previous content.
        mGoods = goods
        mPosition = position
        goods ?: return
        if (goods.isInnerAd()) {
            showAd(goods)
        } else {
            showGoods(goods)
        }
    }
}
