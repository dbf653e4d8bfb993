/*
 * Gson fills this with a status string and a list of OverTimeAddItemDao entries from one JSON
 * object, and Android can carry the result as a Parcel. The constructor reads the status first and
 * the list second, exactly as writeToParcel writes them.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of OverTimeAddItemDao from one JSON object.
 */
public class OverTimeAddCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the reply has no "data" key, and a null list stays null through a Parcel round
     * trip.
     */
    @SerializedName("data")
    @Expose
    private List<OverTimeAddItemDao> data = null;

    protected OverTimeAddCollectionItemDao(Parcel in) {
        status = in.readString();
        // Each entry is rebuilt through OverTimeAddItemDao.CREATOR.
        data = in.createTypedArrayList(OverTimeAddItemDao.CREATOR);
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

    public static final Creator<OverTimeAddCollectionItemDao> CREATOR = new Creator<OverTimeAddCollectionItemDao>() {
        @Override
        public OverTimeAddCollectionItemDao createFromParcel(Parcel in) {
            return new OverTimeAddCollectionItemDao(in);
        }

        @Override
        public OverTimeAddCollectionItemDao[] newArray(int size) {
            return new OverTimeAddCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<OverTimeAddItemDao> getData() {
        return data;
    }

    public void setData(List<OverTimeAddItemDao> data) {
        this.data = data;
    }

}
