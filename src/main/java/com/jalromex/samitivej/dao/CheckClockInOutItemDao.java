/*
 * Maps the clock-in and clock-out JSON response: button and time strings for each direction, a
 * distance string, and a list of location entries. Unlike the other classes here it is not
 * Parcelable, so Gson can fill it but it cannot go into a Bundle as a Parcelable without further
 * code.
 */
package com.jalromex.samitivej.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckClockInOutItemDao {

    /**
     * The button and time values are raw strings from the JSON, and no parsing into time or state
     * types happens here.
     */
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

    /**
     * The distance is held as text, and a caller that needs a number must parse it.
     */
    @SerializedName("distance")
    @Expose
    private String distance;

    /**
     * The list is null when the key is absent or null in the JSON. getLocation returns this same
     * list, so changes a caller makes to it affect this object.
     */
    @SerializedName("location")
    @Expose
    private List<CompanyLoctionItemDao> location = null;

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

    public List<CompanyLoctionItemDao> getLocation() {
        return location;
    }

    public void setLocation(List<CompanyLoctionItemDao> location) {
        this.location = location;
    }

}
