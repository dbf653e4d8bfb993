/*
 * Reads a status string and an array of NewMainMenuItemDao entries from one JSON object through
 * Gson, and carries both through an Android Parcel. The Parcel constructor must read the status
 * before the list because writeToParcel writes them in that order.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of NewMainMenuItemDao from one JSON object.
 */
public class NewMainMenuCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the JSON lacks "data"; parceling keeps it null instead of turning it into an empty
     * list.
     */
    @SerializedName("data")
    @Expose
    private List<NewMainMenuItemDao> data = null;

    protected NewMainMenuCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(NewMainMenuItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewMainMenuCollectionItemDao> CREATOR = new Creator<NewMainMenuCollectionItemDao>() {
        @Override
        public NewMainMenuCollectionItemDao createFromParcel(Parcel in) {
            return new NewMainMenuCollectionItemDao(in);
        }

        @Override
        public NewMainMenuCollectionItemDao[] newArray(int size) {
            return new NewMainMenuCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<NewMainMenuItemDao> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getData.
     */
    public void setData(List<NewMainMenuItemDao> data) {
        this.data = data;
    }

}
