/*
 * Wraps the approver's list of clock-in/clock-out adjustment rows, filled by Gson from the
 * "status" and "data" keys. Because it implements Parcelable, the whole reply can be handed to
 * another Android component. The Parcel constructor rebuilds the list with
 * AdjustClockInClockOutListForApproverItemDao.CREATOR, so that row type has to stay Parcelable,
 * with matching read and write orders of its own.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of AdjustClockInClockOutListForApproverItemDao from one JSON object.
 */
public class AdjustClockInClockOutListForApproverCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<AdjustClockInClockOutListForApproverItemDao> data = null;

    /**
     * status must be read before the list because writeToParcel writes it first. Reading in any
     * other order would misread the bytes.
     */
    protected AdjustClockInClockOutListForApproverCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(AdjustClockInClockOutListForApproverItemDao.CREATOR);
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

    public static final Creator<AdjustClockInClockOutListForApproverCollectionItemDao> CREATOR = new Creator<AdjustClockInClockOutListForApproverCollectionItemDao>() {
        @Override
        public AdjustClockInClockOutListForApproverCollectionItemDao createFromParcel(Parcel in) {
            return new AdjustClockInClockOutListForApproverCollectionItemDao(in);
        }

        @Override
        public AdjustClockInClockOutListForApproverCollectionItemDao[] newArray(int size) {
            return new AdjustClockInClockOutListForApproverCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, not a copy, so callers may get null and can change the rows
     * in place.
     */
    public List<AdjustClockInClockOutListForApproverItemDao> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference. Later edits to that list show through getData and in the
     * next writeToParcel.
     */
    public void setData(List<AdjustClockInClockOutListForApproverItemDao> data) {
        this.data = data;
    }

}
