/*
 * Builds one RegionListFragment page for each top-level region, gives each page that region's
 * children, and forwards a tap as the tapped region together with the page position.
 */
package com.taltevan.lovelywholesale.newversion.config.area

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.taltevan.lovelywholesale.newversion.config.data.remote.RegionTreeNode

class RegionTreeFragmentAdapter(
    fragment: Fragment,
    private val list: List<RegionTreeNode>
) : FragmentStateAdapter(fragment) {

    fun onRegionSelected(block: (RegionTreeNode, Int) -> Unit) {
        mAction = block
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = RegionListFragment.newInstance(position)
        // A position past the end of list gives the page an empty list.
        fragment.setData(list.getOrNull(position)?.children ?: emptyList())
        // mAction is read at tap time, so a block set after the pages exist still receives taps;
        // the fragment's Boolean is ignored.
        fragment.onRegionSelected { model, _ ->
            mAction?.invoke(model.region, position)
        }
        return fragment
    }

    private var mAction: ((RegionTreeNode, Int) -> Unit)? = null

}
