/*
 * Shows a read-only list of an order's goods, which arrive as a parcelable Goods extra, with the
 * adapter given a currency from a second extra. If the Goods extra is missing, the screen closes
 * at once.
 */
package com.taltevan.lovelywholesale.ui.bag.child

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.logger.Logger
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.OrderConfirmProductAdapter
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ActivityOrderConfirmProductBinding
import com.taltevan.lovelywholesale.newversion.payment.orders.data.Goods
import com.taltevan.lovelywholesale.viewmodel.NoViewModel

class OrderConfirmProductActivity : BaseActivity<NoViewModel,ActivityOrderConfirmProductBinding>() {

    private var mAdapter = OrderConfirmProductAdapter(R.layout.order_confirm_product_item)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_confirm_product)

        showContentView()

        bindingView.include.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.include.recyclerView.adapter = mAdapter
        // The list is filled once from the intent, so pull-to-refresh is turned off.
        bindingView.include.refreshLayout.isEnabled = false
        val bean = intent.getParcelableExtra<Goods>(EXTRA_DATA)
        if (bean!=null){
            Logger.d(bean)
            // The title uses goods_count from the bean, which can differ from the number of rows
            // once null entries are filtered out below.
            title = "Product List (${bean.goods_count})"
            // A missing currency extra leaves the adapter currency null.
            mAdapter.mCurrency = intent.getStringExtra(EXTRA_CURRENCY)
            mAdapter.setNewData(bean.goods_list.filterNotNull().toMutableList())
        }else{
            finish()
        }
    }

    companion object {
        const val EXTRA_DATA = "extra_data"
        const val EXTRA_CURRENCY = "extra_currency"
    }

}
