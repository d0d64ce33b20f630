/*
 * Shows a paged list of support articles from "ec.get.articleList", filtered by an optional
 * category (Open) and an optional keyword taken from the fragment arguments. Pull-to-refresh and a
 * submitted search both restart at page 1 and replace the adapter's data. Load-more appends the
 * next page. The shared fields mCurrentPage and mTotalPage are rewritten from every successful
 * response, and the load-more check reads them to decide whether to fetch again. Tapping an
 * article replaces fl_container with its detail fragment and adds the swap to the back stack.
 */
package com.taltevan.lovelywholesale.ui.member.child.support

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.orhanobut.logger.Logger
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.SupportListAdapter
import com.taltevan.lovelywholesale.base.BaseFragment
import com.taltevan.lovelywholesale.bean.Article
import com.taltevan.lovelywholesale.bean.Open
import com.taltevan.lovelywholesale.bean.SupportListBean
import com.taltevan.lovelywholesale.databinding.FragmentSupportListBinding
import com.taltevan.lovelywholesale.net.NetUtils
import com.taltevan.lovelywholesale.net.RequestImpl
import com.taltevan.lovelywholesale.utils.GlideUtil
import com.taltevan.lovelywholesale.viewmodel.NoViewModel

class SupportListFragment : BaseFragment<NoViewModel, FragmentSupportListBinding>()  {
    private var mOpen: Open? = null
    /**
     * Starts at Int.MAX_VALUE so load-more is allowed before any response has reported count_page.
     */
    private var mTotalPage = Int.MAX_VALUE
    /**
     * Next page to request: set to 1 by refresh or search, and to the server's page + 1 after each
     * success.
     */
    private var mCurrentPage = 1
    private var mAdapter = SupportListAdapter(R.layout.support_list_item)
    private var mKeyword: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Either argument may be missing, and a null Open or keyword simply leaves that filter out
        // of the request.
        arguments?.let {
            mOpen = it.getParcelable(ARG_SECTION_KEY)
        }
        arguments?.let {
            mKeyword = it.getString(ARG_KEYWORD_KEY)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        bindingView.include.recyclerView.layoutManager = LinearLayoutManager(activity as Context)
        bindingView.include.recyclerView.adapter = mAdapter
        bindingView.include.refreshLayout.setEnableAutoLoadMore(true)
        // Registers the refresh and load-more listeners before autoRefresh, which fires the
        // refresh listener that performs the first load.
        loadPageData()
        bindingView.include.refreshLayout.autoRefresh()
        bindingView.searchView.setOnQueryTextListener(onQueryTextListener())
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val article = adapter.data[position] as Article
            Logger.d(article)
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, SupportDetailFragment.newInstance(article.article_id))
                .addToBackStack("detail").commit()
        }
    }

    /**
     * A submitted non-null query becomes the new keyword and reloads from page 1; returning false
     * keeps SearchView's default submit handling.
     */
    private fun onQueryTextListener() = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            if (query != null) {
                mKeyword = query
                mCurrentPage = 1
                getPageData(mCurrentPage, 10, true)
            }
            return false
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            return false
        }
    }

    override fun onRefresh(): Boolean {
        reloadData()
        return true
    }

    private fun reloadData() {
        mCurrentPage = 1
        getPageData(mCurrentPage, 10, true)
    }

    private fun loadPageData() {
        bindingView.include.refreshLayout.setOnRefreshListener { refreshLayout ->
            refreshLayout.layout.postDelayed({
                reloadData()
                refreshLayout.finishRefresh()
                refreshLayout.resetNoMoreData()
            }, 100)
        }
        bindingView.include.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            refreshLayout.layout.postDelayed(
                {
                    // mCurrentPage already points at the next page to fetch
                    if (mCurrentPage > mTotalPage) {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        getPageData(mCurrentPage, 10, false)
                        refreshLayout.finishLoadMore()
                    }
                }, 100)
        }
    }

    private fun getPageData(page: Int, pageSize: Int, isRefresh: Boolean) {
        val param = JSONObject()
        param["page"] = page
        param["page_size"] = pageSize
        if (mOpen != null) {
            param["cat_key"] = mOpen!!.cat_key
        }
        // Once a keyword is set, the search header stays shown and the normal header stays hidden,
        // because nothing here reverses the switch.
        if (mKeyword != null) {
            param["keyword"] = mKeyword
            bindingView.llSearchRoot.visibility = View.VISIBLE
            bindingView.cslNormal.visibility = View.GONE
        }
        // Skips the request if the fragment is detached, since requireActivity would throw.
        if (activity == null) return
        addSubscription(NetUtils.getData(
            requireActivity(),
            "ec.get.articleList",
            param,
            object : RequestImpl {
                override fun loadSuccess(result: String) {
                    Logger.d(result)
                    showContentView()
                    val supportListBean = JSONObject.parseObject(result, SupportListBean::class.java)
                    mTotalPage = supportListBean.count_page
                    // Example: server page 2 gives mCurrentPage 3, the page the next load-more
                    // asks for.
                    mCurrentPage = supportListBean.page + 1
                    // A refresh replaces the list and header texts, while a load-more only appends
                    // articles.
                    if (isRefresh) {
                        mAdapter.setNewData(supportListBean.article_list.toMutableList())
                        // Keyword results fill only the search count; otherwise the category
                        // header gets count, cat_key and image.
                        if (mKeyword != null) {
                            bindingView.textSearchNumber.text = supportListBean.count_article_text
                        } else {
                            bindingView.textNumber.text = supportListBean.count_article_text
                            bindingView.textType.text = supportListBean.cat_key
                            GlideUtil.showImg(bindingView.imageType, supportListBean.article_img)
                        }
                    } else {
                        mAdapter.addData(supportListBean.article_list)
                    }
                }

                override fun loadFailed() {
                    showError()
                }
            }))
    }

    override fun setContent(): Int {
        return R.layout.fragment_support_list
    }

    companion object {
        private const val ARG_SECTION_KEY = "catKey"
        private const val ARG_KEYWORD_KEY = "keyword"

        /**
         * Either value may be null and is stored under the keys read back in onCreate.
         */
        fun newInstance(open: Open?, keyWord: String?) =
            SupportListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SECTION_KEY, open)
                    putString(ARG_KEYWORD_KEY, keyWord)
                }
            }
    }
}
