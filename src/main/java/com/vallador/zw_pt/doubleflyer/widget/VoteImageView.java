/*
 * Square image view sized to one third of the screen width minus 3 dp, whatever size the parent
 * offers.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

public class VoteImageView extends ImageView {
    public VoteImageView(Context context) {
        super(context);
    }

    public VoteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoteImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = CommonUtils.getScreenWidth(getContext())/3-CommonUtils.dip2px(getContext(),3);
        // Both dimensions get the same exact spec: on a 1080 px screen where dip2px returns 9,
        // that is 1080 / 3 - 9 = 351 px square.
        int calculateSize = MeasureSpec.makeMeasureSpec(w,MeasureSpec.EXACTLY);
        super.onMeasure(calculateSize, calculateSize);
    }
}
