/*
 * Pages one HomeAdSpacesFragment per AdBasicCategoryIndex, titled by top_name, with only the
 * current page resumed. Each new fragment receives the shared view pool and the scroll callback.
 * setPrimaryItem records the showing fragment for currentFragment.
 */
package com.taltevan.lovelywholesale.newversion.home

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.newversion.home.data.AdBasicCategoryIndex

class HomeAdPagerPagerAdapter(
    private val list: MutableList<AdBasicCategoryIndex>,
    fm: FragmentManager,
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var mCurrentFragment: HomeAdSpacesFragment? = null
    /**
     * One pool is reused by every page's fragment, so recycled views can move between pages.
     */
    private val sharedRecommendationColumnViewPool = RecyclerView.RecycledViewPool()
    var onScrollOrientationChange: ((delta: Int) -> Unit)? = null
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        // onScrollOrientationChange is copied when a fragment is created, so it must be set before
        // pages are built. Fragments created earlier keep the old value.
        return HomeAdSpacesFragment.newInstance(list[position]).apply {
            this.sharedRecommendationColumnViewPool= this@HomeAdPagerPagerAdapter.sharedRecommendationColumnViewPool
            onScrollOrientationChange=this@HomeAdPagerPagerAdapter.onScrollOrientationChange
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return list[position].top_name
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        // A fragment of any other type makes currentFragment null.
        mCurrentFragment = any as? HomeAdSpacesFragment
        super.setPrimaryItem(container, position, any)
    }

    val currentFragment: HomeAdSpacesFragment?
        get() = mCurrentFragment
}
