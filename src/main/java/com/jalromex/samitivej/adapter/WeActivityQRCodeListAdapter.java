/*
 * Shows the QR-code activity entries held by the WeActivityQRCodeManager singleton as list rows.
 * Row count and item lookup both read the manager's current DAO, and an absent DAO or data list
 * gives an empty list. getView fills a WeActivityQRCodeListItem with image, title and content. It
 * splits a date-time string into separately labelled date and time texts, then hands all raw
 * fields to the row through setAllParam.
 */
package com.jalromex.samitivej.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalromex.samitivej.dao.WeActivityQRCodeListItemDao;
import com.jalromex.samitivej.manager.WeActivityQRCodeManager;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.WeActivityQRCodeListItem;

import java.util.ArrayList;

public class WeActivityQRCodeListAdapter extends BaseAdapter {

    private ArrayList<Integer> arrAllList;
    private int chkMonthShow = 0;
    private int chkListViewSelectID = 0;

    @Override
    public int getCount() {
        if (WeActivityQRCodeManager.getInstance().getDao() == null) {
            return 0;
        } else {
            if (WeActivityQRCodeManager.getInstance().getDao().getData() == null) {
                return 0;
            } else {
                return WeActivityQRCodeManager.getInstance().getDao().getData().size();
            }
        }
    }

    @Override
    public Object getItem(int position) {
        return WeActivityQRCodeManager.getInstance().getDao().getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup viewGroup) {
        MangkudMethod MangkudMethod = new MangkudMethod();

        WeActivityQRCodeListItemDao pDao = (WeActivityQRCodeListItemDao) getItem(position);

        WeActivityQRCodeListItem CustomView;

        if (convertView != null) {
            CustomView = (WeActivityQRCodeListItem) convertView;

        } else {
            CustomView = new WeActivityQRCodeListItem(viewGroup.getContext());
        }

        CustomView.setImageUrl(pDao.getCoverImg());

        CustomView.setProduct_name_tv(pDao.getTitle());
        CustomView.setProduct_detail_tv(pDao.getContent());

        // The event date wins when it is non-empty; otherwise the booking date is shown. getDateEv
        // must not be null, since equals is called on it.
        if (!pDao.getDateEv().equals("")) {
            // The text before the first space becomes the date, which chgDateToPickerDate
            // reformats. The text after it becomes the time. The string must contain a space, or
            // arrDate[1] is out of range.
            String arrDate[] = pDao.getDateEv().split(" ");
            String NewDate = MangkudMethod.chgDateToPickerDate(arrDate[0]);
            CustomView.setRedeem_date_tv("วันที่ : " + NewDate);
            CustomView.setRedeem_time_tv("เวลา : " + arrDate[1]);
        } else {
            String arrDate[] = pDao.getDateBooking().split(" ");
            String NewDate = MangkudMethod.chgDateToPickerDate(arrDate[0]);
            CustomView.setRedeem_date_tv("วันที่ : " + NewDate);
            CustomView.setRedeem_time_tv("เวลา : " + arrDate[1]);
        }

        // The row gets the unparsed event and booking dates along with the other fields, so it can
        // use them apart from the labels set above.
        CustomView.setAllParam(pDao.getIdEvent(), pDao.getTitle(), pDao.getContent(), pDao.getDateEv(), pDao.getDateBooking(), pDao.getDepartmentCode(), pDao.getQr(), pDao.getCoverImg(), pDao.getScore());

        return CustomView;

    }

}
