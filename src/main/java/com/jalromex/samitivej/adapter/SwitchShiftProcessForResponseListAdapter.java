/*
 * Binds the shift-switch requests held by the SwitchShiftProcessForResponseListManager singleton
 * to list rows. It reads the manager's current DAO on every call, so the list reflects whatever
 * the manager holds at that moment. getCount and getItem must agree on that data, and getView
 * fills each recycled or new row view with the request date, requester name and status. It also
 * tints alternate rows.
 */
package com.jalromex.samitivej.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.SwitchProcessListForResponseItemDao;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.manager.SwitchShiftProcessForResponseListManager;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.SwitchShiftProcessListForResponseListItem;

public class SwitchShiftProcessForResponseListAdapter extends BaseAdapter {

    @Override
    public int getCount() {
        // A null DAO or a null data list both count as an empty list, so the ListView can be
        // attached before any data has loaded.
        if (SwitchShiftProcessForResponseListManager.getInstance().getDao() == null) {
            return 0;
        } else {
            if (SwitchShiftProcessForResponseListManager.getInstance().getDao().getData() == null) {
                return 0;
            } else {
                return SwitchShiftProcessForResponseListManager.getInstance().getDao().getData().size();
            }
        }
    }

    @Override
    public Object getItem(int position) {
        // There is no null guard here: it relies on the ListView asking only for positions below
        // getCount, which is already 0 when data is missing.
        return SwitchShiftProcessForResponseListManager.getInstance().getDao().getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup viewGroup) {
        MangkudMethod MangkudMethod = new MangkudMethod();

        SwitchShiftProcessListForResponseListItem CustomView;

        // A recycled view is cast straight to the item type, which holds only while this adapter's
        // own rows are recycled into it.
        if (convertView != null) {
            CustomView = (SwitchShiftProcessListForResponseListItem) convertView;
        } else {
            CustomView = new SwitchShiftProcessListForResponseListItem(viewGroup.getContext());
        }

        SwitchProcessListForResponseItemDao Dao = (SwitchProcessListForResponseItemDao) getItem(position);

        CustomView.setTxtStartDate(Dao.getRequestDate());
        CustomView.setTxtResponseName(Dao.getRequestUserName());
        CustomView.setTxtStatus(Dao.getStatus());

        // Position 3 gives 3 % 2 == 1, so it is yellow; positions 0 and 2 are white. Both branches
        // set a colour so that a recycled row does not keep the colour of its previous position.
        if (position % 2 == 1) { // อยู่ตำแหน่งคี่ ทำให้เป็นสีเหลือง
            // Context.getColor exists only from API 23, so on older devices the background is left
            // as the item view sets it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                CustomView.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorYellowReduce_Samitivej));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                CustomView.setBackgroundColor(Contextor.getInstance().getContext().getColor(R.color.colorWhite));
            }
        }

        return CustomView;

    }

}
