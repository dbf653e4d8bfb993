/*
 * Holds a status and a status text from a JSON response, both strings mapped by Gson, and parcels
 * the pair so it can be passed between Android components.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeGiftsGivePointProcessItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("status_text")
    @Expose
    private String status_text;

    /**
     * Reads status before status_text, the order writeToParcel at the end of the class writes
     * them; although the two methods sit far apart, they must stay in step.
     */
    protected WeGiftsGivePointProcessItemDao(Parcel in) {
        status = in.readString();
        status_text = in.readString();
    }

    public static final Creator<WeGiftsGivePointProcessItemDao> CREATOR = new Creator<WeGiftsGivePointProcessItemDao>() {
        @Override
        public WeGiftsGivePointProcessItemDao createFromParcel(Parcel in) {
            return new WeGiftsGivePointProcessItemDao(in);
        }

        @Override
        public WeGiftsGivePointProcessItemDao[] newArray(int size) {
            return new WeGiftsGivePointProcessItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    /**
     * Returns 0 because neither field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(status_text);
    }
}
