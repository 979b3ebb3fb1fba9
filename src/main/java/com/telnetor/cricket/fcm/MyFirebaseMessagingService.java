/*
 * Receives Firebase push messages and turns them into signals the user can see or hear. A
 * notification payload's body becomes a system notification that opens MainActivity with the body
 * as the "Notification" extra. A data payload is logged and its message goes to
 * handleNotification, which acts only while the app is in the foreground. A message carrying both
 * payloads goes down both paths. The notification manager is fetched in onCreate and fetched again
 * before each notification is posted.
 */
package com.telnetor.cricket.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.telnetor.cricket.R;
import com.telnetor.cricket.cricketworldcup2015live.MainActivity;
import com.telnetor.cricket.utilities.Utils;

import java.util.Map;

/**
 * Shows a system notification for a notification payload. A data payload's "message" goes to the
 * open app as the "pushNotification" broadcast.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final int notifyID = 9001;
    private NotificationManager mNotificationManager;
    private NotificationUtils notificationUtils;
    PendingIntent resultPendingIntent;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Utils.showLoger(" Received notification From: " + remoteMessage.getFrom());

        if (remoteMessage == null)
            return;
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Utils.showLoger(" Notification Body: " + remoteMessage.getNotification().getBody());
            generateNotification(getApplicationContext(), remoteMessage.getNotification().getBody());
        }

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Utils.showLoger("Data Payload: " + remoteMessage.getData().toString());
            // A failure here is caught so it cannot stop message handling.
            try {
                Map<String, String> params = remoteMessage.getData();
                // A missing "message" key yields null, which is still passed on and broadcast as a
                // null extra.
                String message = params.get("message");
            String title = params.get(NotificationConstents.KEY_NOTIFICATION_TITLE);
                Utils.showLoger("title: " + title + " message" + message);
                handleNotification(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    private void handleNotification(String message) {
        // When the app is in the background this method does nothing, so a data-only push then
        // gives no visible or audible signal.
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            // app is in foreground, broadcast the push message
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            // LocalBroadcastManager delivers only inside this process, so only receivers
            // registered for "pushNotification" in the running app get the message.
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
            // play notification sound
            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            notificationUtils.playNotificationSound();
        }
    }
    private void generateNotification(Context context, String message) {
        String title;
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        title = context.getString(R.string.app_name);
        // The current time, cut to an int, gives each PendingIntent its own request code, so a new
        // notification does not reuse an earlier intent and its extras.
        int requestCode = (int) System.currentTimeMillis();


        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.icon)
                        .setContentTitle(title)
                        .setContentText(message);

        Intent notificationIntent = new Intent(context, MainActivity.class);
        notificationIntent.putExtra("Notification",message);
        notificationIntent.putExtra("Notification2","alex");
        // With flag 0 and a fresh request code, the system creates a new PendingIntent that
        // launches MainActivity carrying this message.
        PendingIntent contentIntent = PendingIntent.getActivity(this, requestCode, notificationIntent,
                0);
        Log.d("CheckSms","Message " + message);

        mBuilder.setContentIntent(contentIntent);
        mBuilder.setContentText(title + ": " + message);
        mBuilder.setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND);
        // This later call replaces the text set above, so the notification shows only the message
        // body under the app-name title.
        mBuilder.setContentText(message);
        mBuilder.setAutoCancel(true);
        // The id comes from the body's hash, so a second push with the same body, such as "Match
        // starts", replaces the existing notification instead of adding another.
        mNotificationManager.notify(message.hashCode(), mBuilder.build());
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

}
