/*
 * Moves one calendar day from the JSON reply into Android components. Gson fills seven string
 * fields from their keys. writeToParcel and the Parcel constructor copy the same seven strings in
 * one order: date, title, description, color, todayColor, todayFlag, hbd_flag. Nothing here parses
 * the date, colours or flags; they stay raw strings.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One calendar day. date is "yyyy-MM-dd"; color and today_color are "r,g,b" strings; today_flag
 * and hbd_flag are "1" when set.
 */
public class CalendarItemDao implements Parcelable {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("today_color")
    @Expose
    private String todayColor;
    @SerializedName("today_flag")
    @Expose
    private String todayFlag;
    /**
     * The field keeps the JSON-style name hbd_flag, and so do its accessors.
     */
    @SerializedName("hbd_flag")
    @Expose
    private String hbd_flag;

    /**
     * Order matters. Swapping the color and todayColor reads would silently swap the two colours
     * on every day passed through a Parcel, because both are strings.
     */
    protected CalendarItemDao(Parcel in) {
        date = in.readString();
        title = in.readString();
        description = in.readString();
        color = in.readString();
        todayColor = in.readString();
        todayFlag = in.readString();
        hbd_flag = in.readString();
    }

    /**
     * CalendarCollectionItemDao's Parcel constructor uses this CREATOR to rebuild each day in its
     * list.
     */
    public static final Creator<CalendarItemDao> CREATOR = new Creator<CalendarItemDao>() {
        @Override
        public CalendarItemDao createFromParcel(Parcel in) {
            return new CalendarItemDao(in);
        }

        @Override
        public CalendarItemDao[] newArray(int size) {
            return new CalendarItemDao[size];
        }
    };

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTodayColor() {
        return todayColor;
    }

    public void setTodayColor(String todayColor) {
        this.todayColor = todayColor;
    }

    public String getTodayFlag() {
        return todayFlag;
    }

    public void setTodayFlag(String todayFlag) {
        this.todayFlag = todayFlag;
    }

    public String getHbd_flag() {
        return hbd_flag;
    }

    public void setHbd_flag(String hbd_flag) {
        this.hbd_flag = hbd_flag;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString stores null as a marker, so a day whose JSON lacked a key comes back with null
     * there, not an empty string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(color);
        dest.writeString(todayColor);
        dest.writeString(todayFlag);
        // Written last to match the final read in the constructor.
        dest.writeString(hbd_flag);
    }
}
