/*
 * Shows the user's points balance and a paged list of point records, fetched with the
 * "ec.user.point" request. The pull-to-refresh and load-more listeners each wait two seconds and
 * then call getPageData. Its success callback fills the header with the balance and the rate,
 * stores point_count, and either replaces or appends the list while moving mCurrentPage forward.
 * The header view is created in onCreate before any response can arrive, and the callback depends
 * on that. An auth error closes the screen.
 */
package com.taltevan.lovelywholesale.ui.member.child

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.orhanobut.logger.Logger
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.PointAdapter
import com.taltevan.lovelywholesale.appanalysis.LWAnalytics
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.bean.PointBean
import com.taltevan.lovelywholesale.databinding.ActivityBalancePointBinding
import com.taltevan.lovelywholesale.net.NetUtils
import com.taltevan.lovelywholesale.net.RequestImpl
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.newversion.support.LWServiceCenterHelper
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.qmuiteam.qmui.kotlin.onClick
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 交易记录
 */
class PointActivity : BaseActivity<NoViewModel, ActivityBalancePointBinding>() {
    private var mAdapter = PointAdapter(R.layout.item_point)
    private var headItemView: View? = null
    /**
     * Next page that load-more will request; it starts at 1 and moves forward after each
     * successful response.
     */
    private var mCurrentPage: Int = 1
    /**
     * Holds point_count from the last response. It is compared with the number of loaded rows, not
     * with a page count.
     */
    private var mTotalPage: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_balance_point)
        setTitle("LW Points")
        this.setRightImg(R.mipmap.point_help).onClick {
            LWServiceCenterHelper().aboutLWPoints(this)
        }
        this.getBindingView().recyclerView.also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
        }
        this.getBindingView().refreshLayout.setEnableAutoLoadMore(true)
        this.getBindingView().refreshLayout.autoRefresh()
        // Inflated with no parent because the adapter attaches it as its header; the success
        // callback later writes the balance into it through headItemView.
        headItemView = layoutInflater.inflate(R.layout.header_point, null, false)
        mAdapter.addHeaderView(headItemView!!)
        loadData()
    }

    override fun onResume() {
        super.onResume()
        val className = javaClass.name
        // Logs a page view on every resume, passing the class name as both arguments.
        LWAnalytics().logPageInit(className,className)
    }


    private fun loadData() {
        //下拉刷新
        this.getBindingView().refreshLayout.setOnRefreshListener { refreshLayout ->
            refreshLayout.layout.postDelayed({
                //刷新数据
                mCurrentPage = 1
                // A refresh always restarts at page 1 and replaces the list; mCurrentPage is
                // advanced once the refresh response arrives, so the next load-more requests page 2.
                getPageData(1, 10, true)
                // The refresh indicator closes right after the request is sent, not when its
                // response arrives.
                refreshLayout.finishRefresh()
                refreshLayout.resetNoMoreData()
            }, 2000)

        }
        //上拉加载
        this.getBindingView().refreshLayout.setOnLoadMoreListener { refreshLayout ->
            refreshLayout.layout.postDelayed({
                //加载数据
                if (mAdapter.data.size >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    getPageData(mCurrentPage, 10, false)
                    refreshLayout.finishLoadMore()
                }
            }, 2000)

        }
    }

    private fun getPageData(page: Int, pageSize: Int, isRefresh: Boolean) {
        val jsonObject = JSONObject()
        jsonObject["page"] = page
        jsonObject["page_size"] = pageSize
        addSubscription(
            NetUtils.getData(this, "ec.user.point", jsonObject, object : RequestImpl {
                override fun loadSuccess(result: String?) {
                    Logger.d(result)
                    showContentView()
                    val pointBean: PointBean = result.let { JSONObject.parseObject(it, PointBean::class.java) }
                    mTotalPage = pointBean.point_count
                    // The second header line states how many points equal how much money, e.g.
                    // how_point 100, currency "$" and money 1 give "100", then the point string,
                    // then "=$1".
                    headItemView!!.findViewById<TextView>(R.id.total_tv).text = "${pointBean.total_point}"
                    headItemView!!.findViewById<TextView>(R.id.point_des).text =
                        "${pointBean.how_point}${getString(R.string.point)}=${pointBean.currency}${pointBean.money}"

                    if (isRefresh) {
                        mAdapter.setNewData(pointBean.point.toMutableList())
                        mCurrentPage = page + 1
                    } else {
                        // Appending keeps the earlier pages; mCurrentPage then moves to the
                        // following page.
                        mAdapter.addData(pointBean.point)
                        mCurrentPage++
                    }
                }

                override fun loadFailed() {

                }

                override fun onApiException(e: ApiException) {
                    super.onApiException(e)
                    handleException(e)
                }
            })
        )
    }

    /**
     * Only an auth error is handled here, by closing the screen; other API errors get only the
     * handling in super.onApiException.
     */
    private fun handleException(e: ApiException) {
        when (e) {
            is ApiException.AuthException -> {
                finish()
            }
        }
    }

    companion object {
        const val type = "type"
    }
}
