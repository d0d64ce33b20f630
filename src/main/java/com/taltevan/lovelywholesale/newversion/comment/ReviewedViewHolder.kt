/*
 * Binds one ReviewedDetail to a row: content, rating, the name from theEncryptedName, formatted
 * date, review images and the first official reply. The images go into a nested RecyclerView. Its
 * ReviewImageListAdapter and spacing decoration are created once per holder, on the first bind
 * with images, and refreshed through setNewData on later binds. Image taps go to the callback held
 * by the owning ProductReviewedAdapter.
 */
package com.taltevan.lovelywholesale.newversion.comment

import androidx.core.view.isVisible
import coil.size.PixelSize
import coil.size.Size
import coil.size.SizeResolver
import com.taltevan.lovelywholesale.databinding.ReviewedItem2Binding
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.comment.data.ReviewedDetail
import com.taltevan.lovelywholesale.newversion.utilities.GridSpacingItemDecoration
import q.rorbin.badgeview.DisplayUtil
import java.util.Date

class ReviewedViewHolder(
    private val adapter: ProductReviewedAdapter,
    binding: ReviewedItem2Binding
) :
    SuperViewHolder<ReviewedDetail, ReviewedItem2Binding>(binding) {


    /**
     * Returns null instead of throwing if formatting fails, and the date text then shows empty.
     */
    private fun stampToDate(timeMill: Long): String? {
        return try {
            val date = Date(timeMill)
            ProductReviewedAdapter.simpleDateFormat.format(date)
        } catch (e: Exception) {
            null
        }
    }

    override fun bind(item: ReviewedDetail, position: Int, payload: Any?) {
        item?.let { itemData ->
            superBinding.apply {
                content.text = itemData.content
                ratingBar.rating = itemData.commentRank.toFloat()
                nickname.text = itemData.theEncryptedName()
                itemData.commentImg.let { datas ->
                    val hasImage = !datas.isNullOrEmpty()
                    imageList.isVisible = hasImage
                    // This check keeps a recycled holder from adding the decoration and adapter
                    // again on each bind. A holder first bound without images still gets them on a
                    // later bind that has images.
                    if (imageList.adapter == null && hasImage) {
                        val itemSpacing = DisplayUtil.dp2px(root.context, 10f)
                        imageList.addItemDecoration(
                            GridSpacingItemDecoration(
                                itemSpacing,
                                3,
                                1
                            )
                        )
                        ReviewImageListAdapter(adapter.owner, object : SizeResolver {
                            // Three images per row, sharing the width left after the spacing
                            override suspend fun size(): Size {
                                // Two gaps sit between three columns; for example, a width of 330
                                // px with 30 px spacing gives (330 - 60) / 3 = 90, so each image
                                // is 90 by 90 px.
                                val size = (imageList.width - itemSpacing * 2) / 3
                                return PixelSize(size, size)
                            }
                        }).run {
                            // getCurrentData drops null entries before the list of URLs is passed
                            // on.
                            onItemClick { _, holder ->

                                holder.currentItem?.let { url ->
                                    adapter.mOnProductImageClick?.invoke(
                                        url,
                                        holder.currentPosition,
                                        getCurrentData().filterNotNull()
                                    )
                                }

                            }

                            imageList.adapter = this
                        }

                    }
                }
                productAttrs.text = itemData.productAttrs
                // addTime is in seconds and is multiplied by 1000 to give the milliseconds that
                // Date expects.
                date.text = stampToDate(itemData.addTime * 1000)
                // An empty list skips the update; the grid was hidden above, so images left from
                // an earlier item stay out of sight.
                if (itemData.commentImg.isNullOrEmpty().not()) {
                    (imageList.adapter as? ReviewImageListAdapter)?.setNewData(
                        itemData.commentImg ?: emptyList()
                    )
                }
                // Only the first reply is shown; a null or empty officialReply gives null here and
                // hides the reply group.
                val reply = itemData.officialReply?.firstOrNull()
                if (reply != null) {

                    replyContent.run {
                        text = reply.content
                        // Empty reply content hides only this text view, while the group and the
                        // service name stay visible.
                        isVisible = reply.content.isNullOrEmpty().not()
                    }


                    customerServiceName.text = reply.name

                }

                replyGroup.isVisible = reply != null


            }
        }
    }
}
