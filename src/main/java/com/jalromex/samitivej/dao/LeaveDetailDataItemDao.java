/*
 * Maps one leave record from JSON onto five string fields and copies them into and out of a
 * Parcel. The Parcel constructor and writeToParcel both use the order leaveDetailId, startDate,
 * endDate, reason, status. Keeping that order in step is what lets
 * LeaveDetailDataCollectionItemDao rebuild its list of these records.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A single leave record read for editing. Keys as in LeaveRequestDetailItemDao; every field is a
 * String and stays null when the JSON lacks the key.
 */
public class LeaveDetailDataItemDao implements Parcelable {

    /**
     * A numeric id in the JSON is stored as its text, so 7 becomes "7".
     */
    @SerializedName("leave_detail_id")
    @Expose
    private String leaveDetailId;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * All five values are strings, so reading them out of order would not throw but would, for
     * example, put the end date into startDate.
     */
    protected LeaveDetailDataItemDao(Parcel in) {
        leaveDetailId = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        reason = in.readString();
        status = in.readString();
    }

    /**
     * Passed to createTypedArrayList by LeaveDetailDataCollectionItemDao to rebuild each record.
     */
    public static final Creator<LeaveDetailDataItemDao> CREATOR = new Creator<LeaveDetailDataItemDao>() {
        @Override
        public LeaveDetailDataItemDao createFromParcel(Parcel in) {
            return new LeaveDetailDataItemDao(in);
        }

        @Override
        public LeaveDetailDataItemDao[] newArray(int size) {
            return new LeaveDetailDataItemDao[size];
        }
    };

    public String getLeaveDetailId() {
        return leaveDetailId;
    }

    public void setLeaveDetailId(String leaveDetailId) {
        this.leaveDetailId = leaveDetailId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string and read back as null.
        dest.writeString(leaveDetailId);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(reason);
        dest.writeString(status);
    }
}
