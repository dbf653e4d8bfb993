/*
 * Feeds a ListView with menu sub-category records held by the MenuSubCatListManager singleton,
 * reading the manager's data on every call. getView reuses or creates a MenuSubCatListItem, shows
 * only the record's topic, and stripes rows by position.
 */
package com.jalromex.samitivej.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.MenuSubCatItemDao;
import com.jalromex.samitivej.manager.Contextor;
import com.jalromex.samitivej.manager.MenuSubCatListManager;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.MenuSubCatListItem;

public class MenuSubCatListAdapter extends BaseAdapter {

    @Override
    public int getCount() {
        // A null DAO or a null data list counts as an empty list.
        if (MenuSubCatListManager.getInstance().getDao() == null)
            return 0;

        if (MenuSubCatListManager.getInstance().getDao().getData() == null)
            return 0;

        return MenuSubCatListManager.getInstance().getDao().getData().size();
    }

    @Override
    public Object getItem(int position) {
        // No null check; only positions below getCount are requested.
        return MenuSubCatListManager.getInstance().getDao().getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MangkudMethod mangkudMethod = new MangkudMethod();

        MenuSubCatListItem view;
        if (convertView != null) {
            view = (MenuSubCatListItem) convertView;
        } else {
            view = new MenuSubCatListItem(parent.getContext());
        }

        // get data
        MenuSubCatItemDao dao = (MenuSubCatItemDao) getItem(position);


        // set topic list menu sub category
        view.setMenuList(dao.getTopic());

        // set back color
        if (position % 2 == 1) {
            // Odd positions get the yellow tint and even ones white, so row 3 is tinted;
            // Context.getColor(int) needs API 23, so older devices keep the current background.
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
