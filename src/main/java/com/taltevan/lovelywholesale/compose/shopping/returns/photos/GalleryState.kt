package com.taltevan.lovelywholesale.compose.shopping.returns.photos

import androidx.compose.runtime.mutableStateListOf

/**
 * State class keeping the picked photos, up to [maxCount] of them.
 */
class GalleryState(val maxCount: Int = 4) {

    private val _photos = mutableStateListOf<String>()
    val photos: List<String> = _photos

    fun add(photo: String) {
        // Extra photos past maxCount are dropped silently.
        if (_photos.size >= maxCount) return
        _photos.add(photo)
    }

    fun delete(position: Int) {
        // Out-of-range positions are ignored; removal is by value, so with duplicates the first
        // equal path goes.
        _photos.getOrNull(position)?.let {
            _photos.remove(it)
        }
    }
}
