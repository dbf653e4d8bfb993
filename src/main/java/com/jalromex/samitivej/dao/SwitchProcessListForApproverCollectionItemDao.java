/*
 * Carries a status string and a list of SwitchProcessListForApproverItemDao requests, which Gson
 * binds from the "status" and "data" keys. It can travel inside a Parcel. writeToParcel writes
 * status and then the list, and the protected constructor reads them back in the same order. The
 * list itself is parceled element by element through SwitchProcessListForApproverItemDao and its
 * CREATOR.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of SwitchProcessListForApproverItemDao from one JSON object.
 */
public class SwitchProcessListForApproverCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Left null when "data" is missing from the JSON. Gson binds by field, so renaming getData or
     * setData does not affect parsing.
     */
    @SerializedName("data")
    @Expose
    private List<SwitchProcessListForApproverItemDao> data = null;

    protected SwitchProcessListForApproverCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(SwitchProcessListForApproverItemDao.CREATOR);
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

    public static final Creator<SwitchProcessListForApproverCollectionItemDao> CREATOR = new Creator<SwitchProcessListForApproverCollectionItemDao>() {
        @Override
        public SwitchProcessListForApproverCollectionItemDao createFromParcel(Parcel in) {
            // Android calls this to rebuild the wrapper, which in turn rebuilds every item in its
            // list.
            return new SwitchProcessListForApproverCollectionItemDao(in);
        }

        @Override
        public SwitchProcessListForApproverCollectionItemDao[] newArray(int size) {
            return new SwitchProcessListForApproverCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<SwitchProcessListForApproverItemDao> getData() {
        return data;
    }

    public void setData(List<SwitchProcessListForApproverItemDao> data) {
        this.data = data;
    }

}
