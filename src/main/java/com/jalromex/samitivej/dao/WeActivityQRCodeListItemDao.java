/*
 * Describes one activity entry with an event id, text, two dates, a department code, a qr string,
 * a cover image and a score, all read by Gson as strings and passed through a Parcel as nine
 * strings. Since none of them is a primitive, the parcel needs no presence markers: writeString
 * and readString carry null directly. Order is the sole link between writeToParcel and the Parcel
 * constructor, with idEvent first and score last.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One activity the user registered for. date_ev and date_booking are "yyyy-MM-dd HH:mm:ss" or
 * empty. All fields are strings.
 */
public class WeActivityQRCodeListItemDao implements Parcelable {

    @SerializedName("id_event")
    @Expose
    private String idEvent;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * Stored as raw text; this class does no date parsing or formatting.
     */
    @SerializedName("date_ev")
    @Expose
    private String dateEv;
    @SerializedName("date_booking")
    @Expose
    private String dateBooking;
    @SerializedName("department_code")
    @Expose
    private String departmentCode;
    /**
     * The qr value is kept as received; this class does not build or decode anything from it.
     */
    @SerializedName("qr")
    @Expose
    private String qr;
    @SerializedName("cover_img")
    @Expose
    private String coverImg;
    /**
     * A string here, as in the reward classes, so numeric use needs parsing first.
     */
    @SerializedName("score")
    @Expose
    private String score;

    /**
     * Each read matches one of the nine writes in writeToParcel; adding a field means adding a
     * write and a read at matching positions, or every later field shifts.
     */
    protected WeActivityQRCodeListItemDao(Parcel in) {
        idEvent = in.readString();
        title = in.readString();
        content = in.readString();
        dateEv = in.readString();
        dateBooking = in.readString();
        departmentCode = in.readString();
        qr = in.readString();
        coverImg = in.readString();
        score = in.readString();
    }

    /**
     * Android locates this field by name when unparceling, so renaming it breaks recreation of the
     * object.
     */
    public static final Creator<WeActivityQRCodeListItemDao> CREATOR = new Creator<WeActivityQRCodeListItemDao>() {
        @Override
        public WeActivityQRCodeListItemDao createFromParcel(Parcel in) {
            return new WeActivityQRCodeListItemDao(in);
        }

        @Override
        public WeActivityQRCodeListItemDao[] newArray(int size) {
            return new WeActivityQRCodeListItemDao[size];
        }
    };

    public String getIdEvent() {
        return idEvent;
    }

    public void setIdEvent(String idEvent) {
        this.idEvent = idEvent;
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

    public String getDateEv() {
        return dateEv;
    }

    public void setDateEv(String dateEv) {
        this.dateEv = dateEv;
    }

    public String getDateBooking() {
        return dateBooking;
    }

    public void setDateBooking(String dateBooking) {
        this.dateBooking = dateBooking;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getQr() {
        return qr;
    }

    public void setQr(String qr) {
        this.qr = qr;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idEvent);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(dateEv);
        dest.writeString(dateBooking);
        dest.writeString(departmentCode);
        dest.writeString(qr);
        dest.writeString(coverImg);
        dest.writeString(score);
    }
}
