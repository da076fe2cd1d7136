// Stand-in for com.github.mikephil.charting.highlight.Highlight: the point of a chart that a tap selected.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
