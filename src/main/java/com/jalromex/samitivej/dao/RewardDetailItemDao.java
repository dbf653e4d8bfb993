/*
 * Holds one reward record as Gson reads it: seven string fields and a nullable Integer remaining
 * score. It moves through an Android Parcel. The Parcel constructor and writeToParcel share one
 * order: the seven strings from title to dateEnd, then the score. The score is encoded as a
 * presence byte, followed by an int only when the score is present. Because the number of bytes
 * depends on that flag, the read side must test the byte before reading any int.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One reward, sent as a single object under "data". score and amount are numeric strings;
 * user_remain_score is an Integer, so a missing key stays null rather than 0.
 */
public class RewardDetailItemDao implements Parcelable {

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
     * Kept as text, so any arithmetic on score or amount needs the caller to parse it first.
     */
    @SerializedName("score")
    @Expose
    private String score;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("redeem_all")
    @Expose
    private String redeemAll;
    @SerializedName("date_end")
    @Expose
    private String dateEnd;
    /**
     * Keeps the JSON-style name, and so do its accessors.
     */
    @SerializedName("user_remain_score")
    @Expose
    private Integer user_remain_score;

    /**
     * Fields are read in the order writeToParcel writes them. A new field must take the same
     * position on both sides, and the score's flag byte and int must stay together.
     */
    protected RewardDetailItemDao(Parcel in) {
        title = in.readString();
        content = in.readString();
        coverImg = in.readString();
        score = in.readString();
        amount = in.readString();
        redeemAll = in.readString();
        dateEnd = in.readString();
        // A flag byte of 0 means user_remain_score was null and no int follows.
        if (in.readByte() == 0) {
            user_remain_score = null;
        } else {
            user_remain_score = in.readInt();
        }
    }

    /**
     * Android uses this to rebuild rewards from a Parcel, and so does any typed list of this
     * class.
     */
    public static final Creator<RewardDetailItemDao> CREATOR = new Creator<RewardDetailItemDao>() {
        @Override
        public RewardDetailItemDao createFromParcel(Parcel in) {
            return new RewardDetailItemDao(in);
        }

        @Override
        public RewardDetailItemDao[] newArray(int size) {
            return new RewardDetailItemDao[size];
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

    public String getRedeemAll() {
        return redeemAll;
    }

    public void setRedeemAll(String redeemAll) {
        this.redeemAll = redeemAll;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public Integer getUser_remain_score() {
        return user_remain_score;
    }

    /**
     * Accepts null, which writeToParcel encodes as a single 0 byte.
     */
    public void setUser_remain_score(Integer user_remain_score) {
        this.user_remain_score = user_remain_score;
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
        dest.writeString(redeemAll);
        dest.writeString(dateEnd);
        // Parcel has no nullable int, so a presence byte goes first.
        if (user_remain_score == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Unboxing cannot meet null here because the null case is handled above. For example,
            // 120 is written as byte 1 then int 120, while null is written as byte 0 alone.
            dest.writeInt(user_remain_score);
        }
    }
}
