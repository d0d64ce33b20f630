/*
 * Shows VIP rights as pages of at most four items and passes taps on an item's icon to a callback
 * registered through onItemClick. The pages are built from the constructor list each time the view
 * is created. The lifecycle overrides report visibility and resume events to the Sensors Data
 * auto-track helper. The callback is looked up at tap time and cleared in onDestroyView.
 */
package com.taltevan.lovelywholesale.newversion.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.taltevan.lovelywholesale.databinding.FragmentVipRightBinding
import com.taltevan.lovelywholesale.newversion.vip.data.VipRight
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class VipRightFragment(private val vipRightList: List<VipRight>? = null) :
    androidx.fragment.app.Fragment() {

    private var _mBinding: FragmentVipRightBinding? = null

    private val mBinding: FragmentVipRightBinding get() = _mBinding!!

    /**
     * Stays null until onItemClick is called. It is reset in onDestroyView so the fragment stops
     * holding the caller's lambda.
     */
    private var mOnItemClick: ((VipRight) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _mBinding = FragmentVipRightBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    fun onItemClick(block: (VipRight) -> Unit) {
        mOnItemClick = block
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialPage()
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onDestroyView() {
        mOnItemClick = null
        super.onDestroyView()
        _mBinding = null
    }

    private fun initialPage() {
        val adapter = VipRightAdapter()
        mBinding.list.adapter = adapter
        // Split the rights into pages of four items each
        val vipRightPageList = mutableListOf<List<VipRight>>()
        var pagedItem = mutableListOf<VipRight>()
        var index = 0
        // A page is flushed when a fifth item arrives. For example, nine rights give pages of 4, 4
        // and 1. A null or empty list gives no pages.
        vipRightList?.forEach {
            if (index == 4) {
                vipRightPageList.add(pagedItem)
                pagedItem = mutableListOf()
                index = 0
            }
            pagedItem.add(it)
            index++
        }
        // The last page is still in pagedItem even when it is full. With eight rights, the second
        // page of four is only added here.
        if (pagedItem.isNotEmpty()) {
            vipRightPageList.add(pagedItem)
        }
        adapter.setNewData(vipRightPageList)

        adapter.onIconClick {
            // The callback is read at tap time, so a callback set after the view is built still
            // works. Taps are ignored while it is null.
            mOnItemClick?.invoke(it)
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
}
