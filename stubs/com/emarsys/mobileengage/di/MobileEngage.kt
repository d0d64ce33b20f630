// Stand-in for com.emarsys:emarsys-sdk (not served): the mobile-engage component is never set up
// here, so isMobileEngageComponentSetup() answers false and mobileEngage() must not be called.
package com.emarsys.mobileengage.di

import android.os.Handler

fun isMobileEngageComponentSetup(): Boolean = false

fun mobileEngage(): MobileEngageComponent = throw IllegalStateException("Emarsys is not set up")

interface MobileEngageComponent {
    val coreSdkHandler: Handler
    val deviceInfo: DeviceInfo
    val pushInternal: PushInternal

    interface DeviceInfo {
        val isAutomaticPushSendingEnabled: Boolean
    }

    interface PushInternal {
        fun setPushToken(pushToken: String, completionListener: ((Throwable?) -> Unit)?)
    }
}
