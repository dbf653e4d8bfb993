/*
 * Gson fills this holder from a JSON object with a status string and an array of MenuSubCatItemDao
 * entries, and Android can pass it as a Parcel. The status is written and read first and the typed
 * list second, and both Parcel paths must keep that order.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of MenuSubCatItemDao from one JSON object.
 */
public class MenuSubCatListCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null if the reply has no "data" key, and a null list comes back null after parceling.
     */
    @SerializedName("data")
    @Expose
    private List<MenuSubCatItemDao> data = null;

    protected MenuSubCatListCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(MenuSubCatItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        // An empty list is written with size zero and is read back as an empty list, not as null.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MenuSubCatListCollectionItemDao> CREATOR = new Creator<MenuSubCatListCollectionItemDao>() {
        @Override
        public MenuSubCatListCollectionItemDao createFromParcel(Parcel in) {
            return new MenuSubCatListCollectionItemDao(in);
        }

        @Override
        public MenuSubCatListCollectionItemDao[] newArray(int size) {
            return new MenuSubCatListCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<MenuSubCatItemDao> getData() {
        return data;
    }

    public void setData(List<MenuSubCatItemDao> data) {
        this.data = data;
    }

}
