/*
 * Gson reads the single status key into this holder, and Android can carry it as a Parcel
 * containing just that string.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds only the status string of an overtime update or delete.
 */
public class OverTimeEditCollectionItemDao implements Parcelable {

    /**
     * Left null when the reply has no "status" key.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Reads back the one string writeToParcel writes; a null status stays null.
     */
    protected OverTimeEditCollectionItemDao(Parcel in) {
        status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
    }

    /**
     * Zero means the Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OverTimeEditCollectionItemDao> CREATOR = new Creator<OverTimeEditCollectionItemDao>() {
        @Override
        public OverTimeEditCollectionItemDao createFromParcel(Parcel in) {
            return new OverTimeEditCollectionItemDao(in);
        }

        @Override
        public OverTimeEditCollectionItemDao[] newArray(int size) {
            return new OverTimeEditCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
