/*
 * Wraps the list of WeActivityQRCodeListItemDao items found under the JSON key data, and parcels
 * that list as typed items so it can be passed between Android components.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeActivityQRCodeListCollectionItemDao implements Parcelable {

    /**
     * Null until Gson sets it, and still null when the JSON has no data key.
     */
    @SerializedName("data")
    @Expose
    private List<WeActivityQRCodeListItemDao> data = null;

    /**
     * Each element is rebuilt through WeActivityQRCodeListItemDao.CREATOR, so that class's own
     * read and write order governs the item contents; a null list round-trips as null.
     */
    protected WeActivityQRCodeListCollectionItemDao(Parcel in) {
        data = in.createTypedArrayList(WeActivityQRCodeListItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeActivityQRCodeListCollectionItemDao> CREATOR = new Creator<WeActivityQRCodeListCollectionItemDao>() {
        @Override
        public WeActivityQRCodeListCollectionItemDao createFromParcel(Parcel in) {
            return new WeActivityQRCodeListCollectionItemDao(in);
        }

        @Override
        public WeActivityQRCodeListCollectionItemDao[] newArray(int size) {
            return new WeActivityQRCodeListCollectionItemDao[size];
        }
    };

    public List<WeActivityQRCodeListItemDao> getData() {
        return data;
    }

    public void setData(List<WeActivityQRCodeListItemDao> data) {
        this.data = data;
    }

}
