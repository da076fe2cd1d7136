/*
 * Supplies a plain centred text view to SpringView as a header or footer, and changes its hint as
 * the drag distance grows. The text is cleared when a drag starts and again after the spring-back
 * finishes.
 */
package com.vallador.zw_pt.doubleflyer.widget.spring;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 弹性容器的头部/尾部：随拖动距离提示文字
 */
public class CloudHeader implements SpringView.DragHander {

    private TextView mText;

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        mText = new TextView(viewGroup.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                viewGroup.getResources().getDisplayMetrics());
        mText.setPadding(0, padding, 0, padding);
        mText.setGravity(Gravity.CENTER);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mText.setTextColor(0xFF999999);
        return mText;
    }

    @Override
    public void onPreDrag(View rootView) {
        mText.setText("");
    }

    @Override
    public void onDropAnim(View rootView, int dy) {
        // Switches to the release hint once the pull reaches the view's own height, e.g. a 48 px
        // tall header shows it from dy 48 on.
        mText.setText(dy >= rootView.getHeight() ? "松开回弹" : "继续拖动");
    }

    @Override
    public void onFinishAnim() {
        mText.setText("");
    }
}
