/*
 * Keeps a single SwitchProcessListForResponseCollectionItemDao in a lazily built singleton, so a
 * value stored with setDao can be read back with getDao by other parts of the app, and cleared
 * with resetObject when it is no longer needed.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;

import com.jalromex.samitivej.dao.SwitchProcessListForResponseCollectionItemDao;

public class SwitchShiftProcessForResponseListManager {

    private static SwitchShiftProcessForResponseListManager instance;
    private SwitchProcessListForResponseCollectionItemDao dao;
    private Context mContext;

    /**
     * Creates the manager on the first call, taking the context from Contextor, and hands back
     * that same object on each later call.
     */
    public static SwitchShiftProcessForResponseListManager getInstance() {
        if (instance == null) {
            instance = new SwitchShiftProcessForResponseListManager();
            return instance;
        }
        return instance;
    }

    private SwitchShiftProcessForResponseListManager() {
        this.mContext = Contextor.getInstance().getContext();
    }

    public SwitchProcessListForResponseCollectionItemDao getDao() {
        return dao;
    }

    public void setDao(SwitchProcessListForResponseCollectionItemDao dao) {
        this.dao = dao;
    }

    public void resetObject() {
        this.dao = null;
    }
}
