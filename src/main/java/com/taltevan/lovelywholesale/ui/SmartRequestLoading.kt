/*
 * Shows a loading dialog fragment that is laid out through data binding, sized to a share of the
 * screen width and bound to SmartRequestLoadingViewModel for its status text. onCreateView builds
 * the binding and attaches the view model. onViewCreated then starts Coil loading the loading
 * image into the binding's image view, and onDestroyView drops the binding.
 */
package com.taltevan.lovelywholesale.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.ViewLovelyLoadingBinding

class SmartRequestLoading : AppCompatDialogFragment() {
    private val mViewModel: SmartRequestLoadingViewModel by viewModels()
    private var _mBinding: ViewLovelyLoadingBinding? = null

    /**
     * Throws if read before onCreateView sets the backing field or after onDestroyView clears it,
     * so only use it while the view exists.
     */
    private val mBinding: ViewLovelyLoadingBinding
        get() = _mBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _mBinding = ViewLovelyLoadingBinding.inflate(inflater, container, false)

        val context: Context = mBinding.root.context
        val widthPixels = context.applicationContext.resources.displayMetrics.widthPixels
        // The status view gets 70% of the screen width: a 1080-pixel-wide display gives 756
        // pixels.
        val width = (widthPixels * 0.7).toInt()

        mBinding.apply {
            // The layout can only observe the view model's LiveData through this owner, so the
            // status text would not refresh without it.
            lifecycleOwner = viewLifecycleOwner
            loadingStatus.apply {
                val layoutParams = layoutParams as LinearLayout.LayoutParams
                layoutParams.width = width
                this@apply.layoutParams = layoutParams
            }
            viewModel = mViewModel
        }

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding.apply {
            loadingGif.run {
                val request = ImageRequest.Builder(loadingGif.context)
                    .data(R.mipmap.loading)
                    .target(this)
                    .build()
                Coil.imageLoader(context).enqueue(request)
            }
        }
        lifecycleScope.launchWhenResumed {

        }
    }
}
