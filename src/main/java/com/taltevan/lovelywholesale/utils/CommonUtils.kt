package com.taltevan.lovelywholesale.utils

import android.util.Base64
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.taltevan.lovelywholesale.App
import java.io.File

object CommonUtils {

    /**
     * The file's bytes as one line of Base64 (for image uploads), or null when it cannot be read.
     */
    fun byteArray2Base64(file: File): String? {
        return try {
            // The whole file is held in memory, and Base64 adds a third: 3 MB of image gives a 4
            // MB string.
            Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @ColorInt
    fun getColor(@ColorRes id: Int): Int {
        // Resolved with the application context, not a screen's theme.
        return ContextCompat.getColor(App.instance, id)
    }
}
