/*
 * Keeps a single OverTimeRequestListCollectionItemDao in a lazily built singleton, so the value
 * stored through setDao can be read back through getDao from elsewhere in the app until
 * resetObject sets it back to null.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;

import com.jalromex.samitivej.dao.OverTimeRequestListCollectionItemDao;

public class OverTimeRequestListManager {

    private static OverTimeRequestListManager instance;
    private OverTimeRequestListCollectionItemDao dao;
    private Context mContext;

    /**
     * Creates the instance on the first call, taking the context from Contextor, and returns that
     * same instance on every later call.
     */
    public static OverTimeRequestListManager getInstance() {
        if (instance == null) {
            instance = new OverTimeRequestListManager();
            return instance;
        }
        return instance;
    }

    private OverTimeRequestListManager() {
        this.mContext = Contextor.getInstance().getContext();
    }

    public OverTimeRequestListCollectionItemDao getDao() {
        return dao;
    }

    public void setDao(OverTimeRequestListCollectionItemDao dao) {
        this.dao = dao;
    }


    public void resetObject(){
        this.dao = null;
    }
}
