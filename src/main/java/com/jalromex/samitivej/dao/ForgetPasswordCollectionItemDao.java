/*
 * Holds the single status value returned by a forgotten-password request and passes it through a
 * Parcel as one string.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds only the status string of a forgotten-password request.
 */
public class ForgetPasswordCollectionItemDao implements Parcelable {

    /**
     * Null when the JSON has no status key, and calling a method on it then throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private String status;

    protected ForgetPasswordCollectionItemDao(Parcel in) {
        // Reads the one string writeToParcel writes. A null status is written and read back as
        // null.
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

    public static final Creator<ForgetPasswordCollectionItemDao> CREATOR = new Creator<ForgetPasswordCollectionItemDao>() {
        @Override
        public ForgetPasswordCollectionItemDao createFromParcel(Parcel in) {
            return new ForgetPasswordCollectionItemDao(in);
        }

        @Override
        public ForgetPasswordCollectionItemDao[] newArray(int size) {
            return new ForgetPasswordCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
