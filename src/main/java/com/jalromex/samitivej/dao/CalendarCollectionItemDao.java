/*
 * Carries a calendar reply: a status string and the CalendarItemDao days under "data". As a
 * Parcelable it writes status and then the days, each day writing its own seven strings. The
 * Parcel constructor rebuilds the days through CalendarItemDao.CREATOR in the same order.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of CalendarItemDao from one JSON object.
 */
public class CalendarCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<CalendarItemDao> data = null;

    /**
     * Must read status before the list, matching writeToParcel.
     */
    protected CalendarCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(CalendarItemDao.CREATOR);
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

    public static final Creator<CalendarCollectionItemDao> CREATOR = new Creator<CalendarCollectionItemDao>() {
        @Override
        public CalendarCollectionItemDao createFromParcel(Parcel in) {
            return new CalendarCollectionItemDao(in);
        }

        @Override
        public CalendarCollectionItemDao[] newArray(int size) {
            return new CalendarCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list reference, so changes made by a caller are seen by this object too.
     */
    public List<CalendarItemDao> getData() {
        return data;
    }

    public void setData(List<CalendarItemDao> data) {
        this.data = data;
    }

}
