/*
 * Models a reply holding a status string and a list of clock-in/clock-out adjustment status rows,
 * filled by Gson from "status" and "data". writeToParcel and the Parcel constructor pair up:
 * status first, then a typed list. The list's length is written ahead of its elements, and each
 * element is rebuilt by AdjustClockInClockOutStatusItemDao.CREATOR.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of AdjustClockInClockOutStatusItemDao from one JSON object.
 */
public class AdjustClockInClockOutStatusCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<AdjustClockInClockOutStatusItemDao> data = null;

    /**
     * The read order mirrors writeToParcel. The length prefix written by writeTypedList tells
     * createTypedArrayList how many rows to rebuild, or signals null.
     */
    protected AdjustClockInClockOutStatusCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(AdjustClockInClockOutStatusItemDao.CREATOR);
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

    public static final Creator<AdjustClockInClockOutStatusCollectionItemDao> CREATOR = new Creator<AdjustClockInClockOutStatusCollectionItemDao>() {
        @Override
        public AdjustClockInClockOutStatusCollectionItemDao createFromParcel(Parcel in) {
            return new AdjustClockInClockOutStatusCollectionItemDao(in);
        }

        @Override
        public AdjustClockInClockOutStatusCollectionItemDao[] newArray(int size) {
            return new AdjustClockInClockOutStatusCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Hands out the stored list directly, so callers may get null and can modify it in place.
     */
    public List<AdjustClockInClockOutStatusItemDao> getData() {
        return data;
    }

    public void setData(List<AdjustClockInClockOutStatusItemDao> data) {
        this.data = data;
    }

}
