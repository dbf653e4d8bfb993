/*
 * Wraps the reply of a work-rule check made before a switch-shift request: a status string plus
 * ChkWorkRuleBefCreateSwitchShiftRequestItemDao rows, taken by Gson from "status" and "data". As a
 * Parcelable it writes status and then the rows, and it reads them back in the same order.
 * ChkWorkRuleBefCreateSwitchShiftRequestItemDao.CREATOR rebuilds each row.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of ChkWorkRuleBefCreateSwitchShiftRequestItemDao from one JSON object.
 */
public class ChkWorkRuleBefCreateSwitchShiftRequestCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<ChkWorkRuleBefCreateSwitchShiftRequestItemDao> data = null;

    /**
     * status comes first because writeToParcel writes it first; the typed list follows with its
     * length prefix.
     */
    protected ChkWorkRuleBefCreateSwitchShiftRequestCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(ChkWorkRuleBefCreateSwitchShiftRequestItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        // Each row's own writeToParcel runs here, so the row type's field order defines the rest
        // of the parcel layout.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChkWorkRuleBefCreateSwitchShiftRequestCollectionItemDao> CREATOR = new Creator<ChkWorkRuleBefCreateSwitchShiftRequestCollectionItemDao>() {
        @Override
        public ChkWorkRuleBefCreateSwitchShiftRequestCollectionItemDao createFromParcel(Parcel in) {
            return new ChkWorkRuleBefCreateSwitchShiftRequestCollectionItemDao(in);
        }

        @Override
        public ChkWorkRuleBefCreateSwitchShiftRequestCollectionItemDao[] newArray(int size) {
            return new ChkWorkRuleBefCreateSwitchShiftRequestCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the live list; callers may see null.
     */
    public List<ChkWorkRuleBefCreateSwitchShiftRequestItemDao> getData() {
        return data;
    }

    public void setData(List<ChkWorkRuleBefCreateSwitchShiftRequestItemDao> data) {
        this.data = data;
    }

}
