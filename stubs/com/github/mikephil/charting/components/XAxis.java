// Stand-in for com.github.mikephil.charting.components.XAxis: the axis whose labels name the radar spokes.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
