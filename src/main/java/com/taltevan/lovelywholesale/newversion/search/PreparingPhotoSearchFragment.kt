/*
 * Lets the user take or pick one image, searches products by it, and shows the matches in
 * QuickSearchResultFragment. The camera and gallery buttons share one PictureSelector and one
 * selection setup, whose callback passes the image path to searchByPhoto. That method shows a
 * loading overlay, encodes and uploads the image, runs the search with the upload's result and
 * opens the result fragment. searchJob is the shared state: each new search and the overlay's
 * close button cancel it, so one search is in flight.
 */
package com.taltevan.lovelywholesale.newversion.search

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import coil.load

import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.PreparingPhotoSearchBinding
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.products.repository.ProductsRepository
import com.taltevan.lovelywholesale.newversion.viewBinding
import com.taltevan.lovelywholesale.utils.CommonUtils
import com.taltevan.lovelywholesale.utils.GlideEngine
import com.qmuiteam.qmui.kotlin.onClick

import java.io.File

import kotlinx.coroutines.Job

class PreparingPhotoSearchFragment : Fragment(R.layout.preparing_photo_search) {

    private val binding: PreparingPhotoSearchBinding by viewBinding(PreparingPhotoSearchBinding::bind)
    val dataSource = ProductsRepository(ApiService.getInstance())
    /**
     * The running search, kept so a later search or the close button can cancel it; null until the
     * first search starts.
     */
    private var searchJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.searchLoading) {
            // Coil puts the loading animation into the overlay's image view once per view
            // creation.
            loadingView.load(R.mipmap.loading)
        }
        setListeners()
    }

    private fun setListeners() {
        // One selector bound to this fragment serves both buttons; each tap builds a fresh
        // selection model from it.
        val selector = PictureSelector.create(this)
        with(binding) {
            // Hides the overlay and stops the search; the job's finally block then calls
            // showLoading(false) again.
            searchLoading.closeButton.onClick {
                showLoading(false)
                cancelSearching()
            }
            leftButton.onClick {
                selector.openCamera(PictureMimeType.ofImage())
                    .selectPhoto()
            }
            rightButton.onClick {
                selector.openGallery(PictureMimeType.ofImage())
                    .selectPhoto()
            }
        }
    }

    /**
     * Camera and gallery both use these settings: a single image, the original-image option, Glide
     * for previews and compression, then forResult registers the callback.
     */
    private fun PictureSelectionModel.selectPhoto() {
        isOriginalImageControl(true)
            .maxSelectNum(1)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .compress(true)
        forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(results: MutableList<LocalMedia>?) {
            // A null or empty result does nothing; with maxSelectNum(1) only the first item
            // matters.
            if (results.isNullOrEmpty()) return
            val media = results.first()
            // 对于Android Q，需要获取沙盒内路径
            val path = if (Build.VERSION.SDK_INT >= 29) {
                media.androidQToPath
            } else {
                media.path
            }
            searchByPhoto(path)
            }

            override fun onCancel() {}
        })
    }

    /**
     * GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
     */
    fun showLoading(isShow: Boolean) {
        binding.searchLoading.root.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun cancelSearching() {
        searchJob?.cancel()
    }

    private fun searchByPhoto(path: String) {
        showLoading(true)
        cancelSearching()
        // launchWhenResumed holds the block while the view is below RESUMED, for example while the
        // camera is in front, and the view lifecycle scope cancels it when the view is destroyed.
        searchJob = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                // Reads the chosen image file and Base64-encodes it as the upload body.
                val queryBody = CommonUtils.byteArray2Base64(File(path)) ?: ""
                val uploaded = dataSource.uploadPhoto(queryBody)
                // The upload's return value keys both the search call and the result fragment.
                val stringKey = dataSource.searchProductsByRemotePhoto(uploaded)
                val result = QuickSearchResultFragment.newInstance(uploaded)
                result.searchResult = stringKey
                result.show(childFragmentManager, "QuickSearchResultFragment")
            } catch (e: Exception) {
                // Any failure from reading, upload or search is only logged, and no result is
                // shown.
                e.printStackTrace()
            } finally {
                // Runs on success, failure or cancellation, so the overlay is hidden whenever the
                // job ends.
                showLoading(false)
            }
        }
    }
}
