/*
 * Wraps a single WeActivityDetailItemDao taken from the JSON key data, and parcels it as a nested
 * Parcelable.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeActivityDetailCollectionItemDao implements Parcelable {

    @SerializedName("data")
    @Expose
    private WeActivityDetailItemDao data;

    protected WeActivityDetailCollectionItemDao(Parcel in) {
        // readParcelable needs a class loader that can find WeActivityDetailItemDao, whose class
        // name writeParcelable stores ahead of its contents; a null item written reads back as
        // null.
        data = in.readParcelable(WeActivityDetailItemDao.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is passed on so the nested item sees the same write context.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeActivityDetailCollectionItemDao> CREATOR = new Creator<WeActivityDetailCollectionItemDao>() {
        @Override
        public WeActivityDetailCollectionItemDao createFromParcel(Parcel in) {
            return new WeActivityDetailCollectionItemDao(in);
        }

        @Override
        public WeActivityDetailCollectionItemDao[] newArray(int size) {
            return new WeActivityDetailCollectionItemDao[size];
        }
    };

    public WeActivityDetailItemDao getData() {
        return data;
    }

    public void setData(WeActivityDetailItemDao data) {
        this.data = data;
    }

}
