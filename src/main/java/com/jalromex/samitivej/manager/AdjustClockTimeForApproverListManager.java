/*
 * Lazily built singleton holding one AdjustClockInClockOutListForApproverCollectionItemDao that
 * callers share through getInstance. It is stored with setDao, read with getDao and dropped with
 * resetObject.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;

import com.jalromex.samitivej.dao.AdjustClockInClockOutListForApproverCollectionItemDao;

public class AdjustClockTimeForApproverListManager {
    private static AdjustClockTimeForApproverListManager instance = null;

    public static AdjustClockTimeForApproverListManager getInstance() {
        if (AdjustClockTimeForApproverListManager.instance == null)
            AdjustClockTimeForApproverListManager.instance = new AdjustClockTimeForApproverListManager();
        return AdjustClockTimeForApproverListManager.instance;
    }

    /**
     * The context is captured from Contextor once, when the single instance is constructed.
     */
    private Context mContext = Contextor.getInstance().getContext();

    private AdjustClockInClockOutListForApproverCollectionItemDao dao;

    private AdjustClockTimeForApproverListManager() {}

    public AdjustClockInClockOutListForApproverCollectionItemDao getDao() {
        return dao;
    }

    public void setDao(AdjustClockInClockOutListForApproverCollectionItemDao dao) {
        this.dao = dao;
    }

    public void resetObject() {
        dao = null;
    }
}
