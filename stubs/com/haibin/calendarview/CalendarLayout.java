// Stand-in for com.haibin.calendarview.CalendarLayout: the container of the calendar view, kept expanded.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private boolean mExpand = true;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return mExpand;
    }

    /**
     * Only sets the flag and returns true; nothing is animated, unlike the library.
     */
    public boolean expand() {
        mExpand = true;
        return true;
    }
}
