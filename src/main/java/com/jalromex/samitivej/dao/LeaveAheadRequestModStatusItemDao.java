/*
 * Holds the single string read from JSON under the key status and passes it between components as
 * a Parcelable.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveAheadRequestModStatusItemDao implements Parcelable {

    /**
     * Kept as raw text. Nothing here compares it with known values, so callers must interpret it
     * themselves.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Reads the one string that writeToParcel wrote; a null comes back as null.
     */
    protected LeaveAheadRequestModStatusItemDao(Parcel in) {
        status = in.readString();
    }

    public static final Creator<LeaveAheadRequestModStatusItemDao> CREATOR = new Creator<LeaveAheadRequestModStatusItemDao>() {
        @Override
        public LeaveAheadRequestModStatusItemDao createFromParcel(Parcel in) {
            return new LeaveAheadRequestModStatusItemDao(in);
        }

        @Override
        public LeaveAheadRequestModStatusItemDao[] newArray(int size) {
            return new LeaveAheadRequestModStatusItemDao[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
