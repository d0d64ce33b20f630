/*
 * Ad widget that shows a title above a RecyclerView of icon ads. Tapping an item redirects using
 * that item's link fields. The click is then logged if an analytics source is set.
 */
package com.taltevan.lovelywholesale.newversion.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.home.IconListAdapter
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.utils.appRedirect

class IconListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HomeAdSpaceListView(context, attrs) {

    private val titleView: TextView
    private val listView: RecyclerView
    private val adapter = IconListAdapter()

    init {
        // run's exactly-once contract is what lets the vals be assigned inside the lambda.
        setContentView(R.layout.component_icon_list_view).run {
            titleView = findViewById(R.id.title)
            listView = findViewById(R.id.list)
        }
        listView.setHasFixedSize(true)
        // Turned off so the list does not scroll by itself inside a scrolling parent.
        listView.isNestedScrollingEnabled = false
        listView.adapter = adapter
        adapter.onItemClick { _, it ->
            val item = it.currentItem ?: return@onItemClick
            appRedirect(context, RedirectionParams(
                item.url_type, item.url_code, item.url_id, item.index_topic_url, item.ad_name, null, item.filter_type)
            )
            analytics?.logAppBannerClick(item)
        }
    }

    fun bind(title: String, ads: List<ColorfulAd>, owner: LifecycleOwner) {
        // The super call keeps getData matching what the adapter shows; the inherited bind with no
        // title updates neither the title nor the adapter.
        super.bind(ads, owner)
        titleView.text  = title
        adapter.setNewData(ads)
    }
}
