/*
 * Backs a ListView of absence requests with the data held by the AbsenceRequestListManager
 * singleton, read fresh on every call. getCount guards against missing data; getItem and getView
 * trust ListView to ask only for positions below that count. Each row reuses a recycled
 * AbsenceRequestListItem when one is given and fills four text slots. It then alternates the
 * background colour by row parity.
 */
package com.jalromex.samitivej.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.AbsenceRequestListItemDao;
import com.jalromex.samitivej.manager.AbsenceRequestListManager;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.AbsenceRequestListItem;

public class AbsenceRequestListAdapter extends BaseAdapter {

    @Override
    public int getCount() {
        // Both the DAO and its list may be null before data arrives; either case shows an empty
        // list instead of throwing.
        if(AbsenceRequestListManager.getInstance().getDao() == null){
            return 0;
        }else{
            if(AbsenceRequestListManager.getInstance().getDao().getData() == null){
                return 0;
            }else{
                return AbsenceRequestListManager.getInstance().getDao().getData().size();
            }
        }
    }

    @Override
    public Object getItem(int i) {
        // No null or range check, so this is only safe for positions under getCount.
        return AbsenceRequestListManager.getInstance().getDao().getData().get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        MangkudMethod mangkudMethod = new MangkudMethod();

        AbsenceRequestListItem absenceRequestListItem;

        if (view != null) {
            // The cast holds because the adapter has a single view type, so every recycled view
            // came from this method.
            absenceRequestListItem = (AbsenceRequestListItem) view;
        } else {
            absenceRequestListItem = new AbsenceRequestListItem(viewGroup.getContext());
        }

        AbsenceRequestListItemDao absenceRequestListItemDao = (AbsenceRequestListItemDao) getItem(i);

        // The slots are filled with shift date, on-duty, off-duty and status, in that order,
        // whatever the setters are named.
        absenceRequestListItem.setTxtStartDate(absenceRequestListItemDao.getShiftDate());
        absenceRequestListItem.setTxtStartTime(absenceRequestListItemDao.getOnDuty());
        absenceRequestListItem.setTxtTimeLimit(absenceRequestListItemDao.getOffDuty());
        absenceRequestListItem.setTxtOTStatus(absenceRequestListItemDao.getStatus());

        // Odd rows are yellow and even rows white, so position 3 gets yellow and position 4 white.
        if(i % 2 == 1){
            // Context.getColor(int) exists only from API 23, so older devices skip the colouring
            // entirely.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                absenceRequestListItem.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorYellowReduce_Samitivej));
            }
        }else{
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                absenceRequestListItem.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorWhite));
            }
        }

        return absenceRequestListItem;
    }
}
