/*
 * Full-screen loading dialog showing an image and a tip text, managed through the fragment manager
 * under one tag. showOnlyOne reuses a LoadingFragment already under that tag, updating its
 * cancelable flag and showing it if needed, and creates a new one only when none is found. hide
 * dismisses it. The tip follows the title LiveData.
 */
package com.taltevan.lovelywholesale.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import coil.imageLoader
import coil.request.ImageRequest
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.dialog.FullScreenDialogFragment

class LoadingFragment : FullScreenDialogFragment() {

    /**
     * Set from any owner to change the tip, and a null or empty value falls back to the loading
     * string.
     */
    val title: MutableLiveData<String?> = MutableLiveData()

    companion object {

        private const val TAG = "LovelyLoadingFragment"
        private const val ARG_CANCELABLE = "ARG_CANCELABLE"

        fun newInstance(isCancelable: Boolean = true): LoadingFragment {
            val fragment = LoadingFragment()
            val args = Bundle().apply {
                putBoolean(ARG_CANCELABLE, isCancelable)
            }
            fragment.arguments = args
            return fragment
        }

        fun showOnlyOne(
            manager: FragmentManager,
            isCancelable: Boolean = true
        ): LoadingFragment {
            // A fragment found under the tag that is not a LoadingFragment falls through, and a
            // new one is shown under the same tag.
            manager.findFragmentByTag(TAG)?.let {
                if (it is LoadingFragment) {
                    it.isCancelable = isCancelable
                    return if (it.isVisible) {
                        it
                    } else if (!it.isAdded) {
                        it.show(manager, TAG)
                        it
                    } else {
                        if (it.isHidden) {
                            manager.beginTransaction().show(it).commitAllowingStateLoss()
                        }
                        it
                    }
                }
            }
            val fragment = newInstance(isCancelable)
            fragment.show(manager, TAG)
            return fragment
        }

        fun hide(manager: FragmentManager) {
            val fragment = manager.findFragmentByTag(TAG)
            // Does nothing when no LoadingFragment holds the tag.
            if (fragment is LoadingFragment) fragment.dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return LayoutInflater.from(requireContext())
            .inflate(R.layout.fragment_loading, container, false).apply {
                var loadingGif: ImageView = findViewById(R.id.loadingGif)
                // Coil loads the mipmap resource asynchronously into the image view.
                loadingGif.context.imageLoader.enqueue(
                    ImageRequest.Builder(loadingGif.context)
                        .data(R.mipmap.loading).target(loadingGif).build()
                )
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tipEmpty = view.findViewById<TextView>(R.id.tv_tip_empty)
        val defStr = getString(R.string.loading)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed while the
        // fragment lives on.
        title.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                tipEmpty.text = defStr
            } else {
                tipEmpty.text = it
            }
        }
    }

}
