/*
 * Represents one leave-ahead request row as nine JSON-mapped strings and copies them into and out
 * of a Parcel. The Parcel constructor and writeToParcel walk the fields in the same sequence, from
 * laId through reasonForApprover. Since every value is a string, a mismatched order would not
 * throw but would move values into the wrong fields. Nothing here parses dates or checks the
 * status code; each value is kept exactly as Gson read it.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One leave-ahead request row. Every field is a string; status is a code and status_text the text
 * shown for it.
 */
public class LeaveAheadListItemDao implements Parcelable {

    @SerializedName("la_id")
    @Expose
    private String laId;
    /**
     * Gson stores a numeric JSON value as its text, so an id of 42 becomes "42".
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_name")
    @Expose
    private String userName;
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
    @SerializedName("status_text")
    @Expose
    private String statusText;
    /**
     * Null when the JSON omits the key or sends null. The null is written and read back unchanged
     * through a parcel.
     */
    @SerializedName("reason_for_approver")
    @Expose
    private String reasonForApprover;

    /**
     * Reads nine strings. A field added to this class needs its read here and its write in
     * writeToParcel at the same position, or every later field shifts by one.
     */
    protected LeaveAheadListItemDao(Parcel in) {
        laId = in.readString();
        userId = in.readString();
        userName = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        reason = in.readString();
        status = in.readString();
        statusText = in.readString();
        reasonForApprover = in.readString();
    }

    /**
     * LeaveAheadListCollectionItemDao passes this CREATOR to createTypedArrayList to rebuild each
     * row of its list.
     */
    public static final Creator<LeaveAheadListItemDao> CREATOR = new Creator<LeaveAheadListItemDao>() {
        @Override
        public LeaveAheadListItemDao createFromParcel(Parcel in) {
            return new LeaveAheadListItemDao(in);
        }

        @Override
        public LeaveAheadListItemDao[] newArray(int size) {
            return new LeaveAheadListItemDao[size];
        }
    };

    public String getLaId() {
        return laId;
    }

    public void setLaId(String laId) {
        this.laId = laId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getReasonForApprover() {
        return reasonForApprover;
    }

    public void setReasonForApprover(String reasonForApprover) {
        this.reasonForApprover = reasonForApprover;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the constructor, with laId first and reasonForApprover last.
        dest.writeString(laId);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(reason);
        dest.writeString(status);
        dest.writeString(statusText);
        dest.writeString(reasonForApprover);
    }
}
