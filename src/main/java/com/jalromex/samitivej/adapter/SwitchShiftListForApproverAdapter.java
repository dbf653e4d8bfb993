/*
 * Lists shift-switch requests for an approver, taken from the SwitchShiftListForApproverManager
 * singleton. Each row reuses or creates a SwitchShiftListForApproverListItem and shows the request
 * date, the requesting user, the responding user and the status. Background colours alternate by
 * position on API 23 and later.
 */
package com.jalromex.samitivej.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.SwitchProcessListForApproverItemDao;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.manager.SwitchShiftListForApproverManager;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.SwitchShiftListForApproverListItem;

public class SwitchShiftListForApproverAdapter extends BaseAdapter {
    /**
     * Reports 0 rows while the manager's dao or its data is null, so the list can be attached
     * before any data has been loaded.
     */
    @Override
    public int getCount() {
        if (SwitchShiftListForApproverManager.getInstance().getDao() == null) {
            return 0;
        } else {
            if (SwitchShiftListForApproverManager.getInstance().getDao().getData() == null) {
                return 0;
            } else {
                return SwitchShiftListForApproverManager.getInstance().getDao().getData().size();
            }
        }

    }

    /**
     * No checks here; a call with a null dao or data, or a position at or past the count, throws.
     */
    @Override
    public Object getItem(int position) {
        return SwitchShiftListForApproverManager.getInstance().getDao().getData().get(position);
    }

    /**
     * Ids are always 0 and carry no meaning.
     */
    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MangkudMethod mangkudMethod = new MangkudMethod();

        SwitchShiftListForApproverListItem view;

        // The cast assumes the recycled view was built by this adapter as a
        // SwitchShiftListForApproverListItem.
        if (convertView != null) {
            view = (SwitchShiftListForApproverListItem) convertView;
        } else {
            view = new SwitchShiftListForApproverListItem(parent.getContext());
        }

        // The getters below are copied straight into the row without formatting, so the row shows
        // exactly what the dao holds.
        SwitchProcessListForApproverItemDao switchProcessListForApproverItemDao = (SwitchProcessListForApproverItemDao) getItem(position);

        view.setTxtStartDate(switchProcessListForApproverItemDao.getRequestDate());
        view.setTxtRequestNameDetail(switchProcessListForApproverItemDao.getRequestUserName());
        // Both user names are shown, unlike the request-side list, which shows only the responder.
        view.setTxtResponseNameDetail(switchProcessListForApproverItemDao.getResponseUserName());
        view.setTxtStatus(switchProcessListForApproverItemDao.getStatus());

        // Position 1 is yellow-reduced and position 2 is white, because the colour depends only on
        // whether position % 2 equals 1.
        if ((position % 2) == 1) {
            // Below API 23 this step is skipped, so the view keeps its previous background.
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
