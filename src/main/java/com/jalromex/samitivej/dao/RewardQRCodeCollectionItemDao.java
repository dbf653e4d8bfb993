/*
 * Wraps a list of RewardQRCodeListItemDao under the JSON key "data" and parcels it as a typed
 * list. writeTypedList writes a count and then each element without a class name, and
 * createTypedArrayList rebuilds the elements with the element class's CREATOR. A null list is
 * written as a count of -1 and comes back as null.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardQRCodeCollectionItemDao implements Parcelable {

    public static final Creator<RewardQRCodeCollectionItemDao> CREATOR = new Creator<RewardQRCodeCollectionItemDao>() {
        @Override
        public RewardQRCodeCollectionItemDao createFromParcel(Parcel in) {
            return new RewardQRCodeCollectionItemDao(in);
        }

        @Override
        public RewardQRCodeCollectionItemDao[] newArray(int size) {
            return new RewardQRCodeCollectionItemDao[size];
        }
    };

    @SerializedName("data")
    @Expose
    private List<RewardQRCodeListItemDao> data = null;

    protected RewardQRCodeCollectionItemDao(Parcel in) {
        // Builds a new ArrayList sized by the written count, using each element's CREATOR in turn.
        data = in.createTypedArrayList(RewardQRCodeListItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the held list itself, so changes a caller makes to it are seen by this object too.
     */
    public List<RewardQRCodeListItemDao> getData() {
        return data;
    }

}
