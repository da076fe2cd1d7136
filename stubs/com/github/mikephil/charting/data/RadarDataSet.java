// Stand-in for com.github.mikephil.charting.data.RadarDataSet: one radar series and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarDataSet implements IRadarDataSet {
    private final List<RadarEntry> mEntries;
    /**
     * The label is kept but never read, because this stub's Legend draws nothing; MPAndroidChart
     * shows it in the legend.
     */
    private final String mLabel;
    private int mColor = Color.rgb(140, 234, 255);
    private int mFillColor = Color.rgb(140, 234, 255);
    private int mFillAlpha = 85;
    private boolean mDrawFilled;
    private float mLineWidth = 2.5f;
    private boolean mVisible = true;
    private boolean mDrawHighlightCircle;
    private boolean mDrawHighlightIndicators = true;

    public RadarDataSet(List<RadarEntry> yVals, String label) {
        mEntries = yVals;
        mLabel = label;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public void setFillAlpha(int alpha) {
        mFillAlpha = alpha;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    /**
     * The highlight flags are stored but never read, because the stub's RadarChart has no
     * highlighting.
     */
    public void setDrawHighlightCircleEnabled(boolean enabled) {
        mDrawHighlightCircle = enabled;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        mDrawHighlightIndicators = enabled;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    @Override
    public int getEntryCount() {
        return mEntries == null ? 0 : mEntries.size();
    }

    @Override
    public RadarEntry getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    @Override
    public int getColor() {
        return mColor;
    }

    @Override
    public int getFillColor() {
        return mFillColor;
    }

    @Override
    public int getFillAlpha() {
        return mFillAlpha;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }
}
