// Stand-in for cn.iwgang.countdownview.CountdownView: a text view that counts down to zero and reports the end.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class CountdownView extends TextView {
    private long mEndTime;
    private OnCountdownEndListener mOnCountdownEndListener;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long left = mEndTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                show(0);
                if (mOnCountdownEndListener != null) {
                    mOnCountdownEndListener.onEnd(CountdownView.this);
                }
                return;
            }
            show(left);
            postDelayed(this, Math.min(1000, left));
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param millisecond time left, in milliseconds
     */
    public void start(long millisecond) {
        removeCallbacks(mTick);
        if (millisecond <= 0) {
            show(0);
            return;
        }
        mEndTime = SystemClock.elapsedRealtime() + millisecond;
        mTick.run();
    }

    public void stop() {
        removeCallbacks(mTick);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        mOnCountdownEndListener = onCountdownEndListener;
    }

    /**
     * Rounds up to whole seconds and writes days plus hh:mm:ss as plain text; the library's view
     * draws its time fields itself, shaped by its attributes.
     */
    private void show(long millis) {
        long s = (millis + 999) / 1000;
        long day = s / 86400;
        String hms = String.format(Locale.getDefault(), "%02d:%02d:%02d", s / 3600 % 24, s / 60 % 60, s % 60);
        setText(day > 0 ? day + "天" + hms : hms);
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }
}
