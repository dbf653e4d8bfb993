/*
 * Holds one shared OverTimeListCollectionItemDao in a lazily created singleton, so one part of the
 * app can store it with setDao and another can read it with getDao until resetObject clears it.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;

import com.jalromex.samitivej.dao.OverTimeListCollectionItemDao;

public class OverTimeListManager {

    private static OverTimeListManager instance;
    private OverTimeListCollectionItemDao dao;
    private Context mContext;

    /**
     * The first call builds the instance, which reads its context from Contextor; later calls
     * return that same object.
     */
    public static OverTimeListManager getInstance() {
        if (instance == null) {
            instance = new OverTimeListManager();
            return instance;
        }
        return instance;
    }

    private OverTimeListManager() {
        this.mContext = Contextor.getInstance().getContext();
    }

    public OverTimeListCollectionItemDao getDao() {
        return dao;
    }

    public void setDao(OverTimeListCollectionItemDao dao) {
        this.dao = dao;
    }


    /**
     * Afterwards getDao returns null until setDao is called again.
     */
    public void resetObject(){
        this.dao = null;
    }
}
