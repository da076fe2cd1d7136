/*
 * Draws a voice icon as a filled dot with up to two arcs to its right. start animates the arcs on
 * a self-reposting 300 ms tick. onDestroy and detaching from the window stop the tick, and
 * onDestroy restores the still icon with both arcs.
 */
package com.vallador.zw_pt.doubleflyer.widget.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 语音播放图标：播放时三道声波依次闪动（start），停止后恢复静止（onDestroy）
 */
public class VoicePlay extends View {

    private static final long FRAME_DELAY = 300;

    /**
     * Set by start and onDestroy; nothing in this class reads it.
     */
    public boolean isPlaying;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Frame n draws n-1 arcs, so 3 is the full still icon.
     */
    private int mFrame = 3;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Cycles 1, 2, 3, 1, so the arcs appear one at a time and then vanish together.
            mFrame = mFrame % 3 + 1;
            invalidate();
            postDelayed(this, FRAME_DELAY);
        }
    };

    public VoicePlay(Context context) {
        this(context, null);
    }

    public VoicePlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFF457FFD);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void start() {
        // Removes any pending tick so repeated starts never run two loops.
        removeCallbacks(mTick);
        isPlaying = true;
        mFrame = 1;
        invalidate();
        postDelayed(mTick, FRAME_DELAY);
    }

    public void onDestroy() {
        removeCallbacks(mTick);
        isPlaying = false;
        mFrame = 3;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A 20 dp square unless the parent's specs decide otherwise.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // Left offset that places a square of the smaller side in the middle of the width.
        float cx = (getWidth() - size) / 2F;
        float cy = getHeight() / 2F;
        float stroke = size / 10F;
        mPaint.setStrokeWidth(stroke);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx + stroke, cy, stroke, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        for (int i = 1; i < mFrame; i++) {
            // Each arc's radius grows by a third of the size, e.g. size 60 gives 19.8 and 39.6,
            // and each spans 90 degrees facing right.
            float radius = size * 0.33F * i;
            mRect.set(cx + stroke - radius, cy - radius, cx + stroke + radius, cy + radius);
            canvas.drawArc(mRect, -45, 90, false, mPaint);
        }
    }
}
