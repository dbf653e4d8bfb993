/*
 * Lists the current user's own shift-switch requests from the
 * SwitchShiftProcessForRequestListManager singleton. Each row reuses or creates a
 * SwitchShiftProcessListForRequestListItem and shows the request date, the responding user and the
 * status. The background alternates between two colours by position.
 */
package com.jalromex.samitivej.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.SwitchProcessListForRequestItemDao;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.manager.SwitchShiftProcessForRequestListManager;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.SwitchShiftProcessListForRequestListItem;

public class SwitchShiftProcessForRequestListAdapter extends BaseAdapter {

    /**
     * Zero rows while the singleton holds no dao or its dao holds no data; otherwise the size of
     * the data list.
     */
    @Override
    public int getCount() {
        if (SwitchShiftProcessForRequestListManager.getInstance().getDao() == null) {
            return 0;
        } else {
            if (SwitchShiftProcessForRequestListManager.getInstance().getDao().getData() == null) {
                return 0;
            } else {
                return SwitchShiftProcessForRequestListManager.getInstance().getDao().getData().size();
            }
        }

    }

    /**
     * The ListView only asks for positions below getCount, which keeps this unchecked lookup
     * within range.
     */
    @Override
    public Object getItem(int position) {
        return SwitchShiftProcessForRequestListManager.getInstance().getDao().getData().get(position);
    }

    /**
     * Every row returns id 0.
     */
    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MangkudMethod mangkudMethod = new MangkudMethod();

        SwitchShiftProcessListForRequestListItem view;

        // A recycled view is cast back to the request row type and fully refilled below.
        if (convertView != null) {
            view = (SwitchShiftProcessListForRequestListItem) convertView;
        } else {
            view = new SwitchShiftProcessListForRequestListItem(parent.getContext());
        }

        // The record is read from the singleton, so rows always reflect the manager's current dao.
        SwitchProcessListForRequestItemDao switchProcessListForRequestItemDao = (SwitchProcessListForRequestItemDao) getItem(position);

        view.setTxtStartDate(switchProcessListForRequestItemDao.getRequestDate());
        // Only the responding user's name is shown here; the requester is implied to be the
        // current user.
        view.setTxtResponseName(switchProcessListForRequestItemDao.getResponseUserName());
        view.setTxtStatus(switchProcessListForRequestItemDao.getStatus());

        // Odd positions get the yellow-reduced colour, even positions white, e.g. position 7 gives
        // 7 % 2 = 1 (yellow).
        if ((position % 2) == 1) {
            // Context.getColor(int) needs API 23; on older versions no colour is applied.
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
