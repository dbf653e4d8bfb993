/*
 * Lazily created singleton keeping one HappyAnyDayBannerListCollectionItemDao, which every
 * getInstance caller shares. It can be set, read, or cleared to null.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;

import com.jalromex.samitivej.dao.HappyAnyDayBannerListCollectionItemDao;

public class HappyAnyDayBannerListManager {
    private static HappyAnyDayBannerListManager instance = null;

    /**
     * Creates the instance on the first call only. Later calls return the same object, including
     * its stored DAO.
     */
    public static HappyAnyDayBannerListManager getInstance() {
        if (HappyAnyDayBannerListManager.instance == null)
            HappyAnyDayBannerListManager.instance = new HappyAnyDayBannerListManager();
        return HappyAnyDayBannerListManager.instance;
    }

    private Context mContext = Contextor.getInstance().getContext();

    private HappyAnyDayBannerListCollectionItemDao dao;

    private HappyAnyDayBannerListManager() {}

    public HappyAnyDayBannerListCollectionItemDao getDao() {
        return dao;
    }

    public void setDao(HappyAnyDayBannerListCollectionItemDao dao) {
        this.dao = dao;
    }

    public void resetObject() {
        dao = null;
    }
}
