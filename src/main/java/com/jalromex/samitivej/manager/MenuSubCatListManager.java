/*
 * Lazily created singleton keeping one MenuSubCatListCollectionItemDao for every caller of
 * getInstance; it can be set, read and cleared.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;

import com.jalromex.samitivej.dao.MenuSubCatListCollectionItemDao;

public class MenuSubCatListManager {
    private static MenuSubCatListManager instance = null;

    public static MenuSubCatListManager getInstance() {
        if (MenuSubCatListManager.instance == null)
            MenuSubCatListManager.instance = new MenuSubCatListManager();
        return MenuSubCatListManager.instance;
    }

    private Context mContext = Contextor.getInstance().getContext();

    private MenuSubCatListCollectionItemDao dao;

    private MenuSubCatListManager() {}

    public MenuSubCatListCollectionItemDao getDao() {
        return dao;
    }

    public void setDao(MenuSubCatListCollectionItemDao dao) {
        this.dao = dao;
    }

    /**
     * Sets the DAO back to null, the same state as right after construction.
     */
    public void resetObject() {
        dao = null;
    }
}
