/*
 * Declares an empty class with no members or behaviour.
 */
package com.taltevan.lovelywholesale.newversion.widget.indicators

class IndicatorDriver
