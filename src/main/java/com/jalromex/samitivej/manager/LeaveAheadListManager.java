/*
 * Lazily created singleton holding one LeaveAheadListCollectionItemDao, shared by every
 * getInstance caller and settable or clearable at any time.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;

import com.jalromex.samitivej.dao.LeaveAheadListCollectionItemDao;

public class LeaveAheadListManager {
    private static LeaveAheadListManager instance = null;

    public static LeaveAheadListManager getInstance() {
        if (LeaveAheadListManager.instance == null)
            LeaveAheadListManager.instance = new LeaveAheadListManager();
        return LeaveAheadListManager.instance;
    }

    private Context mContext = Contextor.getInstance().getContext();

    private LeaveAheadListCollectionItemDao dao;

    private LeaveAheadListManager() {}

    public LeaveAheadListCollectionItemDao getDao() {
        return dao;
    }

    public void setDao(LeaveAheadListCollectionItemDao dao) {
        this.dao = dao;
    }

    /**
     * Drops the stored DAO; getDao returns null until a new one is set.
     */
    public void resetObject() {
        dao = null;
    }
}
