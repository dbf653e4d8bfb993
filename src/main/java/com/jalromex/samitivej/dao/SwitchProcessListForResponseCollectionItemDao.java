/*
 * Holds a JSON reply's "status" string and its "data" array of
 * SwitchProcessListForResponseItemDao, which Gson fills through the annotated names, and lets the
 * pair travel between Android components as a Parcelable. writeToParcel puts status first and then
 * the list, and the Parcel constructor reads them back in that same order, so the two methods must
 * change together.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of SwitchProcessListForResponseItemDao from one JSON object.
 */
public class SwitchProcessListForResponseCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<SwitchProcessListForResponseItemDao> data = null;

    protected SwitchProcessListForResponseCollectionItemDao(Parcel in) {
        status = in.readString();
        // createTypedArrayList reads the count that writeTypedList wrote and builds each element
        // through the item's CREATOR; a list that was null when written comes back null, and an
        // empty one comes back empty.
        data = in.createTypedArrayList(SwitchProcessListForResponseItemDao.CREATOR);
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

    public static final Creator<SwitchProcessListForResponseCollectionItemDao> CREATOR = new Creator<SwitchProcessListForResponseCollectionItemDao>() {
        @Override
        public SwitchProcessListForResponseCollectionItemDao createFromParcel(Parcel in) {
            return new SwitchProcessListForResponseCollectionItemDao(in);
        }

        @Override
        public SwitchProcessListForResponseCollectionItemDao[] newArray(int size) {
            return new SwitchProcessListForResponseCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<SwitchProcessListForResponseItemDao> getData() {
        return data;
    }

    public void setData(List<SwitchProcessListForResponseItemDao> data) {
        this.data = data;
    }

}
