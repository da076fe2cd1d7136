/*
 * Horizontal row of two TextViews, a label and an arrow glyph, centred in the layout. setOpen
 * switches the arrow between down and up and the label colour between grey and blue; setText
 * changes only the label.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 筛选按钮：文字加上下箭头，展开时箭头朝上
 */
public class ScreeningView extends LinearLayout {

    private final TextView mText;
    private final TextView mArrow;

    public ScreeningView(Context context) {
        this(context, null);
    }

    public ScreeningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mText = new TextView(context);
        // Default label until setText is called.
        mText.setText("筛选");
        mText.setTextColor(0xFF2D2F35);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(mText);
        mArrow = new TextView(context);
        mArrow.setText(" ▼");
        mArrow.setTextColor(0xFFB2B6BD);
        mArrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        addView(mArrow);
    }

    public void setText(String text) {
        mText.setText(text);
    }

    public void setOpen(boolean open) {
        // The leading space in both glyphs keeps a gap between label and arrow.
        mArrow.setText(open ? " ▲" : " ▼");
        mText.setTextColor(open ? 0xFF457FFD : 0xFF2D2F35);
    }
}
