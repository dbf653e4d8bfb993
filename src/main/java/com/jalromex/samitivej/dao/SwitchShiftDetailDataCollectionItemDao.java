/*
 * Pairs a reply's "status" string with its "data" list of SwitchShiftDetailDataItemDao for Gson,
 * and makes the pair Parcelable. The status string goes into the Parcel before the typed list and
 * is read back before it, and each list element is written and rebuilt by the element class's own
 * Parcelable methods.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of SwitchShiftDetailDataItemDao from one JSON object.
 */
public class SwitchShiftDetailDataCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<SwitchShiftDetailDataItemDao> data = null;

    protected SwitchShiftDetailDataCollectionItemDao(Parcel in) {
        status = in.readString();
        // Relies on SwitchShiftDetailDataItemDao.CREATOR and its writeToParcel agreeing on field
        // order; a null list written by writeTypedList is read back as null here, not as an empty
        // list.
        data = in.createTypedArrayList(SwitchShiftDetailDataItemDao.CREATOR);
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

    public static final Creator<SwitchShiftDetailDataCollectionItemDao> CREATOR = new Creator<SwitchShiftDetailDataCollectionItemDao>() {
        @Override
        public SwitchShiftDetailDataCollectionItemDao createFromParcel(Parcel in) {
            return new SwitchShiftDetailDataCollectionItemDao(in);
        }

        @Override
        public SwitchShiftDetailDataCollectionItemDao[] newArray(int size) {
            return new SwitchShiftDetailDataCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<SwitchShiftDetailDataItemDao> getData() {
        return data;
    }

    public void setData(List<SwitchShiftDetailDataItemDao> data) {
        this.data = data;
    }

}
