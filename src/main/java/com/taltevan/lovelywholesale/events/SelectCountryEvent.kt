package com.taltevan.lovelywholesale.events

/**
 * 选择国家事件
 * @param regionId: Int 区域id
 */
data class SelectCountryEvent(val regionId: Int)
