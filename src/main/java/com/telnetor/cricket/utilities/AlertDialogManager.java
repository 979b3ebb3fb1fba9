/*
 * Builds an alert dialog with the given title and message and shows it at once, optionally with an
 * OK button.
 */
package com.telnetor.cricket.utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogManager {
    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        // Only nullness counts here: true and false both add the OK button, while null leaves the
        // dialog with no button.
        if (status != null)
            alertDialog.setButton("OK", new android.content.DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });

        alertDialog.show();
    }
}
