/*
 * Carries a status string and a list of ShiftPDFAuthorizeListItemDao entries, which Gson maps from
 * the "status" and "data" keys. It can be written into an Android Parcel and rebuilt from one.
 * writeToParcel puts status first and then the typed list, and the protected constructor reads
 * them back in that order. CREATOR is how the framework reaches that constructor.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps a status string and a list of ShiftPDFAuthorizeListItemDao from one JSON object.
 */
public class ShiftPDFAuthorizeListCollectionItemDao implements Parcelable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<ShiftPDFAuthorizeListItemDao> data = null;

    protected ShiftPDFAuthorizeListCollectionItemDao(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(ShiftPDFAuthorizeListItemDao.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        // Stores the list length and then each element through the element's own writeToParcel. A
        // null list is recorded so that it reads back as null.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShiftPDFAuthorizeListCollectionItemDao> CREATOR = new Creator<ShiftPDFAuthorizeListCollectionItemDao>() {
        @Override
        public ShiftPDFAuthorizeListCollectionItemDao createFromParcel(Parcel in) {
            return new ShiftPDFAuthorizeListCollectionItemDao(in);
        }

        @Override
        public ShiftPDFAuthorizeListCollectionItemDao[] newArray(int size) {
            return new ShiftPDFAuthorizeListCollectionItemDao[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ShiftPDFAuthorizeListItemDao> getData() {
        return data;
    }

    public void setData(List<ShiftPDFAuthorizeListItemDao> data) {
        this.data = data;
    }

}
