/*
 * Carries one overtime list row of six string fields, each bound by Gson to the JSON key in its
 * annotation and copied across processes through a Parcel. The protected Parcel constructor and
 * writeToParcel walk the fields in the same order: id, name, date, realTimeStart, timeLimit,
 * status. Adding a field means inserting it at the same place in both. The getters and setters
 * only read and replace the fields.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the overtime list shown to an approver. id is the overtime id passed on as "ot_id".
 * All fields are strings.
 */
public class OverTimeRequestListItemDao implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("real_time_start")
    @Expose
    private String realTimeStart;
    @SerializedName("time_limit")
    @Expose
    private String timeLimit;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Reads must mirror writeToParcel one for one. If two reads were swapped, the date text could
     * land in name and no error would be raised.
     */
    protected OverTimeRequestListItemDao(Parcel in) {
        id = in.readString();
        name = in.readString();
        date = in.readString();
        realTimeStart = in.readString();
        timeLimit = in.readString();
        status = in.readString();
    }

    /**
     * Lets Android rebuild a row from a Parcel. OverTimeRequestListCollectionItemDao also reads
     * its whole list through this creator.
     */
    public static final Creator<OverTimeRequestListItemDao> CREATOR = new Creator<OverTimeRequestListItemDao>() {
        @Override
        public OverTimeRequestListItemDao createFromParcel(Parcel in) {
            return new OverTimeRequestListItemDao(in);
        }

        @Override
        public OverTimeRequestListItemDao[] newArray(int size) {
            return new OverTimeRequestListItemDao[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRealTimeStart() {
        return realTimeStart;
    }

    public void setRealTimeStart(String realTimeStart) {
        this.realTimeStart = realTimeStart;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null field is written as a null string and readString returns null for it, so values
     * missing from the JSON stay null after parceling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(date);
        dest.writeString(realTimeStart);
        dest.writeString(timeLimit);
        dest.writeString(status);
    }
}
