/*
 * Keeps one SwitchProcessListForApproverCollectionItemDao in a lazily created singleton, so that a
 * value stored with setDao can be read back with getDao by other parts of the app until
 * resetObject clears it.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;

import com.jalromex.samitivej.dao.SwitchProcessListForApproverCollectionItemDao;

public class SwitchShiftListForApproverManager {

    private static SwitchShiftListForApproverManager instance;
    private SwitchProcessListForApproverCollectionItemDao dao;
    private Context mContext;

    /**
     * Builds the manager only on the first call, with the context taken from Contextor, and
     * returns that same instance on every call after that.
     */
    public static SwitchShiftListForApproverManager getInstance() {
        if (instance == null) {
            instance = new SwitchShiftListForApproverManager();
            return instance;
        }
        return instance;
    }

    private SwitchShiftListForApproverManager() {
        this.mContext = Contextor.getInstance().getContext();
    }

    public SwitchProcessListForApproverCollectionItemDao getDao() {
        return dao;
    }

    public void setDao(SwitchProcessListForApproverCollectionItemDao dao) {
        this.dao = dao;
    }

    public void resetObject(){
        this.dao = null;
    }
}
