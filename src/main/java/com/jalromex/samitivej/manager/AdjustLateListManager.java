/*
 * Lazily created singleton keeping one ClockInClockOutLateListCollectionItemDao shared by all
 * getInstance callers; setDao replaces it and resetObject sets it back to null.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;

import com.jalromex.samitivej.dao.ClockInClockOutLateListCollectionItemDao;

public class AdjustLateListManager {
    private static AdjustLateListManager instance = null;

    public static AdjustLateListManager getInstance() {
        if (AdjustLateListManager.instance == null)
            AdjustLateListManager.instance = new AdjustLateListManager();
        return AdjustLateListManager.instance;
    }

    private Context mContext = Contextor.getInstance().getContext();

    private ClockInClockOutLateListCollectionItemDao dao;

    private AdjustLateListManager() {}

    /**
     * Returns null before the first setDao and after resetObject.
     */
    public ClockInClockOutLateListCollectionItemDao getDao() {
        return dao;
    }

    public void setDao(ClockInClockOutLateListCollectionItemDao dao) {
        this.dao = dao;
    }

    public void resetObject() {
        dao = null;
    }
}
