/*
 * Wraps the answer to a shift-switch request. Gson assigns the status and data keys, and the
 * Parcelable members write status and then the item list, reading them back in that same order.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of CreateSwitchShiftRequestItemDao from one JSON object.
 */
public class CreateSwitchShiftRequestCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<CreateSwitchShiftRequestItemDao> data = null;

    protected CreateSwitchShiftRequestCollectionItemDao(Parcel in) {
        status = in.readString();
        // Items are rebuilt by CreateSwitchShiftRequestItemDao.CREATOR, so that class's own read
        // and write order must also match. A null list comes back null.
        data = in.createTypedArrayList(CreateSwitchShiftRequestItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<CreateSwitchShiftRequestCollectionItemDao> CREATOR = new Creator<CreateSwitchShiftRequestCollectionItemDao>() {
        @Override
        public CreateSwitchShiftRequestCollectionItemDao createFromParcel(Parcel in) {
            return new CreateSwitchShiftRequestCollectionItemDao(in);
        }

        @Override
        public CreateSwitchShiftRequestCollectionItemDao[] newArray(int size) {
            return new CreateSwitchShiftRequestCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<CreateSwitchShiftRequestItemDao> getData() {
        // Returns the stored list itself, so changes made by the caller change this object as
        // well.
        return data;
    }

    public void setData(List<CreateSwitchShiftRequestItemDao> data) {
        this.data = data;
    }

}
