/*
 * Feeds a ListView with leave-ahead records held by the LeaveAheadListManager singleton, reading
 * the manager's data on every call. getView reuses or creates a LeaveAheadListItem, fills it with
 * the record's user name, dates and status, and stripes rows by position.
 */
package com.jalromex.samitivej.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.LeaveAheadListItemDao;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.manager.LeaveAheadListManager;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.LeaveAheadListItem;

public class LeaveAheadListAdapter extends BaseAdapter {

    @Override
    public int getCount() {
        // A null DAO or a null data list counts as an empty list.
        if (LeaveAheadListManager.getInstance().getDao() == null)
            return 0;

        if (LeaveAheadListManager.getInstance().getDao().getData() == null)
            return 0;

        return LeaveAheadListManager.getInstance().getDao().getData().size();
    }

    @Override
    public Object getItem(int position) {
        // No null check; the ListView only asks for positions below getCount.
        return LeaveAheadListManager.getInstance().getDao().getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MangkudMethod mangkudMethod = new MangkudMethod();

        LeaveAheadListItem view;
        if(convertView != null) {
            view = (LeaveAheadListItem)convertView;
        } else {
            view = new LeaveAheadListItem(parent.getContext());
        }

        // get data
        LeaveAheadListItemDao dao = (LeaveAheadListItemDao)getItem(position);

        // Fields go by the code, not by setter names: the user name goes into setTxtStartDate, the
        // start date into setTxtStartTime and the end date into setTxtTimeLimit.
        view.setTxtStartDate(dao.getUserName());
        view.setTxtStartTime(dao.getStartDate());
        view.setTxtTimeLimit(dao.getEndDate());
        // The status code and its text are passed together in one call.
        view.setTxtOTStatus(dao.getStatus(),dao.getStatusText());

        // set back color
        if (position%2 == 1) {
            // Odd positions get the yellow tint and even ones white, so row 1 is tinted and row 2
            // is not; getColor(int) needs API 23, so older devices keep the current background.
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
