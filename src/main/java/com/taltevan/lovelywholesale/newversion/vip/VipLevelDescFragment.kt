/*
 * Shows a full-screen dialog that describes VIP level rights from an optional
 * VipLevelRightDescResp. onCreateView inflates the binding and onViewCreated fills and wires it.
 * Tapping the root or the close button dismisses the dialog, and the bottom text opens the rule
 * page and logs a click. The content paragraphs fill the description text, and the first
 * vipRightDesc entry becomes the list header while the others go to LevelDescAdapter. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.taltevan.lovelywholesale.newversion.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.databinding.FragmentVipDescBinding
import com.taltevan.lovelywholesale.newversion.dialog.FullScreenDialogFragment
import com.taltevan.lovelywholesale.newversion.vip.data.VipLevelRightDescResp
import com.taltevan.lovelywholesale.ui.WebViewActivity
import com.qmuiteam.qmui.kotlin.onClick

class VipLevelDescFragment(private val levelDesc: VipLevelRightDescResp? = null) :
    FullScreenDialogFragment() {

    private var _mBinding: FragmentVipDescBinding? = null
    /**
     * This accessor throws if it is read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    private val mBinding: FragmentVipDescBinding get() = _mBinding!!

    /**
     * This page name goes to analytics with the bottom-text click event.
     */
    private val pageName = "会员中心"

    override fun initAttribute(attributes: WindowManager.LayoutParams) {
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _mBinding = FragmentVipDescBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view from being held; mBinding throws
        // after this point.
        _mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any tap on the root dismisses the dialog. The state-loss variant avoids an exception
        // when the host state is already saved.
        view.onClick {
            dismissAllowingStateLoss()
        }
        mBinding.closeButton.onClick {
            dismissAllowingStateLoss()
        }
        mBinding.bottomText.onClick {
            // If levelDesc or ruleUrl is null, no page opens, but the click is still logged.
            levelDesc?.ruleUrl?.let {
                WebViewActivity.launch(requireContext(), "VIP", it)
            }
            AppAnalytics.logButtonClick(pageName, "popUp_viewMore_text")
        }
        // Paragraphs are split by one blank line, so ["A","B"] gives "A\n\nB". Null or empty
        // content gives empty text.
        mBinding.descText.text = buildString {
            levelDesc?.content?.forEachIndexed { index, s ->
                if (index != 0) {
                    append("\n\n")
                }
                append(s)
            }
        }
        // A null list counts as empty, which leaves both the header and the list unset.
        val minDescList = levelDesc?.vipRightDesc ?: emptyList()
        if (minDescList.isNotEmpty()) {
            // the first entry is used as the list header, the rest fill the list
            val firstDesc = minDescList.first()
            mBinding.includeListTitle.leftText.text = firstDesc.vipName
            mBinding.includeListTitle.rightText.text = firstDesc.desc
            mBinding.levelList.adapter = LevelDescAdapter().apply {
                // The list is copied, so removing the header entry does not touch levelDesc. With
                // 3 entries you get 1 header and 2 rows, and with 1 entry the adapter is empty.
                setNewData(minDescList.toMutableList().apply {
                    removeAt(0)
                })
            }
        }
    }


    companion object {
        const val TAG = "VipLevelDescFragment"
    }
}
