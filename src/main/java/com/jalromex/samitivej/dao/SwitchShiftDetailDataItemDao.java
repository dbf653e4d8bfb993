/*
 * Describes one shift-switch record from a JSON response: an id, two users, a request date and a
 * response date, and for each side a shift entry id, shift id, start and end times and a detail
 * text, plus a status and a work rule. Gson fills all nineteen string fields by their JSON keys.
 * The record travels between Android components as a Parcelable whose constructor and
 * writeToParcel copy the fields in one shared order. The accessors only read and assign, with no
 * checks or conversions.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SwitchShiftDetailDataItemDao implements Parcelable {

    /**
     * Values are kept as the strings the JSON carries; status and dates are not parsed or checked
     * here, so callers comparing them depend on the server's exact text.
     */
    @SerializedName("ssid")
    @Expose
    private String ssid;
    /**
     * The unprefixed shift fields below pair with the response_ prefixed ones further down, one
     * set for each side of the switch.
     */
    @SerializedName("request_user_id")
    @Expose
    private String requestUserId;
    @SerializedName("request_user_name")
    @Expose
    private String requestUserName;
    @SerializedName("response_user_id")
    @Expose
    private String responseUserId;
    @SerializedName("response_user_name")
    @Expose
    private String responseUserName;
    @SerializedName("request_date")
    @Expose
    private String requestDate;
    @SerializedName("shift_employee_id")
    @Expose
    private String shiftEmployeeId;
    @SerializedName("shift_id")
    @Expose
    private String shiftId;
    @SerializedName("shift_start_time")
    @Expose
    private String shiftStartTime;
    @SerializedName("shift_end_time")
    @Expose
    private String shiftEndTime;
    @SerializedName("shift_detail_thai")
    @Expose
    private String shiftDetailThai;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("response_date")
    @Expose
    private String responseDate;
    /**
     * Mirrors shiftEmployeeId, shiftId, shiftStartTime, shiftEndTime and shiftDetailThai for the
     * response side, under keys with a response_ prefix.
     */
    @SerializedName("response_shift_employee_id")
    @Expose
    private String responseShiftEmployeeId;
    @SerializedName("response_shift_id")
    @Expose
    private String responseShiftId;
    @SerializedName("response_shift_start_time")
    @Expose
    private String responseShiftStartTime;
    @SerializedName("response_shift_end_time")
    @Expose
    private String responseShiftEndTime;
    @SerializedName("response_shift_detail_thai")
    @Expose
    private String responseShiftDetailThai;

    /**
     * Gson binds this field directly by the key workrule, so the differently cased accessor names
     * getWorkRule and setWorkRule have no effect on serialization.
     */
    @SerializedName("workrule")
    @Expose
    private String workrule;

    /**
     * Reads the nineteen fields in the exact sequence writeToParcel writes them, with workrule
     * last. Parcel values carry no names, so a field added or moved on one side only makes every
     * following field take its neighbour's value; for example, dropping the responseDate read here
     * alone would put the written response date into responseShiftEmployeeId.
     */
    protected SwitchShiftDetailDataItemDao(Parcel in) {
        ssid = in.readString();
        requestUserId = in.readString();
        requestUserName = in.readString();
        responseUserId = in.readString();
        responseUserName = in.readString();
        requestDate = in.readString();
        shiftEmployeeId = in.readString();
        shiftId = in.readString();
        shiftStartTime = in.readString();
        shiftEndTime = in.readString();
        shiftDetailThai = in.readString();
        status = in.readString();
        responseDate = in.readString();
        responseShiftEmployeeId = in.readString();
        responseShiftId = in.readString();
        responseShiftStartTime = in.readString();
        responseShiftEndTime = in.readString();
        responseShiftDetailThai = in.readString();

        workrule = in.readString();
    }

    /**
     * Writes each field as a possibly null string; Parcel records nulls, so they read back as
     * null. The flags argument is not needed because no field is itself a Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ssid);
        dest.writeString(requestUserId);
        dest.writeString(requestUserName);
        dest.writeString(responseUserId);
        dest.writeString(responseUserName);
        dest.writeString(requestDate);
        dest.writeString(shiftEmployeeId);
        dest.writeString(shiftId);
        dest.writeString(shiftStartTime);
        dest.writeString(shiftEndTime);
        dest.writeString(shiftDetailThai);
        dest.writeString(status);
        dest.writeString(responseDate);
        dest.writeString(responseShiftEmployeeId);
        dest.writeString(responseShiftId);
        dest.writeString(responseShiftStartTime);
        dest.writeString(responseShiftEndTime);
        dest.writeString(responseShiftDetailThai);

        dest.writeString(workrule);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel and Intent extras use this creator to rebuild records through the constructor above,
     * and newArray to size typed arrays.
     */
    public static final Creator<SwitchShiftDetailDataItemDao> CREATOR = new Creator<SwitchShiftDetailDataItemDao>() {
        @Override
        public SwitchShiftDetailDataItemDao createFromParcel(Parcel in) {
            return new SwitchShiftDetailDataItemDao(in);
        }

        @Override
        public SwitchShiftDetailDataItemDao[] newArray(int size) {
            return new SwitchShiftDetailDataItemDao[size];
        }
    };

    /**
     * Getters return the stored reference as is, so they return null when the JSON omitted a key
     * or the parcel held null.
     */
    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getRequestUserId() {
        return requestUserId;
    }

    public void setRequestUserId(String requestUserId) {
        this.requestUserId = requestUserId;
    }

    public String getRequestUserName() {
        return requestUserName;
    }

    public void setRequestUserName(String requestUserName) {
        this.requestUserName = requestUserName;
    }

    public String getResponseUserId() {
        return responseUserId;
    }

    public void setResponseUserId(String responseUserId) {
        this.responseUserId = responseUserId;
    }

    public String getResponseUserName() {
        return responseUserName;
    }

    public void setResponseUserName(String responseUserName) {
        this.responseUserName = responseUserName;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public String getShiftEmployeeId() {
        return shiftEmployeeId;
    }

    public void setShiftEmployeeId(String shiftEmployeeId) {
        this.shiftEmployeeId = shiftEmployeeId;
    }

    public String getShiftId() {
        return shiftId;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public String getShiftStartTime() {
        return shiftStartTime;
    }

    public void setShiftStartTime(String shiftStartTime) {
        this.shiftStartTime = shiftStartTime;
    }

    public String getShiftEndTime() {
        return shiftEndTime;
    }

    public void setShiftEndTime(String shiftEndTime) {
        this.shiftEndTime = shiftEndTime;
    }

    /**
     * status is free text from the server; this class gives it no meaning and no allowed set of
     * values.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResponseDate() {
        return responseDate;
    }

    public void setResponseDate(String responseDate) {
        this.responseDate = responseDate;
    }

    public String getResponseShiftEmployeeId() {
        return responseShiftEmployeeId;
    }

    public void setResponseShiftEmployeeId(String responseShiftEmployeeId) {
        this.responseShiftEmployeeId = responseShiftEmployeeId;
    }

    public String getResponseShiftId() {
        return responseShiftId;
    }

    public void setResponseShiftId(String responseShiftId) {
        this.responseShiftId = responseShiftId;
    }

    public String getResponseShiftStartTime() {
        return responseShiftStartTime;
    }

    public void setResponseShiftStartTime(String responseShiftStartTime) {
        this.responseShiftStartTime = responseShiftStartTime;
    }

    public String getResponseShiftEndTime() {
        return responseShiftEndTime;
    }

    public void setResponseShiftEndTime(String responseShiftEndTime) {
        this.responseShiftEndTime = responseShiftEndTime;
    }

    public String getShiftDetailThai() {
        return shiftDetailThai;
    }

    public void setShiftDetailThai(String shiftDetailThai) {
        this.shiftDetailThai = shiftDetailThai;
    }

    public String getResponseShiftDetailThai() {
        return responseShiftDetailThai;
    }

    public void setResponseShiftDetailThai(String responseShiftDetailThai) {
        this.responseShiftDetailThai = responseShiftDetailThai;
    }

    /**
     * Reads and writes the workrule field, whose name differs from the accessor only in letter
     * case.
     */
    public String getWorkRule() {
        return workrule;
    }

    public void setWorkRule(String workrule) {
        this.workrule = workrule;
    }

}
