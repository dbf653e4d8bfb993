/*
 * Lists overtime requests held by the OverTimeRequestListManager singleton, which both getCount
 * and getItem read on every call, so the rows shown follow whatever dao the manager holds at
 * redraw time. Each row reuses or creates an OverTimeRequestListItem, fills in the requester name,
 * date, actual start time, hours limit and status, and stripes the background by position.
 */
package com.jalromex.samitivej.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.OverTimeRequestListItemDao;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.manager.OverTimeRequestListManager;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.OverTimeRequestListItem;

public class OverTimeRequestListAdapter extends BaseAdapter {

    /**
     * A missing dao or missing data both count as 0 rows, so the ListView shows nothing instead of
     * failing.
     */
    @Override
    public int getCount() {
        if (OverTimeRequestListManager.getInstance().getDao() == null) {
            return 0;
        } else {
            if (OverTimeRequestListManager.getInstance().getDao().getData() == null) {
                return 0;
            } else {
                return OverTimeRequestListManager.getInstance().getDao().getData().size();
            }
        }

    }

    /**
     * Unlike getCount this does no null checks; it relies on the ListView asking only for
     * positions below the count.
     */
    @Override
    public Object getItem(int position) {
        return OverTimeRequestListManager.getInstance().getDao().getData().get(position);
    }

    /**
     * Every row reports id 0.
     */
    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MangkudMethod mangkudMethod = new MangkudMethod();

        OverTimeRequestListItem view;

        // Recycled views are reused as they are, and every text field is overwritten below, so
        // nothing from an earlier row's text is left behind.
        if (convertView != null) {
            view = (OverTimeRequestListItem) convertView;
        } else {
            view = new OverTimeRequestListItem(parent.getContext());
        }

        OverTimeRequestListItemDao overTimeRequestListItemDao = (OverTimeRequestListItemDao) getItem(position);

        view.setTxtOTName(overTimeRequestListItemDao.getName());
        view.setTxtOTDate(overTimeRequestListItemDao.getDate());
        // The actual start time fills the time field and the time limit fills the hours field.
        view.setTxtOTTime(overTimeRequestListItemDao.getRealTimeStart());
        view.setTxtOTHours(overTimeRequestListItemDao.getTimeLimit());
        view.setTxtOTStatus(overTimeRequestListItemDao.getStatus());

        // For example, position 5 gives 5 % 2 = 1 and the yellow-reduced colour, while position 6
        // gives 0 and white.
        if ((position % 2) == 1) {
            // The colour is only set on API 23 and later, where Context.getColor(int) is
            // available.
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
