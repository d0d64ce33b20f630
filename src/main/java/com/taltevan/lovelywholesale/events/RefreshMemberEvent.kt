package com.taltevan.lovelywholesale.events

/**
 * 会员信息发生变化
 */
class RefreshMemberEvent
