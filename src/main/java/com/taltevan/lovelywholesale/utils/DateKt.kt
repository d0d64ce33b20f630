package com.taltevan.lovelywholesale.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The date for reading, e.g. "Mar 5, 1990".
 */
fun Calendar.formatDate(): String {
    // SimpleDateFormat is not thread-safe, so each call makes its own.
    return SimpleDateFormat("MMM d, yyyy", Locale.US).format(time)
}

/**
 * The date as the server takes it, e.g. "1990-03-05".
 */
fun Calendar.formatDateStandard(): String {
    return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(time)
}
