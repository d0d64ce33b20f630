/*
 * Shows a full-height dialog of VIP rights in which exactly one item is marked checked and its
 * description is shown, and tapping an item moves the check, refreshes the text and logs
 * analytics. The constructor list feeds VipRightAdapter2, and its items' isChecked flags are
 * changed in place. showDesc writes through the binding, so it only works between onCreateView and
 * onDestroyView. Tapping the root view or the close button dismisses the dialog.
 */
package com.taltevan.lovelywholesale.newversion.vip

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.databinding.FragmentVipRewardBinding
import com.taltevan.lovelywholesale.newversion.dialog.FullScreenDialogFragment
import com.taltevan.lovelywholesale.newversion.vip.data.VipRight2
import com.qmuiteam.qmui.kotlin.onClick

class VipRewardFragment(private val list: List<VipRight2>? = null) :
    FullScreenDialogFragment() {

    private var _mBinding: FragmentVipRewardBinding? = null

    /**
     * Throws if it is read before onCreateView or after onDestroyView, while _mBinding is null.
     */
    private val mBinding: FragmentVipRewardBinding get() = _mBinding!!

    internal val pageName = "会员中心"

    internal val pageNameEn = "VIP"

    /**
     * Only the height is changed here, so the dialog fills the window vertically.
     */
    override fun initAttribute(attributes: WindowManager.LayoutParams) {
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _mBinding = FragmentVipRewardBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.onClick {
            dismissAllowingStateLoss()
        }
        mBinding.closeButton.onClick {
            dismissAllowingStateLoss()
        }
        val adapter = VipRightAdapter2()
        mBinding.levelList.adapter = adapter
        // Fall back to checking the first item when none is checked yet
        val defaultCheckedItem = list?.firstOrNull { it.isChecked } ?: list?.firstOrNull()?.apply {
            isChecked = true
        }
        defaultCheckedItem?.let(::showDesc)
        val oldList = list ?: emptyList()
        adapter.setNewData(list ?: emptyList())
        // indexOf gives -1 for a null or empty list, and the scroll is then skipped.
        val checkedPosition = oldList.indexOf(defaultCheckedItem)
        if (checkedPosition >= 0) {
            mBinding.levelList.scrollToPosition(checkedPosition)
        }
        adapter.onItemClick { view, itemViewHolder ->
            val item = itemViewHolder.currentItem ?: return@onItemClick
            // Each non-null item is mutated so that only the one equal to the tapped item stays
            // checked. Null entries pass through unchanged, and resetting the data makes the rows
            // rebind.
            adapter.setNewData(adapter.getCurrentData().map {
                it?.apply {
                    isChecked = (item == it)
                }
            })
            showDesc(item)
            // The same tap is logged twice: under the Chinese page name, and under the English one
            // with a suffixed event name.
            AppAnalytics.logButtonClick(pageName, "popUp_rights_${item.vipRightNameEn}_icon")
            AppAnalytics.gaTrackButtonClick(
                pageNameEn,
                "click",
                "popUp_rights_${item.vipRightNameEn}_icon_210419"
            )
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun showDesc(item: VipRight2) {
        mBinding.descText.text = "${item.vipRightDesc}\n\n${item.vipRightRankDesc}"
    }

    companion object {
        const val TAG = "VipRewardFragment"
    }
}
