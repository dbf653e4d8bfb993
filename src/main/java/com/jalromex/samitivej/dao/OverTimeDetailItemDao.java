/*
 * Represents one overtime entry as eight strings (id, date, start time, time limit, reason,
 * status, and actual start and end), mapped from snake_case JSON keys by Gson. Nothing is parsed,
 * so any time arithmetic is left to the caller, which must also handle null. The Parcel
 * constructor and writeToParcel follow declaration order, and the only constructor is the
 * protected Parcel one, so other code gets instances through CREATOR.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverTimeDetailItemDao implements Parcelable {


    /**
     * Used by Android to rebuild instances, one at a time or as arrays of nulls sized by newArray.
     */
    public static final Creator<OverTimeDetailItemDao> CREATOR = new Creator<OverTimeDetailItemDao>() {
        @Override
        public OverTimeDetailItemDao createFromParcel(Parcel in) {
            return new OverTimeDetailItemDao(in);
        }

        @Override
        public OverTimeDetailItemDao[] newArray(int size) {
            return new OverTimeDetailItemDao[size];
        }
    };

    /**
     * The Java names are camelCase while the JSON keys are snake_case; only the annotation value
     * decides what Gson matches.
     */
    @SerializedName("ot_id")
    @Expose
    private String otId;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("time_limit")
    @Expose
    private String timeLimit;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The field keeps the JSON spelling, and its getter and setter follow it as getReal_time_start
     * and setReal_time_start.
     */
    @SerializedName("real_time_start")
    @Expose
    private String real_time_start;
    @SerializedName("real_time_end")
    @Expose
    private String real_time_end;

    /**
     * Eight reads in the same order as the eight writes below; adding a field means adding it at
     * the same position in both places.
     */
    protected OverTimeDetailItemDao(Parcel in) {
        otId = in.readString();
        date = in.readString();
        startTime = in.readString();
        timeLimit = in.readString();
        reason = in.readString();
        status = in.readString();
        real_time_start = in.readString();
        real_time_end = in.readString();
    }


    /**
     * Writes in declaration order, each string possibly null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(otId);
        dest.writeString(date);
        dest.writeString(startTime);
        dest.writeString(timeLimit);
        dest.writeString(reason);
        dest.writeString(status);
        dest.writeString(real_time_start);
        dest.writeString(real_time_end);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getOtId() {
        return otId;
    }

    public void setOtId(String otId) {
        this.otId = otId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public  String getReal_time_start() {
        return real_time_start;
    }

    public void setReal_time_start(String real_time_start) {
        this.real_time_start = real_time_start;
    }

    public String getReal_time_end() {
        return real_time_end;
    }

    public void setReal_time_end(String real_time_end) {
        this.real_time_end = real_time_end;
    }
}
