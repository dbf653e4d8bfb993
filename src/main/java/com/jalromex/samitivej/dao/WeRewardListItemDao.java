/*
 * Holds one reward entry from JSON: id, title, content, cover image and score, all strings. Gson
 * fills them by the @SerializedName keys, and the Parcelable methods move the five values with
 * writeString and readString in one fixed order, id first and score last. A change to one method
 * must be matched in the other.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One reward row. All fields are strings; id is passed on as "reward_id".
 */
public class WeRewardListItemDao implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("cover_img")
    @Expose
    private String coverImg;
    /**
     * Held as text; arithmetic needs parsing first, and parsing fails on an empty or non-numeric
     * value.
     */
    @SerializedName("score")
    @Expose
    private String score;

    /**
     * A null field is written as a null string and read back as null, so a reward missing a key
     * stays that way after parceling.
     */
    protected WeRewardListItemDao(Parcel in) {
        id = in.readString();
        title = in.readString();
        content = in.readString();
        coverImg = in.readString();
        score = in.readString();
    }

    public static final Creator<WeRewardListItemDao> CREATOR = new Creator<WeRewardListItemDao>() {
        @Override
        public WeRewardListItemDao createFromParcel(Parcel in) {
            return new WeRewardListItemDao(in);
        }

        @Override
        public WeRewardListItemDao[] newArray(int size) {
            return new WeRewardListItemDao[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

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
     * flags is ignored; the output is the same whether or not the object is being returned from a
     * call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(coverImg);
        dest.writeString(score);
    }
}
