/*
 * Keeps the single status string of a JSON reply, which Gson fills from the "status" key, and
 * writes it to or reads it from a Parcel as one string so the object can be passed between Android
 * components.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds only the status string of a shift switch answer.
 */
public class SwitchShiftAnswerProcessCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * The class declares no other constructor; Gson can still build instances without one, leaving
     * status null when the key is missing, and that null is parceled and read back unchanged.
     */
    protected SwitchShiftAnswerProcessCollectionItemDao(Parcel in) {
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

    public static final Creator<SwitchShiftAnswerProcessCollectionItemDao> CREATOR = new Creator<SwitchShiftAnswerProcessCollectionItemDao>() {
        @Override
        public SwitchShiftAnswerProcessCollectionItemDao createFromParcel(Parcel in) {
            return new SwitchShiftAnswerProcessCollectionItemDao(in);
        }

        @Override
        public SwitchShiftAnswerProcessCollectionItemDao[] newArray(int size) {
            return new SwitchShiftAnswerProcessCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
