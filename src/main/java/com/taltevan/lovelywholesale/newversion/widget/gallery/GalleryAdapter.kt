/*
 * Lists picked photo paths as thumbnails, each with a close button that the containing view
 * handles. The DiffUtil callback keys items by the path string itself. Each holder wraps its path
 * in a File and lets Coil load it into the photo view.
 */
package com.taltevan.lovelywholesale.newversion.widget.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import coil.imageLoader
import coil.request.ImageRequest
import com.taltevan.lovelywholesale.databinding.PhotoShowItemBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import java.io.File

internal class GalleryAdapter : SuperAdapter<String, PhotoShowItemBinding>(COMPARATOR) {
  companion object {
    /**
     * Items match by equal path strings.
     */
    private val COMPARATOR = object : DiffUtil.ItemCallback<String>() {
      override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
      }

      override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        // Matching items always count as unchanged, so only insertions and removals are
        // dispatched.
        return true
      }
    }
  }

  override fun onInitialViewHolder(
      parent: ViewGroup,
      viewType: Int,
  ): SuperViewHolder<String, PhotoShowItemBinding> = ViewHolder(parent)

  private class ViewHolder(parent: ViewGroup) :
      SuperViewHolder<String, PhotoShowItemBinding>(
          PhotoShowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
    override fun bind(item: String, position: Int, payload: Any?) {
      // An empty path starts no load.
      if (item.isNullOrEmpty()) return
      val file = File(item)
      // The request targets this view, so the decoded file appears there asynchronously.
      superBinding.photo.run { context.imageLoader.enqueue(ImageRequest.Builder(context).data(file).target(this).build()) }
    }
  }
}
