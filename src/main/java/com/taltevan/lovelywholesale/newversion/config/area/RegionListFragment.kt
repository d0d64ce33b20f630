/*
 * Shows one page of regions as an indexed list with sticky headers, where tapping a row marks it
 * as the only selected region on this page and reports it to a block set by the owner. The owner
 * must call setData and onRegionSelected before the view is created, because onViewCreated reads
 * mList once to build the entities. After the adapter has wrapped the data, updateView waits for
 * the resumed state, scrolls to the selected row and wires the search box, which only the page for
 * position 2 shows. Selection is written directly to isSelected on the RegionTreeNode objects
 * passed in through setData.
 */
package com.taltevan.lovelywholesale.newversion.config.area

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.FragmentRegionListBinding
import com.taltevan.lovelywholesale.newversion.config.data.RegionNodeIndexEntity
import com.taltevan.lovelywholesale.newversion.config.data.remote.RegionTreeNode
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.lang.ref.WeakReference
import me.sanchez.indieslayout.EntityWrapper
import q.rorbin.badgeview.DisplayUtil

class RegionListFragment : Fragment() {

    /************************************************ Internal API ******************************************************/

    fun setData(list: List<RegionTreeNode>) {
        // Read only in onViewCreated, so a list set after the view exists is not shown until the
        // view is created again.
        mList = list
    }

    fun onRegionSelected(block: (RegionNodeIndexEntity, Boolean) -> Unit) {
        // From this fragment, the block receives the tapped entity and always false as the second
        // argument.
        mOnRegionSelected = block
    }

    /************************************************ Internal API ******************************************************/

    /************************************************ Fragment ******************************************************/

    override fun onDestroyView() {
        // Dropping the block here means taps during a later view lifetime reach no one unless
        // onRegionSelected is called again.
        mOnRegionSelected = null
        super.onDestroyView()
        // Cleared after super, so any access to mBinding from now until the next onCreateView
        // throws.
        _mBinding = null
    }


    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _mBinding = FragmentRegionListBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = RegionNodeIndiesAdapter()
        val layoutManager = LinearLayoutManager(mBinding.root.context)
        mBinding.indexLayout.layoutManager = layoutManager
        mBinding.indexLayout.setOverlayStyle_MaterialDesign(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        mBinding.indexLayout.setCompareMode(1)
        mBinding.indexLayout.setAdapter(adapter)
        // hot regions are grouped under the "#" index
        val list = mList.map { node ->
            RegionNodeIndexEntity(node, if (node.isHotRegion == true) "#" else null)
        }.toMutableList()
        // The adapter keeps the data callback, so the fragment is passed weakly and is checked for
        // being added before use.
        val weakReference = WeakReference<Fragment>(this)
        // A missing arguments bundle compares null with 2, so the search box stays hidden.
        val showSearchView = arguments?.getInt(ARG_POSITION) == 2
        adapter.setDatas(list) { data ->
            updateView(weakReference, data, layoutManager, showSearchView)
        }
        // Remembers the last tapped entity, so that switching rows can clear the deeper selections
        // made under the previous one.
        var preEntity: RegionNodeIndexEntity? = null
        adapter.setOnItemContentClickListener { _, _, _, entity ->
            if (entity != preEntity) {
                // deSelectAll clears the children of the previous region and everything below
                // them, not the region itself; the loop below handles this level.
                preEntity?.region?.let { deSelectAll(it) }
                preEntity = entity
            }
            // Example: tapping A and then B clears A's subtree and then sets A to false and B to
            // true across list, so one row at this level shows its check mark. Tapping a row that
            // is already selected skips the redraw.
            if (!entity.region.isSelected) {
                list.forEach { it.region.isSelected = it == entity }
                adapter.notifyDataSetChanged()
            }
            // Reported on every tap, including a repeated tap on the selected row.
            mOnRegionSelected?.invoke(entity, false)
        }
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Runs when the adapter has built its wrapped rows, and does its work only once the fragment
     * is resumed, because launchWhenResumed suspends the block until then. Exceptions at either
     * level are recorded to Crashlytics and not thrown.
     */
    private fun updateView(weakReference: WeakReference<Fragment>,
                           data: List<EntityWrapper<RegionNodeIndexEntity>>,
                           layoutManager: LinearLayoutManager,
                           showSearchView: Boolean) {
        try {
            val fragment = weakReference.get()
            if (fragment == null || !fragment.isAdded) {
                return
            }
            val context = fragment.requireContext()

            fragment.lifecycleScope.launchWhenResumed {
                try {
                    data.forEachIndexed { index, indexEntity ->
                        if (indexEntity.isContent) {
                            val wrapper = indexEntity.data as? RegionNodeIndexEntity
                            if (wrapper?.isSelected == true) {
                                // Scrolls to each selected content row in turn with a 30 dp
                                // offset, so if several rows report selected, the last one ends up
                                // in view.
                                layoutManager.scrollToPositionWithOffset(index, DisplayUtil.dp2px(context, 30f))
                            }
                        }
                    }
                    mBinding.searchView.visibility = if (showSearchView) View.VISIBLE else View.GONE
                    mBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String?): Boolean {
                            // Submitting does nothing more, because the list already follows the
                            // typing.
                            return true
                        }

                        override fun onQueryTextChange(newText: String?): Boolean {
                            // Clearing the text leaves the list where it is.
                            if (newText.isNullOrEmpty()) {
                                return true
                            }
                            data.forEachIndexed { index, wrapper ->
                                if (wrapper.isContent) {
                                    val regionName = (wrapper.data as? RegionNodeIndexEntity)?.region?.regionName
                                    // Matches only a name that starts with the text, ignoring
                                    // case: typing "no" finds "Northland" but not "Upper Norton".
                                    if (regionName != null && regionName.indexOf(newText, ignoreCase = true) == 0) {
                                        try {
                                            layoutManager.scrollToPositionWithOffset(index, DisplayUtil.dp2px(requireContext(), 30f))
                                        } catch (e: Exception) {
                                            FirebaseCrashlytics.getInstance().recordException(e)
                                        }
                                        // Stops at the first match in list order.
                                        return true
                                    }
                                }
                            }
                            return true
                        }
                    })
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Walks the subtree depth first. A null children list ends the branch, and an empty one makes
     * the range 0..-1 empty.
     */
    private fun deSelectAll(region: RegionTreeNode) {
        region.children?.let {
            for (i in 0..it.size - 1) {
                it[i].isSelected = false
                deSelectAll(it[i])
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
    /************************************************ Fragment ******************************************************/

    /************************************************ Private API ******************************************************/

    private var _mBinding: FragmentRegionListBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView.
     */
    private val mBinding get() = _mBinding!!
    /**
     * Empty until setData is called, which gives an empty list page.
     */
    private var mList: List<RegionTreeNode> = emptyList()
    private var mOnRegionSelected: ((RegionNodeIndexEntity, Boolean) -> Unit)? = null

    /************************************************ Private API ******************************************************/

    /************************************************ Static API ******************************************************/

    companion object {
        private const val ARG_POSITION = "ARG_POSITION"

        /**
         * The position is stored in arguments so that it survives when the system recreates the
         * fragment, and only position 2 turns on search.
         */
        fun newInstance(position: Int) = RegionListFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_POSITION, position)
            }
        }
    }

    /************************************************ Static API ******************************************************/
}
