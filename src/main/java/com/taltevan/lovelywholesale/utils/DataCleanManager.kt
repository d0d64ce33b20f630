package com.taltevan.lovelywholesale.utils

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * Size and clearing of the app's caches (internal and external cache directories).
 */
object DataCleanManager {

    /**
     * Total size of both cache directories, e.g. "0M" when empty, "12.5K", "3.2M".
     */
    fun getTotalCacheSize(context: Context): String {
        val size = cacheDirs(context).sumOf { sizeOf(it) }
        return formatSize(size)
    }

    /**
     * Deletes everything inside both cache directories (the directories themselves stay).
     */
    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    private fun cacheDirs(context: Context): List<File> =
        listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()

    private fun formatSize(size: Long): String {
        val kb = size / 1024.0
        // Anything under 1 KB, e.g. 900 bytes, reads "0M".
        if (kb < 1) return "0M"
        // E.g. 1536 bytes gives "1.5K"; Locale.US keeps the decimal point a dot.
        if (kb < 1024) return String.format(Locale.US, "%.1fK", kb)
        val mb = kb / 1024
        if (mb < 1024) return String.format(Locale.US, "%.1fM", mb)
        return String.format(Locale.US, "%.1fG", mb / 1024)
    }
}
