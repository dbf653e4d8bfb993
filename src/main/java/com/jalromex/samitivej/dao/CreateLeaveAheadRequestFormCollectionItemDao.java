/*
 * Models the reply to a leave-ahead request submission, mapping status, message and data from JSON
 * through Gson and moving all three through a Parcel. The Parcel constructor and writeToParcel use
 * one fixed order: status, message, then the list. Because the first two are both plain strings,
 * swapping them in one method alone would not fail but would silently exchange their values.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string, a message and a list of CreateLeaveAheadRequestFormItemDao from one JSON
 * object.
 */
public class CreateLeaveAheadRequestFormCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Shown to the user when status is not "success".
     */
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the JSON has no data key. getData hands out this same list, not a copy.
     */
    @SerializedName("data")
    @Expose
    private List<CreateLeaveAheadRequestFormItemDao> data = null;

    /**
     * Adding a field means adding its read here and its write in writeToParcel at the same
     * position.
     */
    protected CreateLeaveAheadRequestFormCollectionItemDao(Parcel in) {
        status = in.readString();
        message = in.readString();
        data = in.createTypedArrayList(CreateLeaveAheadRequestFormItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(message);
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CreateLeaveAheadRequestFormCollectionItemDao> CREATOR = new Creator<CreateLeaveAheadRequestFormCollectionItemDao>() {
        @Override
        public CreateLeaveAheadRequestFormCollectionItemDao createFromParcel(Parcel in) {
            return new CreateLeaveAheadRequestFormCollectionItemDao(in);
        }

        @Override
        public CreateLeaveAheadRequestFormCollectionItemDao[] newArray(int size) {
            return new CreateLeaveAheadRequestFormCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<CreateLeaveAheadRequestFormItemDao> getData() {
        return data;
    }

    public void setData(List<CreateLeaveAheadRequestFormItemDao> data) {
        this.data = data;
    }

}
