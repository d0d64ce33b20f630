package com.taltevan.lovelywholesale.utils

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams

/**
 * 通用的 URL Scheme 处理工具类
 */
class UrlSchemeHelper {

    /**
     * 处理重定向 URL，统一处理所有参数提取和逻辑
     * @param context Context 上下文
     * @param data Map<String, String> 重定向参数数据
     * @param source String? 来源标识
     * @return Boolean true 表示已处理，false 表示未处理
     */
    fun handleRedirect(
        context: Context,
        data: Map<String, String?>,
        source: String? = null
    ): Boolean {
        // A missing or empty url_type means the redirect is not handled. A value that is not a
        // number is rejected further down.
        val urlTypeStr = data["url_type"]
        if (urlTypeStr.isNullOrEmpty()) {
            return false
        }

        // 统一提取所有参数
        val urlId = data["url_id"]
        val urlCode = data["url_code"]
        val indexTopicTitle = data["index_topic_title"]
        val indexTopicUrl = data["index_topic_url"]
        val day = data["day"]
        // A filter_type that is not a number becomes null and does not stop the redirect.
        val filterType = data["filter_type"]?.toIntOrNull()

        // 统一处理
        val urlType = urlTypeStr.toIntOrNull() ?: return false
        // index_topic_url is passed as both topicUrl and url, so redirectUrl is that value either
        // way.
        return handleAppLink(
            context = context,
            urlType = urlType,
            urlId = urlId,
            urlCode = urlCode,
            topicUrl = indexTopicUrl,
            day = day,
            url = indexTopicUrl,
            topicTitle = indexTopicTitle,
            filterType = filterType,
            source = source
        )
    }

    /**
     * 处理重定向 JSON 字符串
     * @param context Context 上下文
     * @param json String JSON 字符串
     * @param source String? 来源标识
     * @return Boolean true 表示已处理，false 表示未处理
     */
    fun handleRedirect(
        context: Context,
        json: String,
        source: String? = null
    ): Boolean {
        // Malformed JSON, and a field whose value is an object or an array, make asString throw.
        // Both end in false.
        return try {
            val obj = Gson().fromJson(json, JsonObject::class.java)

            if (obj == null) {
                return false
            }

            // Unlike the map overload, a missing or non-numeric url_type is passed on as null and
            // does not return false.
            val urlType = obj.get("url_type")?.asString?.toIntOrNull()
            val urlCode = obj.get("url_code")?.asString
            val urlId = obj.get("url_id")?.asString
            val title = obj.get("index_topic_title")?.asString
            val url = obj.get("index_topic_url")?.asString
            val day = obj.get("day")?.asString
            val filterType = obj.get("filter_type")?.asString?.toIntOrNull()

            // The return value comes straight from appRedirect.
            appRedirect(
                context = context,
                redirectionParams = RedirectionParams(
                    urlType = urlType,
                    urlCode = urlCode,
                    urlId = urlId,
                    redirectUrl = url,
                    title = title,
                    day = day,
                    filterType = filterType,
                    externalSource = source
                )
            )
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 处理 Deep Link Uri
     * @param context Context 上下文
     * @param uri Uri Deep Link URI
     * @param source String? 来源标识
     * @return Boolean true 表示已处理，false 表示未处理
     */
    fun handleDeepLinkUri(
        context: Context,
        uri: Uri,
        source: String? = null
    ): Boolean {
        return try {
            val urlTypeStr = uri.getQueryParameter("url_type")

            if (urlTypeStr.isNullOrEmpty()) {
                return false
            }

            val urlId = uri.getQueryParameter("url_id")
            val urlCode = uri.getQueryParameter("url_code")
            val topicTitle = uri.getQueryParameter("index_topic_title")
            val topicUrlStr = uri.getQueryParameter("index_topic_url")
            val dayStr = uri.getQueryParameter("day")
            val urlType = urlTypeStr.toIntOrNull()
            // Here a missing or non-numeric filter_type defaults to 0, while the map overload
            // passes null.
            val filterType = uri.getQueryParameter("filter_type")?.toIntOrNull() ?: 0

            // The try returns this false directly, so a bad url_type never reaches handleAppLink.
            if (urlType == null) return false

            // 统一处理
            handleAppLink(
                context = context,
                urlType = urlType,
                urlId = urlId,
                urlCode = urlCode,
                topicUrl = topicUrlStr,
                day = dayStr,
                url = topicUrlStr,
                topicTitle = topicTitle,
                filterType = filterType,
                source = source
            )
        } catch (e: Exception) {
            false
        }
    }

    /**
     * App 内部跳转处理
     * 支持所有参数：urlId、urlCode、topicUrl、url 等
     * @param context Context 上下文
     * @param urlType Int URL 类型
     * @param urlId String? URL ID
     * @param urlCode String? URL Code
     * @param topicUrl String? Topic URL
     * @param day String? Day
     * @param url String? 完整 URL
     * @param topicTitle String? Topic 标题
     * @param filterType Int? 筛选类型
     * @param source String? 来源标识
     * @return Boolean true 表示已处理，false 表示未处理
     */
    private fun handleAppLink(
        context: Context,
        urlType: Int,
        urlId: String? = null,
        urlCode: String? = null,
        topicUrl: String? = null,
        day: String? = null,
        url: String? = null,
        topicTitle: String? = null,
        filterType: Int? = null,
        source: String? = null
    ): Boolean {
        return appRedirect(
            context = context,
            redirectionParams = RedirectionParams(
                urlType = urlType,
                urlCode = urlCode,
                urlId = urlId,
                redirectUrl = url ?: topicUrl,
                title = topicTitle,
                day = day,
                filterType = filterType,
                externalSource = source
            )
        )
    }
}
