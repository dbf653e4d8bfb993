package com.jalromex.samitivej.dao;

import android.os.Parcel;

/**
 * One row of the absence request list shown to an approver: the same keys as AbsenceRequestListItemDao.
 */
public class AbsenceRequestListForApproverItemDao extends AbsenceRequestListItemDao {

    protected AbsenceRequestListForApproverItemDao(Parcel in) {
        super(in);
    }

    public static final Creator<AbsenceRequestListForApproverItemDao> CREATOR = new Creator<AbsenceRequestListForApproverItemDao>() {
        @Override
        public AbsenceRequestListForApproverItemDao createFromParcel(Parcel in) {
            return new AbsenceRequestListForApproverItemDao(in);
        }

        @Override
        public AbsenceRequestListForApproverItemDao[] newArray(int size) {
            return new AbsenceRequestListForApproverItemDao[size];
        }
    };
}
