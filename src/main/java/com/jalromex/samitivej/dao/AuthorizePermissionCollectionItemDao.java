/*
 * Wraps a permission check reply: a status string plus AuthorizePermissionItemDao rows, which Gson
 * fills from JSON by the @SerializedName keys. @Expose only has an effect when the Gson instance
 * is built to require it. Parcel support writes status and then the list, and reads them back in
 * the same order.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of AuthorizePermissionItemDao from one JSON object.
 */
public class AuthorizePermissionCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<AuthorizePermissionItemDao> data = null;

    /**
     * Protected and taking a Parcel, so it is reachable only through CREATOR, from this package or
     * from subclasses. Its reads follow writeToParcel's order.
     */
    protected AuthorizePermissionCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(AuthorizePermissionItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        // A null list is written as a marker and comes back as null from createTypedArrayList.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AuthorizePermissionCollectionItemDao> CREATOR = new Creator<AuthorizePermissionCollectionItemDao>() {
        @Override
        public AuthorizePermissionCollectionItemDao createFromParcel(Parcel in) {
            return new AuthorizePermissionCollectionItemDao(in);
        }

        @Override
        public AuthorizePermissionCollectionItemDao[] newArray(int size) {
            return new AuthorizePermissionCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<AuthorizePermissionItemDao> getData() {
        return data;
    }

    public void setData(List<AuthorizePermissionItemDao> data) {
        this.data = data;
    }

}
