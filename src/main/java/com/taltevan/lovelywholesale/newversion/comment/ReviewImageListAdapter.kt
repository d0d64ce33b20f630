/*
 * Shows a list of image sources, loading each string item into its row's image view through Coil.
 * Holders created before a size is known wait until the owner is resumed, pause 250 ms, then store
 * the resolver's pixel size in mImageSize. Later holders apply that size at creation without
 * waiting.
 */
package com.taltevan.lovelywholesale.newversion.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import coil.Coil
import coil.request.ImageRequest
import coil.size.PixelSize
import coil.size.SizeResolver
import com.taltevan.lovelywholesale.databinding.ImageItemBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import kotlinx.coroutines.delay

class ReviewImageListAdapter(val owner: LifecycleOwner, val sizeResolver: SizeResolver) :
        SuperAdapter<String, ImageItemBinding>(COMPARATOR) {

    /**
     * Stays null until a resolver call finishes and is shared by every holder of this adapter, so
     * each holder created while it is still null launches its own resolve.
     */
    private var mImageSize: PixelSize? = null

    private fun updateSize(view: View, size: PixelSize) {
        if (view.width != size.width || view.height != size.height) {
            // The image's layout params must be FrameLayout.LayoutParams or this cast throws; they
            // are only reassigned when the current width or height differs from the target.
            val layoutParams = view.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = size.width
            layoutParams.height = size.height
            view.layoutParams = layoutParams
        }
    }

    override fun onInitialViewHolder(parent: ViewGroup, viewType: Int):
            SuperViewHolder<String, ImageItemBinding> {
        val binding = ImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return object : SuperViewHolder<String, ImageItemBinding>(binding) {
            init {
                if (mImageSize == null) {
                    // Resolve the image size once, shortly after the owner is resumed
                    owner.lifecycleScope.launchWhenResumed {
                        delay(250)
                        // Throws if the resolver returns a size other than PixelSize.
                        mImageSize = sizeResolver.size() as PixelSize
                        with(binding.image) { updateSize(this, mImageSize!!) }
                    }
                } else {
                    with(binding.image) { updateSize(this, mImageSize!!) }
                }
            }

            override fun bind(item: String, position: Int, payload: Any?) {
                binding.image.also { view ->
                    val loader = Coil.imageLoader(view.context)
                    // Each bind enqueues a new request with the item string as data and this row's
                    // image view as target.
                    loader.enqueue(ImageRequest.Builder(view.context).apply {
                        data(item)
                        target(view)
                    }.build())
                }
            }
        }
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                // Contents always count as unchanged, so a diff never rebinds an item kept under
                // the same string.
                return true
            }
        }
    }
}
