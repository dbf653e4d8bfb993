/*
 * Wraps a list of leave-ahead request rows with its status. Gson maps both keys, and the
 * Parcelable code writes status and then the list so the rows survive being passed between Android
 * components.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of LeaveAheadListItemDao from one JSON object.
 */
public class LeaveAheadListCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<LeaveAheadListItemDao> data = null;

    protected LeaveAheadListCollectionItemDao(Parcel in) {
        status = in.readString();
        // Each row is rebuilt by LeaveAheadListItemDao.CREATOR, which reads that row's nine
        // strings in its own fixed order.
        data = in.createTypedArrayList(LeaveAheadListItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        // A list of two rows is written as the count 2 and then each row's fields. A null list is
        // written as -1 and comes back null.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LeaveAheadListCollectionItemDao> CREATOR = new Creator<LeaveAheadListCollectionItemDao>() {
        @Override
        public LeaveAheadListCollectionItemDao createFromParcel(Parcel in) {
            return new LeaveAheadListCollectionItemDao(in);
        }

        @Override
        public LeaveAheadListCollectionItemDao[] newArray(int size) {
            return new LeaveAheadListCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<LeaveAheadListItemDao> getData() {
        return data;
    }

    public void setData(List<LeaveAheadListItemDao> data) {
        this.data = data;
    }

}
