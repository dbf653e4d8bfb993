/*
 * Holds the approver-side absence request reply: a status plus rows of
 * AbsenceRequestListForApproverItemDao, mapped by Gson from "status" and "data". The rows inherit
 * their fields and writeToParcel from AbsenceRequestListItemDao. The Parcel constructor rebuilds
 * them through the subclass CREATOR, so they come back as the approver type and not the base type.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of AbsenceRequestListForApproverItemDao from one JSON object.
 */
public class AbsenceRequestListForApproverCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<AbsenceRequestListForApproverItemDao> data = null;

    protected AbsenceRequestListForApproverCollectionItemDao(Parcel in) {
        status = in.readString();
        // Uses the subclass CREATOR, not the base one, so each element keeps its approver type
        // after the round trip.
        data = in.createTypedArrayList(AbsenceRequestListForApproverItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        // Each row writes its nine strings in turn after status, using the writeToParcel inherited
        // from the base row type.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AbsenceRequestListForApproverCollectionItemDao> CREATOR = new Creator<AbsenceRequestListForApproverCollectionItemDao>() {
        @Override
        public AbsenceRequestListForApproverCollectionItemDao createFromParcel(Parcel in) {
            return new AbsenceRequestListForApproverCollectionItemDao(in);
        }

        @Override
        public AbsenceRequestListForApproverCollectionItemDao[] newArray(int size) {
            return new AbsenceRequestListForApproverCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<AbsenceRequestListForApproverItemDao> getData() {
        return data;
    }

    public void setData(List<AbsenceRequestListForApproverItemDao> data) {
        this.data = data;
    }

}
