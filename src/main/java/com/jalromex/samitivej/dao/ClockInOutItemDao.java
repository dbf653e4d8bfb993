/*
 * Carries six String values and a list of nested location objects as Gson maps them from JSON, and
 * passes that data between Android components as a Parcelable. The nested list goes through
 * ClockInOutCompanyLocationItemDao's own CREATOR and writeToParcel, so that class must also be
 * Parcelable and keep its own read and write order matched. Here too, writeToParcel and the Parcel
 * constructor must handle the fields in the same order.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClockInOutItemDao implements Parcelable {

    @SerializedName("process")
    @Expose
    private String process;
    @SerializedName("clock_in_btn")
    @Expose
    private String clockInBtn;
    @SerializedName("clock_out_btn")
    @Expose
    private String clockOutBtn;
    @SerializedName("clock_in_time")
    @Expose
    private String clockInTime;
    @SerializedName("clock_out_time")
    @Expose
    private String clockOutTime;
    @SerializedName("distance")
    @Expose
    private String distance;
    /**
     * Stays null when the JSON has no "location" key; when the key is present, Gson fills it with
     * a list of ClockInOutCompanyLocationItemDao.
     */
    @SerializedName("location")
    @Expose
    private List<ClockInOutCompanyLocationItemDao> location = null;

    protected ClockInOutItemDao(Parcel in) {
        process = in.readString();
        clockInBtn = in.readString();
        clockOutBtn = in.readString();
        clockInTime = in.readString();
        clockOutTime = in.readString();
        distance = in.readString();
        // createTypedArrayList reads the count that writeTypedList wrote and then builds each
        // element with the nested CREATOR. A null list on the writing side comes back as null, not
        // as an empty list.
        location = in.createTypedArrayList(ClockInOutCompanyLocationItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(process);
        dest.writeString(clockInBtn);
        dest.writeString(clockOutBtn);
        dest.writeString(clockInTime);
        dest.writeString(clockOutTime);
        dest.writeString(distance);
        // Must stay last so it matches the constructor, which reads the list after the six
        // strings.
        dest.writeTypedList(location);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClockInOutItemDao> CREATOR = new Creator<ClockInOutItemDao>() {
        @Override
        public ClockInOutItemDao createFromParcel(Parcel in) {
            return new ClockInOutItemDao(in);
        }

        @Override
        public ClockInOutItemDao[] newArray(int size) {
            return new ClockInOutItemDao[size];
        }
    };

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getClockInBtn() {
        return clockInBtn;
    }

    public void setClockInBtn(String clockInBtn) {
        this.clockInBtn = clockInBtn;
    }

    public String getClockOutBtn() {
        return clockOutBtn;
    }

    public void setClockOutBtn(String clockOutBtn) {
        this.clockOutBtn = clockOutBtn;
    }

    public String getClockInTime() {
        return clockInTime;
    }

    public void setClockInTime(String clockInTime) {
        this.clockInTime = clockInTime;
    }

    public String getClockOutTime() {
        return clockOutTime;
    }

    public void setClockOutTime(String clockOutTime) {
        this.clockOutTime = clockOutTime;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public List<ClockInOutCompanyLocationItemDao> getLocation() {
        return location;
    }

    public void setLocation(List<ClockInOutCompanyLocationItemDao> location) {
        this.location = location;
    }
}
