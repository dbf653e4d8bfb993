/*
 * Lazily created singleton holding one OfflineClockCollectionItemDao, which all getInstance
 * callers share. setDao replaces it, getDao returns it and resetObject clears it.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;

import com.jalromex.samitivej.dao.OfflineClockCollectionItemDao;

public class OfflineClockDetailListManager {
    private static OfflineClockDetailListManager instance = null;

    /**
     * No instance exists until this is first called; after that, the same object and its DAO are
     * returned every time.
     */
    public static OfflineClockDetailListManager getInstance() {
        if (OfflineClockDetailListManager.instance == null)
            OfflineClockDetailListManager.instance = new OfflineClockDetailListManager();
        return OfflineClockDetailListManager.instance;
    }

    private Context mContext = Contextor.getInstance().getContext();

    private OfflineClockCollectionItemDao dao;

    private OfflineClockDetailListManager() {}

    public OfflineClockCollectionItemDao getDao() {
        return dao;
    }

    public void setDao(OfflineClockCollectionItemDao dao) {
        this.dao = dao;
    }

    public void resetObject() {
        dao = null;
    }
}
