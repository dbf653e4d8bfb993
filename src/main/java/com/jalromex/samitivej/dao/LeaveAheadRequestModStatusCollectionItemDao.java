/*
 * Holds the reply to changing a leave-ahead request's status. Gson maps status and data, and the
 * Parcelable members store status and then the item list, reading them back in that order.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of LeaveAheadRequestModStatusItemDao from one JSON object.
 */
public class LeaveAheadRequestModStatusCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the JSON has no data key, in which case getData returns null rather than an empty
     * list.
     */
    @SerializedName("data")
    @Expose
    private List<LeaveAheadRequestModStatusItemDao> data = null;

    protected LeaveAheadRequestModStatusCollectionItemDao(Parcel in) {
        status = in.readString();
        // Items come from LeaveAheadRequestModStatusItemDao.CREATOR. A list written as null comes
        // back null, and an empty list comes back as an empty ArrayList.
        data = in.createTypedArrayList(LeaveAheadRequestModStatusItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        // Returns 0 since no file descriptors go into the parcel.
        return 0;
    }

    public static final Creator<LeaveAheadRequestModStatusCollectionItemDao> CREATOR = new Creator<LeaveAheadRequestModStatusCollectionItemDao>() {
        @Override
        public LeaveAheadRequestModStatusCollectionItemDao createFromParcel(Parcel in) {
            return new LeaveAheadRequestModStatusCollectionItemDao(in);
        }

        @Override
        public LeaveAheadRequestModStatusCollectionItemDao[] newArray(int size) {
            return new LeaveAheadRequestModStatusCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<LeaveAheadRequestModStatusItemDao> getData() {
        return data;
    }

    public void setData(List<LeaveAheadRequestModStatusItemDao> data) {
        this.data = data;
    }

}
