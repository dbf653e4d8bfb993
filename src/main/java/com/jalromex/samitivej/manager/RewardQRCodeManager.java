/*
 * Shares one RewardQRCodeCollectionItemDao across the app through a lazily created singleton:
 * setDao stores it, getDao returns it, and resetObject drops it.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;

import com.jalromex.samitivej.dao.RewardQRCodeCollectionItemDao;

public class RewardQRCodeManager {

    private static RewardQRCodeManager instance;
    private RewardQRCodeCollectionItemDao dao;
    private Context mContext;

    /**
     * The first call constructs the manager, reading the context from Contextor; each later call
     * returns the stored instance.
     */
    public static RewardQRCodeManager getInstance() {
        if (instance == null) {
            instance = new RewardQRCodeManager();
            return instance;
        }
        return instance;
    }

    private RewardQRCodeManager() {
        this.mContext = Contextor.getInstance().getContext();
    }

    public RewardQRCodeCollectionItemDao getDao() {
        return dao;
    }

    public void setDao(RewardQRCodeCollectionItemDao dao) {
        this.dao = dao;
    }


    /**
     * getDao returns null after this until a new DAO is set.
     */
    public void resetObject(){
        this.dao = null;
    }
}
