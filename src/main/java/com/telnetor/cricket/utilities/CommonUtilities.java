/*
 * Broadcasts the message under the "message" extra of a DISPLAY_MESSAGE intent, for any registered
 * receiver.
 */
package com.telnetor.cricket.utilities;

import android.content.Context;
import android.content.Intent;

public final class CommonUtilities {

    public static void displayMessage(Context context, String message) {
        Intent intent = new Intent(AppUrl.DISPLAY_MESSAGE_ACTION);
        intent.putExtra(AppUrl.EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }



}
