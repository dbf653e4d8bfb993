/*
 * Holds one reply for a user's own absence requests, with Gson filling status and data from the
 * "status" and "data" keys. The object can also pass between Android components as a Parcel.
 * writeToParcel writes status and then the list, and the Parcel constructor reads them back in
 * that same order through AbsenceRequestListItemDao.CREATOR.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of AbsenceRequestListItemDao from one JSON object.
 */
public class AbsenceRequestListCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<AbsenceRequestListItemDao> data = null;

    /**
     * Reads in the order writeToParcel wrote: status first, then the list, whose stored length
     * tells createTypedArrayList how many rows to rebuild.
     */
    protected AbsenceRequestListCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(AbsenceRequestListItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        // writeTypedList stores no class name, so every row comes back as a plain
        // AbsenceRequestListItemDao.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AbsenceRequestListCollectionItemDao> CREATOR = new Creator<AbsenceRequestListCollectionItemDao>() {
        @Override
        public AbsenceRequestListCollectionItemDao createFromParcel(Parcel in) {
            return new AbsenceRequestListCollectionItemDao(in);
        }

        @Override
        public AbsenceRequestListCollectionItemDao[] newArray(int size) {
            return new AbsenceRequestListCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<AbsenceRequestListItemDao> getData() {
        return data;
    }

    public void setData(List<AbsenceRequestListItemDao> data) {
        this.data = data;
    }

}
