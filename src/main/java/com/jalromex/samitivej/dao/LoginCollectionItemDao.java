/*
 * Gson fills this from a login reply, taking a status, an error code and an array of user records,
 * and Android can move the whole result as a Parcel. The Parcel holds three values in a fixed
 * order (status, code, list), and the constructor must read them in exactly the order
 * writeToParcel writes them.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string, an error code and a list of LoginItemDao from one JSON object.
 */
public class LoginCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Error code sent when status is not "success"; "err02" means the account is blocked.
     */
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Null when the reply has no "data" key, and still null after a Parcel round trip.
     */
    @SerializedName("data")
    @Expose
    private List<LoginItemDao> data = null;

    protected LoginCollectionItemDao(Parcel in) {
        status = in.readString();
        code = in.readString();
        // Must come last, after both strings; each record is rebuilt through LoginItemDao.CREATOR.
        data = in.createTypedArrayList(LoginItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(code);
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoginCollectionItemDao> CREATOR = new Creator<LoginCollectionItemDao>() {
        @Override
        public LoginCollectionItemDao createFromParcel(Parcel in) {
            return new LoginCollectionItemDao(in);
        }

        @Override
        public LoginCollectionItemDao[] newArray(int size) {
            return new LoginCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns null when the reply carried no "code" key.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<LoginItemDao> getData() {
        return data;
    }

    public void setData(List<LoginItemDao> data) {
        this.data = data;
    }

}
