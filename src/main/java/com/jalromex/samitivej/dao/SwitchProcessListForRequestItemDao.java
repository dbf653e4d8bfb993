/*
 * Holds one shift switch request made by the user: an id, a request date, the responder's name and
 * a status, all strings bound by Gson from the annotated keys. Unlike the approver's item, it has
 * no requester name. The protected Parcel constructor and writeToParcel share the order id,
 * requestDate, responseUserName, status, and SwitchProcessListForRequestCollectionItemDao rebuilds
 * its list through CREATOR.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One shift switch request made by the user. The id accessor is getID, in capitals.
 */
public class SwitchProcessListForRequestItemDao implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("request_date")
    @Expose
    private String requestDate;
    @SerializedName("response_user_name")
    @Expose
    private String responseUserName;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Reads the four strings in the order writeToParcel writes them. A mismatch gives no error,
     * only shifted values.
     */
    protected SwitchProcessListForRequestItemDao(Parcel in) {
        id = in.readString();
        requestDate = in.readString();
        responseUserName = in.readString();
        status = in.readString();
    }

    public static final Creator<SwitchProcessListForRequestItemDao> CREATOR = new Creator<SwitchProcessListForRequestItemDao>() {
        @Override
        public SwitchProcessListForRequestItemDao createFromParcel(Parcel in) {
            return new SwitchProcessListForRequestItemDao(in);
        }

        @Override
        public SwitchProcessListForRequestItemDao[] newArray(int size) {
            return new SwitchProcessListForRequestItemDao[size];
        }
    };

    /**
     * Returns the value of the "id" key. Gson binds the field, not the accessor, so the
     * capitalized name has no effect on parsing.
     */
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

    public String getResponseUserName() {
        return responseUserName;
    }

    public void setResponseUserName(String responseUserName) {
        this.responseUserName = responseUserName;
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
        dest.writeString(id);
        dest.writeString(requestDate);
        dest.writeString(responseUserName);
        dest.writeString(status);
    }
}
