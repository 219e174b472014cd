/*
 * Stand-in for the EasyNavigationBar library: a page area above a row of tabs (icon and title)
 * with an optional custom view between two tabs. Selecting a tab shows its fragment through the
 * FragmentManager; the tab click listener may take the click instead.
 */
package com.next.easynavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {

    /**
     * Tab click listener: position is the place in the bar, the custom view counting as one.
     * Returning true takes the click, so the shown page stays.
     */
    public interface b_2 {
        boolean a(View view, int position);
    }

    public String[] titleItems = new String[0];
    public int[] normalIconItems = new int[0];
    public int[] selectIconItems = new int[0];
    public List<Fragment> fragmentList = new ArrayList<>();
    public int addIndex = -1;
    public View addView;
    public int addViewRaise;
    public int normalTextColor = 0xFF666666;
    public int selectTextColor = 0xFF333333;
    public int navigationBackground = 0xFFFFFFFF;
    public FragmentManager fragmentManager;
    public b_2 onTabClickListener;
    public FrameLayout pageContainer;
    public LinearLayout tabBar;
    public List<ImageView> tabIcons = new ArrayList<>();
    public List<TextView> tabTitles = new ArrayList<>();
    public int currentIndex = -1;
    public float density;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        density = context.getResources().getDisplayMetrics().density;
    }

    /** Tab titles. */
    public EasyNavigationBar a(String[] titles) {
        titleItems = titles;
        return this;
    }

    /** Tab icons when not selected. */
    public EasyNavigationBar a(int[] icons) {
        normalIconItems = icons;
        return this;
    }

    /** Tab icons when selected. */
    public EasyNavigationBar b(int[] icons) {
        selectIconItems = icons;
        return this;
    }

    /** One fragment per tab, in tab order. */
    public EasyNavigationBar a(List<Fragment> fragments) {
        fragmentList = fragments;
        return this;
    }

    /** Place of the custom view in the bar: it goes before the tab of this index. */
    public EasyNavigationBar b(int index) {
        addIndex = index;
        return this;
    }

    /** The custom view shown between the tabs. */
    public EasyNavigationBar a(View view) {
        addView = view;
        return this;
    }

    /** How far, in dp, the custom view rises above the bar. */
    public EasyNavigationBar a(int raise) {
        addViewRaise = raise;
        return this;
    }

    public EasyNavigationBar d(int color) {
        normalTextColor = color;
        return this;
    }

    public EasyNavigationBar f(int color) {
        selectTextColor = color;
        return this;
    }

    /** Background colour of the tab row. */
    public EasyNavigationBar c(int color) {
        navigationBackground = color;
        return this;
    }

    public EasyNavigationBar a(FragmentManager manager) {
        fragmentManager = manager;
        return this;
    }

    public EasyNavigationBar a(b_2 listener) {
        onTabClickListener = listener;
        return this;
    }

    public int dp(float value) {
        return (int) (value * density + 0.5f);
    }

    /**
     * Builds the page area and the tab row from the settings, and shows the first tab.
     */
    public EasyNavigationBar a() {
        removeAllViews();
        tabIcons.clear();
        tabTitles.clear();
        currentIndex = -1;
        pageContainer = new FrameLayout(getContext());
        pageContainer.setId(View.generateViewId());
        addView(pageContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        View line = new View(getContext());
        line.setBackgroundColor(0xFFE5E5E5);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));
        tabBar = new LinearLayout(getContext());
        tabBar.setOrientation(HORIZONTAL);
        tabBar.setBackgroundColor(navigationBackground);
        setClipChildren(false);
        tabBar.setClipChildren(false);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(56)));
        int position = 0;
        for (int i = 0; i < titleItems.length; i++) {
            if (i == addIndex && addView != null) {
                addCustomView(position++);
            }
            addTab(i, position++);
        }
        if (addIndex >= titleItems.length && addView != null) {
            addCustomView(position);
        }
        if (titleItems.length > 0) {
            e(0);
        }
        return this;
    }

    public void addCustomView(final int position) {
        if (addView.getParent() != null) {
            ((ViewGroup) addView.getParent()).removeView(addView);
        }
        FrameLayout holder = new FrameLayout(getContext());
        holder.setClipChildren(false);
        holder.addView(addView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView.setTranslationY(-dp(addViewRaise));
        addView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTabClickListener != null) {
                    onTabClickListener.a(v, position);
                }
            }
        });
        tabBar.addView(holder, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    public void addTab(final int index, final int position) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        if (index < normalIconItems.length) {
            icon.setImageResource(normalIconItems[index]);
        }
        tab.addView(icon, new LayoutParams(dp(24), dp(24)));
        TextView title = new TextView(getContext());
        title.setText(titleItems[index]);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setTextColor(normalTextColor);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(3);
        tab.addView(title, lp);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTabClickListener != null && onTabClickListener.a(v, position)) {
                    return;
                }
                e(index);
            }
        });
        tabIcons.add(icon);
        tabTitles.add(title);
        tabBar.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    /**
     * Selects the tab of this index: its fragment is shown, the others are hidden.
     */
    public void e(int index) {
        if (index < 0 || index >= tabTitles.size()) {
            return;
        }
        for (int i = 0; i < tabTitles.size(); i++) {
            boolean selected = i == index;
            tabTitles.get(i).setTextColor(selected ? selectTextColor : normalTextColor);
            int[] icons = selected ? selectIconItems : normalIconItems;
            if (i < icons.length) {
                tabIcons.get(i).setImageResource(icons[i]);
            }
        }
        if (fragmentManager != null && index < fragmentList.size() && index != currentIndex) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < fragmentList.size(); i++) {
                Fragment fragment = fragmentList.get(i);
                if (i == index) {
                    if (fragment.isAdded()) {
                        transaction.show(fragment);
                    } else {
                        transaction.add(pageContainer.getId(), fragment, "navigation" + i);
                    }
                } else if (fragment.isAdded()) {
                    transaction.hide(fragment);
                }
            }
            transaction.commitNowAllowingStateLoss();
        }
        currentIndex = index;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
