/*
 * Carries a one-field JSON reply, the status string, for Gson to fill and for Android to pass as a
 * Parcel that holds only that string.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds only the status string of a leave update or delete.
 */
public class LeaveEditCollectionItemDao implements Parcelable {

    /**
     * Left null when the reply has no "status" key.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Reads the one string writeToParcel writes; a null status comes back as null.
     */
    protected LeaveEditCollectionItemDao(Parcel in) {
        status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
    }

    /**
     * Returns zero because the Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LeaveEditCollectionItemDao> CREATOR = new Creator<LeaveEditCollectionItemDao>() {
        @Override
        public LeaveEditCollectionItemDao createFromParcel(Parcel in) {
            return new LeaveEditCollectionItemDao(in);
        }

        @Override
        public LeaveEditCollectionItemDao[] newArray(int size) {
            return new LeaveEditCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
