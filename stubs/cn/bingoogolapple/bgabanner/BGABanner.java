/*
 * Stand-in for the BGABanner library: a pager of image pages with dot indicators and an optional
 * tip line; in guide use, an enter view (shown on the last page) and a skip view (shown on the
 * others) found by id in the hosting activity call the delegate when clicked.
 */
package cn.bingoogolapple.bgabanner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends RelativeLayout {

    /** Fills the view of one page with its model. */
    public interface a_2<V extends View, M> {
        void a(BGABanner banner, V itemView, M model, int position);
    }

    /** Called when the enter or the skip view is clicked. */
    public interface d_2 {
        void a();
    }

    public ViewPager viewPager;
    public LinearLayout indicatorLayout;
    public TextView tipText;
    @SuppressWarnings("rawtypes")
    public a_2 adapter;
    public d_2 delegate;
    public View enterView;
    public View skipView;
    public List<String> models = new ArrayList<>();
    public List<String> tips = new ArrayList<>();
    public List<ImageView> views = new ArrayList<>();
    public float density;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.VERTICAL);
        bottom.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (10 * density);
        bottom.setPadding(pad, pad, pad, pad);
        tipText = new TextView(context);
        tipText.setTextColor(0xFFFFFFFF);
        tipText.setVisibility(GONE);
        bottom.addView(tipText);
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        bottom.addView(indicatorLayout);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottom, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    @SuppressWarnings("rawtypes")
    public void setAdapter(a_2 adapter) {
        this.adapter = adapter;
    }

    /** The delegate of a banner, for its click listeners. */
    public static d_2 a(BGABanner banner) {
        return banner.delegate;
    }

    /**
     * setEnterSkipViewIdAndDelegate: the ids are looked up in the hosting activity; 0 means none.
     */
    public void a(int enterResId, int skipResId, d_2 delegate) {
        this.delegate = delegate;
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Activity activity = (Activity) context;
        enterView = enterResId != 0 ? activity.findViewById(enterResId) : null;
        skipView = skipResId != 0 ? activity.findViewById(skipResId) : null;
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BGABanner.this.delegate != null) {
                    BGABanner.this.delegate.a();
                }
            }
        };
        if (enterView != null) {
            enterView.setOnClickListener(click);
        }
        if (skipView != null) {
            skipView.setOnClickListener(click);
        }
        showPage(viewPager.getCurrentItem());
    }

    /**
     * setData: one image page per model, filled by the adapter; tips are shown under the pages.
     */
    @SuppressWarnings("unchecked")
    public void a(List<String> models, List<String> tips) {
        this.models = models != null ? models : new ArrayList<String>();
        this.tips = tips != null ? tips : new ArrayList<String>();
        views.clear();
        indicatorLayout.removeAllViews();
        int size = (int) (6 * density);
        for (int i = 0; i < this.models.size(); i++) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            views.add(view);
            if (adapter != null) {
                adapter.a(this, view, this.models.get(i), i);
            }
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = size / 2;
            indicatorLayout.addView(dot, lp);
        }
        indicatorLayout.setVisibility(views.size() > 1 ? VISIBLE : GONE);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView view = views.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showPage(0);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public int getItemCount() {
        return views.size();
    }

    /** Updates dots, tip and the enter and skip views for the page shown. */
    public void showPage(int position) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            indicatorLayout.getChildAt(i).setBackground(dot);
        }
        String tip = position < tips.size() ? tips.get(position) : null;
        tipText.setText(tip);
        tipText.setVisibility(tip == null || tip.isEmpty() ? GONE : VISIBLE);
        boolean last = position >= views.size() - 1;
        if (enterView != null) {
            enterView.setVisibility(last ? VISIBLE : GONE);
        }
        if (skipView != null) {
            skipView.setVisibility(last ? GONE : VISIBLE);
        }
    }
}
