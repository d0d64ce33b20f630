package com.taltevan.lovelywholesale.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.ActivityBaseBinding
import com.taltevan.lovelywholesale.ui.LoadingFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.reflect.ParameterizedType

/**
 * Screen with the common title bar (activity_base): setContentView(layout) puts the layout's
 * binding, bindingView, under the bar. The content stays hidden behind the loading indicator
 * until showContentView(); showError() offers a retry that calls onRefresh().
 */
abstract class BaseActivity<VM : ViewModel, SV : ViewDataBinding> : AppCompatActivity() {

    private var mBindingView: SV? = null

    // The getter is renamed on the JVM so that getBindingView() can stand beside it.
    var bindingView: SV
        /**
         * Throws if read before setContentView() has inflated the layout.
         */
        @JvmName("bindingView") get() = mBindingView!!
        set(value) {
            mBindingView = value
        }

    var mBaseBinding: ActivityBaseBinding? = null

    /**
     * Created on first use from the first type argument, so screens with NoViewModel make none.
     */
    val viewModel: VM by lazy {
        // Read it only once onCreate has begun, because ViewModelProvider needs the activity
        // attached to its application.
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(this)[typeArgument(javaClass, BaseActivity::class.java, 0) as Class<VM>]
    }

    private val mCompositeDisposable = CompositeDisposable()

    /**
     * The screen's name in analytics events; screens that log events override it.
     */
    open val logPageName: String = ""

    fun getBindingView(): SV = bindingView

    override fun setContentView(@LayoutRes layoutResID: Int) {
        // activity_base is inflated without a parent and put on the window, so the title bar and
        // the loading and error views wrap every screen.
        val baseBinding: ActivityBaseBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.activity_base, null, false)
        mBaseBinding = baseBinding
        // Inflated against container to get its layout params, but not attached until addView
        // below.
        mBindingView = DataBindingUtil.inflate(layoutInflater, layoutResID, baseBinding.container, false)
        // The content goes under the error and loading views, which cover it when shown.
        baseBinding.container.addView(bindingView.root, 0)
        // Stays hidden until showContentView(); a screen that never calls it stays on the loading
        // view.
        bindingView.root.visibility = View.GONE
        window.setContentView(baseBinding.root)

        baseBinding.imgBack.setOnClickListener {
            // handleGoBack() gets the first say. Otherwise the title bar's back finishes the
            // screen without going through onBackPressed().
            if (!handleGoBack()) finish()
        }
        baseBinding.errorRefresh.setOnClickListener {
            // Switches back to the loading view before onRefresh(), which must end in
            // showContentView() or showError().
            baseBinding.errorRefresh.visibility = View.GONE
            baseBinding.materialLoading.visibility = View.VISIBLE
            onRefresh()
        }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // Null-safe, so a title set before setContentView() only reaches the system title.
        mBaseBinding?.titleMiddleBar?.text = title
    }

    fun setNoToolBar() {
        mBaseBinding?.toolBar?.visibility = View.GONE
    }

    /**
     * Shows the image at the right end of the title bar and returns it, for its click.
     */
    fun setRightImg(@DrawableRes resId: Int): ImageView {
        // Throws if called before setContentView().
        val image = mBaseBinding!!.rightImgToolbar
        image.setImageResource(resId)
        image.visibility = View.VISIBLE
        return image
    }

    fun showContentView() {
        mBaseBinding?.apply {
            materialLoading.visibility = View.GONE
            errorRefresh.visibility = View.GONE
        }
        mBindingView?.root?.visibility = View.VISIBLE
    }

    fun showError() {
        mBaseBinding?.apply {
            materialLoading.visibility = View.GONE
            errorRefresh.visibility = View.VISIBLE
        }
        mBindingView?.root?.visibility = View.GONE
    }

    /**
     * Shows the loading dialog over the screen while a request runs (callers may be off the main
     * thread: a failed transaction is ignored so that loading never breaks a flow).
     */
    fun showMaterialLoading(isCancelable: Boolean = false) {
        try {
            LoadingFragment.showOnlyOne(supportFragmentManager, isCancelable)
        } catch (e: Exception) {
        }
    }

    fun hideMaterialLoading() {
        try {
            LoadingFragment.hide(supportFragmentManager)
        } catch (e: Exception) {
        }
        // Also hides the inline loading view, so a screen still on its first load then shows
        // neither content nor error.
        mBaseBinding?.materialLoading?.visibility = View.GONE
    }

    /**
     * Called by the retry of the error view.
     */
    open fun onRefresh() {
    }

    /**
     * Back from the title bar or the back key; true when the screen handled it itself.
     */
    open fun handleGoBack(): Boolean = false

    override fun onBackPressed() {
        if (!handleGoBack()) super.onBackPressed()
    }

    /**
     * The subscription is disposed with the screen.
     */
    fun addSubscription(s: Disposable) {
        mCompositeDisposable.add(s)
    }

    override fun onDestroy() {
        // clear() rather than dispose(), so later add() calls are still accepted and kept instead
        // of being disposed at once.
        mCompositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * The class given as type argument [index] to [base] somewhere above [type].
         */
        internal fun typeArgument(type: Class<*>, base: Class<*>, index: Int): Class<*> {
            var t: Class<*> = type
            // Walks up to the direct subclass of base; this fails if base is not an ancestor of
            // type.
            while (t.superclass != base) t = t.superclass
            // The argument must be a plain class, because a generic or wildcard argument fails the
            // cast. For class A : BaseActivity<MyVm, ABinding>, index 0 gives MyVm.
            return (t.genericSuperclass as ParameterizedType).actualTypeArguments[index] as Class<*>
        }
    }
}
