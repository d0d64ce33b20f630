/*
 * Offers the same toolbar-and-content container as a fragment, so it can be nested inside another
 * screen. onCreateView inflates the layout, binds it to a fragment-scoped ContainerViewModel and
 * adds the subclass's content fragment through the child fragment manager, which ties it to this
 * fragment's lifecycle. The title starts from the host activity's title, and the back button
 * finishes the whole host activity. The lifecycle overrides forward visibility, resume and
 * view-creation events to the Sensors Data auto-track helper.
 */
package com.taltevan.lovelywholesale.newversion.basic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.BasicContainerLayoutBinding
import com.qmuiteam.qmui.kotlin.onClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

abstract class ContainerFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, since the fragment can outlive its view;
     * any access outside that window throws.
     */
    private var _binding: BasicContainerLayoutBinding? = null
    private val mBinding: BasicContainerLayoutBinding
        get() = _binding!!

    private var mDisableGoBack: Boolean = false

    private val mViewModel by viewModels<ContainerViewModel>()

    abstract fun onCreateFragment(): Fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = BasicContainerLayoutBinding.inflate(inflater, container, false)
        mBinding.viewModel = mViewModel
        // The fragment itself, not its view lifecycle owner, drives the layout's LiveData
        // bindings.
        mBinding.lifecycleOwner = this

        // Only on first creation; on recreation the child fragment manager restores the old
        // content fragment, so replacing it would create a duplicate.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.container, onCreateFragment())
                .commitNow()
        }

        mBinding.goBack.onClick {
            requireActivity().finish()
        }

        mViewModel.setTitle(requireActivity().title)

        return mBinding.root
    }

    fun setPageTitle(c: CharSequence) {
        // Unlike the activity version, this changes only the toolbar text, not the host activity's
        // title.
        mViewModel.setTitle(c)
    }

    fun disableGoBack(b: Boolean) {
        mDisableGoBack = b
        mViewModel.setBackButtonEnable(!b)
    }

    fun setSubPageTitle(c: CharSequence) {
        mViewModel.setSubTitle(c)
        mViewModel.subTitleVisibility.value = if (c.isEmpty()) View.GONE else View.VISIBLE
    }

    fun setSubPageTitleHtml(s: String) {
        mBinding.subTitle.text = HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // An empty string hides the subtitle row; non-empty HTML is written directly to the view,
        // not through the view model's subtitle.
        mViewModel.subTitleVisibility.value = if (s.isEmpty()) View.GONE else View.VISIBLE
    }

    fun inflateRightView(@LayoutRes res: Int): View? {
        // The stub inflates only once; afterwards res is ignored and the existing view is
        // returned.
        return if (!mBinding.rightViewStub.isInflated) {
            mBinding.rightViewStub.viewStub?.layoutResource = res
            mBinding.rightViewStub.viewStub?.inflate()
        } else {
            mBinding.rightViewStub.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each tracking override calls super first and then reports the event, so page tracking
        // follows this fragment's visibility.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
