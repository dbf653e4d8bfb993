/*
 * Represents one message entry built by Gson from seven JSON string keys and copied through a
 * Parcel as seven strings. Gson maps fields by their @SerializedName values, so renaming a field
 * or its accessor does not change the JSON mapping. Parceling depends only on order: the
 * constructor reads forename, surname, addtime, who_message, text, type and video_thumbnail in the
 * sequence writeToParcel writes them.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chat message. who_message is "their" for the other side; type is "message", "pic",
 * "video" or a link. The fields keep their JSON-style names where the accessors do.
 */
public class TripMessageListWanlanidItemDao implements Parcelable {

    @SerializedName("forename")
    @Expose
    private String forename;
    @SerializedName("surname")
    @Expose
    private String surname;
    @SerializedName("addtime")
    @Expose
    private String addtime;
    @SerializedName("who_message")
    @Expose
    private String who_message;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Gson leaves this null when the message JSON has no "video_thumbnail" key, and the Parcel
     * keeps that null.
     */
    @SerializedName("video_thumbnail")
    @Expose
    private String video_thumbnail;

    /**
     * Every field is a string, so a misordered read does not throw; it shifts values into
     * neighboring fields, for example text landing in type.
     */
    protected TripMessageListWanlanidItemDao(Parcel in) {
        forename = in.readString();
        surname = in.readString();
        addtime = in.readString();
        who_message = in.readString();
        text = in.readString();
        type = in.readString();
        video_thumbnail = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances; newArray only allocates
     * an array of nulls of the given size.
     */
    public static final Creator<TripMessageListWanlanidItemDao> CREATOR = new Creator<TripMessageListWanlanidItemDao>() {
        @Override
        public TripMessageListWanlanidItemDao createFromParcel(Parcel in) {
            return new TripMessageListWanlanidItemDao(in);
        }

        @Override
        public TripMessageListWanlanidItemDao[] newArray(int size) {
            return new TripMessageListWanlanidItemDao[size];
        }
    };

    public String getForename() {
        return forename;
    }

    public void setForename(String forename) {
        this.forename = forename;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getWho_message() {
        return who_message;
    }

    public void setWho_message(String who_message) {
        this.who_message = who_message;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideo_thumbnail() {
        return video_thumbnail;
    }

    public void setVideo_thumbnail(String video_thumbnail) {
        this.video_thumbnail = video_thumbnail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used, and describeContents returns 0 because no file descriptors are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(forename);
        dest.writeString(surname);
        dest.writeString(addtime);
        dest.writeString(who_message);
        dest.writeString(text);
        dest.writeString(type);
        dest.writeString(video_thumbnail);
    }
}
