/*
 * Maps five snake_case JSON keys onto camelCase fields for Gson and copies them through an Android
 * Parcel. A Parcel stores values by position with no names, so the Parcel constructor and
 * writeToParcel must handle the fields in one fixed order.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the user's own leave list. Keys as in LeaveRequestDetailItemDao; all fields are
 * strings.
 */
public class LeaveDetailListItemDao implements Parcelable {

    @SerializedName("leave_id")
    @Expose
    private String leaveId;
    /**
     * Dates stay exactly as the JSON text gives them; nothing here parses them or checks their
     * format.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("leave_detail_id")
    @Expose
    private String leaveDetailId;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Reads leaveId, startDate, endDate, leaveDetailId, then status, mirroring writeToParcel.
     * Swapping two reads here would raise no error but would put, say, the end date into
     * startDate, since every field is a string.
     */
    protected LeaveDetailListItemDao(Parcel in) {
        leaveId = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        leaveDetailId = in.readString();
        status = in.readString();
    }

    /**
     * Android looks this field up by the exact name CREATOR when unparceling, and
     * LeaveDetailListCollectionItemDao passes it to createTypedArrayList to rebuild each row.
     */
    public static final Creator<LeaveDetailListItemDao> CREATOR = new Creator<LeaveDetailListItemDao>() {
        @Override
        public LeaveDetailListItemDao createFromParcel(Parcel in) {
            return new LeaveDetailListItemDao(in);
        }

        @Override
        public LeaveDetailListItemDao[] newArray(int size) {
            return new LeaveDetailListItemDao[size];
        }
    };

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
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

    public String getLeaveDetailId() {
        return leaveDetailId;
    }

    public void setLeaveDetailId(String leaveDetailId) {
        this.leaveDetailId = leaveDetailId;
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
     * A null field is fine here: writeString encodes null and readString hands it back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(leaveId);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(leaveDetailId);
        dest.writeString(status);
    }
}
