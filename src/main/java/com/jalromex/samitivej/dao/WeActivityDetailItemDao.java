/*
 * Models an activity detail: six strings and two nullable Integer counts, mapped by Gson from JSON
 * keys and made Parcelable for passing between Android components. Parceling writes the five
 * strings title through amount, then each Integer as a presence byte followed by an int only when
 * present, then dateEnd. The constructor must read in that exact order, because a byte read where
 * a string was written corrupts every later field.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One activity, sent as a single object under "data". amount is a numeric string; register and
 * user_register are Integers, so a missing key stays null rather than 0.
 */
public class WeActivityDetailItemDao implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("cover_img")
    @Expose
    private String coverImg;
    @SerializedName("score")
    @Expose
    private String score;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("register")
    @Expose
    private Integer register;
    /**
     * Like register, callers must null-check this before unboxing it, since unboxing a null
     * Integer throws NullPointerException.
     */
    @SerializedName("user_register")
    @Expose
    private Integer userRegister;
    @SerializedName("date_end")
    @Expose
    private String dateEnd;

    protected WeActivityDetailItemDao(Parcel in) {
        title = in.readString();
        content = in.readString();
        coverImg = in.readString();
        score = in.readString();
        amount = in.readString();
        // A flag byte of 0 means register was null and no int follows.
        if (in.readByte() == 0) {
            register = null;
        } else {
            register = in.readInt();
        }
        // A flag byte of 0 means userRegister was null and no int follows.
        if (in.readByte() == 0) {
            userRegister = null;
        } else {
            userRegister = in.readInt();
        }
        dateEnd = in.readString();
    }

    public static final Creator<WeActivityDetailItemDao> CREATOR = new Creator<WeActivityDetailItemDao>() {
        @Override
        public WeActivityDetailItemDao createFromParcel(Parcel in) {
            return new WeActivityDetailItemDao(in);
        }

        @Override
        public WeActivityDetailItemDao[] newArray(int size) {
            return new WeActivityDetailItemDao[size];
        }
    };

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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * May return null, so assigning it straight to an int can throw.
     */
    public Integer getRegister() {
        return register;
    }

    public void setRegister(Integer register) {
        this.register = register;
    }

    public Integer getUserRegister() {
        return userRegister;
    }

    public void setUserRegister(Integer userRegister) {
        this.userRegister = userRegister;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(coverImg);
        dest.writeString(score);
        dest.writeString(amount);
        // Parcel has no nullable int, so a presence byte goes first.
        if (register == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(register);
        }
        // Parcel has no nullable int, so a presence byte goes first.
        if (userRegister == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userRegister);
        }
        dest.writeString(dateEnd);
    }
}
