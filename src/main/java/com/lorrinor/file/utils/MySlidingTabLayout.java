package com.lorrinor.file.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

import app.util.TabClickListener;

/**
 * Sliding tab strip bound to a ViewPager: one tab per page title, an indicator under the current
 * tab that follows the pager, and an optional small message badge per tab (e.g. "热门").
 */
public class MySlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    public LinearLayout tabsContainer;
    public ViewPager viewPager;
    public OnTabSelectListener listener;
    public boolean snapOnTabClick = false;
    public int currentTab;
    public float currentOffset;
    public int selectColor = Color.parseColor("#4CB2F6");
    public int unselectColor = Color.parseColor("#737B91");
    public Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float density;

    public MySlidingTabLayout(Context context) {
        this(context, null);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        indicatorPaint.setColor(selectColor);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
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

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Builds one tab per page title of the pager's adapter, which must be set. */
    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        viewPager = vp;
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        tabsContainer.removeAllViews();
        PagerAdapter adapter = vp.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(title == null ? "" : title.toString());
        }
        currentTab = vp.getCurrentItem();
        updateTabSelection(currentTab);
    }

    /** A tab is a frame holding the title and a hidden badge at its top right. */
    public void addTab(String title) {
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

    public void setCurrentTab(int position) {
        currentTab = position;
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
        updateTabSelection(position);
    }

    public void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = titleAt(i);
            title.setTextColor(i == position ? selectColor : unselectColor);
            title.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentTab = position;
        currentOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        currentOffset = 0;
        updateTabSelection(position);
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** Draws the indicator under the current tab, moved by the pager's scroll offset. */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft(), right = tab.getRight();
        View next = tabsContainer.getChildAt(currentTab + 1);
        if (next != null && currentOffset > 0) {
            left += currentOffset * (next.getLeft() - left);
            right += currentOffset * (next.getRight() - right);
        }
        float inset = (right - left) / 4;
        canvas.drawRect(left + inset, getHeight() - 2 * density, right - inset, getHeight(), indicatorPaint);
    }
}
