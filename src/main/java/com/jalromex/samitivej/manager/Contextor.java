package com.jalromex.samitivej.manager;

import android.content.Context;

/**
 * Holds the application context for classes that have none of their own, such as the managers,
 * HttpManager and the list item views. MainApplication calls init once in onCreate, so
 * getContext returns null only before that.
 */
public class Contextor {

    private static Contextor instance;

    public static Contextor getInstance() {
        if (instance == null)
            instance = new Contextor();
        return instance;
    }

    private Context mContext;

    private Contextor() {

    }

    public void init(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

}
