// Stand-in for com.github.mikephil.charting.components.MarkerView: a layout-backed marker attached to a chart.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

public class MarkerView extends RelativeLayout {
    private View mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(View chart) {
        mChart = chart;
    }

    public View getChartView() {
        return mChart;
    }
}
