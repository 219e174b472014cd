/*
 * Stand-in for the SmartRefreshLayout 1.1 library (com.scwang.smartrefresh): a layout that wraps
 * one content view, shows a header when the content is pulled down from its top, and calls its
 * OnRefreshListener when the pull is released far enough or when a refresh is started in code.
 */
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    public static final int IDLE = 0, DRAGGING = 1, REFRESHING = 2, FINISHING = 3;

    public static DefaultRefreshHeaderCreator headerCreator;
    public static DefaultRefreshFooterCreator footerCreator;

    public RefreshHeader header;
    public RefreshFooter footer;
    public View content;
    public OnRefreshListener refreshListener;
    public boolean enableRefresh = true;
    public boolean enableLoadMore = true;
    public int[] primaryColors;
    public int state = IDLE;
    public int offset;
    public float downY;
    public int touchSlop;
    public ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Sets the creator of the header of every refresh layout made afterwards. */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    /** Sets the creator of the footer of every refresh layout made afterwards. */
    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setUpParts();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpParts();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Sorts the children into header, footer and content, and creates the header and footer the
     * layout was not given.
     */
    public void setUpParts() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter) {
                footer = (RefreshFooter) child;
            } else if (content == null) {
                content = child;
            }
        }
        if (header == null) {
            header = headerCreator != null ? headerCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext(), null);
            addView(header.getView(), 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (footer == null) {
            footer = footerCreator != null ? footerCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext(), null);
            addView(footer.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        footer.getView().setVisibility(enableLoadMore ? VISIBLE : GONE);
        applyColors();
    }

    public void applyColors() {
        if (primaryColors == null) {
            return;
        }
        if (header != null) {
            header.setPrimaryColors(primaryColors);
        }
        if (footer != null) {
            footer.setPrimaryColors(primaryColors);
        }
    }

    /**
     * setPrimaryColorsId: header and footer background, then text colour, as colour resources.
     */
    @Override
    public RefreshLayout a(int primaryColorId, int accentColorId) {
        primaryColors = new int[] {ContextCompat.getColor(getContext(), primaryColorId), ContextCompat.getColor(getContext(), accentColorId)};
        applyColors();
        return this;
    }

    /** setOnRefreshListener. */
    public RefreshLayout a(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** setEnableLoadMore: the footer shows only while loading more is enabled. */
    public RefreshLayout e(boolean enabled) {
        enableLoadMore = enabled;
        if (footer != null) {
            footer.getView().setVisibility(enabled ? VISIBLE : GONE);
        }
        return this;
    }

    /**
     * autoRefresh: opens the header and, on the next turn of the main thread (after the header's
     * animation starts), calls the refresh listener then set. Returns false while a refresh is
     * already running.
     */
    public boolean a() {
        if (state == REFRESHING || state == FINISHING) {
            return false;
        }
        state = REFRESHING;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(this::startRefresh);
        return true;
    }

    /** finishRefresh. */
    public RefreshLayout c() {
        return c(true);
    }

    /**
     * finishRefresh(success): the header shows the outcome for a moment, then closes.
     */
    public RefreshLayout c(boolean success) {
        if (state != REFRESHING) {
            return this;
        }
        state = FINISHING;
        setHeaderState(success ? RefreshInternal.STATE_FINISH : RefreshInternal.STATE_FAIL);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                animateTo(0, true);
            }
        }, 400);
        return this;
    }

    public void startRefresh() {
        state = REFRESHING;
        setHeaderState(RefreshInternal.STATE_REFRESHING);
        animateTo(headerHeight(), false);
        if (refreshListener != null) {
            refreshListener.a(this);
        }
    }

    public void setHeaderState(int headerState) {
        if (header != null) {
            header.onStateChanged(headerState);
        }
    }

    public int headerHeight() {
        if (header == null) {
            return 0;
        }
        View v = header.getView();
        if (v.getMeasuredHeight() == 0) {
            v.measure(MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 1), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        return v.getMeasuredHeight();
    }

    public void setOffset(int value) {
        offset = value;
        if (content != null) {
            content.setTranslationY(value);
        }
        if (header != null) {
            header.getView().setTranslationY(value);
        }
    }

    /** Moves the content to the offset; when closing, the layout goes back to idle at the end. */
    public void animateTo(int target, final boolean closing) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        if (closing) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    state = IDLE;
                    setHeaderState(RefreshInternal.STATE_NONE);
                }
            });
        }
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableRefresh || state != IDLE && state != DRAGGING || content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                state = IDLE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - downY > touchSlop && !content.canScrollVertically(-1)) {
                    downY = ev.getY();
                    state = DRAGGING;
                }
                break;
            default:
                break;
        }
        return state == DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enableRefresh || state != IDLE && state != DRAGGING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                state = DRAGGING;
                setOffset((int) Math.max(0, (ev.getY() - downY) / 2));
                setHeaderState(offset >= headerHeight() ? RefreshInternal.STATE_RELEASE : RefreshInternal.STATE_PULL);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == DRAGGING && offset >= headerHeight() && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else {
                    state = IDLE;
                    animateTo(0, true);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (header != null && child == header.getView() || footer != null && child == footer.getView()) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop(), bottom = b - t - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (header != null && child == header.getView()) {
                child.layout(left, top - h, left + w, top);
            } else if (footer != null && child == footer.getView()) {
                child.layout(left, bottom, left + w, bottom + h);
            } else {
                child.layout(left + lp.leftMargin, top + lp.topMargin, left + lp.leftMargin + w, top + lp.topMargin + h);
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
