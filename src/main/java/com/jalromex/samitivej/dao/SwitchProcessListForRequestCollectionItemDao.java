/*
 * Carries a status string and a list of SwitchProcessListForRequestItemDao requests, which Gson
 * maps from the "status" and "data" keys. It moves through an Android Parcel: status first, then
 * the typed list. The protected constructor reads them back in that order, and CREATOR is how the
 * framework calls it.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of SwitchProcessListForRequestItemDao from one JSON object.
 */
public class SwitchProcessListForRequestCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<SwitchProcessListForRequestItemDao> data = null;

    protected SwitchProcessListForRequestCollectionItemDao(Parcel in) {
        status = in.readString();
        // Elements are rebuilt with SwitchProcessListForRequestItemDao.CREATOR, which matches the
        // type that writeTypedList wrote.
        data = in.createTypedArrayList(SwitchProcessListForRequestItemDao.CREATOR);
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

    public static final Creator<SwitchProcessListForRequestCollectionItemDao> CREATOR = new Creator<SwitchProcessListForRequestCollectionItemDao>() {
        @Override
        public SwitchProcessListForRequestCollectionItemDao createFromParcel(Parcel in) {
            return new SwitchProcessListForRequestCollectionItemDao(in);
        }

        @Override
        public SwitchProcessListForRequestCollectionItemDao[] newArray(int size) {
            return new SwitchProcessListForRequestCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<SwitchProcessListForRequestItemDao> getData() {
        return data;
    }

    public void setData(List<SwitchProcessListForRequestItemDao> data) {
        this.data = data;
    }

}
