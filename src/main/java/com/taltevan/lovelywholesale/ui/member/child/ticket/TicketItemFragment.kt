/*
 * Shows one tab of the paged ticket list, where the tab index from the arguments picks the
 * server's status filter. loadPageData registers the pull-to-refresh and load-more listeners. Each
 * listener waits 2 seconds and then calls getPageData, which requests "ec.ticket.getTicketList"
 * and either replaces or appends the adapter rows. mCurrentPage and mTotalPage are shared between
 * these paths: a refresh resets the page to 1, each successful append raises it, and load-more
 * stops once the page reaches the total from the latest response. Tapping a row opens
 * MyTicketsActivity for that ticket.
 */
package com.taltevan.lovelywholesale.ui.member.child.ticket

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.orhanobut.logger.Logger
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.TicketAdapter
import com.taltevan.lovelywholesale.base.BaseFragment
import com.taltevan.lovelywholesale.bean.Ticket
import com.taltevan.lovelywholesale.bean.TicketData
import com.taltevan.lovelywholesale.databinding.FragmentTicketBinding
import com.taltevan.lovelywholesale.net.NetUtils
import com.taltevan.lovelywholesale.net.RequestImpl
import com.taltevan.lovelywholesale.utils.copyClipboard
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout

class TicketItemFragment : BaseFragment<NoViewModel, FragmentTicketBinding>(),
    View.OnClickListener {
    /**
     * The tab index stored by newInstance, or 0 when there are no arguments.
     */
    private var type = 0
    /**
     * The last page whose rows are in the adapter.
     */
    private var mCurrentPage = 1
    /**
     * Stays 0 until a response arrives. So a load-more before any response sees 1 >= 0 and reports
     * no more data.
     */
    private var mTotalPage = 0
    private var mAdapter = TicketAdapter(R.layout.ticketrecycle_item)

    override fun setContent(): Int {
        return R.layout.fragment_ticket
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onViewCreated, so the filter is known before any request is made.
        type = arguments?.getInt(ARG_SECTION_NUMBER) ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showContentView()
        bindingView!!.run {
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            recyclerView.adapter = mAdapter
            refreshLayout.setEnableAutoLoadMore(true)
            refreshLayout.autoRefresh()
            buttonSubmit.setOnClickListener(this@TicketItemFragment)
        }
        // Despite its name, this call makes no request; it only registers the refresh, load-more
        // and click listeners.
        loadPageData()
    }

    private fun loadPageData() {
        bindingView!!.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            refreshLayout.layout.postDelayed({
                mCurrentPage = 1
                getPageData(1, 10, true)
                // The refresh indicator ends as soon as the request has been sent, not when the
                // response arrives.
                refreshLayout.finishRefresh()
                // Clears a no-more-data state left by an earlier load-more, so paging can start
                // again from page 2.
                refreshLayout.resetNoMoreData()
            }, 2000)
        }
        bindingView!!.refreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            refreshLayout.layout.postDelayed({
                // For example, with page 3 of 3 the footer shows no more data; with page 3 of 5,
                // page 4 is requested.
                if (mCurrentPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    // Requests the page after mCurrentPage; the counter is raised only after that
                    // response is appended.
                    getPageData(mCurrentPage + 1, 10, false)
                    refreshLayout.finishLoadMore()
                }
            }, 2000)
        }
        // Only views registered here report child clicks; of these three, only copyIv is handled
        // below.
        mAdapter.addChildClickViewIds(R.id.payNowBtn)
        mAdapter.addChildClickViewIds(R.id.img_recycler)
        mAdapter.addChildClickViewIds(R.id.copyIv)
        mAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val ticket = adapter.data[position] as Ticket
            if (view.id == R.id.copyIv) {
                // Copies the numeric ticket_id, not the ticket number text shown in the row.
                copyClipboard(requireContext(), ticket.ticket_id.toString())
            }
        }
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val ticket = adapter.data[position] as Ticket
            val intent = Intent(
                requireActivity(),
                MyTicketsActivity::class.java
            )
            // This key must match the one MyTicketsActivity.loadData reads with getIntExtra.
            intent.putExtra(MyTicketsActivity.EXTRA_TICKET_ID, ticket.ticket_id)
            startActivity(intent)
        }
    }

    private fun getPageData(page: Int, pageSize: Int, isRefresh: Boolean) {
        val jsonObj = JSONObject()
        // The page number is sent under "offset", not an item offset: page 2 with limit 10 sends
        // offset 2.
        jsonObj["offset"] = page
        jsonObj["limit"] = pageSize
        // Tab index to the server's status filter
        val status: Int
        status = when (type) {
            0 -> 0
            1 -> 2
            2 -> 1
            3 -> 4
            else -> 0
        }
        jsonObj["status"] = status
        // The request is skipped when the fragment is detached, because requireActivity would
        // throw in that case.
        if (activity == null) {
            return
        }
        addSubscription(
            NetUtils.getData(
                requireActivity(),
                "ec.ticket.getTicketList",
                jsonObj,
                object : RequestImpl {
                    override fun loadSuccess(result: String) {
                        Logger.d(result)
                        showContentView()
                        val ticketData = JSONObject.parseObject(result, TicketData::class.java)
                        // Every response updates the page total, so the load-more limit follows
                        // the server's latest count.
                        mTotalPage = ticketData.total_page
                        if (isRefresh) {
                            var data: MutableList<Ticket> = ArrayList()
                            var i = 1
                            do {
                                var tempParent = Ticket(
                                    "2020-02-04 03:09:53",
                                    1,
                                    "Processing",
                                    105,
                                    "我很好123"
                                )
                                data.add(tempParent)
                                i++
                            } while (i <= 10)


                            // A refresh replaces all rows, and the empty layout appears when the
                            // returned list has no items.
                            mAdapter.setNewData(ticketData.ticket_list.toMutableList())
                            mAdapter.setEmptyView(R.layout.layout_order_empty)
                        } else {
                            mAdapter.addData(ticketData.ticket_list)
                            // The counter rises only after an append succeeds. A failed load-more
                            // therefore leaves it unchanged, and the next attempt asks for the
                            // same page.
                            mCurrentPage++
                        }
                    }

                    override fun loadFailed() {
                        // Both refresh and load-more failures end here.
                        showError()
                    }
                }
            )
        )
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.button_submit -> {
                startActivity(Intent(activity, TicketsCommitActivity::class.java))
            }
        }
    }

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"

        @JvmStatic
        fun newInstance(sectionNumber: Int): TicketItemFragment {
            val fragment = TicketItemFragment()
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, sectionNumber)
            fragment.arguments = args
            return fragment
        }
    }
}
