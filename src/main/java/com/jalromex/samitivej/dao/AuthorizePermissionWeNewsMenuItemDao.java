/*
 * Holds one entry of the news menu from the JSON response: a topic and a news URL string. It is
 * Parcelable so that AuthorizePermissionItemDao can write it into its news-menu list.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthorizePermissionWeNewsMenuItemDao implements Parcelable {

    @SerializedName("topic")
    @Expose
    private String topic;
    @SerializedName("news_url")
    @Expose
    private String newsUrl;

    /**
     * Reads topic and then newsUrl, which is the order writeToParcel writes them. Swapping either
     * side alone would put the URL into topic.
     */
    protected AuthorizePermissionWeNewsMenuItemDao(Parcel in) {
        topic = in.readString();
        newsUrl = in.readString();
    }

    /**
     * The parent list uses this CREATOR when it rebuilds each news entry from a Parcel.
     */
    public static final Creator<AuthorizePermissionWeNewsMenuItemDao> CREATOR = new Creator<AuthorizePermissionWeNewsMenuItemDao>() {
        @Override
        public AuthorizePermissionWeNewsMenuItemDao createFromParcel(Parcel in) {
            return new AuthorizePermissionWeNewsMenuItemDao(in);
        }

        @Override
        public AuthorizePermissionWeNewsMenuItemDao[] newArray(int size) {
            return new AuthorizePermissionWeNewsMenuItemDao[size];
        }
    };

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(topic);
        dest.writeString(newsUrl);
    }
}
