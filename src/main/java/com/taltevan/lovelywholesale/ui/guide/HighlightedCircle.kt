/*
 * Describes a circular highlight by its centre x, y and its radius, in pixels.
 */
package com.taltevan.lovelywholesale.ui.guide

class HighlightedCircle(val x: Int, val y: Int, val radius: Int): HighlightedShape() {
}
