/*
 * Holds one clock-in or clock-out record as seven string fields, filled by Gson from the JSON keys
 * named in the annotations, and lets Android pass it between components as a Parcel. The Parcel
 * constructor and writeToParcel must visit the fields in the same order. That order is clock_id,
 * clock_status, clock_date, clock_time, offline_status, qr_time, user_id, which is not the
 * declaration order. No value is parsed or checked, so dates and times stay as the server sent
 * them.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfflineClockItemDao implements Parcelable {

    @SerializedName("clock_status")
    @Expose
    private String clock_status;
    @SerializedName("clock_date")
    @Expose
    private String clock_date;
    @SerializedName("clock_time")
    @Expose
    private String clock_time;
    @SerializedName("clock_id")
    @Expose
    private String clock_id;
    @SerializedName("offline_status")
    @Expose
    private String offline_status;
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("qr_time")
    @Expose
    private String qr_time;

    /**
     * Gives an instance with every field null, to be filled through the setters before it is
     * parcelled or serialized.
     */
    public OfflineClockItemDao() {

    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering only one side shifts every later
     * value, for example clock_status would receive the clock_id string.
     */
    protected OfflineClockItemDao(Parcel in) {
        clock_id = in.readString();
        clock_status = in.readString();
        clock_date = in.readString();
        clock_time = in.readString();
        offline_status = in.readString();
        qr_time = in.readString();
        user_id = in.readString();
    }



    /**
     * writeString accepts null and readString returns it, so null fields survive a round trip
     * unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clock_id);
        dest.writeString(clock_status);
        dest.writeString(clock_date);
        dest.writeString(clock_time);
        dest.writeString(offline_status);
        dest.writeString(qr_time);
        dest.writeString(user_id);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getClock_status() {
        return clock_status;
    }

    public void setClock_status(String clock_status) {
        this.clock_status = clock_status;
    }

    public String getClock_date() {
        return clock_date;
    }

    public void setClock_date(String clock_date) {
        this.clock_date = clock_date;
    }

    public String getClock_time() {
        return clock_time;
    }

    public void setClock_time(String clock_time) {
        this.clock_time = clock_time;
    }

    /**
     * Android looks up this static field by name when unparcelling; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<OfflineClockItemDao> CREATOR = new Creator<OfflineClockItemDao>() {
        @Override
        public OfflineClockItemDao createFromParcel(Parcel in) {
            return new OfflineClockItemDao(in);
        }

        @Override
        public OfflineClockItemDao[] newArray(int size) {
            return new OfflineClockItemDao[size];
        }
    };


    public String getClock_id() {
        return clock_id;
    }

    public void setClock_id(String clock_id) {
        this.clock_id = clock_id;
    }

    public String getOffline_status() {
        return offline_status;
    }

    public void setOffline_status(String offline_status) {
        this.offline_status = offline_status;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public  String getQr_time() {
        return qr_time;
    }

    public void setQr_time(String qr_time) {
        this.qr_time = qr_time;
    }
}
