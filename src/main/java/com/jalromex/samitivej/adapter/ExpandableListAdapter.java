/*
 * Drives a two-level menu list: group rows come from listDataHeader, child rows from listDataChild
 * looked up by the header string, and an AuthorizePermissionItemDao decides which groups are
 * hidden. getChildView puts approval-count badges on the first two children of group 4, reading
 * the counts from encrypted Armadillo preferences named "badge" on every render. getGroupView
 * trims marked titles at ":", shows a bell icon for them, picks the up or down arrow by expansion
 * state, and hides groups by position and permission flags. Group positions are fixed numbers in
 * the code, so the header order passed in must match them.
 */
package com.jalromex.samitivej.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.favre.lib.armadillo.Armadillo;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.AuthorizePermissionItemDao;

import java.util.HashMap;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;

    /**
     * Header strings also act as keys into listDataChild, so each header needs a matching entry or
     * getChild and getChildrenCount throw on the null list.
     */
    private List<String> listDataHeader; // header titles
    // child data in format of header title, child title
    private HashMap<String, List<String>> listDataChild;
    /**
     * Permission flags compared with "1" in getGroupView to decide whether groups 1, 4, 6 and 7
     * are hidden.
     */
    private final AuthorizePermissionItemDao dao;

    public ExpandableListAdapter(Context context, List<String> listDataHeader, HashMap<String,
            List<String>> listChildData, AuthorizePermissionItemDao authorizePermissionItemDao) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
        this.dao = authorizePermissionItemDao;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Two-step lookup: group index to header title, then title to its child list, then the
        // child at childPosition.
        return this.listDataChild.get(this.listDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are only positions within a group, which is why hasStableIds returns false.
        return childPosition;
    }

    /**
     * Render each item in child list
     **/
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        final String childText = (String) getChild(groupPosition, childPosition);

        if (convertView == null) {
            // Rows are inflated with a null parent, so layout params on the root of list_item are
            // not applied.
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_item, null);
        }

        TextView listItemTv = (TextView) convertView.findViewById(R.id.lblListItem);

        // badge text
        TextView badgeNotificationTv = (TextView) convertView.findViewById(R.id.notification_badge_tv);

        listItemTv.setText(childText);

        // get local data store API notification badges
        SharedPreferences readPrefs = Armadillo.create(context, "badge")
                .encryptionFingerprint(context)
                .enableKitKatSupport(true)
                .build();
        String otApproveRequest = readPrefs.getString("ot_approve_request_count", "0");
        String swapShiftApproveRequest = readPrefs.getString("switch_shift_approve_request_count", "0");
        String adjustClockApproveRequest = readPrefs.getString("adjust_clocktime_approve_request_count", "0");
        String absenceApproveRequest = readPrefs.getString("absence_approve_request_count", "0");
        String leaveAheadApproveRequest = readPrefs.getString("leave_ahead_approve_request_count", "0");

        // check group position
        if (groupPosition == 4) {

            // check child position
            // swap shift
            if (childPosition == 0) {
                if (!swapShiftApproveRequest.equals("0")) {
                    // Integer.valueOf throws NumberFormatException if a stored count is not
                    // numeric; "150" shows "99+", while "7" shows "7".
                    if (Integer.valueOf(swapShiftApproveRequest) > 99) {
                        badgeNotificationTv.setText("99+");
                    } else badgeNotificationTv.setText(swapShiftApproveRequest);
                    badgeNotificationTv.setVisibility(View.VISIBLE);
                } else {
                    badgeNotificationTv.setVisibility(View.GONE);
                }
            } else if (childPosition == 1) {
                // adjust clock time
                if (!adjustClockApproveRequest.equals("0")) {
                    if (Integer.valueOf(adjustClockApproveRequest) > 99) {
                        badgeNotificationTv.setText("99+");
                    } else badgeNotificationTv.setText(adjustClockApproveRequest);
                    badgeNotificationTv.setVisibility(View.VISIBLE);
                } else {
                    badgeNotificationTv.setVisibility(View.GONE);
                }
            }

        } else {
            // Outside group 4 the badge is hidden, which also clears a badge left on a recycled
            // row.
            badgeNotificationTv.setVisibility(View.GONE);
        }



        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.listDataChild.get(this.listDataHeader.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_group, null);
        }
        ConstraintLayout parentLayout = convertView.findViewById(R.id.groupConstraint);
        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.lblListHeader);
        ImageView notificationBtn = convertView.findViewById(R.id.notification_btn);
        ImageView dropdownBtn = (ImageView) convertView.findViewById(R.id.dropdown_btn);
        TextView rewardPoint = convertView.findViewById(R.id.reward_point);

        // A title with a "1" after its first character is cut at the first ":", so "Approve:1"
        // shows as "Approve" with the bell visible; a "1" at index 0 alone does not count.
        if (headerTitle.indexOf("1") > 0) {
            headerTitle = headerTitle.split(":")[0];
            notificationBtn.setVisibility(View.VISIBLE);
        } else {
            notificationBtn.setVisibility(View.GONE);
        }
        lblListHeader.setText(headerTitle);

        // Groups with no children hide the arrow; swapping the arrow drawable needs API 21, where
        // Context.getDrawable was added.
        if (getChildrenCount(groupPosition) == 0) {
            dropdownBtn.setVisibility(View.GONE);
        } else {
            dropdownBtn.setVisibility(View.VISIBLE);
            if (isExpanded) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dropdownBtn.setImageDrawable(context.getDrawable(R.drawable.arrow_up));
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dropdownBtn.setImageDrawable(context.getDrawable(R.drawable.arrow_down));
                }
            }
        }
        // Reset first because a recycled group view may have been hidden for another position.
        parentLayout.setVisibility(View.VISIBLE);
        // Group 1 stays visible only if the leave-OT or swap-shift flag is "1"; otherwise both the
        // inner layout and the whole row are hidden.
        if (groupPosition == 1) {
            if (dao.getLeaveOt().equals("1") || dao.getSwapShiftStatus().equals("1")) {

            } else {
                parentLayout.setVisibility(View.GONE);
                convertView.setVisibility(View.GONE);
            }
        }else{
            convertView.setVisibility(View.VISIBLE);
        }
        // Group 4 follows the same rule; for it the else above has already made the row visible,
        // and this check may hide it again, while the else-if keeps group 1 hidden if it was
        // hidden above.
        if (groupPosition == 4) {
            if (dao.getLeaveOt().equals("1") || dao.getSwapShiftStatus().equals("1")) {

            } else {
                parentLayout.setVisibility(View.GONE);
                convertView.setVisibility(View.GONE);
            }
        }else if (groupPosition != 1){
            convertView.setVisibility(View.VISIBLE);
        }
        // For part-time users group 6 hides only the inner layout, not the row view itself.
        if (groupPosition==6){
            if (dao.getParttime().equals("1")) {
                parentLayout.setVisibility(View.GONE);
            }
        }
        // Every branch here and in the next block hides rewardPoint, so the reward point text
        // never appears; group 7 also hides its inner layout for part-time users.
        if(groupPosition==7){
            rewardPoint.setVisibility(View.GONE);
        }else {
            rewardPoint.setVisibility(View.GONE);
        }
        if (groupPosition == 7 && dao.getParttime().equals("1")) {
            parentLayout.setVisibility(View.GONE);
        }else if(groupPosition == 7){
            rewardPoint.setVisibility(View.GONE);
        }else {
            rewardPoint.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


}
