/*
 * Holds one clock record as Gson reads it from a JSON object, with thirteen String fields each
 * bound to a snake_case key by @SerializedName, and lets that record travel between Android
 * components as a Parcelable. writeToParcel writes the fields in one fixed sequence, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence, so the two
 * lists must change together. Every value, ids and dates included, stays a String, so no parsing
 * or validation happens in this class.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClockInClockOutLateListItemDao implements Parcelable {

    @SerializedName("clock_id")
    @Expose
    private String clockId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("ac_no")
    @Expose
    private String acNo;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("clock_duty")
    @Expose
    private String clockDuty;
    @SerializedName("clock")
    @Expose
    private String clock;
    @SerializedName("clock_date")
    @Expose
    private String clockDate;
    @SerializedName("clock_type")
    @Expose
    private String clockType;
    @SerializedName("clock_type_name")
    @Expose
    private String clockTypeName;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("adjust_id")
    @Expose
    private String adjustId;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("clock_date_duty")
    @Expose
    private String clockDateDuty;

    /**
     * Reads the thirteen strings by position only, so a read taken out of turn silently gets its
     * neighbour's value; for example, swapping the clockDuty and clock reads would put the "clock"
     * string into clockDuty with no error raised. A null written by writeToParcel comes back as
     * null.
     */
    protected ClockInClockOutLateListItemDao(Parcel in) {
        clockId = in.readString();
        userId = in.readString();
        acNo = in.readString();
        name = in.readString();
        clockDuty = in.readString();
        clock = in.readString();
        clockDate = in.readString();
        clockType = in.readString();
        clockTypeName = in.readString();
        status = in.readString();
        adjustId = in.readString();
        reason = in.readString();
        clockDateDuty = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor: clockId first, clockDateDuty
        // last, thirteen strings in all. A new field has to be added at the same position in both
        // methods.
        dest.writeString(clockId);
        dest.writeString(userId);
        dest.writeString(acNo);
        dest.writeString(name);
        dest.writeString(clockDuty);
        dest.writeString(clock);
        dest.writeString(clockDate);
        dest.writeString(clockType);
        dest.writeString(clockTypeName);
        dest.writeString(status);
        dest.writeString(adjustId);
        dest.writeString(reason);
        dest.writeString(clockDateDuty);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, which holds because every field is a
        // String.
        return 0;
    }

    /**
     * Android looks up this static field by name when it rebuilds one object or an array of them
     * from a Parcel, so it must stay public static final and keep the name CREATOR.
     */
    public static final Creator<ClockInClockOutLateListItemDao> CREATOR = new Creator<ClockInClockOutLateListItemDao>() {
        @Override
        public ClockInClockOutLateListItemDao createFromParcel(Parcel in) {
            return new ClockInClockOutLateListItemDao(in);
        }

        @Override
        public ClockInClockOutLateListItemDao[] newArray(int size) {
            return new ClockInClockOutLateListItemDao[size];
        }
    };

    public String getClockId() {
        return clockId;
    }

    public void setClockId(String clockId) {
        this.clockId = clockId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAcNo() {
        return acNo;
    }

    public void setAcNo(String acNo) {
        this.acNo = acNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClockDuty() {
        return clockDuty;
    }

    public void setClockDuty(String clockDuty) {
        this.clockDuty = clockDuty;
    }

    public String getClock() {
        return clock;
    }

    public void setClock(String clock) {
        this.clock = clock;
    }

    public String getClockDate() {
        return clockDate;
    }

    public void setClockDate(String clockDate) {
        this.clockDate = clockDate;
    }

    public String getClockType() {
        return clockType;
    }

    public void setClockType(String clockType) {
        this.clockType = clockType;
    }

    public String getClockTypeName() {
        return clockTypeName;
    }

    public void setClockTypeName(String clockTypeName) {
        this.clockTypeName = clockTypeName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAdjustID() {
        return adjustId;
    }

    public void setAdjustID(String adjustId) {
        this.adjustId = adjustId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getClockDateDuty() {
        return clockDateDuty;
    }

    public void setClockDateDuty(String clockDateDuty) {
        this.clockDateDuty = clockDateDuty;
    }
}
