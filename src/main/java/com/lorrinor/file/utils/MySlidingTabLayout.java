package com.lorrinor.file.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import app.util.TabClickListener;

/**
 * Sliding tab strip bound to a ViewPager, with an optional small message badge per tab (e.g.
 * "热门") at the tab's top right.
 */
public class MySlidingTabLayout extends SlidingTabLayout {

    public boolean snapOnTabClick = false;

    public MySlidingTabLayout(Context context) {
        this(context, null);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectColor = Color.parseColor("#4CB2F6");
        unselectColor = Color.parseColor("#737B91");
        indicatorPaint.setColor(selectColor);
    }

    public static LinearLayout getTabContainer(MySlidingTabLayout layout) {
        return layout.tabsContainer;
    }

    public static ViewPager getViewPager(MySlidingTabLayout layout) {
        return layout.viewPager;
    }

    public static boolean isSmoothScrollEnabled(MySlidingTabLayout layout) {
        return layout.snapOnTabClick;
    }

    public static OnTabSelectListener getTabListener(MySlidingTabLayout layout) {
        return layout.listener;
    }

    /** A tab is a frame holding the title and a hidden badge at its top right. */
    @Override
    public void addTab(int position, String title) {
        FrameLayout tab = new FrameLayout(getContext());
        int pad = (int) (12 * density);
        tab.setPadding(pad, 0, pad, 0);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setSingleLine(true);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tab.addView(titleView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView msgView = new TextView(getContext());
        msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        msgView.setTextColor(Color.WHITE);
        msgView.setPadding((int) (3 * density), 0, (int) (3 * density), 0);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.parseColor("#FD481F"));
        badge.setCornerRadius(6 * density);
        msgView.setBackground(badge);
        msgView.setVisibility(View.GONE);
        tab.addView(msgView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        tab.setOnClickListener(new TabClickListener(this));
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    public TextView titleAt(int position) {
        return (TextView) ((FrameLayout) tabsContainer.getChildAt(position)).getChildAt(0);
    }

    public TextView msgAt(int position) {
        FrameLayout tab = (FrameLayout) tabsContainer.getChildAt(position);
        return tab == null ? null : (TextView) tab.getChildAt(1);
    }

    /** Shows the badge of a tab with the given text. */
    public void showMsg(int position, String msg) {
        TextView msgView = msgAt(position);
        if (msgView != null) {
            msgView.setText(msg);
            msgView.setVisibility(View.VISIBLE);
        }
    }

    /** Moves the badge of a tab: leftDp to the left of the tab's right edge, topDp down. */
    public void setMsgMargin(int position, float leftDp, float topDp) {
        TextView msgView = msgAt(position);
        if (msgView != null) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) msgView.getLayoutParams();
            lp.rightMargin = (int) (leftDp * density);
            lp.topMargin = (int) (topDp * density);
            msgView.setLayoutParams(lp);
        }
    }

    @Override
    public void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = titleAt(i);
            title.setTextColor(i == position ? selectColor : unselectColor);
            title.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        invalidate();
    }
}
