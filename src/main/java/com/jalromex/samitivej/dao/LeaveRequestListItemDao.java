/*
 * Maps six JSON keys onto a single leave row for Gson and carries the row through an Android
 * Parcel. The Parcel holds values only by position, so the constructor and writeToParcel must list
 * the fields in the same order, and any new field has to be added at the same place in both.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the leave list shown to an approver. All fields are strings.
 */
public class LeaveRequestListItemDao implements Parcelable {

    @SerializedName("leave_id")
    @Expose
    private String leaveId;
    /**
     * Kept as one string exactly as sent; nothing here splits or reformats it.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    /**
     * Read from "leave_detail"; the camelCase "leaveDetail" used by LeaveRequestDetailItemDao is
     * accepted too.
     */
    @SerializedName(value = "leave_detail", alternate = {"leaveDetail"})
    @Expose
    private String leaveDetail;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Reads in the order leaveId, name, startDate, endDate, leaveDetail, status, matching the six
     * steps of writeToParcel. leaveDetail sits fifth in both, whichever JSON key supplied it.
     */
    protected LeaveRequestListItemDao(Parcel in) {
        leaveId = in.readString();
        name = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        leaveDetail = in.readString();
        status = in.readString();
    }

    /**
     * Android finds this by the exact name CREATOR, and LeaveRequestListCollectionItemDao passes
     * it to createTypedArrayList to rebuild each row of its list.
     */
    public static final Creator<LeaveRequestListItemDao> CREATOR = new Creator<LeaveRequestListItemDao>() {
        @Override
        public LeaveRequestListItemDao createFromParcel(Parcel in) {
            return new LeaveRequestListItemDao(in);
        }

        @Override
        public LeaveRequestListItemDao[] newArray(int size) {
            return new LeaveRequestListItemDao[size];
        }
    };

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    /**
     * Returns the value from whichever of the two keys appeared. If one JSON object carries both
     * keys, Gson keeps the one it reads last.
     */
    public String getLeaveDetail() {
        return leaveDetail;
    }

    public void setLeaveDetail(String leaveDetail) {
        this.leaveDetail = leaveDetail;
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

    /**
     * Null fields are written as null and read back as null, so a row with missing keys survives a
     * Parcel round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(leaveId);
        dest.writeString(name);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(leaveDetail);
        dest.writeString(status);
    }
}
