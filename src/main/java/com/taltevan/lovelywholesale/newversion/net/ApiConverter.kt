package com.taltevan.lovelywholesale.newversion.net

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Converter

class ApiConverter<T> : Converter<ResponseBody, ApiResponse<T>> {
    override fun convert(value: ResponseBody): ApiResponse<T> {
        val jsonReader = Gson().newJsonReader(value.charStream())
        // T is erased at runtime, so this token carries only the raw ApiResponse shape; data
        // arrives as Gson's generic maps or lists.
        val type = object : TypeToken<ApiResponse<T>>() {}.type
        return Gson().fromJson(jsonReader, type)
    }
}
