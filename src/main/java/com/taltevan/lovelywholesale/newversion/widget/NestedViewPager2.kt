/*
 * Extends NestedViewPager so its height follows the current page's content. Pages are registered
 * by position through setObjectForPosition. onMeasure measures the current page with unspecified
 * height and forces its own height to exactly that value. resetHeight switches the current page
 * and writes the stored height into the ConstraintLayout params. When isScrollable is false,
 * touches are consumed without paging.
 */
package com.taltevan.lovelywholesale.newversion.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * @ClassName NestedViewPager2
 * 修复了NestedViewPager无法改变高度的实例
 */
open class NestedViewPager2(context: Context, attrs: AttributeSet?) :
    NestedViewPager(context, attrs) {

    private val mChildrenViews: HashMap<Int, View> = LinkedHashMap()
    private var mHeight = 0

    /** ViewPager的当前页面 */
    private var current: Int = 0

    /** ViewPager是否可以滑动 */
    open var isScrollable = true

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This compares the count, not the keys, so a position that was never registered yields a
        // null child and a height of 0.
        if (mChildrenViews.size > current) {
            val child = mChildrenViews[current]
            val wrapContentMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)//测量当前页面的高度
            child?.measure(widthMeasureSpec, wrapContentMeasureSpec)
            mHeight = child?.measuredHeight ?: 0
        }
        //根据当前页面的高度重新设置自己的高度
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(mHeight, View.MeasureSpec.EXACTLY))
    }

    /**
     * 重新设置高度
     */
    open fun resetHeight(current: Int) {
        this.current = current
        if (mChildrenViews.size > current) {
            // The cast requires the parent to be a ConstraintLayout.
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            // mHeight still holds the last onMeasure result; setLayoutParams requests a layout
            // pass, which remeasures the new current page.
            layoutParams.height = mHeight
            setLayoutParams(layoutParams)
        }
    }

    //传递当前View过来
    open fun setObjectForPosition(view: View, position: Int) {
        mChildrenViews[position] = view
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!isScrollable) {
            return true
        }
        return super.onTouchEvent(ev)
    }
}
