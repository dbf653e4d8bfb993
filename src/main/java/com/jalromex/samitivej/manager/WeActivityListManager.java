/*
 * Shares one WeActivityListCollectionItemDao across the app through a lazily created singleton:
 * setDao stores it, getDao returns it, and resetObject clears it.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;

import com.jalromex.samitivej.dao.WeActivityListCollectionItemDao;

public class WeActivityListManager {
    private static WeActivityListManager instance;
    private WeActivityListCollectionItemDao dao;
    private Context mContext;

    /**
     * The first call builds the instance, reading its context from Contextor; each later call
     * returns the object already stored.
     */
    public static WeActivityListManager getInstance() {
        if (instance == null) {
            instance = new WeActivityListManager();
            return instance;
        }
        return instance;
    }

    private WeActivityListManager() {
        this.mContext = Contextor.getInstance().getContext();
    }

    public WeActivityListCollectionItemDao getDao() {
        return dao;
    }

    public void setDao(WeActivityListCollectionItemDao dao) {
        this.dao = dao;
    }


    /**
     * getDao yields null after this until setDao runs again.
     */
    public void resetObject(){
        this.dao =null;
    }
}
