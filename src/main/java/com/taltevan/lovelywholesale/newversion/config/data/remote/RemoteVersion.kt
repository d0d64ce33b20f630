package com.taltevan.lovelywholesale.newversion.config.data.remote

import com.google.gson.annotations.SerializedName

/**
 * 远端版本信息，包含整个新版更新功能配置相关数据
 */
data class RemoteVersion(
    @SerializedName("version")val version:String,
    @SerializedName("forced_to_update")val isForceUpdate:Int,
    @SerializedName("url")val url:String,
    @SerializedName("explain")val explain:String? = null,
    @SerializedName("login_tips")val loginTips:String? = null
){
    /**
     * Equality uses only the version string, and so does hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return if(other !is RemoteVersion)false else version == other.version
    }

    /**
     * 逐位对比本版本与参数中的版本
     * @return 相同或无法判定为0，参数中的版本较高为-1，参数中的版本较低为1
     */
    fun compareTo(otherVersion:RemoteVersion):Int{
        if(this == otherVersion)return 0
        val localVersions = version.split(".")
        // Segments are compared left to right. An extra remote segment with a positive number
        // counts as newer, so "1.2.1" against local "1.2" gives -1.
        otherVersion.version.split(".").forEachIndexed { index, remoteVersionStr ->
            if(index < localVersions.size){
                val remoteVersionInt = remoteVersionStr.toIntOrNull()
                val localVersionInt = localVersions[index].toIntOrNull()
                if(remoteVersionInt != null && localVersionInt != null){//都是Int的情况
                    if(remoteVersionInt > localVersionInt){//只要有一位大了，就要更新，并且可以确认本地版本是最低版本
                        return -1
                    }else if(remoteVersionInt < localVersionInt){//只要有一位小了，就不用更新
                        return 1
                    }
                }else if(remoteVersionInt != null)return -1//本地这一位不是数字，视为本地版本较低
            }else if((remoteVersionStr.toIntOrNull() ?: 0) > 0){
                return -1
            }
        }
        return 0//找不到可以更新的版本
    }

    override fun hashCode(): Int {
        return version.hashCode()
    }

    override fun toString(): String {
        return "RemoteVersion(version=$version, isForceUpdate=$isForceUpdate, url=$url, explain=$explain, loginTips=$loginTips)"
    }


}
