/*
 * Feeds a ListView with leave-request records held by the LeaveRequestListManager singleton,
 * reading the manager's data on every call. getView reuses or creates a LeaveRequestListItem,
 * fills it with the requester name, dates, leave detail and status, and stripes rows by position.
 */
package com.jalromex.samitivej.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.LeaveRequestListItemDao;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.manager.LeaveRequestListManager;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.LeaveRequestListItem;

public class LeaveRequestListAdapter extends BaseAdapter {

    @Override
    public int getCount() {
        // A null DAO or a null data list counts as an empty list.
        if (LeaveRequestListManager.getInstance().getDao() == null)
            return 0;

        if (LeaveRequestListManager.getInstance().getDao().getData() == null)
            return 0;

        return LeaveRequestListManager.getInstance().getDao().getData().size();
    }

    @Override
    public Object getItem(int position) {
        // No null check; the ListView only asks for positions below getCount.
        return LeaveRequestListManager.getInstance().getDao().getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MangkudMethod mangkudMethod = new MangkudMethod();

        LeaveRequestListItem view;
        if (convertView != null) {
            view = (LeaveRequestListItem) convertView;
        } else {
            view = new LeaveRequestListItem(parent.getContext());
        }

        // get data
        final LeaveRequestListItemDao dao = (LeaveRequestListItemDao) getItem(position);

     view.setTxtRequestName(dao.getName());
     view.setTxtStartDate(dao.getStartDate());
     view.setTxtEndDate(dao.getEndDate());
     // The request type field gets the record's leave detail string.
     view.setTxtTypeRequest(dao.getLeaveDetail());
     view.setTxtStatus(dao.getStatus());

        // set back color
        if (position % 2 == 1) {
            // Odd positions get the yellow tint and even ones white, so row 1 is tinted;
            // Context.getColor(int) needs API 23, so older devices keep the current background.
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
