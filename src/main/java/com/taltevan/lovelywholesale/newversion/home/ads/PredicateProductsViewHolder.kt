/*
 * Shows one recommended product as a card with an image, a current price and a struck-through old
 * price, and opens the product detail screen when the card is tapped. The constructor applies the
 * theme config once per holder: text styles and image aspect ratio. The click listener is also set
 * once and reads whatever product and position the latest bind stored. Until bind runs, a tap does
 * nothing, and the owner sets analytics, topCatName and parentPageClassName from outside.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.emarsys.predict.api.model.Product
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.config.data.AppCurrency
import com.taltevan.lovelywholesale.newversion.home.widget.config.ProductAdSpaceThemeConfig
import com.taltevan.lovelywholesale.ui.product.ProductDetailActivity
import com.qmuiteam.qmui.kotlin.onClick
import java.util.Locale

class PredicateProductsViewHolder(itemView: View, config: ProductAdSpaceThemeConfig) : RecyclerView.ViewHolder(itemView) {

    private val topImage = itemView.findViewById<ImageView>(R.id.topImage)
    private val topLabel = itemView.findViewById<TextView>(R.id.topLabel)
    private val bottomLabel = itemView.findViewById<TextView>(R.id.bottomLabel)

    /**
     * While null, a click still logs through AppAnalytics but skips the product-flow click event.
     */
    var analytics :AppAnalyticsDataSource?=null
    /**
     * Put into the analytics labels through string templates, so a null value appears there as the
     * text "null".
     */
    var topCatName:String?=null
    /**
     * Set by bind and read by the click listener, so a recycled holder always reports the item it
     * currently shows.
     */
    private var mProduct: Product? = null
    private var mPosition: Int? = null
    var parentPageClassName = ""


    init {

        TextViewCompat.setTextAppearance(topLabel, config.titleStyle)
        TextViewCompat.setTextAppearance(bottomLabel, config.subTitleStyle)

        (topImage.layoutParams as ConstraintLayout.LayoutParams).apply {
            dimensionRatio = config.imageDimensionRatio
        }.let {
            // Assigning the edited params back makes the view lay out again with the new ratio.
            topImage.layoutParams = it
        }

        itemView.onClick {
            // Returns early when bind has not stored a product yet or stored null, and a missing
            // position is reported as 0.
            val imgUrl = mProduct ?: return@onClick
            ProductDetailActivity.launch(it.context, imgUrl.productId)
            AppAnalytics.logPredicateProductClick(imgUrl)
            analytics?.logAppProductFlowClick(
                "Recommendation_$topCatName",
                imgUrl.productId,
                null,
                mPosition ?: 0,
                imgUrl.title,
                Int.MAX_VALUE.toString(),
                false,
                null,
                "Home_$topCatName",
                imgUrl.productId,
                "Home_$topCatName",
                parentPageClassName
            )
        }
    }

    fun bind(product: Product?, position: Int) {
        mProduct = product
        mPosition = position
        val imgUrl = product?.zoomImageUrl?.toString()
        val imageLoader = Coil.imageLoader(topImage.context)
        val request = ImageRequest.Builder(topImage.context).data(imgUrl).target(topImage).build()
        imageLoader.enqueue(request)

        val dollarSign = ConfigManager.instance.currency
        var symbol = dollarSign.symbol
        // With currency code "EUR" the keys are "c_price_eur" and "c_msrp_eur"; Locale.US keeps
        // the lowercasing the same whatever the device language is.
        val priceCode = "c_price_${dollarSign.code}".lowercase(Locale.US)
        val oldPriceCode = "c_msrp_${dollarSign.code}".lowercase(Locale.US)
        // toFloatOrNull gives null for a missing or non-numeric field, and a null price sends the
        // code to the USD fallback below.
        var price = product?.customFields?.get(priceCode)?.toFloatOrNull()
        var oldPrice = product?.customFields?.get(oldPriceCode)?.toFloatOrNull()
        // No price for the current currency: fall back to the default USD prices
        if (price == null) {
            price = product?.price ?: 0f
            oldPrice = product?.msrp ?: 0f
            symbol = AppCurrency.USD.symbol
        }
        // Uses the device's default locale, so symbol "$" with price 12.5 gives "$12.50" or
        // "$12,50".
        val priceStr = String.format("%s%.2f", symbol, price)
        topLabel.text = priceStr
        val oldPriceStr = String.format("%s%.2f", symbol, oldPrice)
        bottomLabel.text = oldPriceStr

        // A price of 10 with an old price of 15 shows the old price; equal prices or a null old
        // price hide it, and INVISIBLE keeps its space so card heights match.
        if ((oldPrice ?: 0f) > price) {
            bottomLabel.visibility = View.VISIBLE
        } else {
            bottomLabel.visibility = View.INVISIBLE
        }
        // Assignment replaces every paint flag with strike-through only, and it is done on each
        // bind.
        bottomLabel.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }

}
