package com.taltevan.lovelywholesale.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ui.LoadingFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Fragment whose view is the binding of the layout that setContent() names, with the same loading
 * and error helpers as BaseActivity. A fragment that drops its binding declares SV nullable.
 */
abstract class BaseFragment<VM : ViewModel, SV : ViewDataBinding?> : Fragment() {

    private var mBindingView: ViewDataBinding? = null

    // The getter is renamed on the JVM so that getBindingView() can stand beside it.
    @Suppress("UNCHECKED_CAST")
    var bindingView: SV
        /**
         * Null before onCreateView(). Because the cast is unchecked, a non-null SV fails where the
         * value is used, not here.
         */
        @JvmName("bindingView") get() = mBindingView as SV
        set(value) {
            mBindingView = value
        }

    /**
     * Created on first use from the first type argument.
     */
    val viewModel: VM by lazy {
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(this)[BaseActivity.typeArgument(javaClass, BaseFragment::class.java, 0) as Class<VM>]
    }

    private var mErrorView: View? = null
    private var mLoadingView: View? = null

    private val mCompositeDisposable = CompositeDisposable()

    /**
     * The layout of this fragment.
     */
    abstract fun setContent(): Int

    fun getBindingView(): SV? = bindingView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with container only for its layout params; it is attached to the frame below.
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, setContent(), container, false)
        mBindingView = binding
        val context = inflater.context
        // Unlike BaseActivity, the content starts visible, with the loading and error views
        // hidden.
        val frame = FrameLayout(context)
        // Added first, so the error text and progress bar added after it draw above it.
        frame.addView(binding.root)
        val center = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
        )
        mErrorView = TextView(context).apply {
            setText(R.string.load_failed_tap_to_retry)
            visibility = View.GONE
            // The default onRefresh() does nothing, so without an override the spinner stays up
            // after a tap.
            setOnClickListener {
                visibility = View.GONE
                mLoadingView?.visibility = View.VISIBLE
                onRefresh()
            }
            frame.addView(this, center)
        }
        mLoadingView = ProgressBar(context).apply {
            visibility = View.GONE
            frame.addView(this, FrameLayout.LayoutParams(center))
        }
        return frame
    }

    fun showContentView() {
        mLoadingView?.visibility = View.GONE
        mErrorView?.visibility = View.GONE
        mBindingView?.root?.visibility = View.VISIBLE
    }

    fun showError() {
        mLoadingView?.visibility = View.GONE
        mErrorView?.visibility = View.VISIBLE
        mBindingView?.root?.visibility = View.GONE
    }

    /** The loading dialog, as BaseActivity shows it. */
    fun showMaterialLoading(isCancelable: Boolean = false) {
        try {
            LoadingFragment.showOnlyOne(childFragmentManager, isCancelable)
        } catch (e: Exception) {
        }
    }

    fun hideMaterialLoading() {
        try {
            LoadingFragment.hide(childFragmentManager)
        } catch (e: Exception) {
        }
        // Hides only the inline spinner; the error and content views keep their state.
        mLoadingView?.visibility = View.GONE
    }

    /**
     * Called by the retry of the error view.
     */
    open fun onRefresh(): Boolean = false

    fun addSubscription(s: Disposable) {
        mCompositeDisposable.add(s)
    }

    override fun onDestroy() {
        // Cleared in onDestroy, not when the view is destroyed, so subscriptions outlive the view
        // while the fragment sits on the back stack.
        mCompositeDisposable.clear()
        super.onDestroy()
    }
}
