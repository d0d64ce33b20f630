/*
 * Each search row shows a picture, a price block, a discount bubble and, for multi-colour results,
 * a horizontal strip of colour swatches. Inner ads are the exception. Items are diffed with
 * SearchProductsComparator. A tapped swatch rewrites isCheck across that result's colour list,
 * redraws the strip and loads the swatch's picture into the row. The check state is stored in the
 * result items, so a rebuilt strip for the same item shows the same swatch checked.
 */
package com.taltevan.lovelywholesale.newversion.search

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.SearchrecycleProductColorItemBinding
import com.taltevan.lovelywholesale.databinding.SearchrecyclerItemProductBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.products.data.LWSearchProductsResult

/**
 * 搜索结果列表的 Adapter. Also builds the rows of SearchProductsResultPagingAdapter, so paged and
 * non-paged results share one row layout.
 */
class SearchProductsResultAdapter :
    SuperAdapter<LWSearchProductsResult.Search, SearchrecyclerItemProductBinding>(SearchProductsComparator()) {

    override fun onInitialViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<LWSearchProductsResult.Search, SearchrecyclerItemProductBinding> {
        val binding = SearchrecyclerItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return object : SuperViewHolder<LWSearchProductsResult.Search, SearchrecyclerItemProductBinding>(binding) {
            override fun bind(item: LWSearchProductsResult.Search, position: Int, payload: Any?) {
                val b = superBinding
                // An inner ad shows only its picture.
                val innerAd = item.isInnerAd()
                // Inner ads use their ImageURL; other items use theThumbUrl().
                b.iconIv.load(if (innerAd) item.ImageURL else item.theThumbUrl())
                b.constraintLayoutPrice.isVisible = !innerAd
                b.bagIv.isVisible = !innerAd
                b.categoryLabel.isVisible = !innerAd && !item.cateLabel.isNullOrEmpty()
                b.categoryLabel.text = item.cateLabel
                // The tag and corner views are hidden on every bind, so recycled rows never show
                // them.
                b.tagName.isVisible = false
                b.corner.isVisible = false
                // A null discount counts as 0 and hides the bubble; for example, off 15 shows
                // "-15%".
                val off = item.off ?: 0
                b.redBubble.isVisible = !innerAd && off > 0
                b.redBubble.text = "-$off%"
                // A null shop price shows as $0.00. String.format without a locale uses the device
                // default, so the decimal separator follows it.
                b.newPrice.text = "$" + String.format("%.2f", item.usdShopPrice ?: 0.0)
                // The market price is shown struck through only when it is above the shop price.
                val marketPrice = item.usdMarketPrice?.toDoubleOrNull() ?: 0.0
                // Setting the flags outright replaces any other paint flags on this view.
                b.oldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                // Example: a market price of "12.5" against a shop price of 9.99 shows $12.50. A
                // missing or unparsable market price becomes 0.0 and stays hidden. isInvisible
                // keeps the slot's space, so the layout does not shift.
                b.oldPrice.isInvisible = marketPrice <= (item.usdShopPrice ?: 0.0)
                b.oldPrice.text = "$" + String.format("%.2f", marketPrice)
                val tkList = item.tkList.orEmpty()
                // A single colour, or a null list (treated as empty), gives no swatch strip.
                b.horizontalColorRecyclerView.isVisible = !innerAd && tkList.size > 1
                if (b.horizontalColorRecyclerView.isVisible) {
                    // Every bind of a multi-colour row makes a new layout manager and a new
                    // ColorAdapter.
                    b.horizontalColorRecyclerView.layoutManager =
                        LinearLayoutManager(b.root.context, LinearLayoutManager.HORIZONTAL, false)
                    // The swatch adapter gets the result itself, so a tap can reset the check
                    // flags on all of that result's colours.
                    b.horizontalColorRecyclerView.adapter = ColorAdapter(item) {
                        // The picked colour becomes the row's picture.
                        b.iconIv.load(it.theGoodThumb())
                    }.apply { setNewData(tkList) }
                }
            }
        }
    }

    /**
     * Colour swatches of one result; a tap marks that colour checked (isCheck 1) and the others
     * unchecked, so theCheckedTkId() follows the pick.
     */
    private class ColorAdapter(
        private val product: LWSearchProductsResult.Search,
        private val onPicked: (LWSearchProductsResult.Search.Tk) -> Unit
    ) : SuperAdapter<LWSearchProductsResult.Search.Tk, SearchrecycleProductColorItemBinding>() {
        override fun onInitialViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SuperViewHolder<LWSearchProductsResult.Search.Tk, SearchrecycleProductColorItemBinding> {
            val binding = SearchrecycleProductColorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : SuperViewHolder<LWSearchProductsResult.Search.Tk, SearchrecycleProductColorItemBinding>(binding) {
                init {
                    // The handler is set once per holder and reads currentItem at tap time, so it
                    // follows whichever swatch the holder is bound to.
                    onItemClick {
                        val tk = currentItem ?: return@onItemClick
                        // Identity comparison: only the tapped object becomes 1, even when another
                        // swatch has equal content.
                        product.tkList?.forEach { it.isCheck = if (it === tk) 1 else 0 }
                        // Redraws the whole strip, since the previously checked swatch may sit in
                        // any other row.
                        notifyDataSetChanged()
                        onPicked(tk)
                    }
                }

                override fun bind(item: LWSearchProductsResult.Search.Tk, position: Int, payload: Any?) {
                    superBinding.iconIv.load(item.theGoodThumb())
                    // Only isCheck 1 counts as checked; any other value, including 0, draws the
                    // normal background.
                    superBinding.skuItemParent.setBackgroundResource(
                        if (item.isCheck == 1) R.drawable.checked_bg else R.drawable.normal_bg
                    )
                }
            }
        }
    }
}
