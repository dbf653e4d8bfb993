/*
 * Wraps the single "status" value that Gson reads from a JSON object, and makes it Parcelable by
 * writing and reading that one String so the object can pass between Android components.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateAbsenceRequestFormItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * This is the only constructor and it takes a Parcel. It reads back the one string that
     * writeToParcel wrote, so a null status comes back from the round trip as null.
     */
    protected CreateAbsenceRequestFormItemDao(Parcel in) {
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

    public static final Creator<CreateAbsenceRequestFormItemDao> CREATOR = new Creator<CreateAbsenceRequestFormItemDao>() {
        @Override
        public CreateAbsenceRequestFormItemDao createFromParcel(Parcel in) {
            return new CreateAbsenceRequestFormItemDao(in);
        }

        @Override
        public CreateAbsenceRequestFormItemDao[] newArray(int size) {
            return new CreateAbsenceRequestFormItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
