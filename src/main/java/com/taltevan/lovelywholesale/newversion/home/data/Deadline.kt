/*
 * Holds an end time in epoch seconds; remainingSeconds turns negative once that time has passed.
 */
package com.taltevan.lovelywholesale.newversion.home.data

data class Deadline(
  val end_time: Long
) {
  val remainingSeconds:Long
    get() = end_time - (System.currentTimeMillis() / 1000)
}
