/*
 * Shows the packages of one order, read as JSON from the "data" intent extra and parsed into an
 * OrderDetailsBean. The shipped and preparing package counts fill two labels that stay hidden when
 * zero, and a vertical list is filled through ShipPackageAdapter with rows from initSplit. The
 * toolbar's right image opens SupportCenterActivity and logs the click, and each resume logs a
 * page view.
 */
package com.taltevan.lovelywholesale.ui.member.child

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.ShipPackageAdapter
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.bean.GoodsSplit
import com.taltevan.lovelywholesale.bean.LastestResult
import com.taltevan.lovelywholesale.bean.LogisticsData
import com.taltevan.lovelywholesale.bean.LogisticsTrade
import com.taltevan.lovelywholesale.bean.OrderDetailsBean
import com.taltevan.lovelywholesale.bean.OrderSplitData
import com.taltevan.lovelywholesale.databinding.ActivityShipOrderBinding
import com.taltevan.lovelywholesale.newversion.utilities.LinearDividerDecoration
import com.taltevan.lovelywholesale.ui.member.child.support.SupportCenterActivity
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ShipOrderActivity : BaseActivity<NoViewModel, ActivityShipOrderBinding>(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ship_order)
        showContentView()
        setTitle("My Orders")
        setRightImg(R.mipmap.order_service)
        mBaseBinding!!.rightImgToolbar.setOnClickListener(this)
        val data = intent.getStringExtra("data")

        // Without the extra, the screen closes and shows an error toast; the return stops setup,
        // since everything below needs the parsed bean.
        if (data == null) {
            finish()
            Toast.makeText(this, R.string.wentWrong, Toast.LENGTH_SHORT).show()
            return
        }
        // A malformed JSON string is not caught here.
        val detailsBean: OrderDetailsBean = JSONObject.parseObject(data, OrderDetailsBean::class.java)

        // A null split or null count falls back to 0, so the label stays hidden; for example,
        // shipped_package = 2 shows text1 with the plural form for 2.
        if ((detailsBean.order_split?.shipped_package ?: 0) != 0) {
            detailsBean.order_split?.shipped_package?.let {
                bindingView.text1.visibility = View.VISIBLE
                bindingView.text1.text = resources.getQuantityString(R.plurals.packageShipped, it, it)
            }
        }

        if ((detailsBean.order_split?.preparing_package ?: 0) != 0) {
            detailsBean.order_split?.preparing_package?.let {
                bindingView.text2.visibility = View.VISIBLE
                bindingView.text2.text = getString(R.string.lwPackagePreparing, it.toString())
                // This plural text is the one that stays shown, because it is set after the
                // formatted string above.
                bindingView.text2.text = resources.getQuantityString(R.plurals.packagePreparing, it, it)
            }
        }

        bindingView.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The divider is added only when the drawable resolves; otherwise the list has no
        // dividers.
        ContextCompat.getDrawable(this, R.drawable.shape_divider_10)?.let {
            bindingView.recyclerView.addItemDecoration(LinearDividerDecoration(it,0,1))
        }
        val mAdapter = ShipPackageAdapter()
        bindingView.recyclerView.adapter = mAdapter
        // The currency is set before the data, so it is already in place when setNewData hands the
        // rows over.
        mAdapter.currency = detailsBean.currency
        mAdapter.setNewData(initSplit(detailsBean))

    }


    /**
     * order_split中没有数据时，用shipping_info的第一条物流信息构建
     */
    private fun initSplit(detailsBean: OrderDetailsBean): MutableList<OrderSplitData> {
        // toMutableList makes a new list, so adding the fallback row leaves the bean's own list
        // unchanged; a null split gives an empty list.
        val splitData: MutableList<OrderSplitData> = detailsBean.order_split?.order_split_data?.toMutableList() ?: ArrayList()
        val shippingText = detailsBean.shipping_info
        // When split rows exist, or shipping_info is not a non-empty list, the copy is returned
        // unchanged.
        if (splitData.isNullOrEmpty() && shippingText is List<*> && shippingText.isNotEmpty()) {
            val rawItem = shippingText[0]
            // The entry is re-parsed from its toString text. A missing logistics_trade or
            // lastest_result yields null, and the chained call on it throws.
            val jsonObject = JSONObject.parseObject(rawItem.toString())
            val archiveStatus = jsonObject.getJSONArray("logistics_trade").toJavaList(LogisticsTrade::class.java)
            val laResult = JSONObject.parseObject(jsonObject.getJSONObject("lastest_result").toJSONString(), LastestResult::class.java)
            val number = jsonObject.getString("logistics_number")

            val goodSplits: MutableList<GoodsSplit> = ArrayList()
            // Only the first goods item is used, and first() throws on an empty list. Its label
            // joins Color and Size with a line break.
            detailsBean.order_goods_list.first()!!.also {
                goodSplits.add(GoodsSplit(
                        it.goods_attr.Color + "\n" + it.goods_attr.Size,
                        it.goods_name,
                        it.goods_price,
                        "",
                        it.theGoodThumb() ?: "",
                        it.theGoodThumb(),
                        it.goods_number.toString()
                ))
            }

            val logisticsDataList: MutableList<LogisticsData> = ArrayList()
            logisticsDataList.add(
                    LogisticsData(
                            "",
                            laResult,
                            number,
                            archiveStatus,
                            "",
                            ""
                    )
            )
            // The fallback row reuses the logistics number and the order sn. Its status comes from
            // the statusText extra, or is empty when that extra is absent, and its count is
            // goodSplits.size, which is 1 here.
            splitData.add(OrderSplitData(goodSplits, number, logisticsDataList, detailsBean.order_sn, intent?.getStringExtra("statusText")
                    ?: "", goodSplits.size))
        }

        return splitData
    }

    override fun onClick(v: View) {
        // Only the toolbar image has an action, but the auto-track call below runs for every
        // clicked view.
        if (v.id == R.id.rightImgToolbar) {
            startActivity(Intent(this, SupportCenterActivity::class.java))

            AppAnalytics.logButtonClick("\u8ba2\u5355\u9875\u7269\u6d41\u8ddf\u8e2a", "top_button_trackingOrder_customerService")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on the first open.
        trackGaPage()
    }

    private fun trackGaPage(){
        AppAnalytics.gaTrackPage(this,"OrderTrack",javaClass.name)
    }

}
