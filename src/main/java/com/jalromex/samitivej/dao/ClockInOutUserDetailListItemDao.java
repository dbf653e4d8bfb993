/*
 * Holds one row of clock data as Gson maps it from a JSON object: a date, late and work_time
 * values, and duty, clock, date and colour values for both the in side and the out side. It moves
 * that row between Android components as a Parcelable. All eleven fields are Strings, so times,
 * dates and colour values arrive unparsed and are returned exactly as received. The Parcel
 * constructor, reached through CREATOR, must read the fields in exactly the order writeToParcel
 * writes them.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClockInOutUserDetailListItemDao implements Parcelable {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("late")
    @Expose
    private String late;
    @SerializedName("work_time")
    @Expose
    private String workTime;
    @SerializedName("clock_in_duty")
    @Expose
    private String clockInDuty;
    @SerializedName("clock_out_duty")
    @Expose
    private String clockOutDuty;
    @SerializedName("clock_in")
    @Expose
    private String clockIn;
    @SerializedName("clock_out")
    @Expose
    private String clockOut;
    @SerializedName("clock_in_date")
    @Expose
    private String clockInDate;
    @SerializedName("clock_out_date")
    @Expose
    private String clockOutDate;
    /**
     * Kept as the raw text from the "clock_in_color" key; whatever format the JSON uses reaches
     * callers unchanged, because nothing here converts it.
     */
    @SerializedName("clock_in_color")
    @Expose
    private String clockInColor;
    @SerializedName("clock_out_color")
    @Expose
    private String clockOutColor;

    /**
     * Reads eleven strings by position. The in and out fields come in pairs (clockInDuty then
     * clockOutDuty, clockIn then clockOut, and so on), so swapping the reads within a pair would
     * exchange the in and out values with no error raised.
     */
    protected ClockInOutUserDetailListItemDao(Parcel in) {
        date = in.readString();
        late = in.readString();
        workTime = in.readString();
        clockInDuty = in.readString();
        clockOutDuty = in.readString();
        clockIn = in.readString();
        clockOut = in.readString();
        clockInDate = in.readString();
        clockOutDate = in.readString();
        clockInColor = in.readString();
        clockOutColor = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the contract with the constructor: date, late and workTime first,
        // then the four in/out pairs. A new field must be appended here and read back at the same
        // place.
        dest.writeString(date);
        dest.writeString(late);
        dest.writeString(workTime);
        dest.writeString(clockInDuty);
        dest.writeString(clockOutDuty);
        dest.writeString(clockIn);
        dest.writeString(clockOut);
        dest.writeString(clockInDate);
        dest.writeString(clockOutDate);
        dest.writeString(clockInColor);
        dest.writeString(clockOutColor);
    }

    @Override
    public int describeContents() {
        // Zero means there are no file descriptors in the parcel; only Strings are written.
        return 0;
    }

    /**
     * Android finds this field by its exact name to rebuild instances, so it stays public static
     * final and named CREATOR.
     */
    public static final Creator<ClockInOutUserDetailListItemDao> CREATOR = new Creator<ClockInOutUserDetailListItemDao>() {
        @Override
        public ClockInOutUserDetailListItemDao createFromParcel(Parcel in) {
            return new ClockInOutUserDetailListItemDao(in);
        }

        @Override
        public ClockInOutUserDetailListItemDao[] newArray(int size) {
            return new ClockInOutUserDetailListItemDao[size];
        }
    };

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLate() {
        return late;
    }

    public void setLate(String late) {
        this.late = late;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getClockInDuty() {
        return clockInDuty;
    }

    public void setClockInDuty(String clockInDuty) {
        this.clockInDuty = clockInDuty;
    }

    public String getClockOutDuty() {
        return clockOutDuty;
    }

    public void setClockOutDuty(String clockOutDuty) {
        this.clockOutDuty = clockOutDuty;
    }

    public String getClockIn() {
        return clockIn;
    }

    public void setClockIn(String clockIn) {
        this.clockIn = clockIn;
    }

    public String getClockOut() {
        return clockOut;
    }

    public void setClockOut(String clockOut) {
        this.clockOut = clockOut;
    }

    public String getClockInDate() {
        return clockInDate;
    }

    public void setClockInDate(String clockInDate) {
        this.clockInDate = clockInDate;
    }

    public String getClockOutDate() {
        return clockOutDate;
    }

    public void setClockOutDate(String clockOutDate) {
        this.clockOutDate = clockOutDate;
    }

    public String getClockInColor() {
        return clockInColor;
    }

    public void setClockInColor(String clockInColor) {
        this.clockInColor = clockInColor;
    }

    public String getClockOutColor() {
        return clockOutColor;
    }

    public void setClockOutColor(String clockOutColor) {
        this.clockOutColor = clockOutColor;
    }
}
