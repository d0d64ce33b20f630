/*
 * Shows the user's balance records in a paged list, under a header that displays the total
 * balance. Refresh and load-more events from the refresh layout both go through getPageData, which
 * asks "ec.user.balance" for one page and then either replaces the list or appends to it.
 * mCurrentPage and mTotalCount are shared across these callbacks. The page number only advances
 * after a successful load-more, and paging stops once the adapter holds the server's record count.
 * An auth error from the API closes the screen.
 */
package com.taltevan.lovelywholesale.ui.member.child

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.BalanceAdapter
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.appanalysis.LWAnalytics
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.bean.BalanceBean
import com.taltevan.lovelywholesale.databinding.ActivityBalancePointBinding
import com.taltevan.lovelywholesale.net.NetUtils
import com.taltevan.lovelywholesale.net.RequestImpl
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.newversion.support.LWServiceCenterHelper
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 余额
 */
class BalanceActivity : BaseActivity<NoViewModel, ActivityBalancePointBinding>() {

    private val mAdapter = BalanceAdapter(R.layout.item_point)
    /**
     * Kept after inflation so that each successful response can write the total into its total_tv.
     */
    private var headItemView: View? = null

    /**
     * The last page that loaded successfully. After page 1, load-more asks for page 2. If that
     * request fails, this value stays 1, so the next load-more asks for page 2 again.
     */
    private var mCurrentPage: Int = 1
    /**
     * The record count reported by the last successful response, compared with the adapter's size
     * to decide when paging ends.
     */
    private var mTotalCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_balance_point)

        setTitle("Balance")
        setRightImg(R.mipmap.point_help).onClick {
            LWServiceCenterHelper().aboutLWBalance(this)
        }

        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = mAdapter

        bindingView.refreshLayout.setEnableAutoLoadMore(true)
        // Starts the first load through the refresh listener. loadData below only registers
        // listeners and fetches nothing directly.
        bindingView.refreshLayout.autoRefresh()

        headItemView = layoutInflater
            .inflate(R.layout.header_balance, null, false)
        // The header sits outside mAdapter.data, so it never counts toward the end-of-data check.
        mAdapter.addHeaderView(headItemView!!)

        loadData()

        AppAnalytics.trackPopupTrigger("MyBalance", UsersManager.getInstance().isNewRegister())
    }

    override fun onResume() {
        super.onResume()
        val fullClassName = javaClass.name
        LWAnalytics().logPageInit(fullClassName, fullClassName)
    }

    private fun loadData() {
        bindingView.refreshLayout.setOnRefreshListener {
            // The page is reset before the request is sent, so a failed refresh also leaves paging
            // at page 1.
            mCurrentPage = 1
            getPageData(mCurrentPage, 10, true)
        }
        bindingView.refreshLayout.setOnLoadMoreListener {
            getPageData(mCurrentPage + 1, 10, false)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getPageData(page: Int, pageSize: Int, isRefresh: Boolean) {
        val obj = JSONObject()
        obj["page"] = page
        obj["page_size"] = pageSize
        addSubscription(
            NetUtils.getData(
                this,
                "ec.user.balance",
                obj,
                object : RequestImpl {

                    override fun loadSuccess(result: String?) {
                        showContentView()
                        val bean = JSONObject.parseObject(result, BalanceBean::class.java)
                        mTotalCount = bean.balance_count
                        // The text is the currency and the total joined by one space; for example,
                        // currency "USD" and total "12.50" give "USD 12.50".
                        headItemView!!.findViewById<TextView>(R.id.total_tv).text =
                            bean.currency + " " + bean.total_balance

                        if (isRefresh) {
                            // Replaces the list with a mutable copy of the page. resetNoMoreData
                            // then re-enables load-more if an earlier load had hit the end.
                            mAdapter.setNewData(bean.balance.toMutableList())
                            bindingView.refreshLayout.finishRefresh()
                            bindingView.refreshLayout.resetNoMoreData()
                        } else {
                            mAdapter.addData(bean.balance)
                            mCurrentPage++
                            bindingView.refreshLayout.finishLoadMore()
                        }
                        // data holds the records only (not the header view), so with 10 records
                        // and balance_count 10 paging stops: 10 >= 10.
                        if (mAdapter.data.size >= mTotalCount) {
                            bindingView.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }

                    // On failure only the spinner stops; the list, mCurrentPage and mTotalCount
                    // keep their previous values.
                    override fun loadFailed() {
                        if (isRefresh) {
                            bindingView.refreshLayout.finishRefresh()
                        } else {
                            bindingView.refreshLayout.finishLoadMore()
                        }
                    }

                    override fun onApiException(e: ApiException) {
                        super.onApiException(e)
                        // Runs after the default handling, so an auth error both takes its usual
                        // path and closes this screen.
                        handleException(e)
                    }
                }
            )
        )
    }

    private fun handleException(e: ApiException) {
        // Only AuthException finishes the activity; other API errors leave the current list on
        // screen.
        when (e) {
            is ApiException.AuthException -> finish()
            else -> {}
        }
    }
}
