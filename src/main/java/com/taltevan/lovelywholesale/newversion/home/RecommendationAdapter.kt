/*
 * Serves one RecommendationColumnFragment per column, titled by the column's title, and remembers
 * which page is primary. getItem copies the shared view pool and the scroll-orientation callback
 * into each fragment when it is created. Both must be set before pages are built, because later
 * changes don't reach fragments that already exist.
 */
package com.taltevan.lovelywholesale.newversion.home

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView

import com.taltevan.lovelywholesale.newversion.home.data.RecommendationColumn

class RecommendationAdapter(private val list: List<RecommendationColumn>, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var mCurrentFragment: RecommendationColumnFragment? = null
    var onScrollOrientationChange: ((Int) -> Unit)? = null
    var sharedRecommendationColumnViewPool: RecyclerView.RecycledViewPool? = null

    override fun getCount() = list.size

    override fun getItem(position: Int): Fragment = RecommendationColumnFragment.newInstance(list[position]).apply {
        this.sharedRecommendationColumnViewPool = this@RecommendationAdapter.sharedRecommendationColumnViewPool
        this.onScrollOrientationChange = this@RecommendationAdapter.onScrollOrientationChange
    }

    override fun getPageTitle(position: Int): CharSequence = list[position].title

    fun getCurrentFragment(): RecommendationColumnFragment? {
        return mCurrentFragment
    }

    /**
     * The pager calls this when the primary page changes. An object that is not a
     * RecommendationColumnFragment leaves the current fragment null.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        mCurrentFragment = any as? RecommendationColumnFragment
        super.setPrimaryItem(container, position, any)
    }
}
