/*
 * Carries one entry of the switch-process response list: four JSON string fields mapped by Gson
 * and copied to and from a Parcel. The Parcel constructor reads id, requestDate, requestUserName
 * and status in exactly the order writeToParcel writes them. Because all four are plain strings,
 * swapping two lines in only one of the methods would not throw; it would silently put values into
 * the wrong fields.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One shift switch request addressed to the user. The id accessor is getID, in capitals.
 */
public class SwitchProcessListForResponseItemDao implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("request_date")
    @Expose
    private String requestDate;
    @SerializedName("request_user_name")
    @Expose
    private String requestUserName;
    @SerializedName("status")
    @Expose
    private String status;

    protected SwitchProcessListForResponseItemDao(Parcel in) {
        id = in.readString();
        requestDate = in.readString();
        requestUserName = in.readString();
        status = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds the object, as the collection
     * class does by passing it to createTypedArrayList, so it must stay public, static and named
     * exactly this.
     */
    public static final Creator<SwitchProcessListForResponseItemDao> CREATOR = new Creator<SwitchProcessListForResponseItemDao>() {
        @Override
        public SwitchProcessListForResponseItemDao createFromParcel(Parcel in) {
            return new SwitchProcessListForResponseItemDao(in);
        }

        @Override
        public SwitchProcessListForResponseItemDao[] newArray(int size) {
            return new SwitchProcessListForResponseItemDao[size];
        }
    };

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public String getRequestUserName() {
        return requestUserName;
    }

    public void setRequestUserName(String requestUserName) {
        this.requestUserName = requestUserName;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as null and read back as null, so keys missing from the JSON
        // stay null after the round trip.
        dest.writeString(id);
        dest.writeString(requestDate);
        dest.writeString(requestUserName);
        dest.writeString(status);
    }
}
