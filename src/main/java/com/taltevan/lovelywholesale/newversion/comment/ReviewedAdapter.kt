/*
 * Binds paged review records into list rows, each showing rating, text, nickname, the reviewed
 * product, a date, an optional official reply, label chips and a nested three-column grid of
 * review photos. Attaching the adapter to a RecyclerView adds a divider decoration. Each view
 * holder builds its photo-grid adapter the first time it binds a review with photos, then only
 * swaps that adapter's data. A photo tap goes to the callback set through onProductImageClick,
 * which is cleared on detach and must be set again after re-attaching.
 */
package com.taltevan.lovelywholesale.newversion.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.PixelSize
import coil.size.Size
import coil.size.SizeResolver
import com.google.android.material.chip.Chip
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.ReviewedItemBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperPagingAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.comment.data.ReviewedDetail
import com.taltevan.lovelywholesale.newversion.utilities.GridSpacingItemDecoration
import com.taltevan.lovelywholesale.newversion.utilities.LinearDividerDecoration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import q.rorbin.badgeview.DisplayUtil

class ReviewedAdapter(private val owner: LifecycleOwner) :
  SuperPagingAdapter<ReviewedDetail, ReviewedItemBinding>(COMPARATOR) {

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    initialDivider(recyclerView)
  }

  /**
   * Receives the tapped image string, its position in the grid and the grid's whole non-null image
   * list.
   */
  private var mOnProductImageClick: ((String, Int, List<String>) -> Unit)? = null
  private fun initialDivider(recyclerView: RecyclerView) {
    // If the drawable cannot be resolved, no divider is added.
    ContextCompat.getDrawable(recyclerView.context, R.drawable.shape_divider)?.let {
      val dividerDecoration = LinearDividerDecoration(it, 16, 1)
      recyclerView.addItemDecoration(dividerDecoration)
    }
  }

  override fun onInitialViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): SuperViewHolder<ReviewedDetail, ReviewedItemBinding> {
    val superBinding = ReviewedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return object : SuperViewHolder<ReviewedDetail, ReviewedItemBinding>(superBinding) {

      private fun createChip(parent: ViewGroup): Chip {
        val chip =  LayoutInflater.from(parent.context).inflate(R.layout.label_chip, parent, false) as Chip
        chip.setTextIsSelectable(false)
        return chip
      }
      private fun stampToDate(timeMill: Long): String? {
        val lt: Long = timeMill
        return try {
          val date = Date(lt)
          val res: String = simpleDateFormat.format(date)
          res
        } catch (e: Exception) {
          null
        }
      }
      override fun bind(item: ReviewedDetail, position: Int, payload: Any?) {
        item?.let {
          superBinding.content.text = it.content
          superBinding.ratingBar.rating = it.commentRank.toFloat()
          superBinding.nickname.text = it.theEncryptedName()

          val hasImage = it.commentImg.isNullOrEmpty().not()

          superBinding.imageList.isVisible = hasImage

          // Because the grid adapter is only set while null, the spacing decoration and adapter
          // are created once per holder; without this check every rebind would stack another
          // decoration. A holder whose first reviews have no photos waits until one with photos is
          // bound.
          if (superBinding.imageList.adapter == null && hasImage){
            val margin = DisplayUtil.dp2px(superBinding.root.context, 10f)
            superBinding.imageList.addItemDecoration(GridSpacingItemDecoration(margin, 3,  1))
            val imageAdapter =  ReviewImageListAdapter(owner, object : SizeResolver{
              // Coil asks for the size when it loads, so the grid's width at that moment is used;
              // for example, a 1000 px wide grid with a 30 px margin gives (1000 - 60) / 3 = 313
              // px squares.
              override suspend fun size(): Size {
                // Three images per row, minus the two gaps between them
                val size = (superBinding.imageList.width - margin * 2) / 3
                return PixelSize(size, size)
              }
            }).apply {
              // Does nothing when the holder has no item or no outer callback is set.
              onItemClick { _, holder ->
                holder.currentItem?.let { mOnProductImageClick?.invoke(it, holder.currentPosition, getCurrentData().filterNotNull())}
              }
            }
            superBinding.imageList.adapter = imageAdapter
          }

          superBinding.productName.text = it.productName
          superBinding.productAttrs.text = it.productAttrs
          superBinding.productImage.load(it.productImage)
          // addTime is multiplied by 1000, so it is read as seconds since the epoch; the shared
          // yyyy-MM-dd formatter turns it into text, and a formatting failure leaves null text.
          superBinding.date.text = stampToDate(1000L * it.addTime)

          superBinding.verifiedIcon.isVisible = it.reviewStatus == 1

          // A holder rebound to a review without photos keeps its old grid data, but the grid
          // stays hidden because of the visibility set above.
          if (hasImage){
            (superBinding.imageList.adapter as? ReviewImageListAdapter)?.setNewData(it.commentImg ?: emptyList())
          }

          // Only the first reply is shown; with no reply, the reply views keep their earlier text
          // and the whole group is hidden below.
          val officialReply = it.officialReply?.firstOrNull()

          officialReply?.let {reply ->
            superBinding.replyContent.isVisible = reply.content.isNullOrEmpty().not()
            superBinding.replyContent.text = reply.content
            superBinding.customerServiceName.text = reply.name
            // A null points value counts as 0, and the text is only replaced when it is positive.
            superBinding.points.isVisible = (reply.points ?: 0) > 0

            if ((reply.points ?: 0) > 0){
              superBinding.points.text = superBinding.root.context.getString(R.string.x_points_issued, reply.points)
            }
          }

          superBinding.replyGroup.isVisible = officialReply != null

          // The size label comes first if it is non-empty, followed by the negative labels in
          // their order; duplicates are kept.
          val labels = mutableListOf<String>().apply {
            it.sizeLabel.takeUnless { s -> s.isNullOrEmpty()}?.let { a -> add(a)}
            it.negativeLabels?.let { a -> addAll(a)}
          }

          superBinding.ratingLabelGroup.isVisible = labels.isNotEmpty()

          if (labels.isNotEmpty()){
            // Old chips are cleared before the new ones are added, so a recycled row does not show
            // the previous review's labels.
            superBinding.ratingLabelGroup.removeAllViews()
            labels.forEach {a ->
              createChip(superBinding.ratingLabelGroup).apply {
                text = a
                setTextIsSelectable(false)
                isCheckable = false
              }.also { superBinding.ratingLabelGroup.addView(it) }
            }
          }
        }
      }
    }
  }

  fun onProductImageClick(action: (String, Int, List<String>) -> Unit){
    mOnProductImageClick = action
  }

  /**
   * The callback is dropped here, so a later re-attach needs a new onProductImageClick call.
   */
  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    mOnProductImageClick = null
  }

  companion object {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val COMPARATOR = object : DiffUtil.ItemCallback<ReviewedDetail>() {
      override fun areItemsTheSame(
        oldItem: ReviewedDetail,
        newItem: ReviewedDetail
      ): Boolean {
        // Uses ReviewedDetail's equals, so two items count as the same only when they are equal as
        // whole values, not by some id.
        return  oldItem == newItem
      }

      override fun areContentsTheSame(
        oldItem: ReviewedDetail,
        newItem: ReviewedDetail
      ): Boolean {
        // A change in any of the listed fields triggers a rebind of that row.
        return oldItem.addTime == newItem.addTime &&
            (oldItem.commentRank == newItem.commentRank) &&
            (oldItem.content == newItem.content) &&
            (oldItem.email == newItem.email) &&
            (oldItem.username == newItem.username) &&
            (oldItem.productId == newItem.productId) &&
            (oldItem.productName == newItem.productName) &&
            (oldItem.productAttrs == newItem.productAttrs) &&
            (oldItem.reviewStatus == newItem.reviewStatus) &&
            (oldItem.sizeLabel == newItem.sizeLabel) &&
            (oldItem.negativeLabels == newItem.negativeLabels) &&
            (oldItem.commentImg == newItem.commentImg) &&
            (oldItem.officialReply == newItem.officialReply)&&
            (oldItem.productImage == newItem.productImage)
      }
    }
  }
}
