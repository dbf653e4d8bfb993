package com.jalromex.samitivej.dao;

import android.os.Parcel;

/**
 * One company location of the clock status answer (CheckClockInOutItemDao.location): the same keys as
 * ClockInOutCompanyLocationItemDao. The class name keeps its original spelling.
 */
public class CompanyLoctionItemDao extends ClockInOutCompanyLocationItemDao {

    protected CompanyLoctionItemDao(Parcel in) {
        super(in);
    }

    public static final Creator<CompanyLoctionItemDao> CREATOR = new Creator<CompanyLoctionItemDao>() {
        @Override
        public CompanyLoctionItemDao createFromParcel(Parcel in) {
            return new CompanyLoctionItemDao(in);
        }

        @Override
        public CompanyLoctionItemDao[] newArray(int size) {
            return new CompanyLoctionItemDao[size];
        }
    };
}
