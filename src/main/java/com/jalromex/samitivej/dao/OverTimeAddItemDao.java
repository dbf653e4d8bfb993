/*
 * Carries a single user id, read from the JSON key "user_id", through Gson and through a Parcel.
 * The only constructor takes a Parcel and is protected, so code outside the package gets instances
 * from CREATOR.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverTimeAddItemDao implements Parcelable {

    /**
     * Android finds this field by name; createFromParcel delegates to the protected constructor.
     */
    public static final Creator<OverTimeAddItemDao> CREATOR = new Creator<OverTimeAddItemDao>() {
        @Override
        public OverTimeAddItemDao createFromParcel(Parcel in) {
            return new OverTimeAddItemDao(in);
        }

        @Override
        public OverTimeAddItemDao[] newArray(int size) {
            return new OverTimeAddItemDao[size];
        }
    };

    @SerializedName("user_id")
    @Expose
    private String userId;

    /**
     * Reads back the one string that writeToParcel writes, so both sides stay a single field long.
     */
    protected OverTimeAddItemDao(Parcel in) {
        userId = in.readString();
    }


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
