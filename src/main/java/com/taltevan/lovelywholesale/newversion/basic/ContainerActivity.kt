/*
 * Hosts one content fragment inside a shared toolbar layout, with subclasses supplying the
 * fragment through onCreateFragment. onCreate inflates the bound layout, attaches a
 * ContainerViewModel holding title, subtitle and back-button state, and adds the fragment on first
 * creation. The public setters push text and visibility into that view model, which the layout
 * observes because the binding's lifecycle owner is this activity. The stub methods let callers
 * add extra views to the toolbar area.
 */
package com.taltevan.lovelywholesale.newversion.basic

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.BasicContainerLayoutBinding
import com.qmuiteam.qmui.kotlin.onClick

abstract class ContainerActivity : AppCompatActivity() {

    /**
     * Non-null only between onCreate and onDestroy; reading mBinding outside that window throws.
     */
    private var _mBinding: BasicContainerLayoutBinding? = null
    private val mBinding: BasicContainerLayoutBinding
        get() = _mBinding!!

    private var mDisableGoBack: Boolean = false

    private val mViewModel by viewModels<ContainerViewModel>()

    override fun onDestroy() {
        _mBinding = null
        super.onDestroy()
    }

    abstract fun onCreateFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _mBinding = DataBindingUtil.setContentView(this, R.layout.basic_container_layout)
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this

        setSupportActionBar(mBinding.theToolbar)

        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again would build a second instance; commitNow adds it synchronously, so it exists once
        // onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, onCreateFragment())
                .commitNow()
        }


        mBinding.goBack.onClick {
            finish()
        }

        mViewModel.setTitle(title)
    }

    fun displayToolbarElevation(b: Boolean) {
        val elv = if (b) {
            // Converts 2dp to pixels with +0.5 for rounding, e.g. density 3.0 gives 6.5.
            2f * Resources.getSystem().displayMetrics.density + 0.5f
        } else {
            0f
        }
        mBinding.theToolbar.elevation = elv
    }

    override fun onBackPressed() {
        // While disabled, the system back press is swallowed; disableGoBack also hides the toolbar
        // back button through the view model.
        if (!mDisableGoBack)
            super.onBackPressed()
    }

    fun setPageTitle(c: CharSequence) {
        mViewModel.setTitle(c)
        // Also updates the activity title so later reads of title match the toolbar.
        this.title = c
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
        // Writes the parsed HTML straight to the view rather than through the view model's
        // subtitle; an empty string hides the row.
        mBinding.subTitle.text = HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_LEGACY)
        mViewModel.subTitleVisibility.value = if (s.isEmpty()) View.GONE else View.VISIBLE
    }

    @Suppress("MemberVisibilityCanBePrivate")
    val rightView: View?
        get() = mBinding.rightViewStub.root

    fun inflateRightView(@LayoutRes res: Int): View? {
        // A ViewStub inflates only once, so later calls ignore res and return the view already
        // inflated.
        return if (!mBinding.rightViewStub.isInflated) {
            mBinding.rightViewStub.viewStub?.layoutResource = res
            mBinding.rightViewStub.viewStub?.inflate()
        } else {
            rightView
        }
    }

    fun inflateThirdTitle(@LayoutRes res: Int): View? {
        return if (!mBinding.thirdTitle.isInflated) {
            mBinding.thirdTitle.viewStub?.layoutResource = res
            mBinding.thirdTitle.viewStub?.inflate()
        } else {
            mBinding.thirdTitle.root
        }
    }

}
