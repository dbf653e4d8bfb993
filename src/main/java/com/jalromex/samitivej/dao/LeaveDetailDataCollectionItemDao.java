/*
 * Carries leave detail records together with their status. Gson fills both keys, and the
 * Parcelable code writes status and then the list, reading them back in the same order.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of LeaveDetailDataItemDao from one JSON object.
 */
public class LeaveDetailDataCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<LeaveDetailDataItemDao> data = null;

    protected LeaveDetailDataCollectionItemDao(Parcel in) {
        status = in.readString();
        // Each record is rebuilt by LeaveDetailDataItemDao.CREATOR, which reads its five strings
        // in a fixed order.
        data = in.createTypedArrayList(LeaveDetailDataItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        // A list of one record writes the count 1 and that record's five strings. A null list
        // writes -1 and reads back null.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LeaveDetailDataCollectionItemDao> CREATOR = new Creator<LeaveDetailDataCollectionItemDao>() {
        @Override
        public LeaveDetailDataCollectionItemDao createFromParcel(Parcel in) {
            return new LeaveDetailDataCollectionItemDao(in);
        }

        @Override
        public LeaveDetailDataCollectionItemDao[] newArray(int size) {
            return new LeaveDetailDataCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<LeaveDetailDataItemDao> getData() {
        return data;
    }

    public void setData(List<LeaveDetailDataItemDao> data) {
        this.data = data;
    }

}
