/*
 * Rectangle described by left, top, right and bottom integer edges.
 */
package com.taltevan.lovelywholesale.ui.guide

class HighlightedRectangle(val left: Int, val top: Int, val right: Int, val bottom: Int): HighlightedShape() {
}
