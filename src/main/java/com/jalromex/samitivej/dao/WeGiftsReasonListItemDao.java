/*
 * Pairs a reason id with its reason text, both strings mapped by Gson from "id" and "reason", and
 * parcels them as two strings with id written and read first.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One give-point reason. id "8" is the "other reason" entry.
 */
public class WeGiftsReasonListItemDao implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("reason")
    @Expose
    private String reason;

    protected WeGiftsReasonListItemDao(Parcel in) {
        id = in.readString();
        reason = in.readString();
    }

    /**
     * The reason list collection passes this CREATOR to createTypedArrayList, so each parceled
     * reason in that list is rebuilt through this constructor.
     */
    public static final Creator<WeGiftsReasonListItemDao> CREATOR = new Creator<WeGiftsReasonListItemDao>() {
        @Override
        public WeGiftsReasonListItemDao createFromParcel(Parcel in) {
            return new WeGiftsReasonListItemDao(in);
        }

        @Override
        public WeGiftsReasonListItemDao[] newArray(int size) {
            return new WeGiftsReasonListItemDao[size];
        }
    };

    /**
     * id is a string, so comparisons against it must use equals rather than ==.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(reason);
    }
}
