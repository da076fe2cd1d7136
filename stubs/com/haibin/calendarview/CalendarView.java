// Stand-in for com.haibin.calendarview.CalendarView: a plain month grid (and a month picker for a year) with its listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public class CalendarView extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mDetector;
    private final float mCell;
    private final int mCurYear, mCurMonth, mCurDay;
    private int mYear, mMonth;
    private Calendar mSelected;
    private Calendar mMin = new Calendar(1971, 1, 1), mMax = new Calendar(2055, 12, 31);
    private boolean mYearView;
    private int mYearViewYear;

    private OnCalendarSelectListener mSelectListener;
    private OnCalendarLongClickListener mLongClickListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnYearChangeListener mYearChangeListener;
    private OnWeekChangeListener mWeekChangeListener;
    private OnViewChangeListener mViewChangeListener;
    private OnCalendarInterceptListener mInterceptListener;
    private OnYearViewChangeListener mYearViewChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCell = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurYear = now.get(java.util.Calendar.YEAR);
        mCurMonth = now.get(java.util.Calendar.MONTH) + 1;
        mCurDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        mYear = mCurYear;
        mMonth = mCurMonth;
        mSelected = new Calendar(mCurYear, mCurMonth, mCurDay);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY(), false);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                onTap(e.getX(), e.getY(), true);
            }
        });
    }

    public int getCurYear() {
        return mCurYear;
    }

    public int getCurMonth() {
        return mCurMonth;
    }

    public int getCurDay() {
        return mCurDay;
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMin = new Calendar(minYear, minYearMonth, minYearDay);
        mMax = new Calendar(maxYear, maxYearMonth, maxYearDay);
        invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * The preventLongPressedSelect flag is ignored here: a long press in this stub only calls the
     * long-click listener and never selects the day, while the library uses the flag to decide
     * whether a long press also selects.
     */
    public void setOnCalendarLongClickListener(OnCalendarLongClickListener listener, boolean preventLongPressedSelect) {
        mLongClickListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearChangeListener = listener;
    }

    /**
     * This listener is stored but never called in this stub, which shows no week view; the library
     * reports each week change to it.
     */
    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        mWeekChangeListener = listener;
    }

    /**
     * Never called in this stub, which has no week view to switch to; the library calls it when
     * the calendar switches between month and week views.
     */
    public void setOnViewChangeListener(OnViewChangeListener listener) {
        mViewChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
    }

    public void setOnYearViewChangeListener(OnYearViewChangeListener listener) {
        mYearViewChangeListener = listener;
    }

    public void scrollToNext() {
        scrollToNext(false);
    }

    /**
     * smoothScroll is ignored: the month changes at once with no animation, unlike the library,
     * which can scroll its pages smoothly.
     */
    public void scrollToNext(boolean smoothScroll) {
        moveTo(mMonth == 12 ? mYear + 1 : mYear, mMonth == 12 ? 1 : mMonth + 1);
    }

    public void scrollToPre() {
        scrollToPre(false);
    }

    public void scrollToPre(boolean smoothScroll) {
        moveTo(mMonth == 1 ? mYear - 1 : mYear, mMonth == 1 ? 12 : mMonth - 1);
    }

    /**
     * When the current month is already shown, moveTo returns early, so the selection stays where
     * it is and no select callback fires; the library selects today in that case too.
     */
    public void scrollToCurrent(boolean smoothScroll) {
        if (mYearView) {
            closeYearSelectLayout();
        }
        moveTo(mCurYear, mCurMonth);
    }

    public void showYearSelectLayout(int year) {
        mYearViewYear = year;
        mYearView = true;
        requestLayout();
        invalidate();
        if (mYearViewChangeListener != null) {
            mYearViewChangeListener.onYearViewChange(false);
        }
    }

    public void closeYearSelectLayout() {
        if (!mYearView) {
            return;
        }
        mYearView = false;
        requestLayout();
        invalidate();
        if (mYearViewChangeListener != null) {
            mYearViewChangeListener.onYearViewChange(true);
        }
    }

    /**
     * Shows another month; the selection moves to today in the current month and to the first day otherwise.
     */
    private void moveTo(int year, int month) {
        if (year * 100 + month < mMin.getYear() * 100 + mMin.getMonth()
                || year * 100 + month > mMax.getYear() * 100 + mMax.getMonth()) {
            return;
        }
        if (year == mYear && month == mMonth) {
            return;
        }
        boolean yearChanged = year != mYear;
        mYear = year;
        mMonth = month;
        invalidate();
        if (yearChanged && mYearChangeListener != null) {
            mYearChangeListener.onYearChange(year);
        }
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
        Calendar select = year == mCurYear && month == mCurMonth ? new Calendar(year, month, mCurDay) : new Calendar(year, month, 1);
        if (inRange(select) && !intercepted(select)) {
            mSelected = select;
            if (mSelectListener != null) {
                mSelectListener.onCalendarSelect(select, false);
            }
        }
    }

    private boolean inRange(Calendar c) {
        return c.key() >= mMin.key() && c.key() <= mMax.key();
    }

    private boolean intercepted(Calendar c) {
        return mInterceptListener != null && mInterceptListener.onCalendarIntercept(c);
    }

    private int firstWeekday() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private void onTap(float x, float y, boolean longPress) {
        float cw = getWidth() / 7f;
        if (mYearView) {
            int col = (int) (x / (getWidth() / 3f)), row = (int) (y / mCell);
            if (longPress || col > 2 || row > 3) {
                return;
            }
            closeYearSelectLayout();
            moveTo(mYearViewYear, row * 3 + col + 1);
            return;
        }
        int row = (int) (y / mCell) - 1, col = (int) (x / cw);
        int day = row * 7 + col - firstWeekday() + 1;
        if (row < 0 || col > 6 || day < 1 || day > daysInMonth()) {
            return;
        }
        Calendar c = new Calendar(mYear, mMonth, day);
        if (longPress) {
            if (mLongClickListener != null) {
                if (inRange(c)) {
                    mLongClickListener.onCalendarLongClick(c);
                } else {
                    mLongClickListener.onCalendarLongClickOutOfRange(c);
                }
            }
            return;
        }
        if (!inRange(c)) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(c);
            }
            return;
        }
        if (intercepted(c)) {
            mInterceptListener.onCalendarInterceptClick(c, true);
            return;
        }
        mSelected = c;
        invalidate();
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(c, true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = mYearView ? 4 : 7;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (mCell * rows), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textOffset = (mPaint.descent() + mPaint.ascent()) / 2;
        if (mYearView) {
            float w = getWidth() / 3f;
            mPaint.setColor(Color.DKGRAY);
            for (int m = 0; m < 12; m++) {
                canvas.drawText(mYearViewYear + "年" + (m + 1) + "月", w * (m % 3) + w / 2, mCell * (m / 3) + mCell / 2 - textOffset, mPaint);
            }
            return;
        }
        float cw = getWidth() / 7f;
        mPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cw * i + cw / 2, mCell / 2 - textOffset, mPaint);
        }
        int first = firstWeekday(), days = daysInMonth();
        for (int d = 1; d <= days; d++) {
            int pos = first + d - 1;
            float cx = cw * (pos % 7) + cw / 2, cy = mCell * (pos / 7 + 1) + mCell / 2;
            Calendar c = new Calendar(mYear, mMonth, d);
            if (c.equals(mSelected)) {
                mPaint.setColor(0xFF457FFD);
                canvas.drawCircle(cx, cy, Math.min(cw, mCell) / 2 - 4, mPaint);
                mPaint.setColor(Color.WHITE);
            } else if (!inRange(c) || intercepted(c)) {
                mPaint.setColor(Color.LTGRAY);
            } else {
                mPaint.setColor(Color.DKGRAY);
            }
            canvas.drawText(String.valueOf(d), cx, cy - textOffset, mPaint);
        }
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarLongClickListener {
        void onCalendarLongClickOutOfRange(Calendar calendar);

        void onCalendarLongClick(Calendar calendar);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnYearViewChangeListener {
        void onYearViewChange(boolean isClose);
    }
}
