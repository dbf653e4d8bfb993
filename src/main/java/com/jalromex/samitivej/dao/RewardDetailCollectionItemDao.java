/*
 * Wraps a single RewardDetailItemDao found under the JSON key "data", and lets it travel inside a
 * Parcel. writeParcelable records the nested object's class name along with its contents, and the
 * constructor resolves that name through a class loader to rebuild it. A null data value is
 * written as a null marker and read back as null.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardDetailCollectionItemDao implements Parcelable {

    public static final Creator<RewardDetailCollectionItemDao> CREATOR = new Creator<RewardDetailCollectionItemDao>() {
        @Override
        public RewardDetailCollectionItemDao createFromParcel(Parcel in) {
            return new RewardDetailCollectionItemDao(in);
        }

        @Override
        public RewardDetailCollectionItemDao[] newArray(int size) {
            return new RewardDetailCollectionItemDao[size];
        }
    };

    /**
     * The nested object is parsed by Gson with RewardDetailItemDao's own field mappings.
     */
    @SerializedName("data")
    @Expose
    private RewardDetailItemDao data;

    protected RewardDetailCollectionItemDao(Parcel in) {
        // Uses the nested class's loader so the class name written by writeParcelable can be
        // resolved when unparcelling.
        data = in.readParcelable(RewardDetailItemDao.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes the outer flags on to the nested object's own writeToParcel.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public RewardDetailItemDao getData() {
        return data;
    }

    public void setData(RewardDetailItemDao data) {
        this.data = data;
    }
}
