/*
 * Holds a status string and a list of ResponseSwitchShiftUserListItemDao entries, which Gson maps
 * from the "status" and "data" keys. It is Parcelable, so it can be put in an Intent or a Bundle.
 * The constructor and writeToParcel share one fixed order: status, then the list.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of ResponseSwitchShiftUserListItemDao from one JSON object.
 */
public class ResponseSwitchShiftUserListCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<ResponseSwitchShiftUserListItemDao> data = null;

    protected ResponseSwitchShiftUserListCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(ResponseSwitchShiftUserListItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeTypedList(data);
    }

    /**
     * Returns 0 because the contents hold no file descriptors. The flags argument of writeToParcel
     * is not used.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResponseSwitchShiftUserListCollectionItemDao> CREATOR = new Creator<ResponseSwitchShiftUserListCollectionItemDao>() {
        @Override
        public ResponseSwitchShiftUserListCollectionItemDao createFromParcel(Parcel in) {
            return new ResponseSwitchShiftUserListCollectionItemDao(in);
        }

        @Override
        public ResponseSwitchShiftUserListCollectionItemDao[] newArray(int size) {
            return new ResponseSwitchShiftUserListCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ResponseSwitchShiftUserListItemDao> getData() {
        return data;
    }

    public void setData(List<ResponseSwitchShiftUserListItemDao> data) {
        this.data = data;
    }

}
