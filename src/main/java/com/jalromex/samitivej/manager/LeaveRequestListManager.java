/*
 * Lazily created singleton holding one LeaveRequestListCollectionItemDao. Callers share it through
 * getInstance and manage it with setDao, getDao and resetObject.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;

import com.jalromex.samitivej.dao.LeaveRequestListCollectionItemDao;

public class LeaveRequestListManager {
    private static LeaveRequestListManager instance = null;

    public static LeaveRequestListManager getInstance() {
        if (LeaveRequestListManager.instance == null)
            LeaveRequestListManager.instance = new LeaveRequestListManager();
        return LeaveRequestListManager.instance;
    }

    private Context mContext = Contextor.getInstance().getContext();

    private LeaveRequestListCollectionItemDao dao;

    private LeaveRequestListManager() {}

    public LeaveRequestListCollectionItemDao getDao() {
        return dao;
    }

    /**
     * Replaces any earlier DAO; there is only ever one stored reference.
     */
    public void setDao(LeaveRequestListCollectionItemDao dao) {
        this.dao = dao;
    }

    public void resetObject() {
        dao = null;
    }
}
