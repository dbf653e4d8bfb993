/*
 * Holds one row of point history read from JSON and moves it through a Parcel as four strings in
 * the order name, date, score, type.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One point history row. type is "event", "redeem" or "manager"; score stays a string.
 */
public class HistoryPointItemDao implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Gson also accepts a JSON number here and stores its text, so both 10 and "10" become "10".
     * Any sum over rows has to parse each value.
     */
    @SerializedName("score")
    @Expose
    private String score;
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Reads the four strings in the order writeToParcel writes them. Since all are strings, a
     * mismatch would not throw but would shift values into the wrong fields, for example the score
     * into date.
     */
    protected HistoryPointItemDao(Parcel in) {
        name = in.readString();
        date = in.readString();
        score = in.readString();
        type = in.readString();
    }

    public static final Creator<HistoryPointItemDao> CREATOR = new Creator<HistoryPointItemDao>() {
        @Override
        public HistoryPointItemDao createFromParcel(Parcel in) {
            return new HistoryPointItemDao(in);
        }

        @Override
        public HistoryPointItemDao[] newArray(int size) {
            return new HistoryPointItemDao[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(date);
        dest.writeString(score);
        dest.writeString(type);
    }
}
