/*
 * Holds a response made of a status string and a list of overtime detail items. Gson fills it from
 * the JSON keys named in the annotations, and it moves between Android components as a Parcelable.
 * The Parcel constructor must read in the same order that writeToParcel writes, status first and
 * then the list. CREATOR is how Android reaches that constructor.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of OverTimeRequestDetailItemDao from one JSON object.
 */
public class OverTimeRequestDetailCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<OverTimeRequestDetailItemDao> data = null;

    protected OverTimeRequestDetailCollectionItemDao(Parcel in) {
        status = in.readString();
        // A list written as null comes back as null here, so a missing data field stays missing
        // after the round trip.
        data = in.createTypedArrayList(OverTimeRequestDetailItemDao.CREATOR);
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

    public static final Creator<OverTimeRequestDetailCollectionItemDao> CREATOR = new Creator<OverTimeRequestDetailCollectionItemDao>() {
        @Override
        public OverTimeRequestDetailCollectionItemDao createFromParcel(Parcel in) {
            return new OverTimeRequestDetailCollectionItemDao(in);
        }

        @Override
        public OverTimeRequestDetailCollectionItemDao[] newArray(int size) {
            return new OverTimeRequestDetailCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<OverTimeRequestDetailItemDao> getData() {
        return data;
    }

    public void setData(List<OverTimeRequestDetailItemDao> data) {
        this.data = data;
    }

}
