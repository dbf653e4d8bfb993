/*
 * Carries a worked-time value as two JSON string fields, hours and minutes, which Gson reads and
 * which travel between Android components through a Parcel.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShiftSummaryReportItemDao implements Parcelable {

    /**
     * Both values stay strings as sent in the JSON; any arithmetic on them needs parsing first,
     * and Integer.parseInt throws on null or non-numeric text.
     */
    @SerializedName("work_hours")
    @Expose
    private String workHours;
    @SerializedName("work_minutes")
    @Expose
    private String workMinutes;

    /**
     * Reads workHours then workMinutes, the same order writeToParcel writes them; swapping the
     * order on one side alone swaps the two values.
     */
    protected ShiftSummaryReportItemDao(Parcel in) {
        workHours = in.readString();
        workMinutes = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(workHours);
        dest.writeString(workMinutes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShiftSummaryReportItemDao> CREATOR = new Creator<ShiftSummaryReportItemDao>() {
        @Override
        public ShiftSummaryReportItemDao createFromParcel(Parcel in) {
            return new ShiftSummaryReportItemDao(in);
        }

        @Override
        public ShiftSummaryReportItemDao[] newArray(int size) {
            return new ShiftSummaryReportItemDao[size];
        }
    };

    public String getWorkHours() {
        return workHours;
    }

    public void setWorkHours(String workHours) {
        this.workHours = workHours;
    }

    public String getWorkMinutes() {
        return workMinutes;
    }

    public void setWorkMinutes(String workMinutes) {
        this.workMinutes = workMinutes;
    }

}
