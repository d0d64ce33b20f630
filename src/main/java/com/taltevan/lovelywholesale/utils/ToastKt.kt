package com.taltevan.lovelywholesale.utils

import android.content.Context
import android.widget.Toast

/**
 * Shows a short toast with the message.
 */
fun toast(context: Context, message: CharSequence?) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

// Same JVM signature as the function above, hence its own JVM name.
@JvmName("toastIn")
fun Context.toast(message: CharSequence?) {
    // Two arguments, so this resolves to the function above, not to itself.
    toast(this, message)
}
