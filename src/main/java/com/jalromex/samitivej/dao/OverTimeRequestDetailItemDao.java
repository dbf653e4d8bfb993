/*
 * Holds the details of one overtime request as thirteen strings, filled by Gson and passable as a
 * Parcel. Besides the date, limit, reason and status it carries a name, two link strings, a
 * clock-out value and actual start and end times. The Parcel constructor and writeToParcel use the
 * same order, which is not the declaration order because startTime is moved after statusText. The
 * only constructor is the protected Parcel one, so other code gets instances through CREATOR.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverTimeRequestDetailItemDao implements Parcelable {

    /**
     * Android finds this field by name; createFromParcel delegates to the protected constructor.
     */
    public static final Creator<OverTimeRequestDetailItemDao> CREATOR = new Creator<OverTimeRequestDetailItemDao>() {
        @Override
        public OverTimeRequestDetailItemDao createFromParcel(Parcel in) {
            return new OverTimeRequestDetailItemDao(in);
        }

        @Override
        public OverTimeRequestDetailItemDao[] newArray(int size) {
            return new OverTimeRequestDetailItemDao[size];
        }
    };

    @SerializedName("ot_id")
    @Expose
    private String otId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("time_limit")
    @Expose
    private String timeLimit;
    @SerializedName("reason")
    @Expose
    private String reason;
    /**
     * These two keys begin with a capital letter, and Gson matches names case-sensitively, so a
     * lower-case "approve_link" or "declined_link" in the JSON would leave the fields null.
     */
    @SerializedName("Approve_link")
    @Expose
    private String approveLink;
    @SerializedName("Declined_link")
    @Expose
    private String declinedLink;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * A separate string from status; both are kept and parcelled as received.
     */
    @SerializedName("status_text")
    @Expose
    private String statusText;
    /**
     * Declared after statusText, but it is parcelled at position ten, between statusText and
     * clockOut.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;
    /**
     * Another time value kept as text, mapped from "clock_out", with no parsing.
     */
    @SerializedName("clock_out")
    @Expose
    private String clockOut;
    @SerializedName("real_time_start")
    @Expose
    private String realTimeStart;
    @SerializedName("real_time_end")
    @Expose
    private String realTimeEnd;

    /**
     * Thirteen reads that mirror the writes below one for one; inserting a field in only one list
     * misaligns every field after it.
     */
    protected OverTimeRequestDetailItemDao(Parcel in) {
        otId = in.readString();
        name = in.readString();
        date = in.readString();
        timeLimit = in.readString();
        reason = in.readString();
        approveLink = in.readString();
        declinedLink = in.readString();
        status = in.readString();
        statusText = in.readString();
        startTime = in.readString();
        clockOut = in.readString();
        realTimeStart = in.readString();
        realTimeEnd = in.readString();
    }

    /**
     * Writes in the same order the constructor reads; null strings are permitted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(otId);
        dest.writeString(name);
        dest.writeString(date);
        dest.writeString(timeLimit);
        dest.writeString(reason);
        dest.writeString(approveLink);
        dest.writeString(declinedLink);
        dest.writeString(status);
        dest.writeString(statusText);
        dest.writeString(startTime);
        dest.writeString(clockOut);
        dest.writeString(realTimeStart);
        dest.writeString(realTimeEnd);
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

    public String getApproveLink() {
        return approveLink;
    }

    public void setApproveLink(String approveLink) {
        this.approveLink = approveLink;
    }

    public String getDeclinedLink() {
        return declinedLink;
    }

    public void setDeclinedLink(String declinedLink) {
        this.declinedLink = declinedLink;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getClockOut() {
        return clockOut;
    }

    public void setClockOut(String clockOut) {
        this.clockOut = clockOut;
    }

    public String getRealTimeStart() {
        return realTimeStart;
    }

    public void setRealTimeStart(String realTimeStart) {
        this.realTimeStart = realTimeStart;
    }

    public String getRealTimeEnd() {
        return realTimeEnd;
    }

    public void setRealTimeEnd(String realTimeEnd) {
        this.realTimeEnd = realTimeEnd;
    }
}
