/*
 * Wraps the reply of an Android version check: a status string and a list of
 * CheckAndroidVersionItemDao read by Gson from "status" and "data". writeToParcel sends status and
 * then the list, and the Parcel constructor reads them in that order. The elements are rebuilt
 * through CheckAndroidVersionItemDao.CREATOR.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of CheckAndroidVersionItemDao from one JSON object.
 */
public class CheckAndroidVersionCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<CheckAndroidVersionItemDao> data = null;

    /**
     * The read order has to match writeToParcel, or the list length would be read from string
     * bytes.
     */
    protected CheckAndroidVersionCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(CheckAndroidVersionItemDao.CREATOR);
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

    public static final Creator<CheckAndroidVersionCollectionItemDao> CREATOR = new Creator<CheckAndroidVersionCollectionItemDao>() {
        @Override
        public CheckAndroidVersionCollectionItemDao createFromParcel(Parcel in) {
            return new CheckAndroidVersionCollectionItemDao(in);
        }

        @Override
        public CheckAndroidVersionCollectionItemDao[] newArray(int size) {
            return new CheckAndroidVersionCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list directly, with no copy and no null check.
     */
    public List<CheckAndroidVersionItemDao> getData() {
        return data;
    }

    public void setData(List<CheckAndroidVersionItemDao> data) {
        this.data = data;
    }

}
