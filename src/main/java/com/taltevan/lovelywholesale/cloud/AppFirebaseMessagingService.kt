/*
 * Receives Firebase push messages and lets the Emarsys SDK claim them first. Any message it does
 * not claim becomes a system notification that reopens MainActivity with the message's data. If an
 * image URL is present, a coroutine loads it with Coil and then posts the notification. New FCM
 * tokens are passed to Emarsys Mobile Engage once that component is set up.
 */
package com.taltevan.lovelywholesale.cloud

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import coil.Coil
import coil.request.ImageRequest

import com.emarsys.mobileengage.di.isMobileEngageComponentSetup
import com.emarsys.mobileengage.di.mobileEngage
import com.emarsys.service.EmarsysFirebaseMessagingServiceUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.R

import android.media.RingtoneManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Image-loading coroutines start on the main thread, and the suspending Coil call waits
     * without blocking it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Returns true when Emarsys consumes the message, in which case nothing else is shown
        // here.
        val wasHandledByEmarsys = EmarsysFirebaseMessagingServiceUtils.handleMessage(this, remoteMessage)

        if (wasHandledByEmarsys) {
            // Emarsys has already handled this message
        } else {
            // handle your message
            Log.i("AppFirebase", "messageType: ${remoteMessage.messageType}")
            // This check only logs; both kinds of message go on to sendNotification.
            if (remoteMessage.notification != null)
                Log.i("AppFirebase", "弹窗通知！")
            else
                Log.i("AppFirebase", "应用通知")

            // Failures raised before sendNotification returns go to Crashlytics instead of
            // crashing. The image coroutine runs later, outside this try.
            try {
            sendNotification(remoteMessage)
        } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            } }
    }

    override fun onNewToken(fcmToken: String) {
        super.onNewToken(fcmToken)

        // The token is forwarded on the SDK's own handler, and only if automatic push sending is
        // enabled.
        if (isMobileEngageComponentSetup()) {
            mobileEngage().coreSdkHandler.post {
                if (mobileEngage().deviceInfo.isAutomaticPushSendingEnabled) {
                    mobileEngage().pushInternal.setPushToken(fcmToken, null)
                }
            }
        }
    }
    private fun sendNotification(remoteMessage: RemoteMessage) {
        // Falls back from the notification title, to data["title"], to the app name. For example,
        // a data-only message with title "Sale" and no "message" gives "Sale" as both title and
        // body.
        val title = remoteMessage.notification?.title ?: remoteMessage.data["title"] ?: getString(R.string.app_name)
        val body = remoteMessage.notification?.body ?: remoteMessage.data["message"] ?: title

        val intent = Intent(this, MainActivity::class.java).apply {
            // Copies the push data into the extras MainActivity receives when the notification is
            // tapped.
            putExtras(remoteMessage.toIntent())
        }

        // A clock-based request code, truncated to Int, gives each notification its own
        // PendingIntent, so their extras don't overwrite each other.
        val pendingIntent = PendingIntent.getActivity(
            this,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_ONE_SHOT
        )

        val channelName = getString(R.string.app_name)
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_stat_ic_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setColor(ContextCompat.getColor(this, R.color.colorNotification))
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26; re-creating the same id keeps the user's
        // settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }

        // Launch coroutine to load image
        val imageUrl = remoteMessage.notification?.imageUrl

        // With an image URL, posting waits for the load; without one, the notification goes out at
        // once.
        if (imageUrl != null) {
            scope.launch {
                try {
                    val request = ImageRequest.Builder(applicationContext)
                        .data(imageUrl)
                        .build()

                    val loader = Coil.imageLoader(applicationContext)

                    val drawable = loader.execute(request).drawable
                    val bitmap = drawable?.toBitmap()

                    if (bitmap != null) {
                        builder.setLargeIcon(bitmap)
                    }
                } catch (e: Exception) {
                    // Image could not be loaded; notify without it
                } finally {
                    // Runs whether the load succeeds, fails or gives no bitmap, so the
                    // notification is posted once. Its id comes from the clock.
                    notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
                }
            }
        } else {
            notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
        }
    }
}
