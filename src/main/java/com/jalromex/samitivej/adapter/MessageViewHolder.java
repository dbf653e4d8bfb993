/*
 * Holds the widgets found in one chat row; any field the inflated layout lacks stays null.
 */
package com.jalromex.samitivej.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class MessageViewHolder {

    public TextView date;
    public TextView name;
    public TextView messageBody;
    public View avatar;
    public ImageView picture_iv;

}
