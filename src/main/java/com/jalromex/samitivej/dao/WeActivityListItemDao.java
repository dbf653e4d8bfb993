/*
 * Holds one activity list row built by Gson from JSON: id, title, content, cover image and amount
 * as strings, plus register as a nullable Integer. writeToParcel writes the four leading strings,
 * then a byte marking whether register is present, then its int only when it is, and amount last.
 * The Parcel constructor undoes those steps in the same sequence.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One activity row. register is an Integer (count of people registered); amount is a string.
 */
public class WeActivityListItemDao implements Parcelable {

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
    @SerializedName("register")
    @Expose
    private Integer register;
    /**
     * Kept as a string, so any numeric use needs parsing by the caller.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    protected WeActivityListItemDao(Parcel in) {
        id = in.readString();
        title = in.readString();
        content = in.readString();
        coverImg = in.readString();
        // A flag byte of 0 means register was null and no int follows.
        if (in.readByte() == 0) {
            register = null;
        } else {
            register = in.readInt();
        }
        amount = in.readString();
    }

    public static final Creator<WeActivityListItemDao> CREATOR = new Creator<WeActivityListItemDao>() {
        @Override
        public WeActivityListItemDao createFromParcel(Parcel in) {
            return new WeActivityListItemDao(in);
        }

        @Override
        public WeActivityListItemDao[] newArray(int size) {
            return new WeActivityListItemDao[size];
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

    /**
     * Returns null when the JSON value was missing or null, so check before unboxing.
     */
    public Integer getRegister() {
        return register;
    }

    public void setRegister(Integer register) {
        this.register = register;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(coverImg);
        // Parcel has no nullable int, so a presence byte goes first.
        if (register == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // writeInt unboxes register, which cannot throw here because the null case took the
            // other branch.
            dest.writeInt(register);
        }
        dest.writeString(amount);
    }
}
