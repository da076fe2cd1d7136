// Stand-in for com.github.mikephil.charting.components.YAxis: the value axis of the radar web.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
