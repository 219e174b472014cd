/*
 * Stand-in for the PhotoView library: an image view the user can zoom with two fingers
 * (between 1x and 3x); clicks and long clicks work as on any view.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public ScaleGestureDetector scaleDetector;
    public float scale = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(scale * detector.getScaleFactor());
                return true;
            }
        });
    }

    public void setScale(float value) {
        scale = Math.max(1f, Math.min(3f, value));
        setScaleX(scale);
        setScaleY(scale);
    }

    public float getScale() {
        return scale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (scaleDetector.isInProgress() || event.getPointerCount() > 1) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
