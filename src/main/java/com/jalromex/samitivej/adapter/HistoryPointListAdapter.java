/*
 * Feeds a ListView with point-history records held by the HistoryPointListManager singleton,
 * reading the manager's data on every call. getView reuses or creates a HistoryPointListItem and
 * fills it with the record's score and type, name and date.
 */
package com.jalromex.samitivej.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalromex.samitivej.dao.HistoryPointItemDao;
import com.jalromex.samitivej.manager.HistoryPointListManager;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.HistoryPointListItem;

import java.util.ArrayList;

public class HistoryPointListAdapter extends BaseAdapter {

    private ArrayList<Integer> arrAllList;
    private int chkMonthShow = 0;
    private int chkListViewSelectID = 0;

    @Override
    public int getCount() {
        // A null DAO or a null data list counts as an empty list.
        if (HistoryPointListManager.getInstance().getDao() == null)
            return 0;

        if (HistoryPointListManager.getInstance().getDao().getData() == null)
            return 0;

        return HistoryPointListManager.getInstance().getDao().getData().size();
    }

    @Override
    public Object getItem(int position) {
        // Only positions below getCount are requested, so the null checks above already cover this
        // lookup.
        return HistoryPointListManager.getInstance().getDao().getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        MangkudMethod mangkudMethod = new MangkudMethod();

        // get data
        HistoryPointItemDao dao = (HistoryPointItemDao) getItem(position);

        HistoryPointListItem view;
        if (convertView != null) {
            view = (HistoryPointListItem) convertView;
        } else {
            view = new HistoryPointListItem(parent.getContext());
        }

        // product_detail_tv
        view.setProduct_detail_tv(dao.getScore(), dao.getType());

        // set topic list product
        view.setProduct_topic_tv(dao.getName());

        // date
        view.setProduct_date_tv(dao.getDate());

        return view;

    }

}
