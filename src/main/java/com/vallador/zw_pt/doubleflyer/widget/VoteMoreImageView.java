/*
 * Square image view whose side is fixed at one third of the screen width minus 18 dp, whatever the
 * parent offers.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

public class VoteMoreImageView extends ImageView {

    public VoteMoreImageView(Context context) {
        super(context);
    }

    public VoteMoreImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoteMoreImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a screen width of 1080 and dip2px returning 54 for 18 dp, the side is 360 - 54 =
        // 306 pixels.
        int width = CommonUtils.getScreenWidth(getContext()) / 3
                - CommonUtils.dip2px(getContext(), 18.0F);

        // square: height uses the same exact spec as width
        int widthMeasureSpec_ = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec_ = widthMeasureSpec_;
        super.onMeasure(widthMeasureSpec_, heightMeasureSpec_);
    }
}
