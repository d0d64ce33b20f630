/*
 * Renders one shopping-cart row: the product's image, name, attributes, prices, quantity, check
 * state and wishlist text, an optional activity title header, a flash-sale countdown and a row of
 * labels. The bind method fills every view from a ShoppingItem on a full bind, or refreshes only
 * the quantity when the payload is a Bundle. Helper methods work out countdown, label and title
 * visibility, and each one shows or hides its views on every call, because a reused holder keeps
 * whatever it showed for the last item. Callers register the check-change and number-change
 * callbacks after construction. The plus and minus clicks edit the quantity field directly.
 */
package com.taltevan.lovelywholesale.newversion.shopping

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ConcatAdapter
import coil.load
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.ShoppingItemBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.shopping.data.CartGroupInfo
import com.taltevan.lovelywholesale.newversion.shopping.data.ShoppingImageLabel
import com.taltevan.lovelywholesale.newversion.shopping.data.ShoppingItem
import com.taltevan.lovelywholesale.newversion.shopping.data.ShoppingTextLabel
import com.taltevan.lovelywholesale.newversion.widget.countdown.DisplayTimeAdapter
import com.taltevan.lovelywholesale.newversion.widget.countdown.DisplayTimeThemeConfig
import q.rorbin.badgeview.DisplayUtil

class ShoppingItemViewHolder(parent: ViewGroup, owner: LifecycleOwner) :
    SuperViewHolder<ShoppingItem, ShoppingItemBinding>(
        superBinding = ShoppingItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) {
    /**
     * Each holder owns its own label adapters and reuses them across binds, so updateLabelList
     * only swaps in new data.
     */
    private val imageLabelAdapter = ShoppingImageLabelAdapter()
    private val textLabelAdapter = ShoppingTextLabelAdapter()
    /**
     * Stays null until onItemCheckChanged sets it, and the checkbox click does nothing until then
     * because of the safe call.
     */
    private var mOnItemCheckChangedListener: ((ShoppingItem, Boolean) -> Unit)? = null
    /**
     * Set through onItemNumberChanged with the item, the old count and the new count.
     */
    private var mItemNumberChanged: ((ShoppingItem, Int, Int) -> Unit)? = null
    /**
     * Built with transparent and orange colours, 12f text and a minimum item size of 16dp in
     * pixels, and tied to the owner passed into the holder; it is attached to the countdown list
     * only the first time a countdown is shown.
     */
    private val seckillAdapter = DisplayTimeAdapter(
        DisplayTimeThemeConfig(
            ContextCompat.getColor(itemView.context, R.color.comm_transparent),
            ContextCompat.getColor(itemView.context, R.color.orange),
            textSize = 12f,
            minItemPixels = DisplayUtil.dp2px(parent.context, 16f)
        ), owner
    )

    init {
        // Passes the requested new state, not the current one: an item with isChecked 0 reports
        // true, and any other value reports false.
        onItemChildClick(R.id.itemCheckBox) { _, vh ->
            vh.currentItem?.let { item ->
                mOnItemCheckChangedListener?.invoke(item, item.isChecked == 0)
            }
        }

        onItemChildClick(R.id.plusIcon) { _, vh ->
            if (vh.currentItem != null) {
                // Starts at 1 so the result is never below 2: text "3" becomes 4, and empty or
                // non-numeric text parses as 1 and becomes 2.
                var count = 1

                try {
                    count = superBinding.itemCountInput.text.toString().toIntOrNull() ?: 1
                    count += 1
                } catch (e: Exception) {

                }

                superBinding.itemCountInput.setText(count.toString())
            }
        }


        // Only the text field changes here, and no callback in this holder is invoked.
        onItemChildClick(R.id.minusIcon) { _, vh ->
            if (vh.currentItem != null) {

                var count = 1
                try {
                    count = superBinding.itemCountInput.text.toString().toIntOrNull() ?: 1
                    count -= 1
                } catch (e: Exception) {

                }
                // Clamps to a minimum of 1: text "1" becomes 0 and is reset to 1, and empty text
                // gives 1 - 1 = 0 and is also reset to 1.
                if (count <= 0) {
                   count = 1
                }
                superBinding.itemCountInput.setText(count.toString())
            }

        }

    }

    fun onItemCheckChanged(action: ((item: ShoppingItem, isChecked: Boolean) -> Unit)) {
        mOnItemCheckChangedListener = action
    }

    fun onItemNumberChanged(action: ((item: ShoppingItem, old: Int, new: Int) -> Unit)) {
        mItemNumberChanged = action
    }

    /**
     * Returns whether the countdown is shown. Any remaining time of zero or less hides the layer
     * and pauses the shared adapter, so a recycled row stops the previous item's countdown.
     */
    private fun showCountDownIfNeeded(@DrawableRes iconResId: Int, timeRemaining: Long): Boolean {
        superBinding.flashSaleLayer.visibility = if (timeRemaining > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (timeRemaining > 0 && superBinding.flashSaleCountDown.adapter == null) {
            // The item animator is cleared once, when the adapter is first attached.
            superBinding.flashSaleCountDown.itemAnimator = null
            superBinding.flashSaleCountDown.adapter = seckillAdapter
        }

        if (timeRemaining > 0) {
            superBinding.flashSaleIcon.setImageResource(iconResId)
            seckillAdapter.start(timeRemaining)
        } else {
            seckillAdapter.pause()
        }

        return timeRemaining > 0
    }

    /**
     * Shows text labels before image labels in one ConcatAdapter. For example, presale with no
     * flash sale and an empty corner list gives one "Presale" label with the orange border shape
     * and no image labels.
     */
    private fun updateLabelList(
        isPreSale: Boolean, isFlashSale: Boolean, list: List<ShoppingImageLabel>?
    ): Boolean {
        // The list is hidden only when there is nothing at all to show, and false tells the caller
        // that.
        if (!isPreSale && !isFlashSale && list.isNullOrEmpty()) {
            superBinding.labelList.visibility = View.GONE
            return false
        }

        superBinding.labelList.visibility = View.VISIBLE

        if (superBinding.labelList.adapter == null) {
            superBinding.labelList.adapter = ConcatAdapter(textLabelAdapter, imageLabelAdapter)
        }

        val labelTexts = arrayListOf<ShoppingTextLabel>()

        if (isPreSale) {
            labelTexts.add(ShoppingTextLabel("Presale", R.drawable.shape_round_border_orange))
        }
        if (isFlashSale) {
            labelTexts.add(ShoppingTextLabel("Flash Sale", null))
        }

        textLabelAdapter.setNewData(labelTexts)
        imageLabelAdapter.setNewData(list.orEmpty())
        return true
    }

    /**
     * A null info or an empty title hides the whole header. The subtitle needs both a title and a
     * non-empty subtitle.
     */
    private fun showTitleInfo(activityTitleInfo: CartGroupInfo?) {
        val activityTitle = activityTitleInfo?.title
        val isActivityTitleShow = !activityTitle.isNullOrEmpty()

        superBinding.activityTitleLayout.visibility = if (isActivityTitleShow) View.VISIBLE
        else View.GONE

        if (isActivityTitleShow) {
            superBinding.activityIcon.load(activityTitleInfo?.activityIcon)

            superBinding.activityTitle.text = activityTitleInfo?.titleSpanned
        }


        val isAcInfoSubTitleShow = isActivityTitleShow &&
                activityTitleInfo?.subTitle?.isNotEmpty() == true
        superBinding.activitySubTitle.visibility = if (isAcInfoSubTitleShow) View.VISIBLE
        else View.GONE

        if (isAcInfoSubTitleShow) {
            superBinding.activitySubTitle.text = activityTitleInfo?.subTitleSpanned
        }

        // Cleared explicitly so that a recycled row does not keep the previous group's discount
        // text.
        if (activityTitleInfo?.discountAmount.isNullOrEmpty()) {
            superBinding.titleDiscountAmount.text = null
        } else {
            superBinding.titleDiscountAmount.text = activityTitleInfo?.discountAmountSpanned
        }

        // The arrow appears whenever appScheme is non-null, even when the title itself is hidden.
        superBinding.rightIcon.visibility =
            if ((activityTitleInfo?.appScheme) != null) View.VISIBLE else View.GONE
    }

    @SuppressLint("SetTextI18n")
    override fun bind(item: ShoppingItem, position: Int, payload: Any?) {
        if (item == null) return

        // Partial update: only the shopping count is refreshed
        if (payload is Bundle) {
            // A Bundle payload without the "shoppingCount" key still returns early, so the rest of
            // the row keeps its last full bind.
            if (payload.containsKey("shoppingCount")) {
                superBinding.itemCountInput.setTextKeepState(item.shoppingCount.toString())
            }
            return
        }

        // A group with a single item gets all four corners rounded, the first row only the top
        // corners, the last row only the bottom corners, and middle rows none.
        if (item.isFirstPosition && item.isLastPosition) {
            superBinding.rootMotionLayout.setBackgroundResource(R.drawable.rounded_corner_white)
        } else if (item.isFirstPosition) {
            superBinding.rootMotionLayout.setBackgroundResource(R.drawable.rounded_corner_white_top)
        } else if (item.isLastPosition) {
            superBinding.rootMotionLayout.setBackgroundResource(R.drawable.rounded_corner_white_bottom)
        } else {
            superBinding.rootMotionLayout.setBackgroundResource(R.drawable.rounded_corner_white_none)
        }

        showTitleInfo(item.activityTitleInfo)

        superBinding.productImage.load(item.productImg)
        superBinding.productName.text = item.productName

        superBinding.productAttrs.text = item.productAttrs

        superBinding.productPrice.text = superBinding.root.context.getString(
            R.string.x_empty_y,
            item.currency,
            item.productPrice,
        )

        // Prices that cannot be parsed count as 0. An unparseable market price therefore never
        // passes the comparison below, and the market price stays hidden.
        val price: Float = item.productPrice.toFloatOrNull() ?: 0f

        val marketPrice: Float = item.productMarketPrice?.toFloatOrNull() ?: 0f

        // For example, price "9.99" and market price "12.50" show the struck-through market price
        // and a dark red price. Equal prices fall to the else branch.
        if (marketPrice > price) {
            superBinding.productMarketPrice.visibility = View.VISIBLE
            superBinding.productMarketPrice.text = superBinding.root.context.getString(
                R.string.x_empty_y,
                item.currency,
                item.productMarketPrice,
            )
            superBinding.productMarketPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            superBinding.productPrice.setTextColor(
                ContextCompat.getColor(
                    superBinding.root.context, R.color.colorDarkRed
                )
            )

        } else {
            superBinding.productMarketPrice.visibility = View.GONE
            superBinding.productPrice.setTextColor(
                ContextCompat.getColor(
                    superBinding.root.context, R.color.textColor
                )
            )
        }

        superBinding.itemCheckBox.isChecked = item.isChecked == 1
        superBinding.itemCountInput.setTextKeepState(item.shoppingCount.toString())

        // For example, discountOff "15" is formatted as "15%" inside reduce_x. A null, zero or
        // non-numeric value hides the view.
        val discount = item.discountOff?.toFloatOrNull() ?: 0.0f

        superBinding.discountTextView.visibility =
            if (discount > 0.0f) View.VISIBLE
            else View.GONE

        if (superBinding.discountTextView.visibility == View.VISIBLE) {
            superBinding.discountTextView.text = superBinding.root.context
                .getString(R.string.reduce_x, item.discountOff + "" + "%")
        }

        val seckillTimeRemaining = item.seckillRemainingTime()
        val flashSaleTimeRemaining = item.flashSaleRemainingTime()

        // A seckill countdown takes precedence over a flash sale. When seckill time remains, the
        // bag_flash icon is used with its time. Otherwise the bag_sales icon is used with the
        // flash-sale time, and a value of zero or less there hides the countdown.
        showCountDownIfNeeded(
            if (seckillTimeRemaining > 0) {
                R.mipmap.bag_flash
            } else {
                R.mipmap.bag_sales
            }, if (seckillTimeRemaining > 0) {
                seckillTimeRemaining
            } else {
                flashSaleTimeRemaining
            }
        )

        updateLabelList(
            item.isPreSale == 1, seckillTimeRemaining <= 0 && flashSaleTimeRemaining > 0, item.corner
        )

        superBinding.storageTextView.visibility = if (seckillTimeRemaining > 0) View.VISIBLE
        else View.GONE


        // The stock-left text is shown only during a seckill. A negative or null skgOnly shows 0,
        // and fractions are truncated, so 3.7 is shown as "3".
        if (seckillTimeRemaining > 0) {
            val skgOnly = item.skgOnly ?: 0f
            val skgOnlyValue = if (skgOnly < 0) {
                0f
            } else {
                skgOnly
            }

            superBinding.storageTextView.text =
                superBinding.root.context.getString(
                    R.string.storage_x_left,
                    skgOnlyValue.toInt().toString()
                )
        }

        // Only isFavorites == 1 counts as favourited, and any other value offers adding the item
        // to the wishlist.
        superBinding.wishButton.text = if (item.isFavorites == 1) {
            superBinding.root.context.getString(R.string.remove_from_wishlist_separate)
        } else {
            superBinding.root.context.getString(R.string.add_to_wishlist_separate)
        }
    }

}
