/*
 * Lazily created singleton holding one HistoryPointCollectionItemDao, shared by all getInstance
 * callers and replaceable or clearable at any time.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;

import com.jalromex.samitivej.dao.HistoryPointCollectionItemDao;

public class HistoryPointListManager {
    private static HistoryPointListManager instance = null;

    public static HistoryPointListManager getInstance() {
        if (HistoryPointListManager.instance == null)
            HistoryPointListManager.instance = new HistoryPointListManager();
        return HistoryPointListManager.instance;
    }

    private Context mContext = Contextor.getInstance().getContext();

    private HistoryPointCollectionItemDao dao;

    private HistoryPointListManager() {}

    /**
     * Gives null until setDao has stored a DAO, and again after resetObject.
     */
    public HistoryPointCollectionItemDao getDao() {
        return dao;
    }

    public void setDao(HistoryPointCollectionItemDao dao) {
        this.dao = dao;
    }

    public void resetObject() {
        dao = null;
    }

}
