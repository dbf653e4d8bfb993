/*
 * Gson fills this from a JSON reply with a status string and a list of LeaveRequestListItemDao
 * rows, and Android moves it as a Parcel. Both Parcel paths handle the status first and the list
 * second; reordering one side alone would misread the data.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of LeaveRequestListItemDao from one JSON object.
 */
public class LeaveRequestListCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Remains null when the reply lacks a "data" key, and stays null after a Parcel round trip.
     */
    @SerializedName("data")
    @Expose
    private List<LeaveRequestListItemDao> data = null;

    protected LeaveRequestListCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(LeaveRequestListItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LeaveRequestListCollectionItemDao> CREATOR = new Creator<LeaveRequestListCollectionItemDao>() {
        @Override
        public LeaveRequestListCollectionItemDao createFromParcel(Parcel in) {
            return new LeaveRequestListCollectionItemDao(in);
        }

        @Override
        public LeaveRequestListCollectionItemDao[] newArray(int size) {
            return new LeaveRequestListCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this object. setData
     * likewise keeps the caller's list as is.
     */
    public List<LeaveRequestListItemDao> getData() {
        return data;
    }

    public void setData(List<LeaveRequestListItemDao> data) {
        this.data = data;
    }

}
