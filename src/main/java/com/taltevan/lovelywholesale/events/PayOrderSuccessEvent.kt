package com.taltevan.lovelywholesale.events

/**
 * 支付订单成功事件
  */
class PayOrderSuccessEvent
