// Stand-in for com.github.mikephil.charting.data.RadarEntry: one value of a radar series with its attached data.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    private final float mValue;
    private final Object mData;

    public RadarEntry(float value, Object data) {
        mValue = value;
        mData = data;
    }

    public float getValue() {
        return mValue;
    }

    public Object getData() {
        return mData;
    }
}
