/*
 * Carries a JSON reply holding a status string and an array of leave rows, which Gson fills
 * through the field annotations, and lets Android hand it between components as a Parcel. The
 * Parcel constructor must read back exactly what writeToParcel writes, in the same order: first
 * the status, then the typed list.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of LeaveDetailListItemDao from one JSON object.
 */
public class LeaveDetailListCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null when the JSON has no "data" key. That null survives the Parcel round trip, since
     * writeTypedList records a missing list and createTypedArrayList then returns null.
     */
    @SerializedName("data")
    @Expose
    private List<LeaveDetailListItemDao> data = null;

    protected LeaveDetailListCollectionItemDao(Parcel in) {
        status = in.readString();
        // Each row is rebuilt through LeaveDetailListItemDao.CREATOR. This read must come after
        // the status because the status was written first.
        data = in.createTypedArrayList(LeaveDetailListItemDao.CREATOR);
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

    public static final Creator<LeaveDetailListCollectionItemDao> CREATOR = new Creator<LeaveDetailListCollectionItemDao>() {
        @Override
        public LeaveDetailListCollectionItemDao createFromParcel(Parcel in) {
            return new LeaveDetailListCollectionItemDao(in);
        }

        @Override
        public LeaveDetailListCollectionItemDao[] newArray(int size) {
            return new LeaveDetailListCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<LeaveDetailListItemDao> getData() {
        return data;
    }

    public void setData(List<LeaveDetailListItemDao> data) {
        this.data = data;
    }

}
