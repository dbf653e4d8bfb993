/*
 * Holds one SwitchProcessListForRequestCollectionItemDao in a lazily created singleton, so
 * whatever is stored through setDao stays available through getDao from anywhere in the app until
 * resetObject sets it back to null.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;

import com.jalromex.samitivej.dao.SwitchProcessListForRequestCollectionItemDao;

public class SwitchShiftProcessForRequestListManager {

    private static SwitchShiftProcessForRequestListManager instance;
    private SwitchProcessListForRequestCollectionItemDao dao;
    private Context mContext;

    /**
     * The first call creates the instance and reads its context from Contextor; all later calls
     * return the stored instance unchanged.
     */
    public static SwitchShiftProcessForRequestListManager getInstance() {
        if (instance == null) {
            instance = new SwitchShiftProcessForRequestListManager();
            return instance;
        }
        return instance;
    }

    private SwitchShiftProcessForRequestListManager() {
        this.mContext = Contextor.getInstance().getContext();
    }

    public SwitchProcessListForRequestCollectionItemDao getDao() {
        return dao;
    }

    public void setDao(SwitchProcessListForRequestCollectionItemDao dao) {
        this.dao = dao;
    }

    public void resetObject(){
        this.dao = null;
    }
}
