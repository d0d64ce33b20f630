/*
 * Plays a one-shot add-to-cart animation in a full-screen dialog. It loads a product image, flies
 * it toward a given screen point while shrinking it to nothing, then dismisses itself. Callers
 * build it with newInstance, whose arguments are read back in onAttach and checked in
 * onViewCreated before the animation starts on the next layout pass. The fragment is its own
 * Animator listener and forwards each animation event to an optional AnimatorListener set through
 * setAnimatorListener, which is dropped when the view is destroyed.
 */
package com.taltevan.lovelywholesale.ui.product

import android.animation.Animator
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.dialog.FullScreenDialogFragment

class AddCartAnimDialogFragment : FullScreenDialogFragment(), Animator.AnimatorListener {

    companion object {
        private const val ARG_TARGET_LOCATION = "ARG_TARGET_LOCATION"
        private const val ARG_IMAGE = "ARG_IMAGE"
        const val TAG = "AddCartAnimDialogFragment"

        /**
         * Stores the image and target point in the fragment arguments rather than in fields, so
         * they are restored if the system recreates the fragment. targetLocation must hold exactly
         * an x and a y value, or the dialog closes without animating.
         */
        fun newInstance(image: String, targetLocation: FloatArray): AddCartAnimDialogFragment {
            return AddCartAnimDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_IMAGE, image)
                    putFloatArray(ARG_TARGET_LOCATION, targetLocation)
                }
            }
        }
    }

    private var mTargetLocation: FloatArray? = null
    private var mImageUrl: String? = null

    private var mAnimatorListener: AnimatorListener? = null

    fun setAnimatorListener(listener: AnimatorListener) {
        this.mAnimatorListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mImageUrl = arguments?.getString(ARG_IMAGE, null)
        mTargetLocation = arguments?.getFloatArray(ARG_TARGET_LOCATION)
    }

    /**
     * Clears the forwarded listener so that no callback reaches it after the view is gone.
     */
    override fun onDestroyView() {
        mAnimatorListener = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        resetStyle()
    }

    private fun resetStyle() {
        dialog?.window?.apply {
            Rect().also {
                decorView.getWindowVisibleDisplayFrame(it)
            }
            attributes.run {
                // A dim amount of 0 keeps the content behind the dialog undimmed, and the changed
                // attributes must be assigned back to the window before it uses them.
                dimAmount = 0f
                attributes = this
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_cart_anim, container, false)
    }

    /**
     * Hands back the fragment's own arguments, the image and target location, as the bundle tied
     * to dismissal.
     */
    override val dismissArgs: Bundle?
        get() = arguments

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageUrl = mImageUrl
        val targetLocation = mTargetLocation
        // Any missing argument, or a location that is not a two-element x/y pair, ends the dialog
        // at once instead of animating.
        if (imageUrl == null || targetLocation == null || targetLocation.size != 2) {
            dismissAllowingStateLoss()
            return
        }
        val image = view.findViewById<ImageView>(R.id.contentImage)
        mImageUrl?.apply {
            Coil.imageLoader(image.context).enqueue(ImageRequest.Builder(image.context)
                .data(this)
                .target(image)
                .apply {
                    crossfade(true)
                }.build())
        }

        // Move the image towards the target location while shrinking it away
        image.post {
            // Runs inside post, so the view has been laid out and its left, width and height are
            // measured values. The x shift moves the image's horizontal centre onto the target x:
            // with left 100, width 200 and target x 500, the shift is 500 - (100 + 100) = 300. The
            // y shift is target y minus half the height, for example 900 - 100 = 800 for height
            // 200.
            val left: Float = -(image.left + image.width / 2) + targetLocation[0]
            val top: Float = targetLocation[1] - image.height / 2
            // Scaling both axes to 0 over 800 ms makes the image vanish as it arrives, and this
            // fragment receives the start, end, cancel or repeat events.
            image.animate().setDuration(800L).translationXBy(left).translationYBy(top)
                .scaleX(0f).scaleY(0f)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setListener(this).start()
        }
    }

    override fun onAnimationRepeat(animation: Animator?) {
        mAnimatorListener?.onAnimationRepeat(animation)
    }

    /**
     * Dismissal is requested before the forwarded listener is notified, both here and on cancel,
     * so the dialog closes once the animation stops either way.
     */
    override fun onAnimationEnd(animation: Animator?) {
        dismissAllowingStateLoss()
        mAnimatorListener?.onAnimationEnd(animation)
    }

    override fun onAnimationCancel(animation: Animator?) {
        dismissAllowingStateLoss()
        mAnimatorListener?.onAnimationCancel(animation)
    }

    override fun onAnimationStart(animation: Animator?) {
        mAnimatorListener?.onAnimationStart(animation)
    }

    /**
     * Supplies empty repeat, cancel and start handlers, leaving only onAnimationEnd for subclasses
     * to implement.
     */
    abstract class AnimatorListener : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator?) {
        }
    }
}
