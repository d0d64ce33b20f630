/*
 * Immutable value pairing a uid with a user name, compared field by field.
 */
package com.taltevan.lovelywholesale.ui.member.profile

data class UserProfile(
  val uid: String,
  val userName: String
)
