// Stand-in for the AHBottomNavigation library (AHBottomNavigation): a bottom tab bar built from
// plain Android views. Each tab shows its icon and title, tapping one asks the listener and
// selects it, and a small red badge can show a notification count on any tab.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {

    /** How tab titles are shown. */
    public enum TitleState {
        ALWAYS_SHOW
    }

    /** Told when the user (or setCurrentItem) picks a tab. */
    public interface OnTabSelectedListener {
        /**
         * @param position    the tab picked
         * @param wasSelected true when that tab was already the selected one
         * @return true to let the bar mark the tab as selected
         */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private static final int DEFAULT_INACTIVE_COLOR = 0xFF747474;
    private static final int DEFAULT_ACCENT_COLOR = 0xFF3F51B5;

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<View> tabViews = new ArrayList<>();
    private final SparseArray<String> notifications = new SparseArray<>();

    private OnTabSelectedListener tabSelectedListener;
    private int currentItem = 0;
    private int accentColor = DEFAULT_ACCENT_COLOR;
    private int inactiveColor = DEFAULT_INACTIVE_COLOR;
    private int notificationBackgroundColor = Color.RED;
    private TitleState titleState = TitleState.ALWAYS_SHOW;
    private boolean behaviorTranslationEnabled = true;

    public AHBottomNavigation(Context context) {
        super(context);
        init();
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setMinimumHeight(dp(56));
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    /** Appends the tabs and redraws the bar. */
    public void addItems(List<AHBottomNavigationItem> newItems) {
        items.addAll(newItems);
        rebuild();
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    /**
     * The original hides the bar on scroll inside a CoordinatorLayout. This bar never moves; the
     * flag is kept only so the caller's choice is recorded.
     */
    public void setBehaviorTranslationEnabled(boolean enabled) {
        behaviorTranslationEnabled = enabled;
    }

    /** Colour of the selected tab's icon and title. */
    public void setAccentColor(int color) {
        accentColor = color;
        refreshColors();
    }

    public void setTitleState(TitleState state) {
        titleState = state;
        for (View tab : tabViews) {
            TextView title = tab.findViewWithTag("title");
            title.setVisibility(titleState == TitleState.ALWAYS_SHOW ? VISIBLE : GONE);
        }
    }

    public void setNotificationBackgroundColor(int color) {
        notificationBackgroundColor = color;
        for (View tab : tabViews) {
            TextView badge = tab.findViewWithTag("badge");
            badge.setBackground(badgeBackground());
        }
    }

    /**
     * Shows title (for example a count) in a badge on the tab at itemPosition. An empty or null
     * title removes the badge.
     */
    public void setNotification(String title, int itemPosition) {
        if (TextUtils.isEmpty(title)) {
            notifications.remove(itemPosition);
        } else {
            notifications.put(itemPosition, title);
        }
        if (itemPosition >= 0 && itemPosition < tabViews.size()) {
            updateBadge(itemPosition);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    /**
     * Selects the tab at position as if it had been tapped: the listener, when set, is told and
     * decides whether the selection moves. Positions outside the tabs are ignored.
     */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        selectTab(position);
    }

    private void selectTab(int position) {
        boolean wasSelected = position == currentItem;
        boolean accepted = true;
        if (tabSelectedListener != null) {
            accepted = tabSelectedListener.onTabSelected(position, wasSelected);
        }
        if (accepted) {
            currentItem = position;
            refreshColors();
        }
    }

    private void rebuild() {
        removeAllViews();
        tabViews.clear();
        for (int i = 0; i < items.size(); i++) {
            View tab = createTab(items.get(i), i);
            tabViews.add(tab);
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            updateBadge(i);
        }
        if (currentItem >= items.size()) {
            currentItem = 0;
        }
        refreshColors();
    }

    private View createTab(AHBottomNavigationItem item, final int position) {
        Context context = getContext();
        FrameLayout tab = new FrameLayout(context);
        tab.setClickable(true);
        tab.setContentDescription(item.getTitle());
        tab.setOnClickListener(v -> selectTab(position));

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER);

        ImageView icon = new ImageView(context);
        icon.setTag("icon");
        Drawable drawable = item.getDrawable();
        if (drawable != null) {
            icon.setImageDrawable(drawable.mutate());
        }
        column.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));

        TextView title = new TextView(context);
        title.setTag("title");
        title.setText(item.getTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setGravity(Gravity.CENTER);
        title.setVisibility(titleState == TitleState.ALWAYS_SHOW ? VISIBLE : GONE);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(2);
        column.addView(title, titleParams);

        tab.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TextView badge = new TextView(context);
        badge.setTag("badge");
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setTypeface(Typeface.DEFAULT_BOLD);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(16));
        badge.setPadding(dp(4), 0, dp(4), 0);
        badge.setBackground(badgeBackground());
        badge.setVisibility(GONE);
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        badgeParams.topMargin = dp(4);
        badgeParams.leftMargin = dp(20);
        tab.addView(badge, badgeParams);
        return tab;
    }

    private void updateBadge(int position) {
        TextView badge = tabViews.get(position).findViewWithTag("badge");
        String text = notifications.get(position);
        badge.setText(text);
        badge.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    private void refreshColors() {
        for (int i = 0; i < tabViews.size(); i++) {
            int color = i == currentItem ? accentColor : inactiveColor;
            View tab = tabViews.get(i);
            tab.setSelected(i == currentItem);
            ImageView icon = tab.findViewWithTag("icon");
            icon.setImageTintList(ColorStateList.valueOf(color));
            TextView title = tab.findViewWithTag("title");
            title.setTextColor(color);
        }
    }

    private GradientDrawable badgeBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(8));
        background.setColor(notificationBackgroundColor);
        return background;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
