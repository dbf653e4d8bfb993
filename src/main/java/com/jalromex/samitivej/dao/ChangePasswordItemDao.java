/*
 * Wraps the single "process" string from a password-change JSON response so it can be parsed by
 * Gson and passed in a Parcel.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordItemDao implements Parcelable {

    /**
     * The string is kept exactly as received. Nothing here interprets it, and it stays null if the
     * key is absent.
     */
    @SerializedName("process")
    @Expose
    private String process;

    /**
     * This constructor reads back the one string that writeToParcel writes.
     */
    protected ChangePasswordItemDao(Parcel in) {
        process = in.readString();
    }

    public static final Creator<ChangePasswordItemDao> CREATOR = new Creator<ChangePasswordItemDao>() {
        @Override
        public ChangePasswordItemDao createFromParcel(Parcel in) {
            return new ChangePasswordItemDao(in);
        }

        @Override
        public ChangePasswordItemDao[] newArray(int size) {
            return new ChangePasswordItemDao[size];
        }
    };

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(process);
    }
}
