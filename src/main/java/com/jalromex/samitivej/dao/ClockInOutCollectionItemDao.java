/*
 * Wraps a clock-in/out reply: a status string and ClockInOutItemDao entries, mapped by Gson from
 * "status" and "data". writeToParcel writes status and then the entries, and the Parcel
 * constructor reads them in that order, rebuilding entries through ClockInOutItemDao.CREATOR.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of ClockInOutItemDao from one JSON object.
 */
public class ClockInOutCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<ClockInOutItemDao> data = null;

    /**
     * The order of reads must match the writes in writeToParcel.
     */
    protected ClockInOutCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(ClockInOutItemDao.CREATOR);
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

    public static final Creator<ClockInOutCollectionItemDao> CREATOR = new Creator<ClockInOutCollectionItemDao>() {
        @Override
        public ClockInOutCollectionItemDao createFromParcel(Parcel in) {
            return new ClockInOutCollectionItemDao(in);
        }

        @Override
        public ClockInOutCollectionItemDao[] newArray(int size) {
            return new ClockInOutCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the list itself, not a copy, and may return null.
     */
    public List<ClockInOutItemDao> getData() {
        return data;
    }

    public void setData(List<ClockInOutItemDao> data) {
        this.data = data;
    }

}
