/*
 * Runs when the add-to-cart animation ends. It springs the target image's rotation, then selects
 * the activity's last tab.
 */
package com.taltevan.lovelywholesale.ui.product

import android.animation.Animator
import android.widget.ImageView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

class AddCartSuccessAnimationListener(
    private val targetView: ImageView,
    private val activity: ProductDetailActivity
) : AddCartAnimDialogFragment.AnimatorListener() {

    override fun onAnimationEnd(animation: Animator) {
        // The spring rests at 0 degrees with high bounce, so the icon starts tilted 30 degrees and
        // wobbles back to level, clamped between -90 and 90.
        val spring = SpringForce(0f).
        setDampingRatio(SpringForce.DAMPING_RATIO_HIGH_BOUNCY)
            .setStiffness(SpringForce.STIFFNESS_MEDIUM);//硬度
        SpringAnimation(targetView, DynamicAnimation.ROTATION)
            .setMinValue(-90f)
            .setSpring(spring)
            .setStartValue(30f)
            .setMaxValue(90f)
            .start()
        // This runs right after start() returns, so it does not wait for the spring to settle.
        activity.selectLastTab()
    }
}
