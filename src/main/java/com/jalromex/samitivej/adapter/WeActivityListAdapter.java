/*
 * Feeds the activity list held by the WeActivityListManager singleton into list rows. getCount
 * treats a missing DAO or missing data as zero rows. getItem indexes the same list without a
 * guard. getView reuses or creates a WeActivityListItem and fills in its cover image, title,
 * content and registration figures.
 */
package com.jalromex.samitivej.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalromex.samitivej.dao.WeActivityListItemDao;
import com.jalromex.samitivej.manager.WeActivityListManager;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.WeActivityListItem;

import java.util.ArrayList;

public class WeActivityListAdapter extends BaseAdapter {

    private ArrayList<Integer> arrAllList;

    @Override
    public int getCount() {
        // Both null checks are needed because the manager may hold no DAO yet, or a DAO whose data
        // list is still null.
        if (WeActivityListManager.getInstance().getDao() == null) {
            return 0;
        } else {
            if (WeActivityListManager.getInstance().getDao().getData() == null) {
                return 0;
            } else {
                return WeActivityListManager.getInstance().getDao().getData().size();
            }
        }
    }

    @Override
    public Object getItem(int position) {
        return WeActivityListManager.getInstance().getDao().getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup viewGroup) {
        MangkudMethod MangkudMethod = new MangkudMethod();

        // The item is fetched before the view is chosen, so an out-of-range position fails before
        // any view work is done.
        WeActivityListItemDao pDao = (WeActivityListItemDao) getItem(position);

        WeActivityListItem CustomView;

        if (convertView != null) {
            CustomView = (WeActivityListItem) convertView;
        } else {
            CustomView = new WeActivityListItem(viewGroup.getContext());
        }

        CustomView.setImageUrl(pDao.getCoverImg());
        CustomView.setTopic_tv(pDao.getTitle());
        CustomView.setActivity_detail_tv(pDao.getContent());
        // The registered count is turned into a String here, while the amount is passed through as
        // returned, to match the setter's parameter types.
        CustomView.setRegister_detail_tv(String.valueOf(pDao.getRegister()),pDao.getAmount());

        return CustomView;

    }

}
