/*
 * Wraps the single "errorMsg" string returned when work rules are checked before a switch-shift
 * request is created. Gson fills it from the JSON, and it is Parcelable so it can be passed
 * between components.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChkWorkRuleBefCreateSwitchShiftRequestItemDao implements Parcelable {

    /**
     * This key is camelCase, unlike the snake_case keys used elsewhere, so the annotation must
     * keep exactly "errorMsg" for Gson to bind it.
     */
    @SerializedName("errorMsg")
    @Expose
    private String errorMsg;

    /**
     * This constructor reads back the one string that writeToParcel writes.
     */
    protected ChkWorkRuleBefCreateSwitchShiftRequestItemDao(Parcel in) {
        errorMsg = in.readString();
    }

    public static final Creator<ChkWorkRuleBefCreateSwitchShiftRequestItemDao> CREATOR = new Creator<ChkWorkRuleBefCreateSwitchShiftRequestItemDao>() {
        @Override
        public ChkWorkRuleBefCreateSwitchShiftRequestItemDao createFromParcel(Parcel in) {
            return new ChkWorkRuleBefCreateSwitchShiftRequestItemDao(in);
        }

        @Override
        public ChkWorkRuleBefCreateSwitchShiftRequestItemDao[] newArray(int size) {
            return new ChkWorkRuleBefCreateSwitchShiftRequestItemDao[size];
        }
    };

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errorMsg);
    }
}
