/*
 * Wraps the single "version" string from a version-check JSON response so it can be parsed by Gson
 * and passed in a Parcel.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckAndroidVersionItemDao implements Parcelable {

    /**
     * The version is kept as text, and nothing here compares it with any other version. A JSON
     * number would be read as its string form, and a missing key leaves null.
     */
    @SerializedName("version")
    @Expose
    private String version;

    /**
     * This constructor reads back the one string that writeToParcel writes.
     */
    protected CheckAndroidVersionItemDao(Parcel in) {
        version = in.readString();
    }

    public static final Creator<CheckAndroidVersionItemDao> CREATOR = new Creator<CheckAndroidVersionItemDao>() {
        @Override
        public CheckAndroidVersionItemDao createFromParcel(Parcel in) {
            return new CheckAndroidVersionItemDao(in);
        }

        @Override
        public CheckAndroidVersionItemDao[] newArray(int size) {
            return new CheckAndroidVersionItemDao[size];
        }
    };

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
    }
}
