/*
 * Shows a full-screen dialog with an HTML message, a horizontal strip of inventory items and up to
 * two buttons. newInstance packs every setting into the arguments bundle, onAttach unpacks them
 * into fields, and onViewCreated binds them to the layout. Button callbacks are set by the host
 * after construction and are not stored in the bundle, so a recreated dialog has none; they are
 * also cleared in onDestroyView. Clicking either button, or the root view, requests dismissal.
 * Once the fragment is resumed and a short delay has passed, the list gets its spacing and layout
 * manager, plus a page indicator if the content overflows.
 */
package com.taltevan.lovelywholesale.newversion.shopping

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.databinding.FragmentOutOfStockBinding
import com.taltevan.lovelywholesale.newversion.dialog.FullScreenDialogFragment
import com.taltevan.lovelywholesale.newversion.products.data.LWInventory
import com.taltevan.lovelywholesale.newversion.utilities.LinearSpacingItemDecoration
import com.taltevan.lovelywholesale.newversion.widget.indicators.IndicatorData
import com.taltevan.lovelywholesale.newversion.widget.indicators.ProgressIndicatorAdapter
import com.taltevan.lovelywholesale.newversion.widget.managers.PreciseLinearLayoutManager
import com.qmuiteam.qmui.kotlin.onClick

import kotlinx.coroutines.delay

import q.rorbin.badgeview.DisplayUtil

/**
 * 缺货的弹窗提示
 */
class OutOfStockFragment : FullScreenDialogFragment() {
    companion object {

        const val TAG = "OutOfStockFragment"

        private const val ARG_ITEMS = "ARG_ITEMS"
        private const val ARG_DISABLE_LEFT = "ARG_DISABLE_LEFT"
        private const val ARG_DISABLE_RIGHT = "ARG_DISABLE_RIGHT"
        private const val ARG_ALL_OUT_OF_STOCK = "ARG_ALL_OUT_OF_STOCK"

        private const val ARG_MSG = "ARG_MSG"

        private const val ARG_EVENT_CATEGORY = "ARG_EVENT_CATEGORY"

        /**
         * Only items and message are required. The flags default to false, and pageCategory
         * defaults to null, which the analytics call later replaces with "Cart".
         */
        fun newInstance(
                items: Array<LWInventory.Item>,
                message: String?,
                disableLeftButton: Boolean = false,
                disableRightButton: Boolean = false,
                isAllItemsOutOfStock: Boolean = false,
                pageCategory: String? = null
        ): OutOfStockFragment {
            val args = Bundle().also {
                it.putParcelableArray(ARG_ITEMS, items)
                it.putBoolean(ARG_DISABLE_LEFT, disableLeftButton)
                it.putBoolean(ARG_DISABLE_RIGHT, disableRightButton)
                it.putBoolean(ARG_ALL_OUT_OF_STOCK, isAllItemsOutOfStock)
                it.putString(ARG_MSG, message)

                it.putString(ARG_EVENT_CATEGORY, pageCategory)
            }

            return OutOfStockFragment().also {
                it.arguments = args
            }
        }
    }

    /**
     * These fields are filled from the arguments in onAttach and read in onViewCreated, so they
     * hold defaults until the fragment is attached.
     */
    private var mItems: Array<LWInventory.Item>? = null
    private var mDisableLeft = false
    private var mDisableRight = false
    private var mAllOutOfStock = false
    private var mMessage: String? = null

    private var mPageCategory: String? = null

    private var _mBinding: FragmentOutOfStockBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val mBinding: FragmentOutOfStockBinding get() = _mBinding!!

    private var mLeftButtonClick: ((View) -> Unit)? = null
    private var mRightButtonClick: ((View) -> Unit)? = null

    /**
     * Replaces any earlier callback. The callback runs after dismissal has been requested, and a
     * click made while none is set only dismisses the dialog.
     */
    fun onLeftButtonClick(onClick: (View) -> Unit) {
        mLeftButtonClick = onClick
    }

    fun onRightButtonClick(onClick: (View) -> Unit) {
        mRightButtonClick = onClick
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The safe cast gives null when the entry is missing or the array has another element
        // type. In that case onViewCreated skips the list and the indicator entirely.
        mItems = arguments?.getParcelableArray(ARG_ITEMS) as? Array<LWInventory.Item>
        // getBoolean already returns false for a missing key; the elvis covers a fragment that has
        // no arguments at all.
        mDisableLeft = arguments?.getBoolean(ARG_DISABLE_LEFT) ?: false
        mDisableRight = arguments?.getBoolean(ARG_DISABLE_RIGHT) ?: false
        mAllOutOfStock = arguments?.getBoolean(ARG_ALL_OUT_OF_STOCK) ?: false
        mMessage = arguments?.getString(ARG_MSG)
        mPageCategory = arguments?.getString(ARG_EVENT_CATEGORY)
    }

    /**
     * Callbacks are dropped before super and the binding only after it, so nothing holds the
     * host's lambdas once the view is gone.
     */
    override fun onDestroyView() {
        mLeftButtonClick = null
        mRightButtonClick = null

        super.onDestroyView()

        _mBinding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _mBinding = FragmentOutOfStockBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.theRecyclerView.setHasFixedSize(true)
        // Dismissal is requested before the host callback runs, so the callback may start other UI
        // work while this dialog is closing.
        mBinding.leftButton.onClick {
            dismissAllowingStateLoss()
            mLeftButtonClick?.invoke(it)
        }
        if (mDisableLeft) {
            mBinding.leftButton.visibility = View.GONE
        }
        if (mDisableRight) {
            mBinding.rightButton.visibility = View.GONE
        }
        // A null message shows as empty text; otherwise the message is parsed as HTML in legacy
        // mode.
        mBinding.tips.text = HtmlCompat.fromHtml(mMessage.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        mBinding.rightButton.onClick {
            dismissAllowingStateLoss()
            mRightButtonClick?.invoke(it)
        }
        // Clicks on the root view, outside any child that handles its own clicks, close the dialog
        // without calling either callback.
        view.onClick {
            dismissAllowingStateLoss()
        }

        val items = mItems
        if (items != null) {
            mBinding.theRecyclerView.adapter = OutOfStockItemAdapter().apply {
                setNewData(items.toList())
            }

            // Runs once per view after the fragment is resumed and 250 ms have passed. The width
            // check at the end reads the measured RecyclerView width, so the view should have been
            // laid out by then.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                delay(250)

                // Both sizes are converted from dp to pixels here: 98 dp for each card and 5 dp
                // for each gap.
                val cardWidth = DisplayUtil.dp2px(requireContext(), 98f)
                val cardSpacing = DisplayUtil.dp2px(context, 5f)

                mBinding.theRecyclerView.addItemDecoration(LinearSpacingItemDecoration(cardSpacing, 0))

                val layoutManager = PreciseLinearLayoutManager(
                        requireContext(),
                        RecyclerView.HORIZONTAL,
                        false,
                        cardWidth,
                        cardSpacing
                )

                // The last card has no trailing gap, so one spacing is subtracted. At 3x density,
                // for example, cards are 294 px and gaps 15 px, so 4 items give 4 × 309 − 15 =
                // 1221 px.
                val contentLength = items.size * (cardWidth + cardSpacing) - cardSpacing
                mBinding.theRecyclerView.layoutManager = layoutManager

                // With the 1221 px example, a 1080 px wide RecyclerView overflows, so the
                // indicator is shown.
                if (contentLength > mBinding.theRecyclerView.width) {
                    // 只有超出 RecyclerView 一整屏的情况下，才显示指示器
                    mBinding.pageIndicator.visibility = View.VISIBLE
                    // The indicator adapter is bound to this RecyclerView and given a single
                    // style1 entry.
                    mBinding.pageIndicator.setAdapter(ProgressIndicatorAdapter().apply {
                        listenToRecyclerView(mBinding.theRecyclerView)
                        setNewData(listOf(IndicatorData.style1))
                    })
                } else {
                    // When every card fits, the indicator stays hidden.
                    mBinding.pageIndicator.visibility = View.GONE
                }
            }
        }

        // Google analytics
        AppAnalytics.gaTrackEvent(
                mPageCategory ?: "Cart",
                "View",
                "Mob::Purchase Limit Popups"
        )
    }
}
