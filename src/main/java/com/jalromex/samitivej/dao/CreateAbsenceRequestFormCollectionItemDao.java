/*
 * Holds the parsed answer to an absence request submission. Gson fills status and data from the
 * matching JSON keys, and the Parcelable members let the object and its whole list pass between
 * Android components. The Parcel constructor and writeToParcel share one layout, status first and
 * then the typed list, so a new field must be added at the same position in both.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of CreateAbsenceRequestFormItemDao from one JSON object.
 */
public class CreateAbsenceRequestFormCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<CreateAbsenceRequestFormItemDao> data = null;

    protected CreateAbsenceRequestFormCollectionItemDao(Parcel in) {
        status = in.readString();
        // Each element is rebuilt by CreateAbsenceRequestFormItemDao.CREATOR. A list written as
        // null reads back as null, and an empty one reads back as an empty ArrayList.
        data = in.createTypedArrayList(CreateAbsenceRequestFormItemDao.CREATOR);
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

    public static final Creator<CreateAbsenceRequestFormCollectionItemDao> CREATOR = new Creator<CreateAbsenceRequestFormCollectionItemDao>() {
        @Override
        public CreateAbsenceRequestFormCollectionItemDao createFromParcel(Parcel in) {
            return new CreateAbsenceRequestFormCollectionItemDao(in);
        }

        @Override
        public CreateAbsenceRequestFormCollectionItemDao[] newArray(int size) {
            return new CreateAbsenceRequestFormCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<CreateAbsenceRequestFormItemDao> getData() {
        return data;
    }

    public void setData(List<CreateAbsenceRequestFormItemDao> data) {
        this.data = data;
    }

}
