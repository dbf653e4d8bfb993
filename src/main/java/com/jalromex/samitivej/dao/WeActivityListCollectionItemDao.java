/*
 * Wraps the list of WeActivityListItemDao items found under the JSON key data, and parcels it so
 * the whole list can be passed between Android components.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeActivityListCollectionItemDao implements Parcelable {

    /**
     * Remains null when the response lacks a data key, and getData returns that null to callers.
     */
    @SerializedName("data")
    @Expose
    private List<WeActivityListItemDao> data = null;

    /**
     * createTypedArrayList uses the item CREATOR to rebuild each element, and returns null where
     * writeTypedList was given null.
     */
    protected WeActivityListCollectionItemDao(Parcel in) {
        data = in.createTypedArrayList(WeActivityListItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeActivityListCollectionItemDao> CREATOR = new Creator<WeActivityListCollectionItemDao>() {
        @Override
        public WeActivityListCollectionItemDao createFromParcel(Parcel in) {
            return new WeActivityListCollectionItemDao(in);
        }

        @Override
        public WeActivityListCollectionItemDao[] newArray(int size) {
            return new WeActivityListCollectionItemDao[size];
        }
    };

    public List<WeActivityListItemDao> getData() {
        return data;
    }

    public void setData(List<WeActivityListItemDao> data) {
        this.data = data;
    }

}
