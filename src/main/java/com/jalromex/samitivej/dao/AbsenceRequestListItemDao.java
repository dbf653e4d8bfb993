/*
 * Carries one absence request row between the JSON reply and Android's Parcel mechanism. Gson maps
 * the nine snake_case keys onto the fields. writeToParcel and the Parcel constructor move the same
 * nine strings in one fixed order: abId, userId, userName, shiftDate, shiftId, onDuty, offDuty,
 * comment, status. AbsenceRequestListForApproverItemDao reuses this constructor and writeToParcel,
 * so changing the set or order of fields here changes that type's parcel layout too.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the user's own absence request list. All fields are strings, including ids, the shift
 * date and the status code, and stay null when the JSON lacks the key.
 */
public class AbsenceRequestListItemDao implements Parcelable {

    @SerializedName("ab_id")
    @Expose
    private String abId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("shift_date")
    @Expose
    private String shiftDate;
    @SerializedName("shift_id")
    @Expose
    private String shiftId;
    @SerializedName("on_duty")
    @Expose
    private String onDuty;
    @SerializedName("off_duty")
    @Expose
    private String offDuty;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Reads in exactly the order writeToParcel writes. Because every value is a string, swapping
     * two lines fails silently: a user name would land in userId with no error. Protected so the
     * approver subclass can call it through super(in).
     */
    protected AbsenceRequestListItemDao(Parcel in) {
        abId = in.readString();
        userId = in.readString();
        userName = in.readString();
        shiftDate = in.readString();
        shiftId = in.readString();
        onDuty = in.readString();
        offDuty = in.readString();
        comment = in.readString();
        status = in.readString();
    }

    /**
     * Always builds this base type. The approver subclass declares its own CREATOR so that lists
     * rebuilt with it hold subclass instances.
     */
    public static final Creator<AbsenceRequestListItemDao> CREATOR = new Creator<AbsenceRequestListItemDao>() {
        @Override
        public AbsenceRequestListItemDao createFromParcel(Parcel in) {
            return new AbsenceRequestListItemDao(in);
        }

        @Override
        public AbsenceRequestListItemDao[] newArray(int size) {
            return new AbsenceRequestListItemDao[size];
        }
    };

    public String getAbId() {
        return abId;
    }

    public void setAbId(String abId) {
        this.abId = abId;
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

    public String getShiftDate() {
        return shiftDate;
    }

    public void setShiftDate(String shiftDate) {
        this.shiftDate = shiftDate;
    }

    public String getShiftId() {
        return shiftId;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public String getOnDuty() {
        return onDuty;
    }

    public void setOnDuty(String onDuty) {
        this.onDuty = onDuty;
    }

    public String getOffDuty() {
        return offDuty;
    }

    public void setOffDuty(String offDuty) {
        this.offDuty = offDuty;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns 0 because only strings are written and no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, so a key missing from the JSON survives the round trip as null and
     * not as an empty string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(abId);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(shiftDate);
        dest.writeString(shiftId);
        dest.writeString(onDuty);
        dest.writeString(offDuty);
        dest.writeString(comment);
        // status goes last, matching the last readString in the constructor.
        dest.writeString(status);
    }
}
