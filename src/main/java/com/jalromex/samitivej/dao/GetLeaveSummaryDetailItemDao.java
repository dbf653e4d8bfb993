/*
 * Carries one leave summary row from JSON, made of three strings and a nullable whole number, and
 * passes it between Android components as a Parcelable. Gson fills the fields by their
 * @SerializedName keys. writeToParcel and the Parcel constructor must handle the four fields in
 * the same order, with a flag byte before the number so that null survives the trip.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLeaveSummaryDetailItemDao implements Parcelable {

    @SerializedName("year")
    @Expose
    private String year;
    @SerializedName("leave_detail_id")
    @Expose
    private String leaveDetailId;
    @SerializedName("leave_detail")
    @Expose
    private String leaveDetail;
    /**
     * An Integer rather than an int, so a missing or null JSON value stays null instead of
     * becoming 0.
     */
    @SerializedName("leave_use_date")
    @Expose
    private Integer leaveUseDate;

    protected GetLeaveSummaryDetailItemDao(Parcel in) {
        year = in.readString();
        leaveDetailId = in.readString();
        leaveDetail = in.readString();
        // Reads the flag byte written by writeToParcel. A 0 means the value was null and no int
        // follows; otherwise the next int is the value. For example, a leaveUseDate of 3 is
        // written as byte 1 then int 3 and read back as 3.
        if (in.readByte() == 0) {
            leaveUseDate = null;
        } else {
            leaveUseDate = in.readInt();
        }
    }

    public static final Creator<GetLeaveSummaryDetailItemDao> CREATOR = new Creator<GetLeaveSummaryDetailItemDao>() {
        @Override
        public GetLeaveSummaryDetailItemDao createFromParcel(Parcel in) {
            return new GetLeaveSummaryDetailItemDao(in);
        }

        @Override
        public GetLeaveSummaryDetailItemDao[] newArray(int size) {
            return new GetLeaveSummaryDetailItemDao[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(year);
        dest.writeString(leaveDetailId);
        dest.writeString(leaveDetail);
        // A Parcel has no null for int, so a flag byte goes first. Calling writeInt on a null
        // Integer would throw NullPointerException during unboxing.
        if (leaveUseDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(leaveUseDate);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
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

    public Integer getLeaveUseDate() {
        return leaveUseDate;
    }

    public void setLeaveUseDate(Integer leaveUseDate) {
        this.leaveUseDate = leaveUseDate;
    }
}
