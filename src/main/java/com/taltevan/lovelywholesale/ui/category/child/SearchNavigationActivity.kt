/*
 * Runs the search entry screen: a submitted query is saved to a local history and opened through
 * appRedirect, and two chip groups show past queries and the most-searched hashtags from
 * ProductsRepository. The history is stored in Hawk under "search_history" as a Gson JSON list of
 * strings and mirrored in mSearchHistory; saveSearch and clearHistory update both, then rebuild
 * the history chips. The photo-search tip is shown only while the repository says so, and hides
 * itself five seconds after the screen resumes. Tapping the tip or the camera hides it and calls
 * markDoNotShowSearch.
 */
package com.taltevan.lovelywholesale.ui.category.child

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.load
import coil.request.ImageRequest
import com.githang.statusbar.StatusBarCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ActivitySearchNavigationBinding
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.newversion.products.data.LWHashtag
import com.taltevan.lovelywholesale.newversion.products.repository.ProductsRepository
import com.taltevan.lovelywholesale.newversion.search.PreparingPhotoSearchActivity
import com.taltevan.lovelywholesale.utils.appRedirect
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.qmuiteam.qmui.kotlin.onClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.coroutines.delay

class SearchNavigationActivity : BaseActivity<NoViewModel, ActivitySearchNavigationBinding>() {
    /**
     * Newest query first, capped at 12 entries by saveSearch; null until initData or saveSearch
     * loads it.
     */
    private var mSearchHistory: MutableList<String>? = null
    /**
     * Created lazily by whichever of saveSearch or getSearchHistory needs it first.
     */
    private var mGson: Gson? = null
    /**
     * Page label passed to AppAnalytics when the camera button is tapped.
     */
    private val pageType = "搜索页"
    /**
     * Used for the photo-tip flags; getMostHashtags builds its own instance for the hashtag fetch.
     */
    private val repository = ProductsRepository(ApiService.getInstance())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_navigation)
        showContentView()

        setNoToolBar()
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.colorWhite), true)
        initView()
        // initData runs after initView, so the history chips are drawn and the hashtag fetch is
        // queued once the search box is set up.
        initData()

        // Wipes both the stored history and the drawn history chips.
        bindingView.ivHistoryDelete.setOnClickListener {
            clearHistory()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        bindingView.cancelTv.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Opening photo search also turns the tip off for good through markDoNotShowSearch.
        bindingView.camera.onClick {
            PreparingPhotoSearchActivity.launch(this)
            bindingView.searchPhotoTips.visibility = View.GONE
            repository.markDoNotShowSearch()
            AppAnalytics.logButtonClick(pageType, "top_button_photo")
        }
        bindingView.searchPhotoTips.onClick {
            bindingView.searchPhotoTips.visibility = View.GONE
            repository.markDoNotShowSearch()
        }
        showSearchTipsIfNeeded()
        bindingView.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // 此处添叫搜索业务处理片断
                query?.also {
                    // Saving first puts the query at the front of the history chips before the
                    // redirect opens the results.
                    saveSearch(query)
                    appRedirect(
                        this@SearchNavigationActivity,
                        RedirectionParams.appParams("5", query, query),
                        true
                    )
                }
                // Returning false leaves the SearchView's own submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Runs on every text change, so the camera button follows the current text.
                displaySearchCamera(newText)
                return false
            }
        })
    }

    /**
     * Called from onCreate and on each text change; each call that finds the tip enabled launches
     * a new coroutine.
     */
    private fun showSearchTipsIfNeeded() {
        val show = repository.shouldShowSearchProductsTips()
        bindingView.searchPhotoTips.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            // The block waits until the activity is resumed, then hides the tip after 5000 ms.
            lifecycleScope.launchWhenResumed {
                delay(5000)
                bindingView.searchPhotoTips.visibility = View.GONE
            }
        }
    }

    private fun displaySearchCamera(keyword: String?) {
        // For null or "" the camera is shown; for "shoes" it is hidden.
        val visible = !keyword.isNullOrEmpty()
        bindingView.camera.visibility = if (visible) View.GONE else View.VISIBLE
        showSearchTipsIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        AppAnalytics.gaTrackPage(this,"Search",javaClass.name)
    }

    private fun clearHistory() {
        // getSearchHistory's isEmpty check turns this stored value into a new empty list on the
        // next read.
        Hawk.put("search_history", "")
        mSearchHistory?.clear()
        bindingView.tflSearchHistory.removeAllViews()
    }

    private fun initView() {
        setUnderLinetransparent(bindingView.searchView)
    }

    private fun initData() {
        mSearchHistory = getSearchHistory()
        Logger.d(mSearchHistory)
        mSearchHistory?.let {
            showTagHistoryView(bindingView.tflSearchHistory, it)
        }
        getMostHashtags()
    }

    private fun getMostHashtags() {
        // The fetch starts only once the activity is resumed. Any exception leaves the hot-hashtag
        // group as it was.
        lifecycleScope.launchWhenResumed {
            try {
                val repo = ProductsRepository(ApiService.getInstance())
                val data = repo.getMostSearchedHashtags()
                showLWHashtags(bindingView.tflSearch, data)
            } catch (e: Exception) {}
        }
    }

    /**
     * 下划线色为透明
     */
    private fun setUnderLinetransparent(searchView: SearchView) {
        // Reads SearchView's private field mSearchPlate by reflection to clear its background. If
        // the field is missing or not accessible, the exception is printed and the underline
        // stays.
        try {
            //从SearchView中获取到它的Class对象
            val argClass: Class<*> = searchView.javaClass
            //获取到其中属性名为"mSearchPlate"的字段对象
            val mSearchPlateField = argClass.getDeclaredField("mSearchPlate")
            mSearchPlateField.isAccessible = true
            //获取searchView成员变量mSearchPlate
            val plateView: View = mSearchPlateField.get(searchView) as View
            //设置背景
            plateView.setBackgroundColor(Color.TRANSPARENT)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }


    /**
     * 保存关键字到历史记录数组中
     */
    fun saveSearch(keyword: String?) {
        // An empty or null keyword changes nothing. For example, history [a, b] with keyword b
        // becomes [a], then [b, a]. A new keyword on a full list of 12 makes 13 entries, and the
        // oldest is then dropped.
        try {
            if (!TextUtils.isEmpty(keyword)) {
                if (mSearchHistory == null) {
                    mSearchHistory = getSearchHistory()
                }
                if (mSearchHistory != null) {
                    if (mSearchHistory!!.isNotEmpty()) {
                        mSearchHistory!!.remove(keyword)
                    }
                    mSearchHistory!!.add(0, keyword!!)
                    if (mSearchHistory!!.size > 12) {
                        mSearchHistory!!.removeAt(mSearchHistory!!.size - 1)
                    }
                }
                if (mGson == null) {
                    mGson = Gson()
                }
                // The whole list is written back each time, so the stored copy always matches
                // mSearchHistory.
                Hawk.put("search_history", mGson!!.toJson(mSearchHistory))
                showTagHistoryView(bindingView.tflSearchHistory, mSearchHistory!!)
            }
        } catch (e: Exception) {
            e.message?.let {
                Logger.e(it)
            }
        }
    }

    /**
     * 从SP中获取搜索历史
     */
    private fun getSearchHistory(): MutableList<String> {
        // A missing key gives null and an empty list. Malformed JSON throws, and the catch also
        // returns an empty list.
        return try {
            val json: String? = Hawk.get("search_history", null)
            if (!TextUtils.isEmpty(json)) {
                if (mGson == null) {
                    mGson = Gson()
                }
                val type = object : TypeToken<ArrayList<String>>() {}.type
                mGson!!.fromJson(json, type)
            } else {
                ArrayList()
            }
        } catch (e: Exception) {
            ArrayList()
        }
    }

    /**
     * 创建单个标签Chip
     */
    private fun createChip(label: String, parent: ViewGroup): Chip {
        // Inflates with the parent only for layout params; the caller must add the chip itself.
        val inflater = LayoutInflater.from(parent.context)

        // 填充XML布局，不附加到父布局
        val chip = inflater.inflate(R.layout.label_chip, parent, false) as Chip

        // 设置标签文本
        chip.text = label

        return chip
    }

    private fun showTagHistoryView(
        tagFlowLayout: ChipGroup,
        beanList: List<String>?
    ) {
        // Clearing first stops repeated saveSearch calls from stacking duplicate chips.
        tagFlowLayout.removeAllViews()
        Log.d("123tag=", "showTagView")
        beanList?.forEach {
            val tvTag = View.inflate(
                tagFlowLayout.context,
                R.layout.item_section_content,
                null
            ) as TextView
            tvTag.text = it
            tagFlowLayout.addView(tvTag)
            // Tapping a history tag redirects the same way as submitting that text, but does not
            // call saveSearch, so the order stays the same.
            tvTag.setOnClickListener { view ->
                appRedirect(this, RedirectionParams.appParams("5", it, it), true)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    private fun showLWHashtags(tagFlowLayout: ChipGroup, beanList: List<LWHashtag>) {
        tagFlowLayout.removeAllViews()
        beanList?.forEach { hashtag ->
            val itemV = View.inflate(
                tagFlowLayout.context,
                R.layout.item_section_content_hot,
                null
            )
            val tvTag = itemV.findViewById<TextView>(R.id.contentTv)
            tvTag.text = hashtag.name
            val ivIcon = itemV.findViewById<ImageView>(R.id.icon)
            val iconUrl = hashtag.iconUrl
            if (!iconUrl.isNullOrEmpty()) {
                // A remote icon is loaded only when iconUrl is non-empty and isBoost is 1.
                if (hashtag.isBoost == 1) {
                    lifecycleScope.launchWhenResumed {
                        val request = ImageRequest.Builder(this@SearchNavigationActivity)
                            .data(hashtag.iconUrl)
                            .build()
                        // execute suspends until the image is fetched. A null drawable on failure
                        // skips the block, so the icon is made visible only on success.
                        val result = Coil.imageLoader(this@SearchNavigationActivity).execute(request).drawable
                        result?.let { drawable ->
                            ivIcon.load(drawable)
                            ivIcon.isVisible = true
                        }
                    }
                }
            }
            tagFlowLayout.addView(itemV)
            itemV.setOnClickListener {
                // appRedirect returns false when it cannot handle the hashtag's target; the home
                // tab is then opened instead.
                if (!appRedirect(
                        this,
                        RedirectionParams(
                            urlType = hashtag.urlType,
                            urlCode = hashtag.urlCode,
                            urlId = hashtag.urlId,
                            redirectUrl = hashtag.appVal,
                            title = hashtag.name
                        ),
                        true
                    )
                ) {
                    MainActivity.start(this, MainActivity.TAB_HOME)
                }
                AppAnalytics.logButtonClick("搜索栏-热搜词", "Top_botton_Searchterms")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
