package com.taltevan.lovelywholesale.events

/**
 * 需要刷新购物车事件
 */
class ShouldRefreshShoppingCartEvent
