/*
 * Remembers a GalleryState across recompositions. maxCount is read only when the state is created,
 * so a later change keeps the old limit unless the key changes.
 */
@file:JvmName("GalleryStateKt")

package com.taltevan.lovelywholesale.compose.shopping.returns.photos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberGalleryState(maxCount: Int = 4) = remember { GalleryState(maxCount) }

// Recreates the state whenever [key] changes
@Composable
fun rememberGalleryState(maxCount: Int = 4, key: Any?) = remember(key) { GalleryState(maxCount) }
