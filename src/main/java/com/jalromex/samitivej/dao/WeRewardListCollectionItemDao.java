/*
 * Wraps the list of WeRewardListItemDao items under the JSON key data; Gson sets the list, and the
 * class parcels it for passing between Android components. getData reads the list, and no setter
 * exists, so only Gson or the Parcel constructor assign it.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeRewardListCollectionItemDao implements Parcelable {

    @SerializedName("data")
    @Expose
    private List<WeRewardListItemDao> data = null;

    /**
     * A null list written by writeTypedList reads back as null here.
     */
    protected WeRewardListCollectionItemDao(Parcel in) {
        data = in.createTypedArrayList(WeRewardListItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeRewardListCollectionItemDao> CREATOR = new Creator<WeRewardListCollectionItemDao>() {
        @Override
        public WeRewardListCollectionItemDao createFromParcel(Parcel in) {
            return new WeRewardListCollectionItemDao(in);
        }

        @Override
        public WeRewardListCollectionItemDao[] newArray(int size) {
            return new WeRewardListCollectionItemDao[size];
        }
    };

    public List<WeRewardListItemDao> getData() {
        return data;
    }

}
