/*
 * Entry page of the support center. It shows help topics in a two-column grid, an optional policy
 * link and a search box. One request to "ec.get.getHelpIndex" fills the grid, sets up the link
 * from the first entry of links, and passes contact_us to the host. A grid tap, a link tap and a
 * search submit all build or pick an Open and call query. query hands that Open to the activity's
 * onSwitchArticle.
 */
package com.taltevan.lovelywholesale.ui.member.child.support

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.orhanobut.logger.Logger
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.SupportCenterGridAdapter
import com.taltevan.lovelywholesale.base.BaseFragment
import com.taltevan.lovelywholesale.bean.Open
import com.taltevan.lovelywholesale.bean.SupportCenterBean
import com.taltevan.lovelywholesale.databinding.FragmentSupportHomeBinding
import com.taltevan.lovelywholesale.net.NetUtils
import com.taltevan.lovelywholesale.net.RequestImpl
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 支持中心首页 => 包含指导中心 与 公司政策两部分
 */
class SupportHomeFragment : BaseFragment<NoViewModel, FragmentSupportHomeBinding>() {

    /**
     * Set in onAttach when the host implements SupportCenterCallback, and used only to pass
     * contact_us on.
     */
    private var contactUsCallback: SupportCenterCallback? = null
    /**
     * Created with the fragment so onActivityCreated can attach it before any data arrives.
     * loadPageData fills it later.
     */
    private val mAdapter = SupportCenterGridAdapter(R.layout.item_guid_support)

    companion object {
        /**
         * 初始化指导中心首页
         *
         * @return SupportHomeFragment
         */
        @JvmStatic
        fun newInstance() = SupportHomeFragment().apply { }
    }

    override fun setContent(): Int = R.layout.fragment_support_home

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showContentView()
        bindingView!!.searchView.setOnQueryTextListener(onQueryTextListener())
        with(bindingView!!.recyclerView) {
            layoutManager = GridLayoutManager(this@SupportHomeFragment.context, 2)
            adapter = mAdapter
        }
        // Grid entries are Open items, so a tap forwards the tapped one through query.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            query(adapter.data[position] as Open)
        }
        bindingView!!.recyclerView.post {
        }
        loadPageData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SupportCenterCallback) {
            contactUsCallback = context
        }
    }

    private fun loadPageData() {
        addSubscription(NetUtils.getData(requireActivity(), "ec.get.getHelpIndex", JSONObject(), object : RequestImpl {
            override fun loadSuccess(result: String?) {
                Logger.d(result)
                val bean = JSONObject.parseObject(result, SupportCenterBean::class.java)
                // Replaces the grid contents with a mutable copy of open_list.
                mAdapter.setNewData(bean.open_list.toMutableList())
                // Only the first link is used. With null or empty links, or a null binding, the
                // policy label is left as the layout set it.
                bean.links?.firstOrNull()?.let { link ->
                    bindingView?.let {
                        it.companyPolicy.visibility = View.VISIBLE
                        it.companyPolicy.text = link.cat_key
                        // Assigning flags replaces all of the paint's existing flags with
                        // underlining alone.
                        it.companyPolicy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                        it.companyPolicy.onClick {
                            query(link)
                        }
                    }
                }

                contactUsCallback?.onSupportCenterCallback(bean.contact_us)
            }

            override fun loadFailed() {
            }
        }))
    }

    /**
     * Every entry point ends here. Nothing happens unless the activity implements
     * SupportCenterCallback.
     */
    fun query(link: Open) {
        (requireActivity() as? SupportCenterCallback)?.onSwitchArticle(link)
    }

    private fun onQueryTextListener() = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            // The typed text is wrapped in an Open with -1 as its first argument and an empty
            // third one. A null submission is ignored.
            query?.let { query(Open(-1, it, "")) }
            // Returning false leaves SearchView to run its own default submit handling as well.
            return false
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            return false
        }
    }
}
