/*
 * Checks inventory through OrderDataSource and, when items are out of stock or limited, shows an
 * OutOfStockFragment dialog tagged with the page category. check returns true when there is
 * nothing to report and false after a dialog is shown, so callers should stop their flow on false.
 * Response code "1116" picks the limited-purchase dialog; any other code with a non-empty list
 * picks the out-of-stock dialog, whose button states come from isAllItemsOutOfStock. Both button
 * callbacks receive a Boolean flag chosen by the path taken.
 */
package com.taltevan.lovelywholesale.newversion.shopping.repository

import androidx.fragment.app.FragmentManager
import com.taltevan.lovelywholesale.newversion.payment.orders.datasource.OrderDataSource
import com.taltevan.lovelywholesale.newversion.products.data.LWInventory
import com.taltevan.lovelywholesale.newversion.shopping.OutOfStockFragment

/**
 * 限购商品检查
 *
 */
class LimitedProductChecker(
    private val pageCategory: String,
    private val orderRepository: OrderDataSource
) {

    private fun showOutOfStock(
        fragmentManager: FragmentManager,
        list: Array<LWInventory.Item>,
        message: String?,
        isDisableLeftButton: Boolean = false,
        isDisableRightButton: Boolean = false,
        isAllItemsOutOfStock: Boolean = false,
        leftBlock: ((isAllHaveNoSpu: Boolean) -> Unit)? = null,
        rightBlock: ((isAllHaveNoSpu: Boolean) -> Unit)? = null
    ) {
        val dialog = OutOfStockFragment.newInstance(
            list,
            message,
            isDisableLeftButton,
            isDisableRightButton,
            isAllItemsOutOfStock,
            pageCategory
        )
        // Both button callbacks receive the same isAllItemsOutOfStock value that chose the
        // dialog's state.
        dialog.onLeftButtonClick {
            leftBlock?.invoke(isAllItemsOutOfStock)
        }
        dialog.onRightButtonClick {
            rightBlock?.invoke(isAllItemsOutOfStock)
        }
        dialog.show(fragmentManager, "OutOfStockFragment")
    }

    private fun showLimitedPurchase(
        fragmentManager: FragmentManager,
        list: Array<LWInventory.Item>,
        message: String?,
        leftBlock: ((isAllHasNoSpu: Boolean) -> Unit)? = null,
        rightBlock: ((isAllHasNoSpu: Boolean) -> Unit)? = null
    ) {
        // 前两个字段置空，其余保留
        val limitedList = list.map { item ->
            item.copy(null, null)
        }.toTypedArray()
        // The left button is disabled and the all-out-of-stock flag is false, yet both callbacks
        // below are always invoked with true.
        val dialog = OutOfStockFragment.newInstance(
            limitedList,
            message,
            true,
            false,
            false,
            pageCategory
        )
        dialog.onLeftButtonClick {
            leftBlock?.invoke(true)
        }
        dialog.onRightButtonClick {
            rightBlock?.invoke(true)
        }
        dialog.show(fragmentManager, "OutOfStockFragment")
    }

    /**
     * 检查是否有限购或库存不足商品
     *
     */
    suspend fun check(
        fragmentManager: FragmentManager,
        forceDisableLeftButton: Boolean? = null,
        forceDisableRightButton: Boolean? = null,
        leftBlock: ((isAllHasNoSpu: Boolean) -> Unit)? = null,
        rightBlock: ((isAllHasNoSpu: Boolean) -> Unit)? = null
    ): Boolean {
        // A null response or null data skips every dialog, and check falls through to return true.
        val response = orderRepository.checkInventory()
        val data: LWInventory? = response?.data
        val message: String? = response?.message
        data?.run {
            val list = itemsOutOfStock
            if (!list.isNullOrEmpty()) {
                // On this path forceDisableLeftButton and forceDisableRightButton are ignored.
                if (response?.code == "1116") {
                    //限购
                    showLimitedPurchase(
                        fragmentManager,
                        list.toTypedArray(),
                        message,
                        leftBlock,
                        rightBlock
                    )
                } else {
                    val isAllHasNoSpu = isAllItemsOutOfStock == 1
                    // Traced: value 1 gives isAllHasNoSpu true and a disabled right button; value
                    // 2 disables only the right button; any other value disables neither. A
                    // non-null forceDisableRightButton overrides this result.
                    val isRightDisable = isAllItemsOutOfStock == 1 || isAllItemsOutOfStock == 2
                    showOutOfStock(
                        fragmentManager,
                        list.toTypedArray(),
                        message,
                        forceDisableLeftButton ?: false,
                        forceDisableRightButton ?: isRightDisable,
                        isAllHasNoSpu,
                        leftBlock,
                        rightBlock
                    )
                }
                // Non-local return from inside the inline run block: it exits check itself once
                // either dialog has been shown.
                return false
            }
        }
        // Reached when the response is null, its data is null, or itemsOutOfStock is null or
        // empty.
        return true
    }

}
