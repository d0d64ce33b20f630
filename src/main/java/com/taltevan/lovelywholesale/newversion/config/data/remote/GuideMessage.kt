/*
 * Describes one guide entry for Gson: an on/off flag plus three optional text fields, which
 * default to null.
 */
package com.taltevan.lovelywholesale.newversion.config.data.remote

import com.google.gson.annotations.SerializedName

data class GuideMessage(
    @SerializedName("switch") // 后端用switch表示开关, 这里映射为isOn
    val isOn: Boolean,

    @SerializedName("desc")
    val desc: String? = null,

    @SerializedName("desc1")
    val desc1: String? = null,

    @SerializedName("desc2")
    val desc2: String? = null
)
