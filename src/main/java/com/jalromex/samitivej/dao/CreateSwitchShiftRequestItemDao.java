/*
 * Holds three String values that Gson maps from the JSON keys request_user_id, response_user_id
 * and request_date, and makes them Parcelable so the object can be passed between Android
 * components. writeToParcel and the Parcel constructor, which CREATOR calls, exchange the three
 * strings in one fixed order, so any change to either method must be mirrored in the other.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateSwitchShiftRequestItemDao implements Parcelable {

    @SerializedName("request_user_id")
    @Expose
    private String requestUserId;
    @SerializedName("response_user_id")
    @Expose
    private String responseUserId;
    @SerializedName("request_date")
    @Expose
    private String requestDate;

    /**
     * Reads by position in the order requestUserId, responseUserId, requestDate. Swapping the
     * first two reads would silently swap the two user ids, since both are Strings and nothing
     * checks them.
     */
    protected CreateSwitchShiftRequestItemDao(Parcel in) {
        requestUserId = in.readString();
        responseUserId = in.readString();
        requestDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(requestUserId);
        dest.writeString(responseUserId);
        dest.writeString(requestDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances through this field, looked up by name; newArray gives typed
     * arrays of the requested size for bulk unparceling.
     */
    public static final Creator<CreateSwitchShiftRequestItemDao> CREATOR = new Creator<CreateSwitchShiftRequestItemDao>() {
        @Override
        public CreateSwitchShiftRequestItemDao createFromParcel(Parcel in) {
            return new CreateSwitchShiftRequestItemDao(in);
        }

        @Override
        public CreateSwitchShiftRequestItemDao[] newArray(int size) {
            return new CreateSwitchShiftRequestItemDao[size];
        }
    };

    public String getRequestUserId() {
        return requestUserId;
    }

    public void setRequestUserId(String requestUserId) {
        this.requestUserId = requestUserId;
    }

    public String getResponseUserId() {
        return responseUserId;
    }

    public void setResponseUserId(String responseUserId) {
        this.responseUserId = responseUserId;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }
}
