/*
 * Describes one sub-category menu entry from JSON, with id, topic, link, minute, point type and
 * topic point, all kept as strings, and lets it pass through a Parcel. Gson fills the fields by
 * their JSON keys. The Parcel constructor and writeToParcel move the same six strings in one fixed
 * order, and CREATOR relies on that order to rebuild the object.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuSubCatItemDao implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("topic")
    @Expose
    private String topic;
    @SerializedName("link")
    @Expose
    private String link;
    /**
     * minute, pointType and topicPoint are raw strings, so any caller that treats them as numbers
     * must parse them and handle null or text that is not a number.
     */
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
     * The field order here must mirror writeToParcel exactly: id, topic, link, minute, pointType,
     * topicPoint.
     */
    protected MenuSubCatItemDao(Parcel in) {
        id = in.readString();
        topic = in.readString();
        link = in.readString();
        minute = in.readString();
        pointType = in.readString();
        topicPoint = in.readString();
    }

    public static final Creator<MenuSubCatItemDao> CREATOR = new Creator<MenuSubCatItemDao>() {
        @Override
        public MenuSubCatItemDao createFromParcel(Parcel in) {
            return new MenuSubCatItemDao(in);
        }

        @Override
        public MenuSubCatItemDao[] newArray(int size) {
            return new MenuSubCatItemDao[size];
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
