/*
 * Holds a status string and a list of ShiftSummaryReportItemDao entries, as deserialized by Gson
 * from the "status" and "data" keys. It is flattened into a Parcel for passing between components.
 * Status is written and read before the list, and that order must stay the same on both sides. The
 * setters replace the stored references and make no copies.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of ShiftSummaryReportItemDao from one JSON object.
 */
public class ShiftSummaryReportCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<ShiftSummaryReportItemDao> data = null;

    protected ShiftSummaryReportCollectionItemDao(Parcel in) {
        status = in.readString();
        // Rebuilds each element with ShiftSummaryReportItemDao.CREATOR. A list that was null when
        // written comes back as null.
        data = in.createTypedArrayList(ShiftSummaryReportItemDao.CREATOR);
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

    public static final Creator<ShiftSummaryReportCollectionItemDao> CREATOR = new Creator<ShiftSummaryReportCollectionItemDao>() {
        @Override
        public ShiftSummaryReportCollectionItemDao createFromParcel(Parcel in) {
            return new ShiftSummaryReportCollectionItemDao(in);
        }

        @Override
        public ShiftSummaryReportCollectionItemDao[] newArray(int size) {
            return new ShiftSummaryReportCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ShiftSummaryReportItemDao> getData() {
        return data;
    }

    public void setData(List<ShiftSummaryReportItemDao> data) {
        this.data = data;
    }

}
