/*
 * Draws a dim overlay with a hole cut around one highlighted rectangle or circle, and places guide
 * content just below that hole. addShape stores the shape and may add its image. addGuideView
 * replaces all children with one caller view. onDraw punches the hole with a DST_OUT paint and
 * rings circles. addShape must run before addGuideView or the first draw, since both read the
 * lateinit shape.
 */
package com.taltevan.lovelywholesale.ui.guide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

class GuideViewConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val bgPaint = Paint()

    private val bgRippleInnerPaint = Paint()

    private val bgRippleMiddlePaint = Paint()

    private val bgRippleOuterPaint = Paint()

    private val rectF = RectF()

    private lateinit var highlightedShape: HighlightedShape

    private var bgColor = Color.parseColor("#80000000")

    init {
        // DST_OUT 在半透明背景上挖空高亮区域
        bgPaint.run {
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }
        // A non-null background also keeps this ViewGroup from skipping onDraw.
        setBackgroundColor(Color.TRANSPARENT)

        bgRippleInnerPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 4f
            color = Color.parseColor("#CCC9171F")
        }

        bgRippleMiddlePaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 12f
            color = Color.parseColor("#8AEF4747")
        }

        bgRippleOuterPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 3f
            color = Color.parseColor("#9AC7161E")
        }
    }

    fun addGuideView(view: View, layoutParams: ConstraintLayout.LayoutParams? = null, xBias: Int = 0, yBias: Int = 0) {
        // This clears every child, including any image addShape added, so only the new guide view
        // remains.
        removeAllViews()

        // Constraints need a non-zero id, so a view without one gets a generated id.
        if (view.id == 0) {
            view.id = View.generateViewId()
        }
        // y is the shape's lower edge: a rectangle's bottom, or a circle's centre y plus its
        // radius; y 300 with radius 40 gives 340.
        var y = 0
        when (highlightedShape) {
            is HighlightedRectangle -> y = (highlightedShape as HighlightedRectangle).bottom
            is HighlightedCircle -> (highlightedShape as HighlightedCircle).apply {
                y = this.y + this.radius
            }
        }
        (layoutParams ?: ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)).also {
            // The view is pinned to all four parent sides with verticalBias 0, so it is centred
            // horizontally and sits at the top, pushed down by topMargin.
            it.startToStart = id
            it.endToEnd = id
            it.topToTop = id
            it.bottomToBottom = id
            it.verticalBias = 0f
            it.topMargin = y
            // A positive xBias becomes a start margin, and a negative one becomes an end margin of
            // the same size; for example, -20 gives marginEnd 20, and zero sets neither.
            if (xBias > 0) {
                it.marginStart = xBias
            } else {
                if (xBias < 0) {
                    it.marginEnd = -xBias
                }
            }
            // For example, 340 plus a yBias of 16 gives a topMargin of 356.
            it.topMargin += yBias
            if (view.parent == null) {
                addView(view, it)
            }
        }

    }

    fun addShape(shape: HighlightedShape) {
        this.highlightedShape = shape
        removeAllViews()
        // When res is zero, no image is added and only the hole is drawn.
        if (this.highlightedShape.res != 0) {
            var y = 0
            when (shape) {
                is HighlightedRectangle -> y = (shape as HighlightedRectangle).bottom
                is HighlightedCircle -> (shape as HighlightedCircle).apply {
                    y = this.y + this.radius
                }
            }
            ImageView(context).also { imgView ->
                imgView.id = View.generateViewId()
                imgView.adjustViewBounds = true
                imgView.setImageResource(this.highlightedShape.res)

                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).also {
                    it.startToStart = id
                    it.endToEnd = id
                    it.topToTop = id
                    it.bottomToBottom = id
                    it.verticalBias = 0f
                    it.topMargin = y
                    if (imgView.parent == null) {
                        addView(imgView, it)
                    }
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The offscreen layer lets DST_OUT clear the dim colour to transparent inside this layer
        // only, so content beneath shows through the hole.
        canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
        canvas.drawColor(bgColor)
        // For a circle of radius r, the rings are r+1, r+1+4+3 and r+1+4+3+12+10; with r 50 that
        // gives 51, 58 and 80.
        when (highlightedShape) {
            is HighlightedRectangle -> (highlightedShape as HighlightedRectangle).also {
                rectF.run {
                    left = it.left.toFloat()
                    top = it.top.toFloat()
                    right = it.right.toFloat()
                    bottom = it.bottom.toFloat()
                }
                canvas.drawRect(rectF, bgPaint)
            }
            is HighlightedCircle -> (highlightedShape as HighlightedCircle).also {
                //挖空
                canvas.drawCircle(it.x.toFloat(), it.y.toFloat(), it.radius.toFloat(), bgPaint)
                //内圈扩散
                canvas.drawCircle(it.x.toFloat(), it.y.toFloat(), (it.radius + 1).toFloat(), bgRippleInnerPaint)
                //中圈扩散
                canvas.drawCircle(it.x.toFloat(), it.y.toFloat(), (it.radius + 1 + bgRippleInnerPaint.strokeWidth + 3).toFloat(), bgRippleMiddlePaint)
                //外圈扩散
                canvas.drawCircle(it.x.toFloat(), it.y.toFloat(), (it.radius + 1 + bgRippleInnerPaint.strokeWidth + 3 + bgRippleMiddlePaint.strokeWidth + 10).toFloat(), bgRippleOuterPaint)
            }
        }
    }

}
