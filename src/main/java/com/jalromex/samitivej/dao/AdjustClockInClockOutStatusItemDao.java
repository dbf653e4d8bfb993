/*
 * Carries the adjustment id returned after a clock-in/clock-out adjustment. Gson maps it from the
 * adjust_id key, and the single string is written to and read from a Parcel so the object can pass
 * between Android components.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdjustClockInClockOutStatusItemDao implements Parcelable {

    @Expose
    @SerializedName("adjust_id")
    private String adjustID;

    /**
     * Reads the one string that writeToParcel writes. Any new field must be added in the same
     * position in both methods.
     */
    protected AdjustClockInClockOutStatusItemDao(Parcel in) {
        adjustID = in.readString();
    }

    public static final Creator<AdjustClockInClockOutStatusItemDao> CREATOR = new Creator<AdjustClockInClockOutStatusItemDao>() {
        @Override
        public AdjustClockInClockOutStatusItemDao createFromParcel(Parcel in) {
            return new AdjustClockInClockOutStatusItemDao(in);
        }

        @Override
        public AdjustClockInClockOutStatusItemDao[] newArray(int size) {
            return new AdjustClockInClockOutStatusItemDao[size];
        }
    };

    public String getAdjustID() {
        return adjustID;
    }

    public void setAdjustID(String adjustID) {
        this.adjustID = adjustID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id is written as null and comes back null.
        dest.writeString(adjustID);
    }
}
