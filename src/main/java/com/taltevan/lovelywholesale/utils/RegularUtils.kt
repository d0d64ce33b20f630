/*
 * Tests whether a string is an integer: an optional plus or minus sign, then one or more digits.
 */
package com.taltevan.lovelywholesale.utils

import java.util.regex.Pattern

class RegularUtils {
    fun isInteger(str: String?): Boolean {
        //采用正则表达式的方式来判断一个字符串是否为整数
        //可以判断正负整数
        return Pattern.compile("^[-\\+]?[\\d]+$").matcher(str).matches()
    }

}
