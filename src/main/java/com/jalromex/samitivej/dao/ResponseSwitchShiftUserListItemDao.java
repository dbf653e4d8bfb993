/*
 * Carries one user entry for a shift switch list: an id, first and last names, and two shift time
 * strings, all read by Gson from the JSON keys in the annotations. The Parcel constructor reads,
 * and writeToParcel writes, the five fields in one order: userId, name, lastName,
 * requestUserShiftStartTime, requestUserShiftEndTime. ResponseSwitchShiftUserListCollectionItemDao
 * rebuilds its list through CREATOR, so a change to that order breaks every parceled list.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A colleague who can take part in a shift switch. The shift times are only sent for the older
 * date-based form. All fields are strings.
 */
public class ResponseSwitchShiftUserListItemDao implements Parcelable {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    /**
     * When one of these keys is absent, Gson leaves the field null, and that null passes through
     * the Parcel unchanged.
     */
    @SerializedName("request_user_shift_start_time")
    @Expose
    private String requestUserShiftStartTime;
    @SerializedName("request_user_shift_end_time")
    @Expose
    private String requestUserShiftEndTime;

    /**
     * Reads five strings in write order. One extra or missing read shifts every later field; for
     * example, lastName would receive the start time.
     */
    protected ResponseSwitchShiftUserListItemDao(Parcel in) {
        userId = in.readString();
        name = in.readString();
        lastName = in.readString();
        requestUserShiftStartTime = in.readString();
        requestUserShiftEndTime = in.readString();
    }

    public static final Creator<ResponseSwitchShiftUserListItemDao> CREATOR = new Creator<ResponseSwitchShiftUserListItemDao>() {
        @Override
        public ResponseSwitchShiftUserListItemDao createFromParcel(Parcel in) {
            return new ResponseSwitchShiftUserListItemDao(in);
        }

        // Only allocates the array; its slots stay null until they are filled.
        @Override
        public ResponseSwitchShiftUserListItemDao[] newArray(int size) {
            return new ResponseSwitchShiftUserListItemDao[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getRequestUserShiftStartTime() {
        return requestUserShiftStartTime;
    }

    public void setRequestUserShiftStartTime(String requestUserShiftStartTime) {
        this.requestUserShiftStartTime = requestUserShiftStartTime;
    }

    public String getRequestUserShiftEndTime() {
        return requestUserShiftEndTime;
    }

    public void setRequestUserShiftEndTime(String requestUserShiftEndTime) {
        this.requestUserShiftEndTime = requestUserShiftEndTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeString(lastName);
        dest.writeString(requestUserShiftStartTime);
        dest.writeString(requestUserShiftEndTime);
    }
}
