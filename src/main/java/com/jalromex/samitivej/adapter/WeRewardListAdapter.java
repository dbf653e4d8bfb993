/*
 * Lists rewards held by the WeRewardListManager singleton. getCount returns zero while the manager
 * has no DAO or no data, and getItem reads the same list by position without a guard. getView
 * recycles or creates a WeRewardListItem and sets its image, name, point score, reward id and
 * detail text from the DAO at that position.
 */
package com.jalromex.samitivej.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalromex.samitivej.dao.WeRewardListItemDao;
import com.jalromex.samitivej.manager.WeRewardListManager;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.WeRewardListItem;

import java.util.ArrayList;

public class WeRewardListAdapter extends BaseAdapter {

    private ArrayList<Integer> arrAllList;
    private int chkMonthShow = 0;
    private int chkListViewSelectID = 0;

    @Override
    public int getCount() {
        // The DAO and its data list are checked separately because either may be null before
        // loading finishes.
        if (WeRewardListManager.getInstance().getDao() == null) {
            return 0;
        } else {
            if (WeRewardListManager.getInstance().getDao().getData() == null) {
                return 0;
            } else {
                return WeRewardListManager.getInstance().getDao().getData().size();
            }
        }
    }

    @Override
    public Object getItem(int position) {
        return WeRewardListManager.getInstance().getDao().getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup viewGroup) {
        MangkudMethod MangkudMethod = new MangkudMethod();

        WeRewardListItemDao pDao = (WeRewardListItemDao) getItem(position);

        WeRewardListItem CustomView;

        // A recycled view is reused as is and every field below is overwritten, so no text from
        // its earlier row remains.
        if (convertView != null) {
            CustomView = (WeRewardListItem) convertView;
        } else {
            CustomView = new WeRewardListItem(viewGroup.getContext());
        }

        CustomView.setImageUrl(pDao.getCoverImg());

        CustomView.setProduct_name_tv(pDao.getTitle());
        CustomView.setReward_point_tv(pDao.getScore());
        // The reward id is stored on the row view itself, so code handling that row can find which
        // reward it shows.
        CustomView.setReward_id(pDao.getId());
        CustomView.setProduct_detail_tv(pDao.getContent());

        return CustomView;

    }

}
