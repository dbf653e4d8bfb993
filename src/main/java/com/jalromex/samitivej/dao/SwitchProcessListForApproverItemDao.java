/*
 * Holds one shift switch request with an id, a request date, requester and responder names, and a
 * status, all strings read by Gson from the annotated keys. The protected Parcel constructor and
 * writeToParcel share the order id, requestDate, requestUserName, responseUserName, status.
 * SwitchProcessListForApproverCollectionItemDao rebuilds its list through CREATOR, so both sides
 * must keep that order. The accessors only read and replace the fields.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One shift switch request shown to an approver. id is the switch id passed on as "ssid".
 */
public class SwitchProcessListForApproverItemDao implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("request_date")
    @Expose
    private String requestDate;
    /**
     * Both names arrive as ready text; this class neither splits nor joins them.
     */
    @SerializedName("request_user_name")
    @Expose
    private String requestUserName;
    @SerializedName("response_user_name")
    @Expose
    private String responseUserName;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Reads the five strings in write order. Because the two names sit next to each other,
     * swapping these reads would silently exchange requester and responder.
     */
    protected SwitchProcessListForApproverItemDao(Parcel in) {
        id = in.readString();
        requestDate = in.readString();
        requestUserName = in.readString();
        responseUserName = in.readString();
        status = in.readString();
    }

    public static final Creator<SwitchProcessListForApproverItemDao> CREATOR = new Creator<SwitchProcessListForApproverItemDao>() {
        @Override
        public SwitchProcessListForApproverItemDao createFromParcel(Parcel in) {
            return new SwitchProcessListForApproverItemDao(in);
        }

        @Override
        public SwitchProcessListForApproverItemDao[] newArray(int size) {
            return new SwitchProcessListForApproverItemDao[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    /**
     * flags is not used. Null fields are written as null strings and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(requestDate);
        dest.writeString(requestUserName);
        dest.writeString(responseUserName);
        dest.writeString(status);
    }
}
