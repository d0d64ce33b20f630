/*
 * Holds app-wide compile-time constants (identifiers, version values, argument names and storage
 * key strings) and one Context extension that resolves a pictures folder under the cache
 * directory.
 */
package com.taltevan.lovelywholesale.newversion

import android.content.Context
import java.io.File

/**
 * 应用的配置参数封装
 */
internal const val APP_ID = "com.taltevan.lovelywholesale"
/**
 * APP_VERSION_NAME and APP_IS_TEST supply the default version and isDebug values of LWVersionInfo.
 */
internal const val APP_VERSION_NAME = "4.2.0"
internal const val APP_IS_TEST = false
internal const val APP_DATABASE_NAME = "wholesale-db"
internal const val ARG_LW_INPUT = "ARG_LW_INPUT"
internal const val ARG_LW_INPUT_2 = "ARG_LW_INPUT_2"
internal const val ARG_LW_INPUT_3 = "ARG_LW_INPUT_3"
internal const val ARG_LW_OUTPUT = "ARG_LW_OUTPUT"
internal const val EMARSYS_MOBILE_ENGINE_CODE = "EMSEE-227E9"
internal const val KEY_USER_ID = "user_id"
internal const val KEY_CURRENT_USER = "current_user"
internal const val KEY_USER_TOKEN = "user_token"
internal const val KEY_DEVICE_TOKEN = "device_token"
internal const val KEY_USER_EMAIL = "user_email"
internal const val KEY_DEVICE_ID = "device_id"
internal const val KEY_UNIQUE_PUSH = "unique_push_key"
internal const val KEY_THE_REGION = "KEY_USER_REGION"
internal const val KEY_THE_CURRENCY = "KEY_USER_CURRENCY"
/**
 * Only builds the File path; nothing here creates the directory, so a caller must create it before
 * writing.
 */
internal fun Context.getPicturesCacheDir(): File = File(cacheDir, "pictures")
