package com.taltevan.lovelywholesale.newversion.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.OrdersToBeReviewBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperPagingAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.comment.data.OrderTobeReview
import com.taltevan.lovelywholesale.newversion.comment.data.ProductToBeReview

/**
 * Paging adapter that shows one row per order, and each row holds its own nested list of that
 * order's products.
 */
class OrdersWaitingReviewAdapter() : SuperPagingAdapter<OrderTobeReview,OrdersToBeReviewBinding>(COMPARATOR) {
    /**
     * Each holder creates its product adapter once, on first bind, and reuses it after recycling.
     * Later binds only swap in the new order's product list.
     */
    override fun onInitialViewHolder(parent: ViewGroup, viewType: Int): SuperViewHolder<OrderTobeReview, OrdersToBeReviewBinding> {
        return object : SuperViewHolder<OrderTobeReview,OrdersToBeReviewBinding>(OrdersToBeReviewBinding.inflate(LayoutInflater.from(parent.context),parent,false)) {
            override fun bind(item: OrderTobeReview, position: Int, payload: Any?) {
                item ?: return
                // Fills the order number into the order_number_x string resource.
                superBinding.orderNumber.text = superBinding.root.context.getString(R.string.order_number_x,item.orderSN)
                with(superBinding.list) {
                    // The click handlers are attached here only once per holder. They read
                    // currentItem when clicked, so they act on whichever order is bound at that
                    // moment, not the first one.
                    if(adapter == null) {
                        adapter = ProductWaitingReviewAdapter().apply {
                            onItemClick { _, holder ->
                                val product = holder.currentItem ?: return@onItemClick
                                // Tapping a product row passes only the product to the detail
                                // listener.
                                mOnProductDetailClickListener?.invoke(product)
                            }
                            onItemChildClick(R.id.reviewButton) { _, holder ->
                                val product = holder.currentItem ?: return@onItemChildClick
                                // the order bound to this outer view holder
                                val order = currentItem ?: return@onItemChildClick
                                // Sends the order's id, its disableShippingComment flag, its
                                // nullable shippingRating and the tapped product.
                                mOnReviewButtonClickListener?.invoke(order.orderId,order.disableShippingComment,order.shippingRating,product)
                            }
                        }
                    }
                }
                (superBinding.list.adapter as ProductWaitingReviewAdapter).setNewData(item.productsList)

            }
        }
    }
    /**
     * Arguments are order id, shipping-comment flag, shipping rating (null allowed) and product.
     */
    private var mOnReviewButtonClickListener : ((Long,Boolean,Int?,ProductToBeReview)->Unit)? = null
    /**
     * Passing null removes the listener, so review button taps do nothing.
     */
    fun onReviewButtonClick(action: ((Long,Boolean,Int?,ProductToBeReview)->Unit)?) {
        mOnReviewButtonClickListener = action
    }
    private var mOnProductDetailClickListener : ((ProductToBeReview)->Unit)? = null
    fun onProductDetailClick(action : ((ProductToBeReview)->Unit)?){
        this.mOnProductDetailClickListener = action
    }

    /**
     * Only the review listener is cleared on detach.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mOnReviewButtonClickListener = null
    }

    companion object {

        /**
         * Two items count as the same only when the orders are equal as whole objects. Contents
         * are then checked by orderSN and productsList only.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<OrderTobeReview>() {
            override fun areItemsTheSame(oldItem: OrderTobeReview, newItem: OrderTobeReview): Boolean =
                    oldItem  == newItem
            override fun areContentsTheSame(oldItem: OrderTobeReview, newItem: OrderTobeReview): Boolean =
                    oldItem.orderSN == newItem.orderSN && oldItem.productsList == newItem.productsList
        }
    }

}
