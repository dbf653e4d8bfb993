/*
 * Holds the list of OfflineClockItemDao entries found under the JSON key data for Gson to fill,
 * and unlike the other models here it is not Parcelable.
 */
package com.jalromex.samitivej.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfflineClockCollectionItemDao {

    @SerializedName("data")
    @Expose
    private List<OfflineClockItemDao> data = null;

    public List<OfflineClockItemDao> getData() {
        return data;
    }

    public void setData(List<OfflineClockItemDao> data) {
        this.data = data;
    }

    /**
     * Returns true whenever the list exists, even if it is empty, and false when data was never
     * set or the key was null.
     */
    public boolean chkData() {
        return data != null;
    }
}
