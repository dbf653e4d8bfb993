/*
 * Holds one leave request decoded from JSON by Gson so it can travel between Android components as
 * a Parcelable. Each String field is bound to a JSON key by @SerializedName. The Parcel
 * constructor reads the same eleven strings that writeToParcel writes, and CREATOR is what the
 * platform calls to rebuild instances. The stream has no tag or length per field, so both
 * sequences must list the fields in identical order. A new field must go at the same position in
 * both.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveRequestDetailItemDao implements Parcelable {

    @SerializedName("leave_id")
    @Expose
    private String leaveId;
    @SerializedName("leave_code")
    @Expose
    private String leaveCode;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("leave_detail_id")
    @Expose
    private String leaveDetailId;
    /**
     * Gson matches keys exactly, so this field is filled only when the response spells the key in
     * this camel-case form, unlike the underscored keys around it.
     */
    @SerializedName("leaveDetail")
    @Expose
    private String leaveDetail;
    @SerializedName("reason")
    @Expose
    private String reason;
    /**
     * Key matching is case-sensitive, so this field and declinedLink are filled only from keys
     * written with the capital letter shown.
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
     * Fields are read by position, and readString returns null where writeString was given null,
     * so null fields survive a round trip. If this order drifts from writeToParcel, values land in
     * the wrong fields without any error, for example startDate receiving the end date.
     */
    protected LeaveRequestDetailItemDao(Parcel in) {
        leaveId = in.readString();
        leaveCode = in.readString();
        name = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        leaveDetailId = in.readString();
        leaveDetail = in.readString();
        reason = in.readString();
        approveLink = in.readString();
        declinedLink = in.readString();
        status = in.readString();
    }

    /**
     * Parcelable requires this: the platform looks up this static field by name to unmarshal
     * instances, and newArray supplies typed arrays of this class.
     */
    public static final Creator<LeaveRequestDetailItemDao> CREATOR = new Creator<LeaveRequestDetailItemDao>() {
        @Override
        public LeaveRequestDetailItemDao createFromParcel(Parcel in) {
            return new LeaveRequestDetailItemDao(in);
        }

        @Override
        public LeaveRequestDetailItemDao[] newArray(int size) {
            return new LeaveRequestDetailItemDao[size];
        }
    };

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public String getLeaveCode() {
        return leaveCode;
    }

    public void setLeaveCode(String leaveCode) {
        this.leaveCode = leaveCode;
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

    public String getLeaveDetailId() {
        return leaveDetailId;
    }

    public void setLeaveDetailId(String leaveDetailId) {
        this.leaveDetailId = leaveDetailId;
    }

    public String getLeaveDetail() {
        return leaveDetail;
    }

    public void setLeaveDetail(String leaveDetail) {
        this.leaveDetail = leaveDetail;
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

    /**
     * Zero declares that the parcel holds no file descriptors, which fits because every field is a
     * String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(leaveId);
        dest.writeString(leaveCode);
        dest.writeString(name);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(leaveDetailId);
        dest.writeString(leaveDetail);
        dest.writeString(reason);
        dest.writeString(approveLink);
        dest.writeString(declinedLink);
        dest.writeString(status);
    }
}
