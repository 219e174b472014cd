/*
 * Stand-in for the cchao SwitchButton library: an on/off switch (a rounded track with a round
 * thumb) that toggles on click and tells its listener.
 */
package org.cchao.switchbutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

public class SwitchButton extends View implements Checkable {

    /** Told the new state when the user toggles the switch. */
    public interface OnSwitchChangeListener {
        void a(boolean isChecked);
    }

    public boolean checked;
    public OnSwitchChangeListener listener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF track = new RectF();
    public int onColor = 0xFF3388FE;
    public int offColor = 0xFFDDDDDD;
    /** Thumb place: 0 at the off end, 1 at the on end. */
    public float thumbPosition;
    public ValueAnimator animator;
    public float density;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
                if (listener != null) {
                    listener.a(checked);
                }
            }
        });
    }

    public void setOnSwitchChangeListener(OnSwitchChangeListener listener) {
        this.listener = listener;
    }

    /** Sets the state without telling the listener. */
    @Override
    public void setChecked(boolean checked) {
        if (animator != null) {
            animator.cancel();
        }
        this.checked = checked;
        thumbPosition = checked ? 1f : 0f;
        invalidate();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        checked = !checked;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(thumbPosition, checked ? 1f : 0f);
        animator.setDuration(150);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                thumbPosition = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec), resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        float inset = 2 * density;
        track.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float radius = track.height() / 2;
        paint.setColor(thumbPosition >= 0.5f ? onColor : offColor);
        canvas.drawRoundRect(track, radius, radius, paint);
        float thumbRadius = radius - inset;
        float cx = track.left + radius + (track.width() - 2 * radius) * thumbPosition;
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, track.centerY(), thumbRadius, paint);
    }
}
