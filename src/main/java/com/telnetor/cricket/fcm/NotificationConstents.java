/*
 * Holds string keys for push-message data fields; the messaging service reads the title through
 * KEY_NOTIFICATION_TITLE.
 */
package com.telnetor.cricket.fcm;

public class NotificationConstents {
    public static final String KEY_CODE = "code";
    public static final String KEY_SENDER_NAME = "sender_user";
    public static final String KEY_RECEIVER_NAME = "senderToUser";
    public static final String KEY_SENDER_FCM = "registrationIDs";
    public static final String KEY_NOTIFICATION_TITLE = "title";
    public static final String KEY_DATE_TIME = "date_time";
    public static final String MESSAGE = "message";
}
