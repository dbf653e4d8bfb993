/*
 * Holds one entry of the learning menu from the JSON response, with its identifier, topic, link,
 * minute, point type and topic point, all kept as strings. Gson fills it by key, and it is
 * Parcelable so that AuthorizePermissionItemDao can write it into its learning-menu list.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthorizePermissionWeLearnMenuItemDao implements Parcelable {

    /**
     * All six values are strings, so a numeric JSON value such as a minute count of 15 is stored
     * as "15". Null stands for a missing key.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("topic")
    @Expose
    private String topic;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("minute")
    @Expose
    private String minute;
    @SerializedName("point_type")
    @Expose
    private String pointType;
    @SerializedName("topic_point")
    @Expose
    private String topicPoint;

    /**
     * Reads the six strings in the same order that writeToParcel writes them. Adding a field means
     * inserting it at the same position in both methods, or later values shift into the wrong
     * fields.
     */
    protected AuthorizePermissionWeLearnMenuItemDao(Parcel in) {
        id = in.readString();
        topic = in.readString();
        link = in.readString();
        minute = in.readString();
        pointType = in.readString();
        topicPoint = in.readString();
    }

    /**
     * The parent's createTypedArrayList call uses this CREATOR to rebuild each menu entry.
     */
    public static final Creator<AuthorizePermissionWeLearnMenuItemDao> CREATOR = new Creator<AuthorizePermissionWeLearnMenuItemDao>() {
        @Override
        public AuthorizePermissionWeLearnMenuItemDao createFromParcel(Parcel in) {
            return new AuthorizePermissionWeLearnMenuItemDao(in);
        }

        @Override
        public AuthorizePermissionWeLearnMenuItemDao[] newArray(int size) {
            return new AuthorizePermissionWeLearnMenuItemDao[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getPointType() {
        return pointType;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public String getTopicPoint() {
        return topicPoint;
    }

    public void setTopicPoint(String topicPoint) {
        this.topicPoint = topicPoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order id, topic, link, minute, pointType, topicPoint must match the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(topic);
        dest.writeString(link);
        dest.writeString(minute);
        dest.writeString(pointType);
        dest.writeString(topicPoint);
    }
}
