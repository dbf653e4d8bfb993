/*
 * Feeds a ListView with one row per clock-in/clock-out record held by the
 * ClockInOutUserDetailListManager singleton, reading the manager's current data on every call
 * instead of keeping its own copy. getCount and getItem both go through that shared state, so rows
 * change only after the manager's data is replaced and the adapter is refreshed. getView reuses or
 * creates a ClockInOutUserDetailListItem, fills its dates, times and colors from the record, and
 * stripes rows by position.
 */
package com.jalromex.samitivej.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.ClockInOutUserDetailListItemDao;
import com.jalromex.samitivej.manager.ClockInOutUserDetailListManager;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.ClockInOutUserDetailListItem;

public class ClockInOutUserDetailListAdapter extends BaseAdapter {

    @Override
    public int getCount() {
        // A missing DAO or a null data list both count as an empty list, so the list can be shown
        // before any data has arrived.
        if (ClockInOutUserDetailListManager.getInstance().getDao() == null)
            return 0;

        if (ClockInOutUserDetailListManager.getInstance().getDao().getData() == null)
            return 0;

        return ClockInOutUserDetailListManager.getInstance().getDao().getData().size();
    }

    @Override
    public Object getItem(int position) {
        // No null check here; the ListView only asks for positions below getCount, which already
        // guarded both nulls.
        return ClockInOutUserDetailListManager.getInstance().getDao().getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        MangkudMethod mangkudMethod = new MangkudMethod();

        ClockInOutUserDetailListItem view;
        if (convertView != null) {
            view = (ClockInOutUserDetailListItem) convertView;
        } else {
            view = new ClockInOutUserDetailListItem(parent.getContext());
        }

        // get data
        final ClockInOutUserDetailListItemDao dao = (ClockInOutUserDetailListItemDao) getItem(position);

        // "-" means no date; anything else is reformatted with slashes
        if (!dao.getClockInDate().equals("-")) view.setTxtDate(mangkudMethod.chgDateServerToFormatSlash(dao.getClockInDate()));
        else view.setTxtDate(dao.getClockInDate());

        // Same rule as the clock-in date: "-" is shown as it is, any other value goes through
        // chgDateServerToFormatSlash.
        if (!dao.getClockOutDate().equals("-")) view.setTxtDateOut(mangkudMethod.chgDateServerToFormatSlash(dao.getClockOutDate()));
        else view.setTxtDateOut(dao.getClockOutDate());

        view.setTxtStartTime(dao.getClockIn());
        view.setTxtEndTime(dao.getClockOut());

        // Each color string must hold at least three comma-separated parts or reading index 2
        // throws; "10,20,30" gives "10", "20" and "30", used for both the date and the start time.
        String[] colorSplit = dao.getClockInColor().split(",");
        view.setTxtDateColor(colorSplit[0], colorSplit[1], colorSplit[2]);
        view.setTxtStartTimeColor(colorSplit[0], colorSplit[1], colorSplit[2]);
        // The clock-out color is split the same way and colors the out date and end time.
        String[] colorSplit2 = dao.getClockOutColor().split(",");
        view.setTxtDateOutColor(colorSplit2[0], colorSplit2[1], colorSplit2[2]);
        view.setTxtEndTimeColor(colorSplit2[0], colorSplit2[1], colorSplit2[2]);

        // set back color
        if (position % 2 == 1) {
            // Odd positions get the yellow tint and even ones white, so row 3 is tinted;
            // Context.getColor(int) exists only from API 23, so older devices keep the view's
            // current background.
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
