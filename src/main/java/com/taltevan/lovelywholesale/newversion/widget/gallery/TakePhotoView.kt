/*
 * A grid of up to four picked photos followed by a camera tile, with the gallery and camera
 * adapters joined in one ConcatAdapter. Tapping the camera tile opens a dialog to shoot or pick
 * images. The results are appended to the gallery adapter, then updateUI hides or restores the
 * tile and reports how many slots are left. Removing a photo through its close button runs the
 * same update. bind must supply a PictureSelector before the tile does anything, and getImageList
 * returns the chosen paths.
 */
package com.taltevan.lovelywholesale.newversion.widget.gallery

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AppAnalyticsDataSource
import com.taltevan.lovelywholesale.utils.GlideEngine

class TakePhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private val mGalleryAdapter = GalleryAdapter()
    private val mCameraAdapter = CameraAdapter()
    private val mConcatAdapter = ConcatAdapter(mGalleryAdapter, mCameraAdapter)
    /**
     * Receives the non-null path list and the tapped holder's position.
     */
    private var mOnItemClickListener: ((List<String>, Int) -> Unit)? = null
    private var mPictureSelector: PictureSelector? = null
    /**
     * Called after each UI update with the free slots and the maximum, and cleared on detach.
     */
    private var mOnRemainingChanged: ((remaining: Int, self: Int) -> Unit)? = null
    var analytics: AppAnalyticsDataSource? = null

    fun onItemClick(action: (List<String>, Int) -> Unit) {
        mOnItemClickListener = action
    }

    fun bind(pictureSelector: PictureSelector) {
        mPictureSelector = pictureSelector
    }

    fun getImageList(): List<String> {
        return mGalleryAdapter.getCurrentData().filterNotNull()
    }

    private fun takeOrSelectPhoto() {
        val remaining = getRemainingCount()
        // Returns without a dialog when the grid is full or no selector was bound.
        if (remaining <= 0) return
        val pictureSelector = mPictureSelector ?: return
        analytics?.logAppButtonClick("center_button_choosePhoto")
        MaterialDialog(context).apply {
            title(R.string.file_title)
            listItems(R.array.file_social) { dialog, index, text ->
                val model = if (index == 0) {
                    // Index 0 of the dialog list opens the camera, and any other index opens the
                    // gallery.
                    pictureSelector.openCamera(PictureMimeType.ofImage())
                        .isOriginalImageControl(true)
                } else {
                    // The picker is capped at the free slots: with one photo present, at most
                    // three can be chosen.
                    pictureSelector.openGallery(PictureMimeType.ofImage()).maxSelectNum(remaining)
                }
                model
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .isOriginalImageControl(true)
                    .compress(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>) {
                            mGalleryAdapter.addData(result.map {
                                // From Android Q on, androidQToPath is stored as the path, and
                                // earlier versions store path.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) it.androidQToPath else it.path
                            })
                            // Recounting after the add removes the camera tile once four photos
                            // are present.
                            updateUI()
                        }

                        override fun onCancel() {}
                    })
            }
        }.show()
    }

    init {
        // The span count equals MAX_COUNT, so four photos, or three plus the camera tile, fill one
        // row.
        layoutManager = GridLayoutManager(context, MAX_COUNT)

        mCameraAdapter.onItemClick { adapter, holder ->
            takeOrSelectPhoto()
        }

        mGalleryAdapter.onItemClick { adapter, holder ->
            mOnItemClickListener?.invoke(adapter.getCurrentData().filterNotNull(), holder.currentPosition)
        }

        mGalleryAdapter.onItemChildClick(R.id.closeButton) { adapter, holder ->
            val item = holder.currentItem
            // Only a successful removal triggers the update and the analytics event.
            if (item != null && adapter.removeData(item)) {
                updateUI()
                analytics?.logAppButtonClick("center_button_removePhoto")
            }
        }
        adapter = mConcatAdapter
        // The first update shows the camera tile while the gallery has room.
        updateUI()
    }

    /**
     * Only gallery items count. The camera tile lives in its own adapter, so it never reduces the
     * remaining count.
     */
    private fun getRemainingCount() = MAX_COUNT - mGalleryAdapter.itemCount

    internal fun updateUI() {
        val remainingCount = getRemainingCount()
        if (remainingCount <= 0) {
            mCameraAdapter.clearAllData()
        } else if (mCameraAdapter.itemCount == 0) {
            mCameraAdapter.addData(R.mipmap.ic_camera_upload)
        }
        mOnRemainingChanged?.invoke(remainingCount, MAX_COUNT)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After reattaching, onRemainingChanged must be called again to receive updates.
        mOnRemainingChanged = null
    }

    fun onRemainingChanged(action: (remaining: Int, self: Int) -> Unit) {
        mOnRemainingChanged = action
    }

    companion object {
        private const val MAX_COUNT = 4
    }
}
