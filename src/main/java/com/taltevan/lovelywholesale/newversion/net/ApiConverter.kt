package com.taltevan.lovelywholesale.newversion.net

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Converter
import java.lang.reflect.Type

class ApiConverter<T>(private val dataType: Type) : Converter<ResponseBody, ApiResponse<T>> {
    override fun convert(value: ResponseBody): ApiResponse<T> {
        val jsonReader = Gson().newJsonReader(value.charStream())
        // T is erased at runtime, so the data's type is handed in and data arrives as that model.
        val type = TypeToken.getParameterized(ApiResponse::class.java, dataType).type
        return Gson().fromJson(jsonReader, type)
    }
}
