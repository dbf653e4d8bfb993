/*
 * Wraps the list found under the JSON key data, whose elements are HappyAnyDayBannerListItemDao,
 * and passes it whole between components as a Parcelable. The list is written and read as one
 * typed list.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HappyAnyDayBannerListCollectionItemDao implements Parcelable {

    /**
     * Stays null when the JSON has no data key, so callers need a null check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<HappyAnyDayBannerListItemDao> data = null;


    protected HappyAnyDayBannerListCollectionItemDao(Parcel in) {
        // Each element is rebuilt through HappyAnyDayBannerListItemDao.CREATOR. A null list
        // written by writeTypedList comes back as null, not as an empty list.
        data = in.createTypedArrayList(HappyAnyDayBannerListItemDao.CREATOR);
    }

    public static final Creator<HappyAnyDayBannerListCollectionItemDao> CREATOR = new Creator<HappyAnyDayBannerListCollectionItemDao>() {
        @Override
        public HappyAnyDayBannerListCollectionItemDao createFromParcel(Parcel in) {
            return new HappyAnyDayBannerListCollectionItemDao(in);
        }

        @Override
        public HappyAnyDayBannerListCollectionItemDao[] newArray(int size) {
            return new HappyAnyDayBannerListCollectionItemDao[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<HappyAnyDayBannerListItemDao> getData() {
        return data;
    }

    public void setData(List<HappyAnyDayBannerListItemDao> data) {
        this.data = data;
    }

}
