/*
 * Wraps the version payload; with no SerializedName, Gson maps the JSON key version_data. Equality
 * and hashing delegate to RemoteVersion, which compares only the version string.
 */
package com.taltevan.lovelywholesale.newversion.config.data.remote

/**
 * 接口返回的数据
 */
data class RemoteVersionData(val version_data:RemoteVersion){
    override fun equals(other: Any?): Boolean {
        return if(this === other)true else if(other !is RemoteVersionData)false else version_data == other.version_data
    }

    override fun hashCode(): Int {
        return version_data.hashCode()
    }

    override fun toString(): String {
        return "RemoteVersionData(version_data=$version_data)"
    }

}
