// Stand-in for com.github.mikephil.charting.charts.RadarChart: a plain radar (spider web) chart renderer.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

public class RadarChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mYAxis = new YAxis();
    private final Legend mLegend = new Legend();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private RadarData mData;
    private MarkerView mMarker;
    private float mWebLineWidth = 2.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private boolean mRotationEnabled = true;
    private float mPhaseX = 1f, mPhaseY = 1f;

    public RadarChart(Context context) {
        this(context, null);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = getResources().getDisplayMetrics().density;
    }

    public void setData(RadarData data) {
        mData = data;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    /**
     * The legend is only returned: the stub's onDraw never draws it, while MPAndroidChart draws
     * the legend below or beside the chart.
     */
    public Legend getLegend() {
        return mLegend;
    }

    /**
     * The marker is only stored: this stub has no touch handling or highlighting, so the marker is
     * never shown, unlike MPAndroidChart, which draws it at a tapped entry.
     */
    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setWebLineWidth(float width) {
        mWebLineWidth = width;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    /**
     * The flag is stored but never read, since this stub handles no touch; in MPAndroidChart it
     * lets the user turn the radar with a drag.
     */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingOption easingX, Easing.EasingOption easingY) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(durationMillisX, durationMillisY));
        animator.addUpdateListener(a -> {
            float t = a.getAnimatedFraction();
            mPhaseX = easingX.getInterpolation(Math.min(1f, t * Math.max(durationMillisX, durationMillisY) / Math.max(1, durationMillisX)));
            mPhaseY = easingY.getInterpolation(Math.min(1f, t * Math.max(durationMillisX, durationMillisY) / Math.max(1, durationMillisY)));
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mData == null ? 0 : mData.getMaxEntryCount();
        if (count < 3) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float labelSize = mXAxis.getTextSize() * mDensity;
        float radius = Math.min(cx, cy) - labelSize * 2 - mXAxis.getXOffset() * mDensity;
        if (radius <= 0) {
            return;
        }
        double step = 2 * Math.PI / count;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mWebLineWidth * mDensity);
        mPaint.setColor(mWebColor);
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, px(cx, radius, step * i), py(cy, radius, step * i), mPaint);
        }
        mPaint.setColor(mWebColorInner);
        int levels = mYAxis.getLabelCount() - 1;
        for (int l = 1; l <= levels; l++) {
            canvas.drawPath(polygon(cx, cy, radius * l / levels, count, step, null), mPaint);
        }
        float min = mYAxis.getAxisMinimum() == null ? 0f : mYAxis.getAxisMinimum();
        float max = mYAxis.getAxisMaximum() == null ? maxValue() : mYAxis.getAxisMaximum();
        float range = max - min == 0 ? 1f : max - min;
        for (IRadarDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            float[] r = new float[count];
            for (int i = 0; i < set.getEntryCount() && i < count; i++) {
                r[i] = radius * (set.getEntryForIndex(i).getValue() - min) / range * mPhaseY;
            }
            Path path = polygon(cx, cy, 0, count, step * mPhaseX, r);
            if (set.isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth() * mDensity);
            canvas.drawPath(path, mPaint);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(labelSize);
            mPaint.setTextAlign(Paint.Align.CENTER);
            float lr = radius + mXAxis.getYOffset() * mDensity + labelSize / 2;
            for (int i = 0; i < count; i++) {
                canvas.drawText(mXAxis.getFormattedLabel(i), px(cx, lr, step * i), py(cy, lr, step * i) + labelSize / 2, mPaint);
            }
        }
    }

    private float maxValue() {
        float max = 0f;
        for (IRadarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                max = Math.max(max, set.getEntryForIndex(i).getValue());
            }
        }
        return max;
    }

    private static float px(float cx, float r, double angle) {
        return (float) (cx + r * Math.sin(angle));
    }

    private static float py(float cy, float r, double angle) {
        return (float) (cy - r * Math.cos(angle));
    }

    private static Path polygon(float cx, float cy, float radius, int count, double step, float[] radii) {
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            float r = radii == null ? radius : radii[i];
            if (i == 0) {
                path.moveTo(px(cx, r, 0), py(cy, r, 0));
            } else {
                path.lineTo(px(cx, r, step * i), py(cy, r, step * i));
            }
        }
        path.close();
        return path;
    }
}
