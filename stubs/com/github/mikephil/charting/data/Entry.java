// Stand-in for com.github.mikephil.charting.data.Entry: the base of a chart's data points.
package com.github.mikephil.charting.data;

public class Entry {
}
