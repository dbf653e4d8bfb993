/*
 * Shows the given text as a long-duration Toast on the given context.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;
import android.widget.Toast;

public class Message {
    public static void message(Context mContext, String message) {
        Toast toast = Toast.makeText(mContext, message, Toast.LENGTH_LONG);
        toast.show();
    }
}
