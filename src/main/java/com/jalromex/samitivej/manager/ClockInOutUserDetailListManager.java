/*
 * Lazily created singleton that keeps a single ClockInOutUserDetailListCollectionItemDao. Every
 * getInstance caller reads and replaces the same reference through getDao, setDao and resetObject.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;

import com.jalromex.samitivej.dao.ClockInOutUserDetailListCollectionItemDao;

public class ClockInOutUserDetailListManager {
    private static ClockInOutUserDetailListManager instance = null;

    public static ClockInOutUserDetailListManager getInstance() {
        if (ClockInOutUserDetailListManager.instance == null)
            ClockInOutUserDetailListManager.instance = new ClockInOutUserDetailListManager();
        return ClockInOutUserDetailListManager.instance;
    }

    private Context mContext = Contextor.getInstance().getContext();

    private ClockInOutUserDetailListCollectionItemDao dao;

    private ClockInOutUserDetailListManager() {}

    public ClockInOutUserDetailListCollectionItemDao getDao() {
        return dao;
    }

    /**
     * Overwrites any DAO stored earlier; only the latest one is kept.
     */
    public void setDao(ClockInOutUserDetailListCollectionItemDao dao) {
        this.dao = dao;
    }

    public void resetObject() {
        dao = null;
    }
}
