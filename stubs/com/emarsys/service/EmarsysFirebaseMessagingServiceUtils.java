// Stand-in for com.emarsys:emarsys-firebase (not served): Emarsys is not set up here, so no push
// message is its own and every message is left to the app.
package com.emarsys.service;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class EmarsysFirebaseMessagingServiceUtils {

    public static boolean handleMessage(Context context, RemoteMessage remoteMessage) {
        return false;
    }
}
