/*
 * Stand-in for the VoiceLine library: a voice level view; waves run along a middle line and
 * their height follows the volume it is given (0 to 100).
 */
package com.carlos.voiceline.mylibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class VoiceLineView extends View {
    public static final int WAVES = 3;

    public Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Path path = new Path();
    public int volume;
    /** The drawn level, which moves toward the volume a little each frame. */
    public float level;
    public float phase;

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        linePaint.setColor(0xFF3388FE);
        linePaint.setStrokeWidth(density);
        wavePaint.setStyle(Paint.Style.STROKE);
        wavePaint.setStrokeWidth(1.5f * density);
        wavePaint.setColor(0xFF3388FE);
    }

    /** Sets the volume, from 0 (silence) to 100. */
    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
        invalidate();
    }

    public int getVolume() {
        return volume;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth(), height = getHeight();
        float middle = height / 2f;
        level += (volume - level) / 4;
        phase += 0.15f;
        canvas.drawLine(0, middle, width, middle, linePaint);
        float maxAmplitude = middle * level / 100f;
        for (int w = 0; w < WAVES; w++) {
            path.reset();
            float amplitude = maxAmplitude * (WAVES - w) / WAVES;
            for (int x = 0; x <= width; x += 4) {
                float t = (float) x / Math.max(1, width);
                // The wave fades out toward both ends.
                float envelope = (float) Math.sin(Math.PI * t);
                float y = middle + amplitude * envelope * (float) Math.sin(2 * Math.PI * (2 * t) + phase + w);
                if (x == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            wavePaint.setAlpha(255 - w * 70);
            canvas.drawPath(path, wavePaint);
        }
        if (getVisibility() == VISIBLE && (level > 0.5f || volume > 0)) {
            postInvalidateOnAnimation();
        }
    }
}
