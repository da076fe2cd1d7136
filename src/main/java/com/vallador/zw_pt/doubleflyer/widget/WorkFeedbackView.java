/*
 * Draws a ring progress gauge: a background circle, a status label, and a number with a percent
 * sign, with an arc over the ring covering num * 3.6 degrees. Colours and sizes come from styled
 * attributes, with defaults when they are not set. setNumText starts a Handler loop that raises
 * mNum step by step up to the target and redraws after each step. onSizeChanged works out the
 * square area that drawing uses from the smaller side.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;

import java.lang.ref.WeakReference;

public class WorkFeedbackView extends View {
    private WeakReference<Handler> mReference;
    private Handler mHandler;
    private int mViewWidth;
    /**
     * Label shown above the number; a status attribute replaces it, and setNumText sets it again.
     */
    private String mStatus = "暂无";
    private int mNum = 0;
    private int mCircleColor;
    private int mProgressColor;
    private int mWidth;
    private int mCircleWidth;
    /**
     * Target value for the count-up animation; stays 0 until setNumText is called with a non-zero
     * value.
     */
    private int mMaxNum;
    private int mBackTextSize;
    private int mNumTextSize;
    private RectF mRecF;
    private Paint mPaint;
    private int mPercentTextSize;
    private int measureNumText;
    private int measureText;
    private Context mContext;


    public WorkFeedbackView(Context context) {
        this(context, null);
    }

    public WorkFeedbackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorkFeedbackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WorkFeedbackView);
        // Attributes are read by index into the WorkFeedbackView styleable, and each has a
        // default.
        mCircleColor = typedArray.getColor(1, Color.parseColor("#d2e0fc"));
        mProgressColor = typedArray.getColor(5, ResourceUtils.getColor(context, R.color.background_457ffd));
        String status = typedArray.getString(7);
        if (status != null) {
            mStatus = status;
        }
        mBackTextSize = typedArray.getInt(0, CommonUtils.dip2px(context, 11.0F));
        mNumTextSize = typedArray.getInt(3, CommonUtils.dip2px(context, 42.0F));
        mPercentTextSize = typedArray.getInt(4, CommonUtils.dip2px(context, 20.0F));
        mCircleWidth = typedArray.getInt(2, CommonUtils.dip2px(context, 12.0F));
        typedArray.recycle();
        init();
    }


    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // steps mNum up to mMaxNum, redrawing every 25 ms
        mReference = new WeakReference<>(mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // invalidate only schedules a redraw, so the frame is drawn after mNum++ and shows
                // msg.what + 1. For a target of 3, the frames show 1, 2 and 3, and message 3 stops
                // the loop.
                if (msg.what < mMaxNum) {
                    mNum = msg.what;
                    invalidate();
                    mNum++;
                    mReference.get().sendEmptyMessageDelayed(mNum, 25);
                } else {
                    mReference.get().removeCallbacksAndMessages(null);
                }
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Drawing fits inside the square of the smaller side, anchored at the top-left.
        mViewWidth = Math.min(w, h);
        // The arc's diameter leaves room for the stroke on both sides. For w=300, h=200 and a 12
        // px stroke, this gives 176 and the rect (12,12,188,188), centred at 100 like the circle.
        mWidth = Math.min(h - (mCircleWidth * 2), w - (mCircleWidth * 2));
        mRecF = new RectF(mCircleWidth, mCircleWidth, mWidth + mCircleWidth, mWidth + mCircleWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The progress arc is drawn last, so it lies over the background ring.
        drawCircle(canvas);
        drawText(canvas);
        drawProgress(canvas);
    }

    private void drawProgress(Canvas canvas) {
        mPaint.setColor(mProgressColor);
        mPaint.setStrokeWidth(mCircleWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        // The arc starts at the top (-90°) and runs clockwise; each unit adds 3.6°, so 50 draws
        // half the ring and 100 draws all of it.
        canvas.drawArc(mRecF, -90, mNum * 3.6f, false, mPaint);
    }

    private void drawText(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(mBackTextSize);//设置画笔字体大小
        mPaint.setStrokeWidth(1);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd)); //设置字体颜色
        measureText = (int) mPaint.measureText(mStatus, 0, mStatus.length());
        // The status label sits centred horizontally, one third of the way down the square.
        canvas.drawText(mStatus, mViewWidth / 2, mViewWidth / 3, mPaint);//绘制文本

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(mNumTextSize);//设置画笔字体大小
        mPaint.setColor(ResourceUtils.getColor(mContext, R.color.text_color_457ffd)); //设置字体颜色
        measureNumText = (int) mPaint.measureText(String.valueOf(mNum), 0, String.valueOf(mNum).length());
        // Half the text size is added to the centre as the baseline, which roughly centres the
        // number vertically.
        canvas.drawText(String.valueOf(mNum), mViewWidth / 2, mViewWidth / 2 + (mNumTextSize / 2), mPaint);//绘制文本
        //百分号
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(mPercentTextSize);//设置画笔字体大小
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setColor(ResourceUtils.getColor(mContext, R.color.text_color_457ffd)); //设置字体颜色
        measureText = (int) mPaint.measureText("%", 0, 1);
        // The percent sign is left-aligned just past the right edge of the centred number, using
        // the number's measured width.
        canvas.drawText("%", mViewWidth / 2 + measureNumText / 2, mViewWidth / 2, mPaint);//绘制文本

    }

    private void drawCircle(Canvas canvas) {
        mPaint.setColor(mCircleColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mCircleWidth);
        canvas.drawCircle(mViewWidth / 2, mViewWidth / 2, mWidth / 2, mPaint);
    }

    public void setNumText(int num) {
        // A zero value is ignored, which leaves the status and the count untouched.
        if (num == 0) {
            return;
        }
        mMaxNum = num;
        mStatus = "已反馈";
        // The count-up starts at 0 after a 30 ms delay.
        mReference.get().sendEmptyMessageDelayed(0, 30);
    }
}
