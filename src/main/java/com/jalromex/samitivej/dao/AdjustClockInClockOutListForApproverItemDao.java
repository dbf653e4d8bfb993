/*
 * Holds one clock-in/clock-out adjustment request as shown to an approver. Gson fills the twelve
 * string fields from the JSON keys named in each SerializedName, and Parcelable lets the object
 * pass between Android components. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor must read them back in exactly that order. Adding, removing or reordering a
 * field therefore needs the same change in both places, or values land in the wrong fields.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdjustClockInClockOutListForApproverItemDao implements Parcelable {

    /**
     * Expose matters only when the Gson instance is built to exclude fields lacking it; otherwise
     * the field is mapped either way.
     */
    @Expose
    @SerializedName("aj_id")
    private String ajId;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("user_name")
    private String userName;
    @Expose
    @SerializedName("clock_id")
    private String clockId;
    @Expose
    @SerializedName("bef_adj_date")
    private String befAdjDate;
    @Expose
    @SerializedName("bef_adj_time")
    private String befAdjTime;
    @Expose
    @SerializedName("aft_adj_date")
    private String aftAdjDate;
    @Expose
    @SerializedName("aft_adj_time")
    private String aftAdjTime;
    @Expose
    @SerializedName("clock_type")
    private String clockType;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("reason")
    private String reason;
    @Expose
    @SerializedName("clock_type_name")
    private String clockTypeName;

    /**
     * This is the only constructor and it is protected, so outside code gets instances from
     * CREATOR or from Gson. Gson then creates the object without a constructor, and any key
     * missing from the JSON leaves its field null.
     */
    protected AdjustClockInClockOutListForApproverItemDao(Parcel in) {
        ajId = in.readString();
        userId = in.readString();
        userName = in.readString();
        clockId = in.readString();
        befAdjDate = in.readString();
        befAdjTime = in.readString();
        aftAdjDate = in.readString();
        aftAdjTime = in.readString();
        clockType = in.readString();
        status = in.readString();
        reason = in.readString();
        clockTypeName = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild objects and arrays of this type from a Parcel; it must stay
     * public static and named CREATOR.
     */
    public static final Creator<AdjustClockInClockOutListForApproverItemDao> CREATOR = new Creator<AdjustClockInClockOutListForApproverItemDao>() {
        @Override
        public AdjustClockInClockOutListForApproverItemDao createFromParcel(Parcel in) {
            return new AdjustClockInClockOutListForApproverItemDao(in);
        }

        @Override
        public AdjustClockInClockOutListForApproverItemDao[] newArray(int size) {
            return new AdjustClockInClockOutListForApproverItemDao[size];
        }
    };

    public String getAjId() {
        return ajId;
    }

    public void setAjId(String ajId) {
        this.ajId = ajId;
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

    public String getClockId() {
        return clockId;
    }

    public void setClockId(String clockId) {
        this.clockId = clockId;
    }

    public String getBefAdjDate() {
        return befAdjDate;
    }

    public void setBefAdjDate(String befAdjDate) {
        this.befAdjDate = befAdjDate;
    }

    public String getBefAdjTime() {
        return befAdjTime;
    }

    public void setBefAdjTime(String befAdjTime) {
        this.befAdjTime = befAdjTime;
    }

    public String getAftAdjDate() {
        return aftAdjDate;
    }

    public void setAftAdjDate(String aftAdjDate) {
        this.aftAdjDate = aftAdjDate;
    }

    public String getAftAdjTime() {
        return aftAdjTime;
    }

    public void setAftAdjTime(String aftAdjTime) {
        this.aftAdjTime = aftAdjTime;
    }

    public String getClockType() {
        return clockType;
    }

    public void setClockType(String clockType) {
        this.clockType = clockType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getClockTypeName() {
        return clockTypeName;
    }

    public void setClockTypeName(String clockTypeName) {
        this.clockTypeName = clockTypeName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0 is the correct content flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString returns it back, so null fields survive
        // the round trip. The order here must mirror the constructor above.
        dest.writeString(ajId);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(clockId);
        dest.writeString(befAdjDate);
        dest.writeString(befAdjTime);
        dest.writeString(aftAdjDate);
        dest.writeString(aftAdjTime);
        dest.writeString(clockType);
        dest.writeString(status);
        dest.writeString(reason);
        dest.writeString(clockTypeName);
    }
}
