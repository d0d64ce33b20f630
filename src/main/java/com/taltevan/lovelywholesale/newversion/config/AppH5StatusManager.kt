/*
 * Exposes a single method, updateAppStatus, which takes a URL string and has an empty body.
 */
package com.taltevan.lovelywholesale.newversion.config

class AppH5StatusManager {

    fun updateAppStatus(url: String) {

    }
}
