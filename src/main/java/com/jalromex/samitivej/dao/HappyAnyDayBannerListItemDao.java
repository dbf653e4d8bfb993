/*
 * Describes one banner entry parsed from JSON and passes it through a Parcel as two strings, the
 * picture first and the link second.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One banner: cover_img is the slide picture and url the page it links to.
 */
public class HappyAnyDayBannerListItemDao implements Parcelable {

    @SerializedName("cover_img")
    @Expose
    private String coverImg;
    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Both values are strings, so reading them in a different order from writeToParcel would not
     * fail but would exchange the picture and the link.
     */
    protected HappyAnyDayBannerListItemDao(Parcel in) {
        coverImg = in.readString();
        url = in.readString();
    }

    /**
     * Parcel finds this public static CREATOR by name when it rebuilds a banner or an array of
     * banners.
     */
    public static final Creator<HappyAnyDayBannerListItemDao> CREATOR = new Creator<HappyAnyDayBannerListItemDao>() {
        @Override
        public HappyAnyDayBannerListItemDao createFromParcel(Parcel in) {
            return new HappyAnyDayBannerListItemDao(in);
        }

        @Override
        public HappyAnyDayBannerListItemDao[] newArray(int size) {
            return new HappyAnyDayBannerListItemDao[size];
        }
    };

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(coverImg);
        dest.writeString(url);
    }
}
