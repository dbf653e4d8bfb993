/*
 * Carries a status string and a list of payroll detail items, as parsed by Gson and as moved
 * through an Android Parcel. Serialization order is status and then the list, and the protected
 * constructor must read in the same way. CREATOR exposes that constructor to the framework. The
 * accessors pass the list by reference, so editing the returned list changes this object.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of PayrollDetailItemDao from one JSON object.
 */
public class PayrollDetailCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<PayrollDetailItemDao> data = null;

    protected PayrollDetailCollectionItemDao(Parcel in) {
        status = in.readString();
        // Elements are rebuilt with PayrollDetailItemDao.CREATOR, which must match the element
        // type that writeTypedList wrote.
        data = in.createTypedArrayList(PayrollDetailItemDao.CREATOR);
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

    public static final Creator<PayrollDetailCollectionItemDao> CREATOR = new Creator<PayrollDetailCollectionItemDao>() {
        @Override
        public PayrollDetailCollectionItemDao createFromParcel(Parcel in) {
            return new PayrollDetailCollectionItemDao(in);
        }

        @Override
        public PayrollDetailCollectionItemDao[] newArray(int size) {
            return new PayrollDetailCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<PayrollDetailItemDao> getData() {
        return data;
    }

    public void setData(List<PayrollDetailItemDao> data) {
        this.data = data;
    }

}
