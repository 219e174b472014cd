/*
 * Stand-in for the ShiftyTextview library: a text view that counts up to the number it is given,
 * keeping the number's decimal places.
 */
package com.yiwent.viewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ShiftyTextview extends AppCompatTextView {
    public static final long DURATION = 1000;
    public ValueAnimator animator;
    public String numberString;

    public ShiftyTextview(Context context) {
        this(context, null);
    }

    public ShiftyTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the number, counting up from zero; text that is not a number is shown as it is.
     */
    public void setNumberString(String number) {
        numberString = number;
        if (animator != null) {
            animator.cancel();
        }
        final BigDecimal target;
        try {
            target = new BigDecimal(number.trim());
        } catch (RuntimeException e) {
            setText(number);
            return;
        }
        final int scale = Math.max(0, target.scale());
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (Float) animation.getAnimatedValue();
                BigDecimal shown = fraction >= 1f ? target : target.multiply(BigDecimal.valueOf(fraction));
                setText(shown.setScale(scale, RoundingMode.DOWN).toPlainString());
            }
        });
        setText(BigDecimal.ZERO.setScale(scale).toPlainString());
        animator.start();
    }

    public String getNumberString() {
        return numberString;
    }
}
