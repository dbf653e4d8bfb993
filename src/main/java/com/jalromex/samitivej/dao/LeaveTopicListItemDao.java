/*
 * Carries one leave topic entry from JSON, made of a detail id, a company id and detail text, and
 * can pass it through a Parcel. The Parcel constructor and writeToParcel move the three strings in
 * the same fixed order, and CREATOR rebuilds instances from that stream.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveTopicListItemDao implements Parcelable {

    @SerializedName("leave_detail_id")
    @Expose
    private String leaveDetailId;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("leave_detail")
    @Expose
    private String leaveDetail;

    /**
     * Reads leaveDetailId, companyId and leaveDetail in that order, and a null string comes back
     * as null.
     */
    protected LeaveTopicListItemDao(Parcel in) {
        leaveDetailId = in.readString();
        companyId = in.readString();
        leaveDetail = in.readString();
    }

    public static final Creator<LeaveTopicListItemDao> CREATOR = new Creator<LeaveTopicListItemDao>() {
        @Override
        public LeaveTopicListItemDao createFromParcel(Parcel in) {
            return new LeaveTopicListItemDao(in);
        }

        @Override
        public LeaveTopicListItemDao[] newArray(int size) {
            return new LeaveTopicListItemDao[size];
        }
    };

    public String getLeaveDetailId() {
        return leaveDetailId;
    }

    public void setLeaveDetailId(String leaveDetailId) {
        this.leaveDetailId = leaveDetailId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getLeaveDetail() {
        return leaveDetail;
    }

    public void setLeaveDetail(String leaveDetail) {
        this.leaveDetail = leaveDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(leaveDetailId);
        dest.writeString(companyId);
        dest.writeString(leaveDetail);
    }
}
