/*
 * Holds an overtime summary detail response. Gson maps status and data, and the Parcelable code
 * stores status and then the list, reading them back in that order so each value lands in its own
 * field.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of GetOTSummaryDetailItemDao from one JSON object.
 */
public class GetOTSummaryDetailCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the JSON has no data key, and that null is kept through a parcel round trip.
     */
    @SerializedName("data")
    @Expose
    private List<GetOTSummaryDetailItemDao> data = null;

    protected GetOTSummaryDetailCollectionItemDao(Parcel in) {
        status = in.readString();
        // Items are rebuilt by GetOTSummaryDetailItemDao.CREATOR. An empty list returns as an
        // empty ArrayList and a null one as null.
        data = in.createTypedArrayList(GetOTSummaryDetailItemDao.CREATOR);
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

    public static final Creator<GetOTSummaryDetailCollectionItemDao> CREATOR = new Creator<GetOTSummaryDetailCollectionItemDao>() {
        @Override
        public GetOTSummaryDetailCollectionItemDao createFromParcel(Parcel in) {
            return new GetOTSummaryDetailCollectionItemDao(in);
        }

        @Override
        public GetOTSummaryDetailCollectionItemDao[] newArray(int size) {
            return new GetOTSummaryDetailCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<GetOTSummaryDetailItemDao> getData() {
        return data;
    }

    public void setData(List<GetOTSummaryDetailItemDao> data) {
        this.data = data;
    }

}
