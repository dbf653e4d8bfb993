/*
 * Holds an employee profile detail response. Gson maps the status and data keys, and the
 * Parcelable code lets the response travel between Android components with its list intact. Status
 * is written and read before the list, and that order must stay the same in both methods.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of EmpProfileDetailItemDao from one JSON object.
 */
public class EmpProfileDetailCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<EmpProfileDetailItemDao> data = null;

    protected EmpProfileDetailCollectionItemDao(Parcel in) {
        status = in.readString();
        // An empty list written by writeToParcel reads back as an empty ArrayList, while a null
        // list reads back as null, so a missing data key is still null after a round trip.
        data = in.createTypedArrayList(EmpProfileDetailItemDao.CREATOR);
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

    public static final Creator<EmpProfileDetailCollectionItemDao> CREATOR = new Creator<EmpProfileDetailCollectionItemDao>() {
        @Override
        public EmpProfileDetailCollectionItemDao createFromParcel(Parcel in) {
            return new EmpProfileDetailCollectionItemDao(in);
        }

        @Override
        public EmpProfileDetailCollectionItemDao[] newArray(int size) {
            return new EmpProfileDetailCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<EmpProfileDetailItemDao> getData() {
        return data;
    }

    public void setData(List<EmpProfileDetailItemDao> data) {
        this.data = data;
    }

}
