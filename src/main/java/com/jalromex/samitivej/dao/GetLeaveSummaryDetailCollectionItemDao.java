/*
 * Carries a leave summary detail response. Gson fills status and data from the JSON, and the
 * Parcelable members write the status string and then the item list, reading them back in the same
 * order.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of GetLeaveSummaryDetailItemDao from one JSON object.
 */
public class GetLeaveSummaryDetailCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<GetLeaveSummaryDetailItemDao> data = null;

    protected GetLeaveSummaryDetailCollectionItemDao(Parcel in) {
        status = in.readString();
        // Each item comes from GetLeaveSummaryDetailItemDao.CREATOR. For a list of three, the
        // parcel holds the count 3 and then the three items' fields. A null list, stored as -1,
        // reads back as null.
        data = in.createTypedArrayList(GetLeaveSummaryDetailItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public static final Creator<GetLeaveSummaryDetailCollectionItemDao> CREATOR = new Creator<GetLeaveSummaryDetailCollectionItemDao>() {
        @Override
        public GetLeaveSummaryDetailCollectionItemDao createFromParcel(Parcel in) {
            return new GetLeaveSummaryDetailCollectionItemDao(in);
        }

        @Override
        public GetLeaveSummaryDetailCollectionItemDao[] newArray(int size) {
            return new GetLeaveSummaryDetailCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<GetLeaveSummaryDetailItemDao> getData() {
        // Returns the stored list, not a copy.
        return data;
    }

    public void setData(List<GetLeaveSummaryDetailItemDao> data) {
        this.data = data;
    }

}
