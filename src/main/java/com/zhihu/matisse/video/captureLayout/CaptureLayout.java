/*
 * Builds the capture strip in code: a tip label at the top, a round capture button in the centre
 * and a back arrow on the left. Pressing the button starts a LONG_PRESS timer. Releasing before
 * the timer fires reports a photo through takePictures. Holding past it checks the audio
 * permission and starts recording through recordPrepare, and on release the elapsed time is
 * compared with the minimum duration to choose recordShort or recordEnd. The host draws the
 * progress ring by calling updateProgress with the remaining milliseconds and returns to idle with
 * resetCaptureLayout.
 */
package com.zhihu.matisse.video.captureLayout;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 拍摄按钮区：轻触拍照、长按录像（外圈显示录像进度），左边是返回按钮，上方是提示文字
 */
public class CaptureLayout extends FrameLayout {

    /**
     * Hold time in milliseconds after which a press turns from a photo tap into recording.
     */
    private static final long LONG_PRESS = 500;

    private final CaptureButton mButton;
    private final TextView mTip;
    private final View mLeftView;
    private CaptureListener2 mCaptureListener;
    private VoidCallback mLeftClickListener;
    /**
     * Full recording length in ms, used as the denominator when turning remaining time into ring
     * progress; 10 s unless setDuration changes it.
     */
    private int mDuration = 10 * 1000;
    /**
     * A recording released before this many ms is reported through recordShort instead of
     * recordEnd.
     */
    private int mMinDuration = 1000;

    public CaptureLayout(Context context) {
        this(context, null);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTip = new TextView(context);
        mTip.setText("轻触拍照，长按摄像");
        mTip.setTextColor(Color.WHITE);
        mTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(mTip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        mButton = new CaptureButton(context);
        LayoutParams buttonParams = new LayoutParams(dp(80), dp(80), Gravity.CENTER);
        buttonParams.topMargin = dp(24);
        addView(mButton, buttonParams);

        mLeftView = new BackArrow(context);
        LayoutParams leftParams = new LayoutParams(dp(40), dp(40), Gravity.CENTER_VERTICAL | Gravity.LEFT);
        leftParams.leftMargin = dp(50);
        leftParams.topMargin = dp(24);
        addView(mLeftView, leftParams);
        // The click is forwarded only when a listener has been set; otherwise it is ignored.
        mLeftView.setOnClickListener(v -> {
            if (mLeftClickListener != null) mLeftClickListener.call();
        });
    }

    /**
     * Converts dp to pixels, rounded to the nearest pixel: at density 1.5, 7 dp gives 10.5 + 0.5 =
     * 11, and 24 dp gives 36.5, which truncates to 36.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5F);
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setMinDuration(int minDuration) {
        mMinDuration = minDuration;
    }

    public void setCaptureListener(CaptureListener2 captureListener) {
        mCaptureListener = captureListener;
    }

    public void setLeftClickListener(VoidCallback leftClickListener) {
        mLeftClickListener = leftClickListener;
    }

    /**
     * remaining 为录像剩余的毫秒数，0 表示没有在录
     */
    public void updateProgress(long remaining) {
        // Progress is the fraction of mDuration already used: with mDuration 10000 and remaining
        // 2500 it is 1 - 0.25 = 0.75, drawn as a 270° arc. Zero or negative remaining, or a
        // non-positive duration, gives 0, which hides the ring and avoids dividing by zero.
        mButton.progress = remaining <= 0 || mDuration <= 0 ? 0F : 1F - remaining / (float) mDuration;
        mButton.invalidate();
    }

    public void hideTip() {
        mTip.setVisibility(GONE);
    }

    /**
     * Restores the idle state: the button drops its pending long press and flags, and the back
     * arrow hidden at record start and the tip are shown again.
     */
    public void resetCaptureLayout() {
        mButton.reset();
        mLeftView.setVisibility(VISIBLE);
        mTip.setVisibility(VISIBLE);
    }

    private class CaptureButton extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        /**
         * Fraction from 0 to 1, written by updateProgress and read by onDraw.
         */
        float progress;
        /**
         * True from ACTION_DOWN until release or a permission failure; on release it still being
         * true means the press counts as a tap.
         */
        private boolean pressed;
        private boolean recording;
        /**
         * Blocks new presses while the listener is working; cleared by the listener's completion
         * callback or by reset.
         */
        private boolean busy;
        private long recordStart;

        /**
         * Posted LONG_PRESS ms after ACTION_DOWN and removed on release or reset, so it runs only
         * for a press held that long.
         */
        private final Runnable startRecord = new Runnable() {
            @Override
            public void run() {
                if (!pressed || mCaptureListener == null) return;
                // Without RECORD_AUDIO the press is consumed (pressed set false), so the later
                // release neither records nor takes a photo.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    pressed = false;
                    mCaptureListener.recordPermissionError();
                    return;
                }
                recording = true;
                busy = true;
                recordStart = System.currentTimeMillis();
                mLeftView.setVisibility(GONE);
                // busy stays true until the host calls the callback once recording is set up.
                mCaptureListener.recordPrepare(() -> busy = false);
                invalidate();
            }
        };

        CaptureButton(Context context) {
            super(context);
        }

        void reset() {
            // Drops a pending long press so an earlier press cannot start recording after the
            // reset.
            removeCallbacks(startRecord);
            pressed = false;
            recording = false;
            busy = false;
            progress = 0F;
            invalidate();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Returning false declines the gesture, so no further events of it reach this
                    // view.
                    if (busy || mCaptureListener == null) return false;
                    pressed = true;
                    postDelayed(startRecord, LONG_PRESS);
                    invalidate();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Cancels the long press so a quick release does not start recording
                    // afterwards.
                    removeCallbacks(startRecord);
                    boolean tap = pressed;
                    pressed = false;
                    if (recording) {
                        recording = false;
                        // Time since startRecord set recordStart: released after 800 ms with
                        // mMinDuration 1000, recordShort(800) is called.
                        long time = System.currentTimeMillis() - recordStart;
                        if (mCaptureListener != null) {
                            if (time < mMinDuration) {
                                mCaptureListener.recordShort(time);
                            } else {
                                mCaptureListener.recordEnd(time);
                            }
                        }
                    } else if (tap && event.getActionMasked() == MotionEvent.ACTION_UP && mCaptureListener != null) {
                        busy = true;
                        mCaptureListener.takePictures(() -> busy = false);
                    }
                    invalidate();
                    return true;
                default:
                    return true;
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Both circles use the smaller side, so they fit a view that is not square.
            float size = Math.min(getWidth(), getHeight());
            float c = size / 2F;
            // While recording, the outer circle grows to the full radius and the inner one shrinks
            // from 0.65 to 0.5 of it.
            float outer = recording ? c : c * 0.85F;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xEEDCDCDC);
            canvas.drawCircle(c, c, outer, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(c, c, recording ? c * 0.5F : c * 0.65F, paint);
            if (progress > 0F) {
                // The stroke is 1/20 of the size and the arc rect is inset by half a stroke so the
                // ring stays inside the view: on 200 px the stroke is 10 and the rect spans 5 to
                // 195.
                float stroke = size / 20F;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                paint.setColor(0xFF00CC00);
                rect.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
                // Starts at -90°, the top, and sweeps clockwise by 360 × progress.
                canvas.drawArc(rect, -90, 360 * progress, false, paint);
            }
        }
    }

    private static class BackArrow extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        BackArrow(Context context) {
            super(context);
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float size = Math.min(getWidth(), getHeight());
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(size / 14F);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // Two lines meeting at (0.5, 0.65) of the size form a V that points down.
            canvas.drawLine(size * 0.2F, size * 0.35F, size * 0.5F, size * 0.65F, paint);
            canvas.drawLine(size * 0.5F, size * 0.65F, size * 0.8F, size * 0.35F, paint);
        }
    }
}
