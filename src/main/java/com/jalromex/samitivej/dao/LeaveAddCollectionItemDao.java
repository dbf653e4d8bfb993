/*
 * Carries the reply to adding a leave. Gson fills status and data, and the Parcelable members
 * write status first and the LeaveAddItemDao list after it, reading both back in that order.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of LeaveAddItemDao from one JSON object.
 */
public class LeaveAddCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<LeaveAddItemDao> data = null;

    protected LeaveAddCollectionItemDao(Parcel in) {
        status = in.readString();
        // Each element is rebuilt by LeaveAddItemDao.CREATOR. A null list returns null, and an
        // empty one returns an empty ArrayList.
        data = in.createTypedArrayList(LeaveAddItemDao.CREATOR);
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

    public static final Creator<LeaveAddCollectionItemDao> CREATOR = new Creator<LeaveAddCollectionItemDao>() {
        @Override
        public LeaveAddCollectionItemDao createFromParcel(Parcel in) {
            return new LeaveAddCollectionItemDao(in);
        }

        @Override
        public LeaveAddCollectionItemDao[] newArray(int size) {
            return new LeaveAddCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<LeaveAddItemDao> getData() {
        // The returned list is the stored one, so edits through it change this object.
        return data;
    }

    public void setData(List<LeaveAddItemDao> data) {
        this.data = data;
    }

}
