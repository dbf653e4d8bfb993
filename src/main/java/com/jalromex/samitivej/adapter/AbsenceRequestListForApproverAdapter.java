/*
 * Feeds a ListView of absence requests awaiting approval from the
 * AbsenceRequestListForApproverManager singleton, reading its data on every call. getCount returns
 * 0 while the DAO or its list is null; getItem indexes the list directly. getView recycles an
 * AbsenceRequestListForApproverItem or builds one. It fills the date, requester name, duty span
 * and status, and sets an alternating row colour.
 */
package com.jalromex.samitivej.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.AbsenceRequestListForApproverItemDao;
import com.jalromex.samitivej.manager.AbsenceRequestListForApproverManager;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.AbsenceRequestListForApproverItem;

public class AbsenceRequestListForApproverAdapter extends BaseAdapter {

    @Override
    public int getCount() {
        // This null check covers the time before the manager has been given a DAO; the nested one
        // covers a DAO without a list.
        if(AbsenceRequestListForApproverManager.getInstance().getDao() == null){
            return 0;
        }else{
            if(AbsenceRequestListForApproverManager.getInstance().getDao().getData() == null){
                return 0;
            }else{
                return AbsenceRequestListForApproverManager.getInstance().getDao().getData().size();
            }
        }
    }

    @Override
    public Object getItem(int i) {
        // The lookup is unguarded and relies on ListView requesting only positions below getCount.
        return AbsenceRequestListForApproverManager.getInstance().getDao().getData().get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        MangkudMethod mangkudMethod = new MangkudMethod();

        AbsenceRequestListForApproverItem absenceRequestListForApproverItem;

        if (view != null) {
            // With a single view type every recycled view is this row class, so the cast holds.
            absenceRequestListForApproverItem = (AbsenceRequestListForApproverItem) view;
        } else {
            absenceRequestListForApproverItem = new AbsenceRequestListForApproverItem(viewGroup.getContext());
        }

        AbsenceRequestListForApproverItemDao absenceRequestListForApproverItemDao = (AbsenceRequestListForApproverItemDao) getItem(i);

        absenceRequestListForApproverItem.setTxtStartDate(absenceRequestListForApproverItemDao.getShiftDate());
        // The slot named for start time receives the requester's user name here.
        absenceRequestListForApproverItem.setTxtStartTime(absenceRequestListForApproverItemDao.getUserName());
        // On- and off-duty are joined into one string: for example, "08:00" and "17:00" display as
        // "08:00 - 17:00".
        absenceRequestListForApproverItem.setTxtTimeLimit(absenceRequestListForApproverItemDao.getOnDuty() + " - " + absenceRequestListForApproverItemDao.getOffDuty());
        absenceRequestListForApproverItem.setTxtOTStatus(absenceRequestListForApproverItemDao.getStatus());

        // Row parity picks the colour: position 1 gets yellow and position 2 gets white.
        if(i % 2 == 1){
            // Context.getColor(int) needs API 23, so below that the background is left untouched.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                absenceRequestListForApproverItem.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorYellowReduce_Samitivej));
            }
        }else{
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                absenceRequestListForApproverItem.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorWhite));
            }
        }

        return absenceRequestListForApproverItem;
    }
}
