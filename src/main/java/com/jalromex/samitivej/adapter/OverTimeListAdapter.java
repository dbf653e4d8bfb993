/*
 * Lists overtime records held by the OverTimeListManager singleton. The count comes from the
 * singleton's current dao. Each row reuses or creates an OverTimeListItem, fills in the date,
 * actual start time, time limit and status, and alternates its background colour by position.
 */
package com.jalromex.samitivej.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.OverTimeListItemDao;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.manager.OverTimeListManager;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.OverTimeListItem;

public class OverTimeListAdapter extends BaseAdapter {

    /**
     * Returns 0 until the manager holds a dao with non-null data; otherwise it returns the size of
     * that data.
     */
    @Override
    public int getCount() {
        if (OverTimeListManager.getInstance().getDao() == null) {
            return 0;
        } else {
            if (OverTimeListManager.getInstance().getDao().getData() == null) {
                return 0;
            } else {
                return OverTimeListManager.getInstance().getDao().getData().size();
            }
        }

    }

    /**
     * This reads through without checks, so a position must be below getCount.
     */
    @Override
    public Object getItem(int position) {
        return OverTimeListManager.getInstance().getDao().getData().get(position);
    }

    /**
     * All rows share id 0.
     */
    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MangkudMethod mangkudMethod = new MangkudMethod();

        OverTimeListItem view;

        // A non-null convertView came from this adapter, so the cast to OverTimeListItem matches.
        if (convertView != null) {
            view = (OverTimeListItem) convertView;
        } else {
            view = new OverTimeListItem(parent.getContext());
        }

        OverTimeListItemDao overTimeListItemDao = (OverTimeListItemDao) getItem(position);

        // The four dao values are passed through unformatted.
        view.setTxtStartDate(overTimeListItemDao.getDate());
        view.setTxtStartTime(overTimeListItemDao.getReal_time_start());
        view.setTxtTimeLimit(overTimeListItemDao.getTimeLimit());
        view.setTxtOTStatus(overTimeListItemDao.getStatus());

        // Striping: positions 0, 2, 4 are white and 1, 3, 5 are yellow-reduced, since position % 2
        // is 1 only for odd positions.
        if ((position % 2) == 1) {
            // getColor(int) on Context needs API 23; on older devices the background is left
            // untouched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                view.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorYellowReduce_Samitivej));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                view.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorWhite));
            }
        }


        return view;
    }

}
