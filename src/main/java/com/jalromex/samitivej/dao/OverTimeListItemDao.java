/*
 * Describes one row of an overtime list as eleven strings: the ids, date, start time, time limit,
 * hourly rate, reason, status code and its text, and the actual start and end. Gson maps each
 * field from the JSON key in its annotation, and Parcel support lets a row travel between
 * components. The Parcel constructor and writeToParcel both follow declaration order. Values are
 * not parsed, so a numeric rate or time must be converted and null-checked by the caller. The only
 * constructor is the protected Parcel one.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverTimeListItemDao implements Parcelable {

    /**
     * Android reaches this field by name when unparcelling; newArray allocates an array of nulls.
     */
    public static final Creator<OverTimeListItemDao> CREATOR = new Creator<OverTimeListItemDao>() {
        @Override
        public OverTimeListItemDao createFromParcel(Parcel in) {
            return new OverTimeListItemDao(in);
        }

        @Override
        public OverTimeListItemDao[] newArray(int size) {
            return new OverTimeListItemDao[size];
        }
    };

    @SerializedName("ot_id")
    @Expose
    private String otId;
    /**
     * Held next to otId as its own string; it is written to the Parcel second, right after otId.
     */
    @SerializedName("ota_id")
    @Expose
    private String otaId;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("time_limit")
    @Expose
    private String timeLimit;
    /**
     * The rate arrives and is stored as text; computing a total needs parsing and a null check,
     * since an absent key leaves it null.
     */
    @SerializedName("money_per_hours")
    @Expose
    private String moneyPerHours;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stored alongside the raw status as a separate string; nothing here derives one from the
     * other.
     */
    @SerializedName("status_text")
    @Expose
    private String status_text;
    @SerializedName("real_time_start")
    @Expose
    private String real_time_start;
    @SerializedName("real_time_end")
    @Expose
    private String real_time_end;

    /**
     * Eleven reads in the same order as the eleven writes; removing only the otaId read would put
     * the otaId string into date and shift every later field by one.
     */
    protected OverTimeListItemDao(Parcel in) {
        otId = in.readString();
        otaId = in.readString();
        date = in.readString();
        startTime = in.readString();
        timeLimit = in.readString();
        moneyPerHours = in.readString();
        reason = in.readString();
        status = in.readString();
        status_text = in.readString();
        real_time_start = in.readString();
        real_time_end = in.readString();
    }


    /**
     * Writes in declaration order; null strings are allowed and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(otId);
        dest.writeString(otaId);
        dest.writeString(date);
        dest.writeString(startTime);
        dest.writeString(timeLimit);
        dest.writeString(moneyPerHours);
        dest.writeString(reason);
        dest.writeString(status);
        dest.writeString(status_text);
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

    public String getMoneyPerHours() {
        return moneyPerHours;
    }

    public void setMoneyPerHours(String moneyPerHours) {
        this.moneyPerHours = moneyPerHours;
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

    /**
     * The accessors for otaId, status_text and the actual times come after the others, but the
     * parcel order is set only by the constructor and writeToParcel.
     */
    public String getOtaId() {
        return otaId;
    }

    public void setOtaId(String otaId) {
        this.otaId = otaId;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getReal_time_start() {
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
