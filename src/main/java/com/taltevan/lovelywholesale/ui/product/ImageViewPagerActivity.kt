/*
 * Shows a full-screen, swipeable viewer for a list of image strings passed in Intent extras. Coil
 * loads each string into a zoomable PhotoView page, as a local file path or as a plain string. The
 * launch overloads write the list, the start position and the file flag. onCreate reads them back,
 * sets isFile before it creates the adapter, adds page indicators and keeps them in step with
 * swipes. Tapping a photo, tapping outside it, or tapping the back view closes the activity.
 */
package com.taltevan.lovelywholesale.ui.product

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import coil.load
import com.github.chrisbanes.photoview.PhotoView
import com.orhanobut.logger.Logger
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ActivityViewPagerBinding
import com.taltevan.lovelywholesale.newversion.widget.indicators.IndicatorData
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.qmuiteam.qmui.kotlin.onClick
import org.jetbrains.anko.support.v4.onPageChangeListener
import java.io.File

class ImageViewPagerActivity : BaseActivity<NoViewModel, ActivityViewPagerBinding>() {

    /**
     * Pages are built on demand and added straight to the pager container. The returned PhotoView
     * is also the key object that isViewFromObject compares by identity.
     */
    inner class MyPagerAdapter(private var mList: List<String>) : PagerAdapter() {
        override fun getCount(): Int {
            return mList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): View {
            val container1 = PhotoView(container.context)
            // isFile is read when each page is created, so onCreate must set it before assigning
            // this adapter.
            if(isFile) {
                container1.load(File(mList[position])) {
                    crossfade(true)
                }
            }
            else{
                container1.load(mList[position]) {
                    crossfade(true)
                }
            }
            // Tapping inside or outside the photo finishes the activity, so a single tap dismisses
            // the viewer.
            container1.setOnOutsidePhotoTapListener {
                finish()
            }
            // Set the photo tap listener
            container1.setOnPhotoTapListener { view, x, y ->
                finish()
            }
            container.addView(container1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return container1
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the same view that instantiateItem returned for this position.
            container.removeView(`object` as View?)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_pager)
        setFullscreen(true)
        setNoToolBar()
        showContentView()
        // Any exception while reading extras or setting up the pager is only logged, which can
        // leave the screen without pages.
        try {
            val list = intent.getStringArrayListExtra(EXTRA_DATA)
            val index = intent.getIntExtra(EXTRA_INDEX, 0)
            // A missing list counts as zero images, so no indicators are built.
            val size = list?.size ?: 0
            isFile = intent.getBooleanExtra(EXTRA_FILE, false)
            val indexList =  mutableListOf<IndicatorData>()
            // Indicators are only set up for two or more images. With one image the indicator
            // adapter stays unset, the safe cast in the page listener gives null, and swipes
            // update nothing.
            if(size > 1){
                (0 until size).forEach {
                    indexList.add(IndicatorData.style1)
                }
                bindingView.indicator.setAdapter(ImageIndicatorAdapter().apply {
                    setNewData(indexList)
                    changeIndicator(index)
                })
            }

            // Keeps the highlighted indicator equal to the selected page position.
            bindingView.viewPager.onPageChangeListener{
                onPageSelected {
                    (bindingView.indicator.adapter as? ImageIndicatorAdapter)?.changeIndicator(it)
                }
            }
            list?.let {
                bindingView.viewPager.adapter = MyPagerAdapter(list)
                // Position 0 is already the pager's first page. A larger index jumps there without
                // animation.
                if(index > 0){
                    bindingView.viewPager.setCurrentItem(index,false)
                }
            }
        }catch (e: Exception){
            Logger.d(e.message)
        }
        bindingView.videoViewBack.onClick {
            finish()
        }
    }
    private var isFile = false
    /**
     * Sets or clears FLAG_FULLSCREEN on a copy of the window attributes and reassigns them so the
     * window applies the change.
     */
    private fun setFullscreen(on: Boolean) {
        val win = window
        val winParams = win.attributes
        val bits = WindowManager.LayoutParams.FLAG_FULLSCREEN
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    companion object {
        private const val EXTRA_DATA = "extra_data"
        private const val EXTRA_INDEX = "extra_index"
        private const val EXTRA_FILE = "extra_file"

        /**
         * requireContext throws if the fragment is not attached. Both overloads write the same
         * three extras that onCreate reads.
         */
        fun launch(context: Fragment, list: ArrayList<String>,position: Int,isFile :Boolean = false) {
            Intent(context.requireContext(), ImageViewPagerActivity::class.java).apply {
                putStringArrayListExtra(EXTRA_DATA, list)
                putExtra(EXTRA_INDEX, position)
                putExtra(EXTRA_FILE,isFile)
            }.run {
                context.startActivity(this)
            }
        }
        fun launch(context: Context, list: ArrayList<String>, position: Int,isFile :Boolean = false) {
            Intent(context, ImageViewPagerActivity::class.java).apply {
                putStringArrayListExtra(EXTRA_DATA, list)
                putExtra(EXTRA_INDEX, position)
                putExtra(EXTRA_FILE,isFile)
            }.run {
                context.startActivity(this)
            }
        }
    }
}
