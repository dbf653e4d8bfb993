/*
 * Wraps a reply listing clock-in/out details per user: a status string and
 * ClockInOutUserDetailListItemDao rows, filled by Gson from "status" and "data". writeToParcel
 * emits status and then the typed list. The Parcel constructor reads them back in that order,
 * rebuilding each row with ClockInOutUserDetailListItemDao.CREATOR.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of ClockInOutUserDetailListItemDao from one JSON object.
 */
public class ClockInOutUserDetailListCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<ClockInOutUserDetailListItemDao> data = null;

    /**
     * status is read first to match writeToParcel; the list follows with its length prefix.
     */
    protected ClockInOutUserDetailListCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(ClockInOutUserDetailListItemDao.CREATOR);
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

    public static final Creator<ClockInOutUserDetailListCollectionItemDao> CREATOR = new Creator<ClockInOutUserDetailListCollectionItemDao>() {
        @Override
        public ClockInOutUserDetailListCollectionItemDao createFromParcel(Parcel in) {
            return new ClockInOutUserDetailListCollectionItemDao(in);
        }

        @Override
        public ClockInOutUserDetailListCollectionItemDao[] newArray(int size) {
            return new ClockInOutUserDetailListCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list directly, so callers should check for null.
     */
    public List<ClockInOutUserDetailListItemDao> getData() {
        return data;
    }

    public void setData(List<ClockInOutUserDetailListItemDao> data) {
        this.data = data;
    }

}
