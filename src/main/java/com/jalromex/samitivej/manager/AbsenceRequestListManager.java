/*
 * Lazily created singleton that keeps a single AbsenceRequestListCollectionItemDao for any caller
 * of getInstance; the DAO can be stored, read and cleared.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;

import com.jalromex.samitivej.dao.AbsenceRequestListCollectionItemDao;

public class AbsenceRequestListManager {
    private static AbsenceRequestListManager instance = null;

    /**
     * The first call builds the instance and later calls return that same object. The field
     * initializer reads Contextor, so Contextor must already hold a context by then.
     */
    public static AbsenceRequestListManager getInstance() {
        if (AbsenceRequestListManager.instance == null)
            AbsenceRequestListManager.instance = new AbsenceRequestListManager();
        return AbsenceRequestListManager.instance;
    }

    private Context mContext = Contextor.getInstance().getContext();

    private AbsenceRequestListCollectionItemDao dao;

    private AbsenceRequestListManager() {}

    public AbsenceRequestListCollectionItemDao getDao() {
        return dao;
    }

    public void setDao(AbsenceRequestListCollectionItemDao dao) {
        this.dao = dao;
    }

    public void resetObject() {
        dao = null;
    }
}
