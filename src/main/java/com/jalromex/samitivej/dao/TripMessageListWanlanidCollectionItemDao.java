/*
 * Wraps a status string and a list of TripMessageListWanlanidItemDao items read from a JSON
 * response by Gson, and parcels both so the whole collection can be passed between Android
 * components.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripMessageListWanlanidCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Starts as null and stays null if the JSON has no data key, so callers must check it before
     * iterating.
     */
    @SerializedName("data")
    @Expose
    private List<TripMessageListWanlanidItemDao> data = null;

    /**
     * Rebuilds the list with the item type's CREATOR after reading the status, matching the order
     * in writeToParcel; a null list written there reads back as null, not as an empty list.
     */
    protected TripMessageListWanlanidCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(TripMessageListWanlanidItemDao.CREATOR);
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

    public static final Creator<TripMessageListWanlanidCollectionItemDao> CREATOR = new Creator<TripMessageListWanlanidCollectionItemDao>() {
        @Override
        public TripMessageListWanlanidCollectionItemDao createFromParcel(Parcel in) {
            return new TripMessageListWanlanidCollectionItemDao(in);
        }

        @Override
        public TripMessageListWanlanidCollectionItemDao[] newArray(int size) {
            return new TripMessageListWanlanidCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TripMessageListWanlanidItemDao> getData() {
        return data;
    }

    public void setData(List<TripMessageListWanlanidItemDao> data) {
        this.data = data;
    }

}
