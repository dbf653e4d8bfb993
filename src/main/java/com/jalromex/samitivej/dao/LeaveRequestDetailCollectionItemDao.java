/*
 * Holds a JSON reply with a status string and an array of LeaveRequestDetailItemDao rows, filled
 * by Gson from the annotated keys. For Android it flattens into a Parcel as the status followed by
 * the typed list, and the Parcel constructor reads them back in that same order.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of LeaveRequestDetailItemDao from one JSON object.
 */
public class LeaveRequestDetailCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null until Gson finds a "data" key. A null list is written as absent and read back as null
     * rather than as an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<LeaveRequestDetailItemDao> data = null;

    protected LeaveRequestDetailCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(LeaveRequestDetailItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        // An empty list is written with length zero and comes back as an empty list, not null.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LeaveRequestDetailCollectionItemDao> CREATOR = new Creator<LeaveRequestDetailCollectionItemDao>() {
        @Override
        public LeaveRequestDetailCollectionItemDao createFromParcel(Parcel in) {
            return new LeaveRequestDetailCollectionItemDao(in);
        }

        @Override
        public LeaveRequestDetailCollectionItemDao[] newArray(int size) {
            return new LeaveRequestDetailCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<LeaveRequestDetailItemDao> getData() {
        return data;
    }

    public void setData(List<LeaveRequestDetailItemDao> data) {
        this.data = data;
    }

}
