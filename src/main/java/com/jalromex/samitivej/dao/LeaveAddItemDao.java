/*
 * Holds the single user_id string read from JSON and passes it between Android components as a
 * Parcelable by writing and reading that one string.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveAddItemDao implements Parcelable {

    /**
     * Stays null when the JSON lacks user_id, and a null also survives the parcel round trip.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;


    protected LeaveAddItemDao(Parcel in) {
        userId = in.readString();
    }

    public static final Creator<LeaveAddItemDao> CREATOR = new Creator<LeaveAddItemDao>() {
        @Override
        public LeaveAddItemDao createFromParcel(Parcel in) {
            return new LeaveAddItemDao(in);
        }

        @Override
        public LeaveAddItemDao[] newArray(int size) {
            return new LeaveAddItemDao[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
