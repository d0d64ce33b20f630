/*
 * Lists a product's questions and answers page by page, ten items per request, in a
 * pull-to-refresh list. Refreshing resets mCurrentPage to 1 and replaces the list. Loading more
 * appends the next page until the adapter holds mTotalCount items. Each request runs in
 * lifecycleScope, so each page load reads and updates the shared paging fields. The toolbar image
 * opens AskQuestionActivity and passes on every extra this activity received, which is why the
 * extra keys are defined in this class's companion.
 */
package com.taltevan.lovelywholesale.ui.reviews

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.githang.statusbar.StatusBarCompat
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.MyQuestionAdapter
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ActivityQuestionListBinding
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.products.repository.ProductsRepository
import com.taltevan.lovelywholesale.ui.product.model.ProductFAQParams
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class QuestionListActivity : BaseActivity<NoViewModel, ActivityQuestionListBinding>(), View.OnClickListener {

    /**
     * Set from the intent in onCreate and sent with every page request. It is 0 when the extra is
     * missing.
     */
    private var mGoodsId = 0
    /**
     * The question count from the latest response, compared with the adapter size to decide when
     * paging stops.
     */
    private var mTotalCount = 0
    private var mAdapter = MyQuestionAdapter(R.layout.questionrecycle_item)
    /**
     * The next page to request. It advances only after a response has been applied.
     */
    private var mCurrentPage = 1
    val repository = ProductsRepository(ApiService.getInstance())

    /**
     * AskQuestionActivity reads these same keys from the extras forwarded to it.
     */
    companion object {
        const val EXTRA_GOODS_ID = "extra_goods_id"
        const val EXTRA_PRODUCT_IMG = "extra_product_img"
        const val EXTRA_PRODUCT_NAME = "extra_product_name"
        const val EXTRA_PRODUCT_COLOR = "extra_product_color"
        const val EXTRA_PRODUCT_PRICE = "extra_product_price"
        const val EXTRA_PRODUCT_CURRENCY = "extra_product_currency"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question_list)
        showContentView()
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.colorWhite), true)
        //回到列表顶部
        bindingView.fab.setOnClickListener {
            bindingView.include.recyclerView.scrollToPosition(0)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mGoodsId = intent.getIntExtra(EXTRA_GOODS_ID, 0)
        mBaseBinding!!.rightImgToolbar.setImageResource(R.mipmap.reviews_edit)
        mBaseBinding!!.rightImgToolbar.setOnClickListener(this)

        initRefreshLayout()
    }

    /**
     * 初始化刷新view
     */
    private fun initRefreshLayout() {
        bindingView.include.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.include.recyclerView.adapter = mAdapter
        bindingView.include.refreshLayout.autoRefresh()
        bindingView.include.refreshLayout.setEnableAutoLoadMore(true)
        bindingView.include.refreshLayout.setOnRefreshListener {
            // Refresh always asks for page 1. After it succeeds, mCurrentPage becomes 2.
            mCurrentPage = 1
            getPageData(1, true)
        }
        bindingView.include.refreshLayout.setOnLoadMoreListener {
            // With a total of 25 and 25 items shown, loading stops with no more data. With 20
            // items shown, the next page is requested.
            if (mAdapter.itemCount >= mTotalCount) {
                it.finishLoadMoreWithNoMoreData()
            } else {
                getPageData(mCurrentPage, false)
            }

        }
    }

    //请求新数据
    private fun getPageData(page: Int, isRefresh: Boolean) {
        val params = ProductFAQParams(page, 10, mGoodsId)
        // The block runs only while the activity is resumed, and pauses until then.
        lifecycleScope.launchWhenResumed {
            val fAQ = repository.getFAQ(params)
            mTotalCount = fAQ.questionCount
            mBaseBinding?.titleMiddleBar.let {
                // The header shows the server total, for example "Q & A(25)".
                it?.text = "Q & A($mTotalCount)"
            }
            if (isRefresh) {
                // The whole list is replaced. resetNoMoreData lets loading more work again after a
                // previous end-of-data state.
                mAdapter.setNewData(fAQ.questionData?.toMutableList())
                bindingView.include.refreshLayout.finishRefresh()
                bindingView.include.refreshLayout.resetNoMoreData()
            } else {
                // A null page adds nothing, but the page counter still advances below.
                mAdapter.addData(fAQ.questionData ?: emptyList())
                bindingView.include.refreshLayout.finishLoadMore()
            }
            mCurrentPage += 1
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.rightImgToolbar -> {
                val intent = Intent(this, AskQuestionActivity::class.java)
                // Copying every incoming extra gives AskQuestionActivity the goods id and product
                // details it reads.
                intent.putExtras(this.intent)
                startActivity(intent)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
