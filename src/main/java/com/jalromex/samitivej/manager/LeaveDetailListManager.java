/*
 * Lazily created singleton keeping a single LeaveDetailListCollectionItemDao that all getInstance
 * callers read and replace together.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;

import com.jalromex.samitivej.dao.LeaveDetailListCollectionItemDao;

public class LeaveDetailListManager {
    private static LeaveDetailListManager instance = null;

    public static LeaveDetailListManager getInstance() {
        if (LeaveDetailListManager.instance == null)
            LeaveDetailListManager.instance = new LeaveDetailListManager();
        return LeaveDetailListManager.instance;
    }

    /**
     * Read from Contextor when the instance is first constructed, so Contextor must be ready
     * before the first getInstance call.
     */
    private Context mContext = Contextor.getInstance().getContext();

    private LeaveDetailListCollectionItemDao dao;

    private LeaveDetailListManager() {}

    public LeaveDetailListCollectionItemDao getDao() {
        return dao;
    }

    public void setDao(LeaveDetailListCollectionItemDao dao) {
        this.dao = dao;
    }

    public void resetObject() {
        dao = null;
    }
}
