/*
 * Holds the one "status" String that Gson maps from a JSON object, and makes it a Parcelable so it
 * can cross Android component boundaries. The single field is written and read back in the same
 * place.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateClockInClockOutAdjustTimeItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;

    protected CreateClockInClockOutAdjustTimeItemDao(Parcel in) {
        status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances through this field, found by its exact name; createFromParcel
     * calls the protected constructor, and newArray returns an empty typed array of the requested
     * size.
     */
    public static final Creator<CreateClockInClockOutAdjustTimeItemDao> CREATOR = new Creator<CreateClockInClockOutAdjustTimeItemDao>() {
        @Override
        public CreateClockInClockOutAdjustTimeItemDao createFromParcel(Parcel in) {
            return new CreateClockInClockOutAdjustTimeItemDao(in);
        }

        @Override
        public CreateClockInClockOutAdjustTimeItemDao[] newArray(int size) {
            return new CreateClockInClockOutAdjustTimeItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
