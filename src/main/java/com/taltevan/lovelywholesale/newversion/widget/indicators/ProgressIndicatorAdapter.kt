/*
 * Shows scroll progress of a followed horizontal RecyclerView. onCreateViewHolder inflates the
 * progress layout and remembers the holder it made; each onScrolled call turns the followed list's
 * horizontal offset into a fraction and hands it to that holder. Progress is only sent once a
 * holder has been created.
 */
package com.taltevan.lovelywholesale.newversion.widget.indicators

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R

class ProgressIndicatorAdapter : IndicatorAdapter() {

    /**
     * Only the most recently created holder is kept and updated.
     */
    private var holder: SimpleProgressIndicatorViewHolder? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View = layoutInflater.inflate(R.layout.indicator_progress, parent, false)
        val holder = SimpleProgressIndicatorViewHolder(view)
        this.holder = holder
        return holder
    }

    override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val recyclerView = recyclerView ?: return
        val range = recyclerView.computeHorizontalScrollRange()
        val extent = recyclerView.computeHorizontalScrollExtent()
        // Scrollable distance is content width minus visible width, e.g. range 1000 and extent 400
        // give 600.
        val scrollRange = range - extent
        // When content fits in view, scrollRange is zero or less and no update is made, which also
        // avoids dividing by zero.
        if (scrollRange > 0) {
            val offset = recyclerView.computeHorizontalScrollOffset()
            // The value is a fraction from 0 to 1, e.g. offset 300 over 600 gives 0.5.
            val percentage: Float = (offset.toFloat() / scrollRange)
            println("setProgressPercentage: $range, $extent, $offset, $percentage")
            holder?.setProgressPercentage(percentage)
        }
    }

}
