/*
 * Shows a logo, a heading and a list of help topics. Each row is a label paired with a
 * LWServiceCenterHelper function, and tapping a row calls that function with the fragment's
 * context. The binding exists only between onCreateView and onDestroyView.
 */
package com.taltevan.lovelywholesale.newversion.support

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.FragmentLwServiceCenterBinding
import com.taltevan.lovelywholesale.databinding.ItemLwTopicBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder

class LWServiceCenterFragment : Fragment() {

    /**
     * Throws when read outside the view's lifetime, after onDestroyView has cleared the backing
     * field.
     */
    private val mBinding get() = _mBinding!!
    private var _mBinding: FragmentLwServiceCenterBinding? = null

    /**
     * One helper per fragment; the topic list holds references to its functions.
     */
    private val mHelper = LWServiceCenterHelper()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _mBinding = FragmentLwServiceCenterBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.topLogo.setImageResource(R.mipmap.ic_title_logo)
        mBinding.topics.text = getString(R.string.topics)
        val adapter = TopicAdapter()
        mBinding.topicsList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.topicsList.adapter = adapter
        // requireContext runs at tap time, and the pair's function opens the topic; a holder with
        // no current item does nothing.
        adapter.onItemClick { _, holder ->
            holder.currentItem?.second?.invoke(requireContext())
        }
        // The list order is the on-screen order; some labels are fixed English text, the others
        // come from string resources.
        adapter.setNewData(
            listOf(
                getString(R.string.about_us) to mHelper::aboutUs,
                getString(R.string.about_terms) to mHelper::termsAndConditions,
                "Review Guidance" to mHelper::toReviewRule,
                "Points Policy" to mHelper::aboutLWPoints,
                "How to Earn Points" to mHelper::howToEarnPoints,
                "How to Use Balance" to mHelper::aboutLWBalance,
                "How to Use Coupons" to mHelper::aboutLWCoupons,
                "Submit a Request" to mHelper::toSubmitTicket
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so a fragment kept alive without its view, for example on the back
        // stack, does not hold the destroyed views.
        _mBinding = null
    }

    private class TopicAdapter :
        SuperAdapter<Pair<String, (Context) -> Unit>, ItemLwTopicBinding>() {
        override fun onInitialViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SuperViewHolder<Pair<String, (Context) -> Unit>, ItemLwTopicBinding> =
            object : SuperViewHolder<Pair<String, (Context) -> Unit>, ItemLwTopicBinding>(
                ItemLwTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ) {
                // Only the label is bound; the paired function is used by the click handler set in
                // onViewCreated.
                override fun bind(item: Pair<String, (Context) -> Unit>, position: Int, payload: Any?) {
                    superBinding.topicName.text = item.first
                }
            }
    }
}
