/*
 * Carries the result of submitting a clock-in or clock-out time adjustment. Gson maps the status
 * and data keys onto the two fields, and the Parcelable code flattens both into a Parcel and
 * rebuilds them. Reading and writing follow the same order, the status string and then the item
 * list, which keeps the two sides aligned.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of CreateClockInClockOutAdjustTimeItemDao from one JSON object.
 */
public class CreateClockInClockOutAdjustTimeCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<CreateClockInClockOutAdjustTimeItemDao> data = null;

    protected CreateClockInClockOutAdjustTimeCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(CreateClockInClockOutAdjustTimeItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        // For a list of two items this writes the count 2 followed by each item's own fields. A
        // null list is written as -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CreateClockInClockOutAdjustTimeCollectionItemDao> CREATOR = new Creator<CreateClockInClockOutAdjustTimeCollectionItemDao>() {
        @Override
        public CreateClockInClockOutAdjustTimeCollectionItemDao createFromParcel(Parcel in) {
            return new CreateClockInClockOutAdjustTimeCollectionItemDao(in);
        }

        @Override
        public CreateClockInClockOutAdjustTimeCollectionItemDao[] newArray(int size) {
            return new CreateClockInClockOutAdjustTimeCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<CreateClockInClockOutAdjustTimeItemDao> getData() {
        return data;
    }

    public void setData(List<CreateClockInClockOutAdjustTimeItemDao> data) {
        this.data = data;
    }

}
