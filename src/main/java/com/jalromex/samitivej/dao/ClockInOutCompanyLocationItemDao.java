/*
 * Holds one company coordinate pair as two strings, filled by Gson from "lat" and "lng".
 * writeToParcel writes lat and then lng, and the Parcel constructor reads them in that order.
 * Nothing converts them to numbers, so whoever uses them must parse them and handle null when a
 * key is missing.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One company location (latitude and longitude as strings) inside ClockInOutItemDao.location.
 */
public class ClockInOutCompanyLocationItemDao implements Parcelable {

    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;

    /**
     * Reads lat before lng. Swapping the two reads would swap the coordinates silently, since both
     * are strings.
     */
    protected ClockInOutCompanyLocationItemDao(Parcel in) {
        lat = in.readString();
        lng = in.readString();
    }

    public static final Creator<ClockInOutCompanyLocationItemDao> CREATOR = new Creator<ClockInOutCompanyLocationItemDao>() {
        @Override
        public ClockInOutCompanyLocationItemDao createFromParcel(Parcel in) {
            return new ClockInOutCompanyLocationItemDao(in);
        }

        @Override
        public ClockInOutCompanyLocationItemDao[] newArray(int size) {
            return new ClockInOutCompanyLocationItemDao[size];
        }
    };

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * Returns 0 because only two strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null values are written as markers and read back as null.
        dest.writeString(lat);
        dest.writeString(lng);
    }
}
