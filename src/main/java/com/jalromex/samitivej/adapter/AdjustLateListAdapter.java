/*
 * Presents late clock-in/clock-out records from the AdjustLateListManager singleton in a ListView.
 * It reads the manager's current data on every call. getCount returns 0 until both the DAO and its
 * list exist. getView recycles an AdjustLateListItem when possible, fills it with clock date,
 * clock time, clock type name and status, and alternates its background colour.
 */
package com.jalromex.samitivej.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.ClockInClockOutLateListItemDao;
import com.jalromex.samitivej.manager.AdjustLateListManager;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.AdjustLateListItem;

public class AdjustLateListAdapter extends BaseAdapter {

    @Override
    public int getCount() {
        // A null DAO or null list both count as an empty list, which keeps getView from running
        // before data has loaded.
        if(AdjustLateListManager.getInstance().getDao() == null){
            return 0;
        }else{
            if(AdjustLateListManager.getInstance().getDao().getData() == null){
                return 0;
            }else{
                return AdjustLateListManager.getInstance().getDao().getData().size();
            }
        }
    }

    @Override
    public Object getItem(int i) {
        // The index is used directly, which is only valid below the count reported by getCount.
        return AdjustLateListManager.getInstance().getDao().getData().get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        MangkudMethod mangkudMethod = new MangkudMethod();

        AdjustLateListItem adjustLateListItem;

        if (view != null) {
            // A recycled view can only be this adapter's row type, since there is one view type,
            // so the cast holds.
            adjustLateListItem = (AdjustLateListItem) view;
        } else {
            adjustLateListItem = new AdjustLateListItem(viewGroup.getContext());
        }

        ClockInClockOutLateListItemDao clockInClockOutLateListItemDao = (ClockInClockOutLateListItemDao) getItem(i);

        adjustLateListItem.setTxtStartDate(clockInClockOutLateListItemDao.getClockDate());
        // The slots named for start time and time limit hold the clock time and the clock type
        // name.
        adjustLateListItem.setTxtStartTime(clockInClockOutLateListItemDao.getClock());
        adjustLateListItem.setTxtTimeLimit(clockInClockOutLateListItemDao.getClockTypeName());
        adjustLateListItem.setTxtOTStatus(clockInClockOutLateListItemDao.getStatus());

        // Parity decides the stripe: odd positions get yellow, even ones white.
        if(i % 2 == 1){
            // The colour lookup uses Context.getColor(int), which needs API 23; below it no colour
            // is applied.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                adjustLateListItem.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorYellowReduce_Samitivej));
            }
        }else{
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                adjustLateListItem.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorWhite));
            }
        }

        return adjustLateListItem;
    }
}
