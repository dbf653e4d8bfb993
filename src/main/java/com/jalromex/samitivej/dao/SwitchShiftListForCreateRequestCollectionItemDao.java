/*
 * Groups the "status" string of a JSON reply with its "data" list of
 * SwitchShiftListForCreateRequestItemDao, both set by Gson through the annotated names. As a
 * Parcelable it writes status and then the list, and the protected Parcel constructor reads them
 * back in that order.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of SwitchShiftListForCreateRequestItemDao from one JSON object.
 */
public class SwitchShiftListForCreateRequestCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null rather than empty when the reply has no "data" key, so callers must check for
     * null before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<SwitchShiftListForCreateRequestItemDao> data = null;

    protected SwitchShiftListForCreateRequestCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(SwitchShiftListForCreateRequestItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        // writeTypedList calls writeToParcel on each element in list order, and writes a marker
        // instead of elements when the list is null.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SwitchShiftListForCreateRequestCollectionItemDao> CREATOR = new Creator<SwitchShiftListForCreateRequestCollectionItemDao>() {
        @Override
        public SwitchShiftListForCreateRequestCollectionItemDao createFromParcel(Parcel in) {
            return new SwitchShiftListForCreateRequestCollectionItemDao(in);
        }

        @Override
        public SwitchShiftListForCreateRequestCollectionItemDao[] newArray(int size) {
            return new SwitchShiftListForCreateRequestCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<SwitchShiftListForCreateRequestItemDao> getData() {
        return data;
    }

    public void setData(List<SwitchShiftListForCreateRequestItemDao> data) {
        this.data = data;
    }

}
