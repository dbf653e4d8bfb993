/*
 * Adapts the approver's list of clock-in/clock-out adjustment requests, held by the
 * AdjustClockTimeForApproverListManager singleton, to a ListView. Every call re-reads the manager,
 * so new data shows after the list is notified. getCount protects against a missing DAO or list.
 * getView reuses or creates an AdjustClockTimeForApproverListItem. It fills the adjusted date,
 * requester, clock type and status, then tints the row by parity.
 */
package com.jalromex.samitivej.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.AdjustClockInClockOutListForApproverItemDao;
import com.jalromex.samitivej.manager.AdjustClockTimeForApproverListManager;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.AdjustClockTimeForApproverListItem;

public class AdjustClockTimeForApproverListAdapter extends BaseAdapter {

    @Override
    public int getCount() {
        // Without a DAO, or with a DAO holding no list, the count is 0, so getItem and getView are
        // never called.
        if(AdjustClockTimeForApproverListManager.getInstance().getDao() == null){
            return 0;
        }else{
            if(AdjustClockTimeForApproverListManager.getInstance().getDao().getData() == null){
                return 0;
            }else{
                return AdjustClockTimeForApproverListManager.getInstance().getDao().getData().size();
            }
        }
    }

    @Override
    public Object getItem(int position) {
        // There is no bounds or null check here, so only positions below getCount are valid.
        return AdjustClockTimeForApproverListManager.getInstance().getDao().getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MangkudMethod mangkudMethod = new MangkudMethod();

        AdjustClockTimeForApproverListItem adjustClockTimeForApproverListItem;

        if (convertView != null) {
            // The convertView comes only from this adapter's single view type, which makes the
            // cast valid.
            adjustClockTimeForApproverListItem = (AdjustClockTimeForApproverListItem) convertView;
        } else {
            adjustClockTimeForApproverListItem = new AdjustClockTimeForApproverListItem(parent.getContext());
        }

        AdjustClockInClockOutListForApproverItemDao adjustClockInClockOutListForApproverItemDao = (AdjustClockInClockOutListForApproverItemDao) getItem(position);

        // The date shown is the adjusted one taken from getAftAdjDate, not an original clock date.
        adjustClockTimeForApproverListItem.setTxtStartDate(adjustClockInClockOutListForApproverItemDao.getAftAdjDate());
        adjustClockTimeForApproverListItem.setTxtRequestName(adjustClockInClockOutListForApproverItemDao.getUserName());
        adjustClockTimeForApproverListItem.setTxtTypeDetail(adjustClockInClockOutListForApproverItemDao.getClockTypeName());
        adjustClockTimeForApproverListItem.setTxtStatus(adjustClockInClockOutListForApproverItemDao.getStatus());

        // Odd positions get the yellow shade and even positions white, giving alternating stripes,
        // e.g. rows 0, 1, 2 are white, yellow, white.
        if(position % 2 == 1){
            // getColor(int) on Context is only available from API 23, so earlier versions get no
            // stripe colour.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                adjustClockTimeForApproverListItem.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorYellowReduce_Samitivej));
            }
        }else{
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                adjustClockTimeForApproverListItem.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorWhite));
            }
        }

        return adjustClockTimeForApproverListItem;
    }

}
