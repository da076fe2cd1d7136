/*
 * Replaces a span of text with that text drawn on a rounded rectangle of a fixed color, adding the
 * radius as extra horizontal space on each side.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * 圆角背景的文字标签（如“作者”），左右各留出半个圆角的空白
 */
public class RadiusBackgroundSpan extends ReplacementSpan {

    private final int mColor;
    private final int mRadius;
    /**
     * Width computed in getSize and reused in draw, so draw relies on getSize having run for the
     * same text first.
     */
    private int mSize;

    public RadiusBackgroundSpan(int color, int radius) {
        mColor = color;
        mRadius = radius;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Text width plus the radius on both sides, e.g. 40 px of text with radius 6 gives 52.
        mSize = (int) (paint.measureText(text, start, end) + 2 * mRadius);
        return mSize;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int color = paint.getColor();
        paint.setColor(mColor);
        paint.setAntiAlias(true);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The background spans from the font's ascent to its descent around the baseline y, not
        // from the line's top to its bottom.
        RectF rect = new RectF(x, y + fm.ascent, x + mSize, y + fm.descent);
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);
        // Restores the original paint color so the text is drawn in it rather than in the
        // background color.
        paint.setColor(color);
        canvas.drawText(text, start, end, x + mRadius, y, paint);
    }
}
