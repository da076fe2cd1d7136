/*
 * Marker for a radar chart that shows the touched entry's value with one decimal place followed by
 * 分.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.vallador.zw_pt.doubleflyer.R;

import java.text.DecimalFormat;

/**
 * 雷达图上点中某项时显示其分数的标记
 */
public class RadarMarkerView extends MarkerView {

    private final TextView mContent;
    /**
     * Pattern ##0.0 always prints one decimal place, e.g. 85 becomes 85.0 and 3.14 becomes 3.1.
     */
    private final DecimalFormat mFormat = new DecimalFormat("##0.0");

    public RadarMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        mContent = findViewById(R.id.tv_content);
    }

    public void refreshContent(RadarEntry entry) {
        // Leaves the text unchanged when the layout has no tv_content view or no entry is given.
        if (mContent != null && entry != null) {
            mContent.setText(mFormat.format(entry.getValue()) + "分");
        }
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof RadarEntry) {
            refreshContent((RadarEntry) e);
        }
        // The superclass call runs for every entry type, including ones that are not RadarEntry
        // and whose text is not updated.
        super.refreshContent(e, highlight);
    }
}
