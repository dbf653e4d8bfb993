/*
 * Holds a status string and an array of OverTimeDetailItemDao entries read by Gson from one JSON
 * object, and passes them through an Android Parcel. writeToParcel stores the status and then the
 * typed list, and the Parcel constructor must follow that same order.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of OverTimeDetailItemDao from one JSON object.
 */
public class OverTimeDetailCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Left null when Gson finds no "data" key. writeTypedList marks a null list as absent, so the
     * copy read back holds null as well.
     */
    @SerializedName("data")
    @Expose
    private List<OverTimeDetailItemDao> data = null;

    protected OverTimeDetailCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(OverTimeDetailItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        // An empty list is written with length zero and read back as an empty list.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OverTimeDetailCollectionItemDao> CREATOR = new Creator<OverTimeDetailCollectionItemDao>() {
        @Override
        public OverTimeDetailCollectionItemDao createFromParcel(Parcel in) {
            return new OverTimeDetailCollectionItemDao(in);
        }

        @Override
        public OverTimeDetailCollectionItemDao[] newArray(int size) {
            return new OverTimeDetailCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<OverTimeDetailItemDao> getData() {
        return data;
    }

    public void setData(List<OverTimeDetailItemDao> data) {
        this.data = data;
    }

}
