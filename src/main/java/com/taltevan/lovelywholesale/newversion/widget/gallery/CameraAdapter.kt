/*
 * Shows a camera tile whose Int item is handed to Coil as image data. Binding enqueues an
 * asynchronous request that targets the tile's own view, so the image appears once loading
 * finishes.
 */
package com.taltevan.lovelywholesale.newversion.widget.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.imageLoader
import coil.request.ImageRequest
import com.taltevan.lovelywholesale.databinding.CameraUploadItemBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder

internal class CameraAdapter : SuperAdapter<Int, CameraUploadItemBinding>() {

  override fun onInitialViewHolder(
      parent: ViewGroup,
      viewType: Int,
  ): SuperViewHolder<Int, CameraUploadItemBinding> =
      object : SuperViewHolder<Int, CameraUploadItemBinding>(
          CameraUploadItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    override fun bind(item: Int, position: Int, payload: Any?) {
      if (item == null) return
      superBinding.camera.run {
        // Coil loads the image off the main thread and sets it on this view when done.
        context.imageLoader.enqueue(ImageRequest.Builder(context)
                                        .data(item)
                                        .target(this)
                                        .build())
      }
    }
  }
}
