/*
 * Lazily created singleton holding one AbsenceRequestListForApproverCollectionItemDao, so every
 * caller of getInstance sees the same DAO. setDao replaces it, getDao reads it and resetObject
 * clears it.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;

import com.jalromex.samitivej.dao.AbsenceRequestListForApproverCollectionItemDao;

public class AbsenceRequestListForApproverManager {
    private static AbsenceRequestListForApproverManager instance = null;

    public static AbsenceRequestListForApproverManager getInstance() {
        if (AbsenceRequestListForApproverManager.instance == null)
            AbsenceRequestListForApproverManager.instance = new AbsenceRequestListForApproverManager();
        return AbsenceRequestListForApproverManager.instance;
    }

    private Context mContext = Contextor.getInstance().getContext();

    private AbsenceRequestListForApproverCollectionItemDao dao;

    private AbsenceRequestListForApproverManager() {}

    public AbsenceRequestListForApproverCollectionItemDao getDao() {
        return dao;
    }

    public void setDao(AbsenceRequestListForApproverCollectionItemDao dao) {
        this.dao = dao;
    }

    /**
     * After this call, getDao returns null until setDao is called again.
     */
    public void resetObject() {
        dao = null;
    }
}
