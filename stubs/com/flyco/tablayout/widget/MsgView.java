// Stand-in for FlycoTabLayout's MsgView: a round badge text.
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class MsgView extends TextView {
    private final GradientDrawable mBackground = new GradientDrawable();
    private int mBackgroundColor = 0xffF95A5A;

    public MsgView(Context context) {
        this(context, null);
    }

    /**
     * The attrs go on to TextView, but no badge attributes are read from them, unlike the
     * library's MsgView, which reads background color and corner radius from XML.
     */
    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(0xffffffff);
        setIncludeFontPadding(false);
        mBackground.setColor(mBackgroundColor);
        setBackground(mBackground);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mBackground.setCornerRadius(Math.min(w, h) / 2f);
    }

    public void setBackgroundColor(int backgroundColor) {
        mBackgroundColor = backgroundColor;
        mBackground.setColor(backgroundColor);
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }
}
