/*
 * Scales each ViewPager2 page down and pulls it toward the centre by its offset, so side pages
 * look smaller and sit closer in.
 */
package com.taltevan.lovelywholesale.newversion.vip

import android.content.Context
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.taltevan.lovelywholesale.App

import kotlin.math.abs

class CarouselTransformer(private val context: Context) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {

        val spaceBetween = App.w * 0.11f
        val pageTranslationX = 2 * spaceBetween + 0

        // Position 1 gives scale 0.75 and a translationX of minus 0.22 times App.w.
        val valueScale = 1f - abs(position)*0.25f
        page.scaleY =  valueScale
        page.scaleX =  valueScale
        page.translationX = position * -pageTranslationX

    }

}
