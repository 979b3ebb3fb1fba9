/*
 * Wraps three device services used around push messages: the default notification ringtone, the
 * running-process list and the notification manager. Only playNotificationSound needs an instance;
 * the other two methods take a context on each call.
 */
package com.telnetor.cricket.fcm;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

import java.util.List;

/**
 * Helpers for push messages: whether the app is in front, the notification sound, and clearing
 * the app's notifications.
 */
public class NotificationUtils {

    private final Context mContext;

    public NotificationUtils(Context context) {
        mContext = context;
    }

    public void playNotificationSound() {
        // getRingtone returns null when no ringtone can be loaded for the uri, hence the check.
        Ringtone ringtone = RingtoneManager.getRingtone(mContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
    }

    /**
     * True unless one of the app's processes runs in the foreground.
     */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Only foreground processes count; a process that lists this package at a lower
                // importance is still treated as background.
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    // pkgList can hold several packages for one process, so each is compared with
                    // this app's own package name.
                    for (String name : process.pkgList) {
                        if (name.equals(context.getPackageName())) {
                            return false;
                        }
                    }
                }
            }
        }
        // Also reached when getRunningAppProcesses returns null, so an unknown state counts as
        // background.
        return true;
    }

    public static void clearNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }
}
