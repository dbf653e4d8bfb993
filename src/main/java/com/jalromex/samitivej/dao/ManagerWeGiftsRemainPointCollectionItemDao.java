/*
 * Holds a status string and a list of ManagerWeGiftsRemainPointItemDao items that Gson reads from
 * one JSON object, and lets Android pass the result between components as a Parcel. writeToParcel
 * puts the status first and the list second, and the Parcel constructor must read them back in
 * that order.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of ManagerWeGiftsRemainPointItemDao from one JSON object.
 */
public class ManagerWeGiftsRemainPointCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null until Gson sees a "data" key. writeTypedList then records the list as absent, and
     * createTypedArrayList returns null on the other side.
     */
    @SerializedName("data")
    @Expose
    private List<ManagerWeGiftsRemainPointItemDao> data = null;

    protected ManagerWeGiftsRemainPointCollectionItemDao(Parcel in) {
        status = in.readString();
        // Each item is rebuilt through its class's CREATOR.
        data = in.createTypedArrayList(ManagerWeGiftsRemainPointItemDao.CREATOR);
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

    public static final Creator<ManagerWeGiftsRemainPointCollectionItemDao> CREATOR = new Creator<ManagerWeGiftsRemainPointCollectionItemDao>() {
        @Override
        public ManagerWeGiftsRemainPointCollectionItemDao createFromParcel(Parcel in) {
            return new ManagerWeGiftsRemainPointCollectionItemDao(in);
        }

        @Override
        public ManagerWeGiftsRemainPointCollectionItemDao[] newArray(int size) {
            return new ManagerWeGiftsRemainPointCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Hands back the stored list itself, so changes made through it alter this object.
     */
    public List<ManagerWeGiftsRemainPointItemDao> getData() {
        return data;
    }

    public void setData(List<ManagerWeGiftsRemainPointItemDao> data) {
        this.data = data;
    }

}
