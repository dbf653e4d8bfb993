/*
 * Lazily created singleton holding one CalendarCollectionItemDao shared through getInstance, with
 * setters to replace it and to clear it.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;

import com.jalromex.samitivej.dao.CalendarCollectionItemDao;

public class CalendarListManager {
    private static CalendarListManager instance = null;

    public static CalendarListManager getInstance() {
        if (CalendarListManager.instance == null)
            CalendarListManager.instance = new CalendarListManager();
        return CalendarListManager.instance;
    }

    private Context mContext = Contextor.getInstance().getContext();

    private CalendarCollectionItemDao dao;

    private CalendarListManager() {}

    public CalendarCollectionItemDao getDao() {
        return dao;
    }

    public void setDao(CalendarCollectionItemDao dao) {
        this.dao = dao;
    }

    /**
     * Clears the stored DAO, so the next getDao returns null.
     */
    public void resetObject() {
        dao = null;
    }
}
