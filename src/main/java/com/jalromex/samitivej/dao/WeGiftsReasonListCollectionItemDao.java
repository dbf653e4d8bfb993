/*
 * Wraps a reply's "status" string and its "data" list of WeGiftsReasonListItemDao for Gson, and
 * parcels them with status before the list. The Parcel constructor reads in the same order and
 * rebuilds each reason through WeGiftsReasonListItemDao.CREATOR.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of WeGiftsReasonListItemDao from one JSON object.
 */
public class WeGiftsReasonListCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the JSON has no "data" key, and it stays null after a parcel round trip, so check
     * it before use.
     */
    @SerializedName("data")
    @Expose
    private List<WeGiftsReasonListItemDao> data = null;

    protected WeGiftsReasonListCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(WeGiftsReasonListItemDao.CREATOR);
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

    public static final Creator<WeGiftsReasonListCollectionItemDao> CREATOR = new Creator<WeGiftsReasonListCollectionItemDao>() {
        @Override
        public WeGiftsReasonListCollectionItemDao createFromParcel(Parcel in) {
            return new WeGiftsReasonListCollectionItemDao(in);
        }

        @Override
        public WeGiftsReasonListCollectionItemDao[] newArray(int size) {
            return new WeGiftsReasonListCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<WeGiftsReasonListItemDao> getData() {
        return data;
    }

    public void setData(List<WeGiftsReasonListItemDao> data) {
        this.data = data;
    }

}
