/*
 * Wraps the list found under the JSON key data, whose elements are HistoryPointItemDao, and passes
 * it between components as a Parcelable. writeToParcel and the Parcel constructor move the whole
 * list as one typed list.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryPointCollectionItemDao implements Parcelable {

    @SerializedName("data")
    @Expose
    private List<HistoryPointItemDao> data = null;

    protected HistoryPointCollectionItemDao(Parcel in) {
        // Elements are rebuilt in list order through HistoryPointItemDao.CREATOR, and a null list
        // stays null.
        data = in.createTypedArrayList(HistoryPointItemDao.CREATOR);
    }

    public static final Creator<HistoryPointCollectionItemDao> CREATOR = new Creator<HistoryPointCollectionItemDao>() {
        @Override
        public HistoryPointCollectionItemDao createFromParcel(Parcel in) {
            return new HistoryPointCollectionItemDao(in);
        }

        @Override
        public HistoryPointCollectionItemDao[] newArray(int size) {
            return new HistoryPointCollectionItemDao[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each element through its own writeToParcel. setData stores the caller's list as
        // given, with no copy.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<HistoryPointItemDao> getData() {
        return data;
    }

    public void setData(List<HistoryPointItemDao> data) {
        this.data = data;
    }
}
