/*
 * Holds the reply to a password change: a status string plus a list of ChangePasswordItemDao,
 * mapped by Gson from "status" and "data". The Parcelable methods write status and then the typed
 * list, and the Parcel constructor reads them back in that order through
 * ChangePasswordItemDao.CREATOR.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of ChangePasswordItemDao from one JSON object.
 */
public class ChangePasswordCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<ChangePasswordItemDao> data = null;

    /**
     * Reads status and then the list, in the same order writeToParcel writes them.
     */
    protected ChangePasswordCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(ChangePasswordItemDao.CREATOR);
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

    public static final Creator<ChangePasswordCollectionItemDao> CREATOR = new Creator<ChangePasswordCollectionItemDao>() {
        @Override
        public ChangePasswordCollectionItemDao createFromParcel(Parcel in) {
            return new ChangePasswordCollectionItemDao(in);
        }

        @Override
        public ChangePasswordCollectionItemDao[] newArray(int size) {
            return new ChangePasswordCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the field itself; callers should expect null.
     */
    public List<ChangePasswordItemDao> getData() {
        return data;
    }

    public void setData(List<ChangePasswordItemDao> data) {
        this.data = data;
    }

}
