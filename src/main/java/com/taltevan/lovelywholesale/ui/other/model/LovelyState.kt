/*
 * The stages of a login or registration request, ending in FAIL or SUCCESS.
 */
package com.taltevan.lovelywholesale.ui.other.model

enum class LovelyState{
    IDLE,STARTING,FAIL,SUCCESS
}
