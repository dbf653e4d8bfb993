/*
 * Wraps a single WeRewardUserScoreItemDao under the JSON key "data" and lets the wrapper be passed
 * between Android components as a Parcelable. The parcel constructor and writeToParcel must read
 * and write the same single field in the same order.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeRewardUserScoreCollectionItemDao implements Parcelable {

    public static final Parcelable.Creator<WeRewardUserScoreCollectionItemDao> CREATOR = new Parcelable.Creator<WeRewardUserScoreCollectionItemDao>() {
        @Override
        public WeRewardUserScoreCollectionItemDao createFromParcel(Parcel source) {
            return new WeRewardUserScoreCollectionItemDao(source);
        }

        @Override
        public WeRewardUserScoreCollectionItemDao[] newArray(int size) {
            return new WeRewardUserScoreCollectionItemDao[size];
        }
    };
    @SerializedName("data")
    @Expose
    private WeRewardUserScoreItemDao data;

    /**
     * Reads with the item class's own class loader so the nested Parcelable type can be resolved.
     * A null written by writeToParcel comes back as null.
     */
    protected WeRewardUserScoreCollectionItemDao(Parcel in) {
        this.data = in.readParcelable(WeRewardUserScoreItemDao.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    public WeRewardUserScoreItemDao getData() {
        return data;
    }

    public void setData(WeRewardUserScoreItemDao data) {
        this.data = data;
    }
}
