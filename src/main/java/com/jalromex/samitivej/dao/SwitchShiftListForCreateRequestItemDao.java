/*
 * Represents one shift entry from a JSON list, identified by a shift entry id, a user id, a date,
 * a shift id and on-duty and off-duty values, all kept as strings. Gson fills the fields by their
 * JSON keys, and the Parcel constructor and writeToParcel copy the six fields in the same order so
 * the entry can be passed between Android components.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SwitchShiftListForCreateRequestItemDao implements Parcelable {

    /**
     * No value is parsed, so dates and duty times keep the server's format, and a missing key
     * leaves its field null.
     */
    @SerializedName("shift_employee_id")
    @Expose
    private String shiftEmployeeId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("shift_date")
    @Expose
    private String shiftDate;
    @SerializedName("shift_id")
    @Expose
    private String shiftId;
    @SerializedName("shift_on_duty")
    @Expose
    private String shiftOnDuty;
    @SerializedName("shift_off_duty")
    @Expose
    private String shiftOffDuty;

    /**
     * Reads fields in the same order writeToParcel writes them; Parcel stores values without
     * names, so moving one read, for example shiftDate before userId, would swap those two values.
     */
    protected SwitchShiftListForCreateRequestItemDao(Parcel in) {
        shiftEmployeeId = in.readString();
        userId = in.readString();
        shiftDate = in.readString();
        shiftId = in.readString();
        shiftOnDuty = in.readString();
        shiftOffDuty = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shiftEmployeeId);
        dest.writeString(userId);
        dest.writeString(shiftDate);
        dest.writeString(shiftId);
        dest.writeString(shiftOnDuty);
        dest.writeString(shiftOffDuty);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel and Bundle use this creator to rebuild entries through the constructor above and to
     * allocate arrays of them.
     */
    public static final Creator<SwitchShiftListForCreateRequestItemDao> CREATOR = new Creator<SwitchShiftListForCreateRequestItemDao>() {
        @Override
        public SwitchShiftListForCreateRequestItemDao createFromParcel(Parcel in) {
            return new SwitchShiftListForCreateRequestItemDao(in);
        }

        @Override
        public SwitchShiftListForCreateRequestItemDao[] newArray(int size) {
            return new SwitchShiftListForCreateRequestItemDao[size];
        }
    };

    public String getShiftEmployeeId() {
        return shiftEmployeeId;
    }

    public void setShiftEmployeeId(String shiftEmployeeId) {
        this.shiftEmployeeId = shiftEmployeeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getShiftOnDuty() {
        return shiftOnDuty;
    }

    public void setShiftOnDuty(String shiftOnDuty) {
        this.shiftOnDuty = shiftOnDuty;
    }

    public String getShiftOffDuty() {
        return shiftOffDuty;
    }

    public void setShiftOffDuty(String shiftOffDuty) {
        this.shiftOffDuty = shiftOffDuty;
    }

}
