/*
 * Keeps one WeRewardListCollectionItemDao in a lazily created singleton: setDao stores it, getDao
 * reads it from anywhere in the app, and resetObject sets it back to null.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;

import com.jalromex.samitivej.dao.WeRewardListCollectionItemDao;

public class WeRewardListManager {
    private static WeRewardListManager instance;
    private WeRewardListCollectionItemDao dao;
    private Context mContext;

    /**
     * The first call creates the manager and reads its context from Contextor; later calls return
     * the same one.
     */
    public static WeRewardListManager getInstance() {
        if (instance == null) {
            instance = new WeRewardListManager();
            return instance;
        }
        return instance;
    }

    private WeRewardListManager() {
        this.mContext = Contextor.getInstance().getContext();
    }

    public WeRewardListCollectionItemDao getDao() {
        return dao;
    }

    public void setDao(WeRewardListCollectionItemDao dao) {
        this.dao = dao;
    }


    public void resetObject(){
        this.dao =null;
    }
}
