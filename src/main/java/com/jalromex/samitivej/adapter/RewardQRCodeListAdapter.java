/*
 * Lists reward redemptions held by the RewardQRCodeManager singleton. Each row reuses or creates a
 * RewardQRCodeListItem, shows the cover image, name and content, and splits the stored date string
 * into a date part and a time part. It also hands the whole record to the row through setAllParam.
 * Unlike the other list adapters, it sets no striped background.
 */
package com.jalromex.samitivej.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalromex.samitivej.dao.RewardQRCodeListItemDao;
import com.jalromex.samitivej.manager.RewardQRCodeManager;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.RewardQRCodeListItem;

import java.util.ArrayList;

public class RewardQRCodeListAdapter extends BaseAdapter {

    private int chkMonthShow = 0;
    private int chkListViewSelectID = 0;
    private ArrayList<Integer> arrAllList;


    /**
     * The count is 0 while the manager has no dao or no data; otherwise it is the size of the data
     * list.
     */
    @Override
    public int getCount() {
        if (RewardQRCodeManager.getInstance().getDao() == null) {
            return 0;
        } else {
            if (RewardQRCodeManager.getInstance().getDao().getData() == null) {
                return 0;
            } else {
                return RewardQRCodeManager.getInstance().getDao().getData().size();
            }
        }

    }

    /**
     * This is only valid for positions below getCount; a null dao or data throws.
     */
    @Override
    public Object getItem(int position) {
        return RewardQRCodeManager.getInstance().getDao().getData().get(position);
    }

    /**
     * Every row reports id 0.
     */
    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MangkudMethod mangkudMethod = new MangkudMethod();

        RewardQRCodeListItem view;

        // The item is read before the view is chosen; nothing between them depends on the order.
        RewardQRCodeListItemDao item = (RewardQRCodeListItemDao) getItem(position);

        if (convertView != null) {
            view = (RewardQRCodeListItem) convertView;
        } else {
            view = new RewardQRCodeListItem(parent.getContext());
        }

        view.setImageUrl(item.getCover_img());
        view.setProduct_name_tv(item.getRedeem());
        view.setProduct_detail_tv(item.getContent());


        // getDate must contain a space: the text before the first space becomes the date and the
        // text after it the time. A value without a space leaves splitTime with one element, and
        // splitTime[1] throws ArrayIndexOutOfBoundsException.
        String[] splitTime = item.getDate().split(" ");
        // Only the date part is reformatted by chgDateToPickerDate; both lines get a fixed label
        // prefix.
        view.setRedeem_date_tv("วันที่ : " + mangkudMethod.chgDateToPickerDate(splitTime[0]));
        view.setRedeem_time_tv("เวลา : " + splitTime[1]);
        // The row receives the raw, unsplit date together with every other field, so it holds the
        // full record beyond what it displays.
        view.setAllParam(
                item.getId_redeem_user(),
                item.getRedeem(),
                item.getContent(),
                item.getDate(),
                item.getStatus(),
                item.getQr(),
                item.getCover_img(),
                item.getScore()
        );

        return view;
    }

}
