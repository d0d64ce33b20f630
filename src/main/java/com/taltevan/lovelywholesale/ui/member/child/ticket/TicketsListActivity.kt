/*
 * Shows the user's support tickets as four swipeable tabs, each page a TicketItemFragment built
 * from its tab index. On create it sets the layout and title, fires one ticket-list request
 * through NetUtils whose reply is only logged (a failure switches to the error view), then
 * attaches a pager adapter and binds the tab strip to it.
 */
package com.taltevan.lovelywholesale.ui.member.child.ticket

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.fastjson.JSONObject
import com.orhanobut.logger.Logger
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ActivityTicketListBinding
import com.taltevan.lovelywholesale.net.NetUtils
import com.taltevan.lovelywholesale.net.RequestImpl
import com.taltevan.lovelywholesale.viewmodel.NoViewModel

class TicketsListActivity : BaseActivity<NoViewModel, ActivityTicketListBinding>() {
  /**
   * The order sets both the tab count and the labels, and a title's index is the position each
   * page's fragment receives.
   */
  private val mTitles = arrayOf("All", "Waiting for your reply", "Processing", "Closed")

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_ticket_list)
    setTitle("My Tickets")
    showContentView()

    loadData(1, 10, true)

    val fragmentManager = supportFragmentManager
    val adapter = FragmentPagerAdapter(fragmentManager)
    bindingView.viewPager.adapter = adapter
    // Must come after the adapter is set, since the tabs are built from its count and page titles.
    bindingView.tabLayout.setupWithViewPager(bindingView.viewPager)
  }

  private fun loadData(
    page: Int,
    pageSize: Int,
    isRefresh: Boolean
  ) {
    val param = JSONObject()
    // The page number goes straight in as the offset, so loadData(1, 10, true) sends offset 1,
    // limit 10, status 0.
    param["offset"] = page
    param["limit"] = pageSize
    param["status"] = 0
    NetUtils.getData(this,
        "ec.ticket.getTicketList",
        param,
        object : RequestImpl {
          override fun loadSuccess(result: String) {
            Logger.d(result)
            showContentView()
          }

          override fun loadFailed() {
            showError()
          }
        })
  }

  inner class FragmentPagerAdapter(fm: FragmentManager) :
      androidx.fragment.app.FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
      return mTitles.size
    }

    override fun getItem(position: Int): Fragment {
      return TicketItemFragment.newInstance(position)
    }

    override fun getPageTitle(position: Int): CharSequence {
      return mTitles[position]
    }
  }
}
