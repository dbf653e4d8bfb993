/*
 * Holds a status string and a list of OverTimeRequestListItemDao rows, which Gson maps from the
 * "status" and "data" keys. It is flattened into a Parcel so it can be passed between screens or
 * processes. Status goes into the Parcel before the list and is read back first. Each row is
 * written and rebuilt through OverTimeRequestListItemDao and its CREATOR.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of OverTimeRequestListItemDao from one JSON object.
 */
public class OverTimeRequestListCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<OverTimeRequestListItemDao> data = null;

    protected OverTimeRequestListCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(OverTimeRequestListItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        // writeTypedList stores the length and then each row through the row's own writeToParcel,
        // so the row class decides how each element is laid out.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OverTimeRequestListCollectionItemDao> CREATOR = new Creator<OverTimeRequestListCollectionItemDao>() {
        @Override
        public OverTimeRequestListCollectionItemDao createFromParcel(Parcel in) {
            return new OverTimeRequestListCollectionItemDao(in);
        }

        @Override
        public OverTimeRequestListCollectionItemDao[] newArray(int size) {
            return new OverTimeRequestListCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<OverTimeRequestListItemDao> getData() {
        return data;
    }

    public void setData(List<OverTimeRequestListItemDao> data) {
        this.data = data;
    }

}
