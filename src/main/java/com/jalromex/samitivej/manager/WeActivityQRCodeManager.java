/*
 * Holds one WeActivityQRCodeListCollectionItemDao in a lazily created singleton, so a DAO stored
 * through setDao can be read through getDao from other parts of the app until resetObject clears
 * it.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;

import com.jalromex.samitivej.dao.WeActivityQRCodeListCollectionItemDao;

public class WeActivityQRCodeManager {
    private static WeActivityQRCodeManager instance;
    private WeActivityQRCodeListCollectionItemDao dao;
    private Context mContext;

    /**
     * Builds the instance on the first call, with the context taken from Contextor, and returns
     * that same instance afterwards.
     */
    public static WeActivityQRCodeManager getInstance() {
        if (instance == null) {
            instance = new WeActivityQRCodeManager();
            return instance;
        }
        return instance;
    }

    private WeActivityQRCodeManager() {
        this.mContext = Contextor.getInstance().getContext();
    }

    public WeActivityQRCodeListCollectionItemDao getDao() {
        return dao;
    }

    public void setDao(WeActivityQRCodeListCollectionItemDao dao) {
        this.dao = dao;
    }


    public void resetObject(){
        this.dao = null;
    }
}
