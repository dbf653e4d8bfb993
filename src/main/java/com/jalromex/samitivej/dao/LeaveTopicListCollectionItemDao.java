/*
 * Gson reads a status string and an array of LeaveTopicListItemDao entries from JSON into this
 * holder, which Android can then pass as a Parcel. The Parcel constructor reads the status and
 * then the list, matching the order in which writeToParcel writes them.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of LeaveTopicListItemDao from one JSON object.
 */
public class LeaveTopicListCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * A missing "data" key leaves this null. writeTypedList then marks the list as absent, and the
     * rebuilt copy holds null too.
     */
    @SerializedName("data")
    @Expose
    private List<LeaveTopicListItemDao> data = null;

    protected LeaveTopicListCollectionItemDao(Parcel in) {
        status = in.readString();
        // Each entry is rebuilt through LeaveTopicListItemDao.CREATOR, after the status string
        // that was written first.
        data = in.createTypedArrayList(LeaveTopicListItemDao.CREATOR);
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

    public static final Creator<LeaveTopicListCollectionItemDao> CREATOR = new Creator<LeaveTopicListCollectionItemDao>() {
        @Override
        public LeaveTopicListCollectionItemDao createFromParcel(Parcel in) {
            return new LeaveTopicListCollectionItemDao(in);
        }

        @Override
        public LeaveTopicListCollectionItemDao[] newArray(int size) {
            return new LeaveTopicListCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<LeaveTopicListItemDao> getData() {
        return data;
    }

    /**
     * Stores the caller's list without copying it, so later changes to that list show through
     * getData.
     */
    public void setData(List<LeaveTopicListItemDao> data) {
        this.data = data;
    }

}
