/*
 * Bundles a reply's "status" string with its "data" list of WeGiftsGivePointProcessItemDao, both
 * filled by Gson from those keys. It can be sent through a Parcel: status is written and read
 * first, then the list, whose elements use their own class's write and read methods.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of WeGiftsGivePointProcessItemDao from one JSON object.
 */
public class WeGiftsGivePointProcessCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<WeGiftsGivePointProcessItemDao> data = null;

    protected WeGiftsGivePointProcessCollectionItemDao(Parcel in) {
        status = in.readString();
        // The element CREATOR passed here must be the one belonging to the type written by
        // writeTypedList; a null list comes back null and an empty list comes back as an empty
        // ArrayList.
        data = in.createTypedArrayList(WeGiftsGivePointProcessItemDao.CREATOR);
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

    public static final Creator<WeGiftsGivePointProcessCollectionItemDao> CREATOR = new Creator<WeGiftsGivePointProcessCollectionItemDao>() {
        @Override
        public WeGiftsGivePointProcessCollectionItemDao createFromParcel(Parcel in) {
            return new WeGiftsGivePointProcessCollectionItemDao(in);
        }

        @Override
        public WeGiftsGivePointProcessCollectionItemDao[] newArray(int size) {
            return new WeGiftsGivePointProcessCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<WeGiftsGivePointProcessItemDao> getData() {
        return data;
    }

    public void setData(List<WeGiftsGivePointProcessItemDao> data) {
        this.data = data;
    }

}
