/*
 * Gson fills this from one JSON object holding a status string and an array of OverTimeListItemDao
 * rows, and Android can pass it as a Parcel. Status goes first and the typed list second, and the
 * Parcel constructor must read them in that order.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of OverTimeListItemDao from one JSON object.
 */
public class OverTimeListCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the reply lacks a "data" key, and still null after the object is parceled and
     * rebuilt.
     */
    @SerializedName("data")
    @Expose
    private List<OverTimeListItemDao> data = null;

    protected OverTimeListCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(OverTimeListItemDao.CREATOR);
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

    public static final Creator<OverTimeListCollectionItemDao> CREATOR = new Creator<OverTimeListCollectionItemDao>() {
        @Override
        public OverTimeListCollectionItemDao createFromParcel(Parcel in) {
            return new OverTimeListCollectionItemDao(in);
        }

        @Override
        public OverTimeListCollectionItemDao[] newArray(int size) {
            return new OverTimeListCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this object.
     */
    public List<OverTimeListItemDao> getData() {
        return data;
    }

    public void setData(List<OverTimeListItemDao> data) {
        this.data = data;
    }

}
