/*
 * Pairs a manager id with a remaining point count read from JSON, and marshals both through a
 * Parcel. The count is a nullable Integer, so the parcel layout puts a presence byte before it.
 * The constructor and writeToParcel must agree on that layout.
 */
package com.jalromex.samitivej.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManagerWeGiftsRemainPointItemDao implements Parcelable {

    @SerializedName("manager_id")
    @Expose
    private String managerId;
    @SerializedName("remain_point")
    @Expose
    private Integer remainPoint;

    protected ManagerWeGiftsRemainPointItemDao(Parcel in) {
        managerId = in.readString();
        // A zero presence byte means no int follows, and reading one anyway would consume bytes
        // that belong to whatever comes next in the parcel.
        if (in.readByte() == 0) {
            remainPoint = null;
        } else {
            remainPoint = in.readInt();
        }
    }

    public static final Creator<ManagerWeGiftsRemainPointItemDao> CREATOR = new Creator<ManagerWeGiftsRemainPointItemDao>() {
        @Override
        public ManagerWeGiftsRemainPointItemDao createFromParcel(Parcel in) {
            return new ManagerWeGiftsRemainPointItemDao(in);
        }

        @Override
        public ManagerWeGiftsRemainPointItemDao[] newArray(int size) {
            return new ManagerWeGiftsRemainPointItemDao[size];
        }
    };

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public Integer getRemainPoint() {
        return remainPoint;
    }

    public void setRemainPoint(Integer remainPoint) {
        this.remainPoint = remainPoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(managerId);
        // For example, remainPoint 40 writes byte 1 then int 40, while null writes only byte 0,
        // which the constructor maps back to null.
        if (remainPoint == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(remainPoint);
        }
    }
}
