/*
 * Holds a list of late clock-in/clock-out records with a status string, filled by Gson from
 * "status" and "data". writeToParcel writes status and then the typed list. The Parcel constructor
 * reads them back in that order, rebuilding each record with
 * ClockInClockOutLateListItemDao.CREATOR.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of ClockInClockOutLateListItemDao from one JSON object.
 */
public class ClockInClockOutLateListCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<ClockInClockOutLateListItemDao> data = null;

    /**
     * Reads mirror writeToParcel. Reading the list before status would make the string read
     * consume the list length instead.
     */
    protected ClockInClockOutLateListCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(ClockInClockOutLateListItemDao.CREATOR);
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

    public static final Creator<ClockInClockOutLateListCollectionItemDao> CREATOR = new Creator<ClockInClockOutLateListCollectionItemDao>() {
        @Override
        public ClockInClockOutLateListCollectionItemDao createFromParcel(Parcel in) {
            return new ClockInClockOutLateListCollectionItemDao(in);
        }

        @Override
        public ClockInClockOutLateListCollectionItemDao[] newArray(int size) {
            return new ClockInClockOutLateListCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored reference itself, so edits by the caller change this object's list.
     */
    public List<ClockInClockOutLateListItemDao> getData() {
        return data;
    }

    /**
     * Keeps the passed list, including null, which writeTypedList then writes as a null marker.
     */
    public void setData(List<ClockInClockOutLateListItemDao> data) {
        this.data = data;
    }

}
