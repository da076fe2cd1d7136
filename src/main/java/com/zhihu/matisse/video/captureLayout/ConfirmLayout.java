/*
 * Shows two round 70 dp buttons after a capture, cancel on the left and confirm on the right, each
 * drawn in code. Clicks are forwarded to the TypeListener if one is set. startTypeBtnAnimator
 * slides both buttons out from the horizontal centre to their resting places over 200 ms. The
 * slide is posted, so positions and widths are read later on the UI thread rather than during the
 * call.
 */
package com.zhihu.matisse.video.captureLayout;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 拍摄后的预览操作：左边取消，右边确认；startTypeBtnAnimator 让两个按钮从中间分开
 */
public class ConfirmLayout extends FrameLayout {

    private final TypeButton mCancel;
    private final TypeButton mConfirm;
    private TypeListener mTypeListener;

    public ConfirmLayout(Context context) {
        this(context, null);
    }

    public ConfirmLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each button is 70 dp square and set 50 dp in from its edge by the margins below.
        int size = dp(70);
        mCancel = new TypeButton(context, false);
        mConfirm = new TypeButton(context, true);
        addView(mCancel, new LayoutParams(size, size, Gravity.CENTER_VERTICAL | Gravity.LEFT));
        addView(mConfirm, new LayoutParams(size, size, Gravity.CENTER_VERTICAL | Gravity.RIGHT));
        ((LayoutParams) mCancel.getLayoutParams()).leftMargin = dp(50);
        ((LayoutParams) mConfirm.getLayoutParams()).rightMargin = dp(50);
        mCancel.setOnClickListener(v -> {
            if (mTypeListener != null) mTypeListener.cancel();
        });
        mConfirm.setOnClickListener(v -> {
            if (mTypeListener != null) mTypeListener.confirm();
        });
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5F);
    }

    public void setTypeListener(TypeListener typeListener) {
        mTypeListener = typeListener;
    }

    public void startTypeBtnAnimator() {
        post(() -> {
            float center = getWidth() / 2F;
            // Offset that puts the button's centre on the layout's centre: with width 1000, left
            // 137 and button width 192, the centre is 233 and the offset is 500 - 233 = 267,
            // animated back to 0.
            float cancelFrom = center - (mCancel.getLeft() + mCancel.getWidth() / 2F);
            float confirmFrom = center - (mConfirm.getLeft() + mConfirm.getWidth() / 2F);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(ObjectAnimator.ofFloat(mCancel, "translationX", cancelFrom, 0),
                    ObjectAnimator.ofFloat(mConfirm, "translationX", confirmFrom, 0));
            set.setDuration(200);
            set.start();
        });
    }

    /**
     * 圆形按钮：确认画对勾，取消画返回箭头
     */
    private static class TypeButton extends View {
        /**
         * True draws a filled circle with a check mark; false draws a circle in another fill color
         * with a black cross.
         */
        private final boolean confirm;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TypeButton(Context context, boolean confirm) {
            super(context);
            this.confirm = confirm;
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float size = Math.min(getWidth(), getHeight());
            float c = size / 2F;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(confirm ? Color.WHITE : 0xEEDCDCDC);
            canvas.drawCircle(c, c, c, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(size / 20F);
            paint.setStrokeCap(Paint.Cap.ROUND);
            if (confirm) {
                paint.setColor(0xFF00CC00);
                // Two strokes meeting at (0.45, 0.65) of the size form the check mark.
                canvas.drawLine(size * 0.3F, size * 0.5F, size * 0.45F, size * 0.65F, paint);
                canvas.drawLine(size * 0.45F, size * 0.65F, size * 0.72F, size * 0.37F, paint);
            } else {
                paint.setColor(Color.BLACK);
                canvas.drawLine(size * 0.35F, size * 0.35F, size * 0.65F, size * 0.65F, paint);
                canvas.drawLine(size * 0.65F, size * 0.35F, size * 0.35F, size * 0.65F, paint);
            }
        }
    }
}
