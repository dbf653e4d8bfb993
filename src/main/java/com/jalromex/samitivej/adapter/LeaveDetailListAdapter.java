/*
 * Feeds a ListView with leave-detail records held by the LeaveDetailListManager singleton, reading
 * the manager's data on every call. getView reuses or creates a LeaveDetailListItem, fills it with
 * the record's dates, status and leave detail id, and stripes rows by position.
 */
package com.jalromex.samitivej.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.LeaveDetailListItemDao;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.manager.LeaveDetailListManager;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.LeaveDetailListItem;

public class LeaveDetailListAdapter extends BaseAdapter {

    @Override
    public int getCount() {
        // A null DAO or a null data list counts as an empty list.
        if (LeaveDetailListManager.getInstance().getDao() == null)
            return 0;

        if (LeaveDetailListManager.getInstance().getDao().getData() == null)
            return 0;

        return LeaveDetailListManager.getInstance().getDao().getData().size();
    }

    @Override
    public Object getItem(int position) {
        // No null check; only positions below getCount are requested.
        return LeaveDetailListManager.getInstance().getDao().getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MangkudMethod mangkudMethod = new MangkudMethod();

        LeaveDetailListItem view;
        if (convertView != null) {
            view = (LeaveDetailListItem) convertView;
        } else {
            view = new LeaveDetailListItem(parent.getContext());
        }

        // get data
        final LeaveDetailListItemDao dao = (LeaveDetailListItemDao) getItem(position);

        view.setTxtStartDate(dao.getStartDate());
        view.setTxtEndDate(dao.getEndDate());
        view.setTxtLeaveStatus(dao.getStatus());
        // The leave type field receives the leave detail id as it is; no lookup happens here.
        view.setTxtLeaveType(dao.getLeaveDetailId());

        // set back color
        if (position % 2 == 1) {
            // Odd positions get the yellow tint and even ones white, so row 5 is tinted;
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
