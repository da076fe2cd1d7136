// Stand-in for com.github.mikephil.charting.components.Legend: the chart legend (drawn only when enabled).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
