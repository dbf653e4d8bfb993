package com.jalromex.samitivej.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of CheckClockInOutItemDao from one JSON object. Not
 * Parcelable, because its item type is not.
 */
public class CheckClockInOutCollectionItemDao {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<CheckClockInOutItemDao> data = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<CheckClockInOutItemDao> getData() {
        return data;
    }

    public void setData(List<CheckClockInOutItemDao> data) {
        this.data = data;
    }

}
