/*
 * Backs a chat list from the adapter's own in-memory list of Message objects, building each row
 * from a layout chosen by the message's type name and by whether the current user sent it. Rows of
 * type "date" become a separator and "message" rows show text. "pic" rows load an image that opens
 * a full-screen popup on tap, and "video" rows show a thumbnail that starts ExoVideoActivity. Any
 * other type shows a thumbnail and hands the message text to the system as a URI. Text rows from
 * other users also show the sender's name and a coloured avatar.
 */
package com.jalromex.samitivej.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ceylonlabs.imageviewpopup.ImagePopup;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.ExoVideoActivity;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.third_party.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are never recycled here, so each row's look depends only on the Message at that position.
 */
public class MessageAdapter extends BaseAdapter {

    /**
     * Used for inflating, for Glide, for the popups and for starting activities. The intents are
     * started without FLAG_ACTIVITY_NEW_TASK, so this must be a context that can start activities
     * directly, such as an Activity.
     */
    Context context;
    /**
     * Row order is list order: position i in getView reads element i directly, and nothing here
     * sorts or removes messages.
     */
    List<Message> messages = new ArrayList<Message>();
    /**
     * Shared helper, used only to format the text of "date" rows.
     */
    MangkudMethod mangkudMethod;

    public MessageAdapter(Context context) {
        this.context = context;
        mangkudMethod = new MangkudMethod();
    }

    /**
     * Appends and notifies at once, so the list redraws after every single call; suited to one
     * live message at a time.
     */
    public void add(Message message) {
        this.messages.add(message);
        notifyDataSetChanged(); // to render the list we need to notify
    }

    /**
     * Appends without notifying, for loading many messages in a batch. The caller must call
     * notifyDataSetChanged afterwards; otherwise the new rows stay hidden, and a ListView that
     * sees the count change unannounced can throw IllegalStateException.
     */
    public void addToArray(Message message) {
        this.messages.add(message);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int i) {
        return messages.get(i);
    }

    /**
     * The id is the position itself, so a message's id changes if messages are ever inserted ahead
     * of it.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Every call inflates a fresh view and a fresh holder; convertView is not consulted, so
     * nothing from a previous row carries over. getTypeName must not be null, because equals is
     * called on it directly.
     */
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        MessageViewHolder holder = new MessageViewHolder();
        LayoutInflater messageInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = null;
        Message message = messages.get(i);

        // "date" is tested before ownership, so a separator looks the same whichever user it is
        // attributed to.
        if (message.getTypeName().equals("date")) {
            // Inflating with a null parent means the layout root's own layout_ attributes are
            // ignored and the ListView applies its default row params.
            v = messageInflater.inflate(R.layout.custom_date_message, null);
            holder.messageBody = (TextView) v.findViewById(R.id.message_body);
            v.setTag(holder);
            // The raw text goes through parseDateToLineFormat before display.
            holder.messageBody.setText(mangkudMethod.parseDateToLineFormat(message.getText()));
        } else {
            if (message.isBelongsToCurrentUser()) { // this message was sent by us

                if (message.getTypeName().equals("message")) {

                    // The user's own text message shows only the body and the time, with no name
                    // or avatar.
                    v = messageInflater.inflate(R.layout.custom_my_message, null);
                    holder.messageBody = (TextView) v.findViewById(R.id.message_body);
                    holder.date = (TextView) v.findViewById(R.id.date);
                    v.setTag(holder);

                    holder.messageBody.setText(message.getText());
                    // The time shown comes from the member data, not from the message text.
                    holder.date.setText(message.getMemberData().getDate());

                } else if (message.getTypeName().equals("pic")) {

                    // The user's own picture: the image URL is the message text itself.
                    v = messageInflater.inflate(R.layout.custom_my_message_picture, null);
                    holder.picture_iv = (ImageView) v.findViewById(R.id.picture_iv);
                    holder.date = (TextView) v.findViewById(R.id.date);
                    v.setTag(holder);

                    holder.date.setText(message.getMemberData().getDate());

                    // An empty URL skips both loading and the click listener, so the row shows the
                    // layout's default image and ignores taps.
                    if (!message.getText().equals("")) {

                        Glide.with(context)
                                .load(message.getText())
                                .apply(RequestOptions.centerCropTransform())
                                .into(holder.picture_iv);

                        // Each row builds its own popup at bind time and preloads the same URL. It
                        // uses an opaque black background and full screen with no close icon, and
                        // a tap on the enlarged image closes it.
                        final ImagePopup imagePopup = new ImagePopup(context);
                        imagePopup.setBackgroundColor(0xFF000000);
                        imagePopup.setFullScreen(true);
                        imagePopup.setHideCloseIcon(true);
                        imagePopup.setImageOnClickClose(true);
                        imagePopup.initiatePopupWithGlide(message.getText());

                        holder.picture_iv.setOnClickListener(view -> imagePopup.viewPopup());

                    }

                } else if (message.getTypeName().equals("video")) {

                    // Video reuses the picture layout. The emptiness test is on the text (the
                    // video URL), but the image loaded is getVideo_thumbnail, so a video with a
                    // URL and no thumbnail still gets a tappable row.
                    v = messageInflater.inflate(R.layout.custom_my_message_picture, null);
                    holder.picture_iv = (ImageView) v.findViewById(R.id.picture_iv);
                    holder.date = (TextView) v.findViewById(R.id.date);
                    v.setTag(holder);

                    holder.date.setText(message.getMemberData().getDate());

                    if (!message.getText().equals("")) {

                        Glide.with(context)
                                .load(message.getVideo_thumbnail())
                                .apply(RequestOptions.centerCropTransform())
                                .into(holder.picture_iv);

                        holder.picture_iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // An explicit intent that carries the video URL under the
                                // "video_url" key for ExoVideoActivity.
                                Intent video = new Intent(context, ExoVideoActivity.class);
                                video.putExtra("video_url", message.getText());
                                context.startActivity(video);
                            }
                        });

                    }

                } else {

                    // Fallback for any type name other than "date", "message", "pic" and "video":
                    // the row shows the thumbnail and, on tap, asks the system to open the message
                    // text.
                    v = messageInflater.inflate(R.layout.custom_my_message_picture, null);
                    holder.picture_iv = (ImageView) v.findViewById(R.id.picture_iv);
                    holder.date = (TextView) v.findViewById(R.id.date);
                    v.setTag(holder);

                    holder.date.setText(message.getMemberData().getDate());

                    if (!message.getText().equals("")) {

                        Glide.with(context)
                                .load(message.getVideo_thumbnail())
                                .apply(RequestOptions.centerCropTransform())
                                .into(holder.picture_iv);

                        holder.picture_iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // The text is parsed as a URI and sent to whichever installed app
                                // handles ACTION_VIEW for it. The "force_fullscreen" extra matters
                                // only to a receiver that reads it.
                                Intent newIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(message.getText()));
                                newIntent.putExtra("force_fullscreen", true);
                                try {
                                    context.startActivity(newIntent);
                                } catch (ActivityNotFoundException e) {
                                    // No installed app handles this URI; the tap does nothing.
                                }

                            }
                        });

                    }

                }

            } else { // this message was sent by someone else, so it shows their name and avatar

                // Messages from other users: only text rows carry the name and the avatar; their
                // picture, video and fallback rows show just the media and the time.
                if (message.getTypeName().equals("message")) {

                    v = messageInflater.inflate(R.layout.custom_their_message, null);
                    holder.avatar = v.findViewById(R.id.avatar);
                    holder.name = (TextView) v.findViewById(R.id.name);
                    holder.messageBody = (TextView) v.findViewById(R.id.message_body);
                    holder.date = (TextView) v.findViewById(R.id.date);

                    v.setTag(holder);

                    holder.name.setText(message.getMemberData().getName());
                    holder.messageBody.setText(message.getText());
                    holder.date.setText(message.getMemberData().getDate());
                    // The cast requires the avatar's background in custom_their_message to be a
                    // shape drawable; any other drawable type throws ClassCastException here.
                    GradientDrawable drawable = (GradientDrawable) holder.avatar.getBackground();
                    // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", so "#FF0000"
                    // fills the avatar with opaque red. A null or unparsable colour string throws
                    // and the row fails to bind.
                    drawable.setColor(Color.parseColor(message.getMemberData().getColor()));

                } else if (message.getTypeName().equals("pic")) {

                    // Same as the user's own picture branch, but with the other user's layout.
                    v = messageInflater.inflate(R.layout.custom_their_message_picture, null);
                    holder.picture_iv = (ImageView) v.findViewById(R.id.picture_iv);
                    holder.date = (TextView) v.findViewById(R.id.date);
                    v.setTag(holder);

                    holder.date.setText(message.getMemberData().getDate());

                    if (!message.getText().equals("")) {

                        Glide.with(context)
                                .load(message.getText())
                                .apply(RequestOptions.centerCropTransform())
                                .into(holder.picture_iv);

                        final ImagePopup imagePopup = new ImagePopup(context);
                        imagePopup.setBackgroundColor(0xFF000000);
                        imagePopup.setFullScreen(true);
                        imagePopup.setHideCloseIcon(true);
                        imagePopup.setImageOnClickClose(true);
                        imagePopup.initiatePopupWithGlide(message.getText());

                        holder.picture_iv.setOnClickListener(view -> imagePopup.viewPopup());

                    }

                } else if (message.getTypeName().equals("video")) {

                    // Same as the user's own video branch: the test is on the URL and the load is
                    // the thumbnail.
                    v = messageInflater.inflate(R.layout.custom_their_message_picture, null);
                    holder.picture_iv = (ImageView) v.findViewById(R.id.picture_iv);
                    holder.date = (TextView) v.findViewById(R.id.date);
                    v.setTag(holder);

                    holder.date.setText(message.getMemberData().getDate());

                    if (!message.getText().equals("")) {

                        Glide.with(context)
                                .load(message.getVideo_thumbnail())
                                .apply(RequestOptions.centerCropTransform())
                                .into(holder.picture_iv);

                        holder.picture_iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                Intent video = new Intent(context, ExoVideoActivity.class);
                                video.putExtra("video_url", message.getText());
                                context.startActivity(video);

                            }
                        });

                    }

                } else {

                    // Same fallback as for the user's own messages, using the other user's layout.
                    v = messageInflater.inflate(R.layout.custom_their_message_picture, null);
                    holder.picture_iv = (ImageView) v.findViewById(R.id.picture_iv);
                    holder.date = (TextView) v.findViewById(R.id.date);
                    v.setTag(holder);

                    holder.date.setText(message.getMemberData().getDate());

                    if (!message.getText().equals("")) {

                        Glide.with(context)
                                .load(message.getVideo_thumbnail())
                                .apply(RequestOptions.centerCropTransform())
                                .into(holder.picture_iv);

                        holder.picture_iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                Intent newIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(message.getText()));
                                newIntent.putExtra("force_fullscreen", true);
                                try {
                                    context.startActivity(newIntent);
                                } catch (ActivityNotFoundException e) {
                                    // No installed app handles this URI; the tap does nothing.
                                }

                            }
                        });

                    }

                }

            }
        }
        // Every type branch assigns v, so a row that binds without throwing always returns a fresh
        // view.
        return v;
    }

}
