/*
 * Holds one redeemed reward entry with eight string fields, including a qr string, a status and a
 * score. Gson fills them from the keys in the annotations, and the entry moves through a Parcel.
 * The Parcel constructor and writeToParcel share one order: id_redeem_user, redeem, content, date,
 * status, qr, cover_img, score. Every field is a plain string, so nulls pass through unchanged.
 * The accessors only read and replace fields and add no checks.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One redeemed reward voucher. status "1" means still valid. The fields keep their JSON-style
 * names where the accessors do.
 */
public class RewardQRCodeListItemDao implements Parcelable {

    @SerializedName("id_redeem_user")
    @Expose
    private String id_redeem_user;
    @SerializedName("redeem")
    @Expose
    private String redeem;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Held as a string, so a check against a status code must compare text, for example with
     * equals, rather than compare numbers.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stored as parsed; this class neither builds nor checks its contents.
     */
    @SerializedName("qr")
    @Expose
    private String qr;
    @SerializedName("cover_img")
    @Expose
    private String cover_img;
    @SerializedName("score")
    @Expose
    private String score;

    /**
     * Reads the eight strings in write order. Since all of them are strings, a misordered read
     * raises no error and silently swaps values, such as qr and cover_img.
     */
    protected RewardQRCodeListItemDao(Parcel in) {
        id_redeem_user = in.readString();
        redeem = in.readString();
        content = in.readString();
        date = in.readString();
        status = in.readString();
        qr = in.readString();
        cover_img = in.readString();
        score = in.readString();
    }

    public static final Creator<RewardQRCodeListItemDao> CREATOR = new Creator<RewardQRCodeListItemDao>() {
        @Override
        public RewardQRCodeListItemDao createFromParcel(Parcel in) {
            return new RewardQRCodeListItemDao(in);
        }

        @Override
        public RewardQRCodeListItemDao[] newArray(int size) {
            return new RewardQRCodeListItemDao[size];
        }
    };

    public String getId_redeem_user() {
        return id_redeem_user;
    }

    public void setId_redeem_user(String id_redeem_user) {
        this.id_redeem_user = id_redeem_user;
    }

    public String getRedeem() {
        return redeem;
    }

    public void setRedeem(String redeem) {
        this.redeem = redeem;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getQr() {
        return qr;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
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
     * flags is not used. Every call writes the same fields in the same order, which keeps parceled
     * lists of this class readable by CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id_redeem_user);
        dest.writeString(redeem);
        dest.writeString(content);
        dest.writeString(date);
        dest.writeString(status);
        dest.writeString(qr);
        dest.writeString(cover_img);
        dest.writeString(score);
    }
}
