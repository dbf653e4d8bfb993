/*
 * Keeps a single score string that Gson reads from the "score" key and that moves through a Parcel
 * as one string.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's point balance, sent as a single object under "data".
 */
public class WeRewardUserScoreItemDao implements Parcelable {

    /**
     * As a string it may be null, empty or non-numeric as received, so callers must check it
     * before parsing it as a number.
     */
    @SerializedName("score")
    @Expose
    private String score;

    protected WeRewardUserScoreItemDao(Parcel in) {
        score = in.readString();
    }

    public static final Creator<WeRewardUserScoreItemDao> CREATOR = new Creator<WeRewardUserScoreItemDao>() {
        @Override
        public WeRewardUserScoreItemDao createFromParcel(Parcel in) {
            return new WeRewardUserScoreItemDao(in);
        }

        @Override
        public WeRewardUserScoreItemDao[] newArray(int size) {
            return new WeRewardUserScoreItemDao[size];
        }
    };

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only score, matching the single readString in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(score);
    }
}
