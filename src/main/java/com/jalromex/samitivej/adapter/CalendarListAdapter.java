/*
 * Turns the flat day list held by CalendarListManager into ListView rows, inserting a month header
 * row before each run of days in the same month. getCount rebuilds arrAllList, a per-row map where
 * 0 marks a day row and any other value is the header's month number. getItemViewType and getView
 * read that map, so they depend on getCount having run on the current data. getView maps a row
 * position back to a data index by discounting the headers above it. Day rows show the day number,
 * weekday, colour bar, today highlight and either birthday or normal text; header rows show the
 * Thai month name.
 */
package com.jalromex.samitivej.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalromex.samitivej.dao.CalendarCollectionItemDao;
import com.jalromex.samitivej.dao.CalendarItemDao;
import com.jalromex.samitivej.manager.CalendarListManager;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.view.CalendarListItem;
import com.jalromex.samitivej.view.CalendarMonthNameListItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class CalendarListAdapter extends BaseAdapter {

    private int chkMonthShow = 0;
    private int chkListViewSelectID = 0;
    /**
     * The list is null until getCount first runs with data, and it is replaced on every getCount
     * call.
     */
    private ArrayList<Integer> arrAllList;

    @Override
    public int getCount() {
        CalendarCollectionItemDao calendarCollectionItemDao = CalendarListManager.getInstance().getDao();
        if(calendarCollectionItemDao == null){
            return 0;
        }else{
            // A DAO without a list counts as empty, like a missing DAO.
            if(CalendarListManager.getInstance().getDao().getData() == null){
                return 0;
            }else{
                // Each entry is 0 for a day row, or the month number for a month header row
                arrAllList = new ArrayList<Integer>();

                // chkCount counts inserted header rows; the row count is data size plus this.
                int chkCount = 0;
                int lastMonth = 0;
                int lastYear = 0;

                for (int i = 0;  i < CalendarListManager.getInstance().getDao().getData().size(); i++) {

                    // Dates must start with year, then month, split on "-"; any other shape makes
                    // parseInt or the index throw.
                    String[] calendarItemDate = ((CalendarItemDao) CalendarListManager.getInstance().getDao().getData().get(i)).getDate().split("-");
                    int month = Integer.parseInt(calendarItemDate[1]);
                    int year = Integer.parseInt(calendarItemDate[0]);

                    // On the first item lastMonth is 0, so only the year is recorded.
                    if(lastMonth == 0){
                        lastYear = year;
                    }else{
                        // A year change resets lastMonth so the same month number in a new year
                        // still gets a header, e.g. 2023-03-31 followed by 2024-03-01 yields a
                        // second March header.
                        if(lastYear != year){
                            lastMonth = 0;
                            lastYear = year;
                        }
                    }

                    // A header is added whenever the month differs from the previous item, so data
                    // must be date-ordered to get one header per month. For 2024-01-30, 2024-01-31
                    // and 2024-02-01 the map becomes [1,0,0,2,0] and chkCount becomes 2.
                    if(month != lastMonth){
                        chkCount++;
                        arrAllList.add(month);
                        arrAllList.add(0);
                        lastMonth = month;
                    }else{
                        arrAllList.add(0);
                    }
                }
                // In the example above, 3 days plus 2 headers give 5 rows.
                return CalendarListManager.getInstance().getDao().getData().size() + chkCount;
            }
        }
    }

    @Override
    public Object getItem(int i) {
        // This takes a data index, not a row position; getView subtracts the header rows before
        // calling it.
        return CalendarListManager.getInstance().getDao().getData().get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Declaring two types makes ListView hand back recycled views only of the matching type,
        // so the casts in getView are safe.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // equals compares against a boxed 0; a zero entry means a day row (type 0), and anything
        // else is a month header (type 1).
        boolean chkTV = arrAllList.get(position).equals(0);
        if(chkTV){
            return 0;
        }else{
            return 1;
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        MangkudMethod mangkudMethod = new MangkudMethod();

        if (getItemViewType(i) == 0) {

            // Skip the month header rows before this position to find the data index
            int chkMonth = 0;
            // For row 4 in [1,0,0,2,0], the headers at rows 0 and 3 give chkMonth 2, so data index
            // 2 is used.
            for (int x = 0;  x < i; x++) {
                if(!arrAllList.get(x).equals(0)){
                    chkMonth++;
                }
            }

            CalendarItemDao calendarItemDao = (CalendarItemDao) getItem(i - chkMonth);

            CalendarListItem calendarListItem;
            //check for recycled view
            if (view != null) {
                calendarListItem = (CalendarListItem) view;
            } else {
                calendarListItem = new CalendarListItem(viewGroup.getContext());
            }

            // Characters 8 to 10 are the day, and parseInt drops a leading zero, so "2024-02-05"
            // shows "5".
            calendarListItem.setDateNumber(String.valueOf(Integer.parseInt(calendarItemDao.getDate().substring(8,10))));

            // The colour string must have at least three comma-separated components, matching the
            // three-value form used for the white background below.
            String[] calendarColorArrayList = calendarItemDao.getColor().split(",");
            calendarListItem.setLeftSideLinear(calendarColorArrayList[0],calendarColorArrayList[1],calendarColorArrayList[2]);

            String date = calendarItemDao.getDate().toString();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            // Parsing and formatting both use GMT+07:00, so the weekday matches the stored date
            // whatever the device's time zone is.
            formatter.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
            Date dateConvert = null;
            try {
                dateConvert = formatter.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The pattern "E" gives the short weekday name in the device's default locale.
            SimpleDateFormat formatterNew = new SimpleDateFormat("E");
            formatterNew.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
            calendarListItem.setDateName(formatterNew.format(dateConvert));

            // The background is reset to white on every bind so that a recycled row does not keep
            // an earlier today highlight.
            calendarListItem.setBackGroundColor("255","255","255");

            // An empty todayColor means no highlight; otherwise only the row whose date equals the
            // helper's current-date string is coloured.
            if(!calendarItemDao.getTodayColor().equals("")) {
                String todayDate = mangkudMethod.getCurrentDateYYYYMMDD();
                if (calendarItemDao.getDate().equals(todayDate)) {
                    String[] calendarTodayColorArrayList = calendarItemDao.getTodayColor().split(",");
                    calendarListItem.setBackGroundColor(calendarTodayColorArrayList[0], calendarTodayColorArrayList[1], calendarTodayColorArrayList[2]);
                }
            }

            // A flag of "1" routes title and description to the birthday fields and clears the
            // normal ones; the other branch does the reverse. Both branches set all five, so
            // recycled rows never keep stale text.
            if(calendarItemDao.getHbd_flag().equals("1")) {
                calendarListItem.setHBD(calendarItemDao.getHbd_flag());
                calendarListItem.setHBDTitle(calendarItemDao.getTitle());
                calendarListItem.setHBDDescription(calendarItemDao.getDescription());
                calendarListItem.setTitle("");
                calendarListItem.setDescription("");
            }else{
                calendarListItem.setHBD(calendarItemDao.getHbd_flag());
                calendarListItem.setHBDTitle("");
                calendarListItem.setHBDDescription("");
                calendarListItem.setTitle(calendarItemDao.getTitle());
                calendarListItem.setDescription(calendarItemDao.getDescription());
            }

            return calendarListItem;
        } else {
            CalendarMonthNameListItem calendarMonthNameListItem;
            //check for recycled view
            if (view != null) {
                calendarMonthNameListItem = (CalendarMonthNameListItem) view;
            } else {
                calendarMonthNameListItem = new CalendarMonthNameListItem(viewGroup.getContext());
            }

            // The stored month is 1 to 12, and the helper is given it minus one, so a January
            // header passes 0.
            calendarMonthNameListItem.setMonthName(mangkudMethod.getMonthFullInThai(arrAllList.get(i) - 1));

            return calendarMonthNameListItem;
        }
    }
}
