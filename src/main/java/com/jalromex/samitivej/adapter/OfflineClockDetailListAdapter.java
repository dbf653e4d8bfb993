/*
 * Feeds a ListView of offline clock records held by the OfflineClockDetailListManager singleton
 * rather than by the adapter. Each row reuses or creates an OfflineClockDetailListItem, labels it
 * from the record's clock status, shows the record's date and time, and stripes its background by
 * position.
 */
package com.jalromex.samitivej.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.OfflineClockItemDao;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.manager.OfflineClockDetailListManager;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.OfflineClockDetailListItem;

public class OfflineClockDetailListAdapter extends BaseAdapter {

    /**
     * The count is 0 while the manager has no dao or the dao has no data, so the list stays empty
     * until data is loaded into the singleton.
     */
    @Override
    public int getCount() {
        if (OfflineClockDetailListManager.getInstance().getDao() == null) {
            return 0;
        } else {
            if (OfflineClockDetailListManager.getInstance().getDao().getData() == null) {
                return 0;
            } else {
                return OfflineClockDetailListManager.getInstance().getDao().getData().size();
            }
        }
    }

    /**
     * There is no null or range check here, so this is valid only for positions below getCount.
     */
    @Override
    public Object getItem(int position) {
        return OfflineClockDetailListManager.getInstance().getDao().getData().get(position);
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MangkudMethod mangkudMethod = new MangkudMethod();

        OfflineClockDetailListItem view;

        // A recycled view is cast straight to the row type, which holds as long as this adapter
        // supplies all the list's rows.
        if (convertView != null) {
            view = (OfflineClockDetailListItem) convertView;
        } else {
            view = new OfflineClockDetailListItem(parent.getContext());
        }

        OfflineClockItemDao offlineClockItemDao = (OfflineClockItemDao) getItem(position);

        // Status "1" selects the first of the two fixed labels and any other value selects the
        // second; a null status throws.
        if (offlineClockItemDao.getClock_status().equals("1")) {
            view.setTxtDate("เข้างาน");
        } else {
            view.setTxtDate("ออกงาน");
        }

        // The clock date goes into setTxtStartTime and the clock time into setTxtDateOut.
        view.setTxtStartTime(offlineClockItemDao.getClock_date());
        view.setTxtDateOut(offlineClockItemDao.getClock_time());

        // Odd positions get the yellow-reduced colour and even ones white, e.g. position 3 gives 3
        // % 2 = 1 (yellow) and position 4 gives 0 (white).
        if ((position % 2) == 1) {
            // Context.getColor(int) exists from API 23 (M) on; below that no colour is set and the
            // view keeps whatever background it had.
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
