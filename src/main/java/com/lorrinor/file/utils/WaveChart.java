package com.lorrinor.file.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress ball: water filled up to the given percent, with a wave on its surface and a
 * label in the middle.
 */
public class WaveChart extends View {

    public double percent;
    public String text = "";
    public int textDivisor = 3;
    public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Path wavePath = new Path();
    public Path clipPath = new Path();

    public WaveChart(Context context) {
        this(context, null);
    }

    public WaveChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.parseColor("#4CB2F6"));
        wavePaint.setColor(Color.parseColor("#804CB2F6"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    /** Water level, 0 (empty) to 1 (full); values outside are clamped. */
    public void setPercent(double percent) {
        this.percent = Math.max(0, Math.min(1, percent));
        invalidate();
    }

    /** Sets the label; its text size is the ball's radius divided by textDivisor. */
    public void a(int textDivisor, String text) {
        this.textDivisor = textDivisor <= 0 ? 3 : textDivisor;
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - borderPaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        float level = (float) (cy + radius - 2 * radius * percent);
        float amplitude = percent > 0 && percent < 1 ? radius / 12 : 0;
        wavePath.reset();
        wavePath.moveTo(cx - radius, cy + radius);
        for (float x = cx - radius; x <= cx + radius; x += 4) {
            double angle = (x - cx + radius) / (2 * radius) * 2 * Math.PI;
            wavePath.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        wavePath.lineTo(cx + radius, cy + radius);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();
        canvas.drawCircle(cx, cy, radius, borderPaint);
        textPaint.setTextSize(radius / textDivisor);
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
