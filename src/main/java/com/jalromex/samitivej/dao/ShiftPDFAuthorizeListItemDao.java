/*
 * Holds one entry of a JSON response, mapping six string keys (three month values and a
 * department's id, code and name) onto fields through Gson, and lets the entry be passed between
 * Android components as a Parcelable. Gson fills the fields from JSON, while the Parcel
 * constructor and writeToParcel copy the same six fields in one fixed order, so those two must
 * always change together.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShiftPDFAuthorizeListItemDao implements Parcelable {

    @Expose
    @SerializedName("monthPrev")
    private String monthPrev;
    @Expose
    @SerializedName("monthNow")
    private String monthNow;
    @Expose
    @SerializedName("monthNext")
    private String monthNext;
    @Expose
    @SerializedName("department_id")
    private String departmentId;
    @Expose
    @SerializedName("department_code")
    private String departmentCode;
    @Expose
    @SerializedName("department_name")
    private String departmentName;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field on only one side shifts every later value into the wrong field. A null
     * written for a field reads back as null.
     */
    protected ShiftPDFAuthorizeListItemDao(Parcel in) {
        monthPrev = in.readString();
        monthNow = in.readString();
        monthNext = in.readString();
        departmentId = in.readString();
        departmentCode = in.readString();
        departmentName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(monthPrev);
        dest.writeString(monthNow);
        dest.writeString(monthNext);
        dest.writeString(departmentId);
        dest.writeString(departmentCode);
        dest.writeString(departmentName);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShiftPDFAuthorizeListItemDao> CREATOR = new Creator<ShiftPDFAuthorizeListItemDao>() {
        @Override
        public ShiftPDFAuthorizeListItemDao createFromParcel(Parcel in) {
            return new ShiftPDFAuthorizeListItemDao(in);
        }

        @Override
        public ShiftPDFAuthorizeListItemDao[] newArray(int size) {
            return new ShiftPDFAuthorizeListItemDao[size];
        }
    };

    public String getMonthPrev() {
        return monthPrev;
    }

    public void setMonthPrev(String monthPrev) {
        this.monthPrev = monthPrev;
    }

    public String getMonthNow() {
        return monthNow;
    }

    public void setMonthNow(String monthNow) {
        this.monthNow = monthNow;
    }

    public String getMonthNext() {
        return monthNext;
    }

    public void setMonthNext(String monthNext) {
        this.monthNext = monthNext;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

}
