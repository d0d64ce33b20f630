/*
 * Immutable value carrying one level string, with data-class equality and copy.
 */
package com.taltevan.lovelywholesale.ui.member.profile

data class VipDesc(
  val level: String
)
