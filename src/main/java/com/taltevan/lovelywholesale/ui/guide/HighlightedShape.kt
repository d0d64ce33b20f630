/*
 * Base for highlight shapes, carrying one mutable integer res, initially zero.
 */
package com.taltevan.lovelywholesale.ui.guide

abstract class HighlightedShape {
    var res: Int = 0
}
