/*
 * Draws a ring of short arc segments with two centered lines of text, in one of two modes. In
 * loading mode a single white segment steps one position around the ring on each onStart call.
 * After setProgress, a run of white segments sized by the progress fraction is drawn instead, with
 * a thin line across the middle. The view has no timer of its own, so callers drive both modes.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

public class CalibrationView extends View {
    /**
     *总进度
     */
    private int mTotalSize = 20;
    /**
     * 色块之间的间隙角度
     */
    private int mLineRadian = 6;
    /**
     * 色块线宽
     */
    private int mLineWidth = 16;
    /**
     * 每个色块弧度
     */
    private int mAngel = 12;
    /**
     * 当前进度
     */
    private int loadSize = 0;
    /**
     * 中心上下两行文字间的间距
     */
    private int spacing = 24;
    /**
     * 中心上方文字
     */
    private String upGrade;
    /**
     * 中心下方文字
     */
    private String downGrade;
    /**
     * 底色
     */
    private int downColor = Color.parseColor("#8daaf8");

    private int upColor = Color.WHITE;
    private int width;
    private int height;
    private boolean isLoading = true;
    private Paint mPaint = new Paint();
    private float progress;

    public void setUpGrade(String upGrade) {
        this.upGrade = upGrade;
    }

    public void setDownGrade(String downGrade) {
        this.downGrade = downGrade;
    }

    public CalibrationView(Context context) {
        this(context, null);
    }

    public CalibrationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalibrationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint.setAntiAlias(true);
        mPaint.setColor(downColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;
        // The segment count is recomputed from the angles: 360 / (6 + 12) = 20, which matches the
        // field default.
        mTotalSize = 360 / (mLineRadian + mAngel);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF mRectF = new RectF();
        // The oval is inset by the full stroke width so the stroke, which is centered on the oval
        // edge, stays inside the view.
        mRectF.left = 0 + mLineWidth;
        mRectF.top = 0 + mLineWidth;
        mRectF.right = width - mLineWidth;
        mRectF.bottom = height - mLineWidth;
        //底色画笔
        mPaint.setStrokeWidth(mLineWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(downColor);
        for (int i = 0; i < mTotalSize; i++) {
            // Segment i starts at 18*i degrees, measured clockwise from the 3 o'clock position,
            // and spans 12 degrees, leaving a 6-degree gap. For example, i = 3 covers 54 to 66
            // degrees.
            canvas.drawArc(mRectF, (mLineRadian + mAngel) * i, mAngel, false, mPaint);
        }
        //进度画笔
        mPaint.setStrokeWidth(mLineWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(upColor);
        if (isLoading) {
            // Only one white segment is drawn here. Because loadSize keeps growing and angles
            // wrap, loadSize 21 starts at 378 degrees, the same place as segment 1.
            canvas.drawArc(mRectF, loadSize * (mLineRadian + mAngel), mAngel, false, mPaint);
        } else {
            // This lights segments from loadSize onward. With progress 0.5 and 20 segments, i runs
            // from loadSize to loadSize+9, which is ten segments.
            for (int i = loadSize; i < loadSize + progress * mTotalSize; i++) {
                canvas.drawArc(mRectF, (mLineRadian + mAngel) * i, mAngel, false, mPaint);
            }
        }
        String text;
        Rect r;
        canvas.save();
        text = upGrade;
        if (text == null) {
            text = "";
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(2);
        mPaint.setTextSize(CommonUtils.dip2px(getContext(), 15));
        int size = (int) mPaint.measureText(text, 0, text.length());
        // The upper line is centered by its measured width, with its baseline spacing/2 above the
        // middle.
        canvas.translate(width / 2 - size / 2, height / 2 - spacing / 2);
        canvas.drawText(text, 0, 0, mPaint);
        mPaint.setFakeBoldText(false);
        canvas.restore();

        canvas.save();
        // When downGrade is null, text still holds the upper string (or the empty string), so that
        // same text is drawn again as the lower line.
        if (downGrade != null) {
            text = downGrade;
        }
        r = new Rect();
        mPaint.setTextSize(CommonUtils.dip2px(getContext(), 12));
        mPaint.getTextBounds(text, 0, text.length(), r);
        // The baseline goes the text height plus spacing/2 below the middle, so the lower line
        // sits under the gap.
        canvas.translate((width / 2 - r.width() / 2), (height / 2 + r.height() + spacing / 2));
        canvas.drawText(text, 0, 0, mPaint);
        canvas.restore();

        canvas.save();
        if (!isLoading){
            // In progress mode the bitmap is stretched into a 2-pixel-tall strip across the middle
            // half of the width.
            Bitmap baseBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.line);
            canvas.drawBitmap(baseBitmap,null
                    , new RectF(width/4,height / 2 - 1,width*3/4,height / 2 + 1),null);
        }



    }

    /**
     * Moves the single loading segment forward one slot and asks for a redraw.
     */
    public void onStart() {
        loadSize++;
        invalidate();
    }


    /**
     * Only stores the value and switches mode. Nothing calls invalidate here, so the change
     * appears on the next draw.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        isLoading = false;
    }

    public void onStop() {

    }
}
