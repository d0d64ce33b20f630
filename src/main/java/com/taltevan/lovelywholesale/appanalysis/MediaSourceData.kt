/*
 * Groups a campaign, a device ID and a media source into one immutable record.
 */
package com.taltevan.lovelywholesale.appanalysis

data class MediaSourceData(val Campaign: String, val DeviceID: String, val MediaSource: String)
