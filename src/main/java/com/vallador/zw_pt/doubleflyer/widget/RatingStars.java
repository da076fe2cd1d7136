/*
 * Draws five stars, each grey with a gold part clipped to show the fractional score, and
 * optionally lets the user set a whole-number rating by touch. setStar clamps and stores the score
 * that onDraw reads. Touch input is ignored unless the view is clickable, which the constructor
 * turns off. Touch positions map to a star by dividing the content width into five equal cells,
 * the same cells onDraw uses to place the stars.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五星评分：setStar 显示分数；setClickable(true) 后可点击或滑动打分，并回调 OnRatingChangeListener
 */
public class RatingStars extends View {

    private static final int COUNT = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private float mStar;
    private OnRatingChangeListener mListener;

    public RatingStars(Context context) {
        this(context, null);
    }

    public RatingStars(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read-only by default; a caller enables rating with setClickable(true).
        setClickable(false);
    }

    public void setStar(float star) {
        // Clamped to the range 0 to 5, e.g. 7 becomes 5.
        mStar = Math.max(0, Math.min(COUNT, star));
        invalidate();
    }

    public float getStar() {
        return mStar;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (18 * density);
        int gap = (int) (6 * density);
        // Preferred size is five 18 dp stars with four 6 dp gaps, e.g. 5 * 54 + 4 * 18 = 342 px
        // wide and 54 px tall at density 3, plus padding.
        setMeasuredDimension(resolveSize(size * COUNT + gap * (COUNT - 1) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) COUNT;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellWidth();
        // Each star is 85% of a cell wide, capped by the content height so it fits vertically.
        float size = Math.min(cell * 0.85F, getHeight() - getPaddingTop() - getPaddingBottom());
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2F;
        for (int i = 0; i < COUNT; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2F;
            star(cx, cy, size / 2F);
            mPaint.setColor(0xFFE3E3E3);
            canvas.drawPath(mPath, mPaint);
            // Fill fraction of star i: with a score of 3.5, stars 0 to 2 get 1, star 3 gets 0.5
            // and star 4 gets 0.
            float fill = Math.max(0, Math.min(1, mStar - i));
            if (fill > 0) {
                canvas.save();
                // Clipping to the left part of the star's box draws the gold path only up to the
                // fraction; save and restore remove the clip before the next star.
                canvas.clipRect(cx - size / 2F, cy - size / 2F, cx - size / 2F + size * fill, cy + size / 2F);
                mPaint.setColor(0xFFFFB400);
                canvas.drawPath(mPath, mPaint);
                canvas.restore();
            }
        }
    }

    private void star(float cx, float cy, float radius) {
        mPath.reset();
        float inner = radius * 0.4F;
        // Ten points alternate between the outer radius and a 40% inner radius, 36 degrees apart,
        // starting straight up at -90 degrees.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? radius : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) mPath.moveTo(x, y);
            else mPath.lineTo(x, y);
        }
        mPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // The ceiling of the cell position gives a 1-based star, e.g. with 60 px cells x = 130
            // gives ceil(2.17) = 3. Clamping to 1 to 5 means touches left of the first star still
            // give 1.
            int star = (int) Math.ceil((event.getX() - getPaddingLeft()) / cellWidth());
            star = Math.max(1, Math.min(COUNT, star));
            // Only a changed value is stored and reported, so sliding within one star does not
            // repeat the callback.
            if (star != mStar) {
                setStar(star);
                if (mListener != null) {
                    mListener.onRatingChange(star);
                }
            }
            if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
                // Asks the parent not to intercept, so the rest of the slide keeps coming to this
                // view.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        // Every event is consumed while clickable, so MOVE and UP keep arriving after DOWN.
        return true;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float star);
    }
}
