/*
 * A horizontal page indicator. initIndicator lays out a row of gray bars and overlays one blue
 * bar. setViewPager hooks the adapter's RecyclerView so that each scroll moves the blue bar by
 * changing its left margin. init fixes the bar width at 12dp and reads the screen width once, and
 * both values feed the sizing and the scroll mapping.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NewsListAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

/**
 * 指示器，跟随列表横向滚动，通过左边距移动当前位置标记
 */

public class IndicatorView extends RelativeLayout {

    private Context mContext;
    private int mWidth;
    private int mScreenWidth;
    private View mView;
    private RelativeLayout.LayoutParams mParams;

    public IndicatorView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        mScreenWidth = CommonUtils.getScreenWidth(mContext);
        mWidth = CommonUtils.dip2px(mContext, 12);
    }


    public void initIndicator(int num) {
        LinearLayout linearLayout = new LinearLayout(mContext);
        LayoutParams params1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        addView(linearLayout, params1);

        for (int i = 0; i < num; i++) {
            View view = new View(mContext);
            // Each bar is mWidth by mWidth/4, with a right margin of mWidth/3. If mWidth is 36px,
            // each bar is 36 by 9 with a 12px gap, which makes a 48px step.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mWidth, mWidth / 4);
            params.rightMargin = mWidth / 3;
            view.setBackgroundResource(R.drawable.gray_point);
            linearLayout.addView(view, params);
        }
        // The blue bar is added after the row, so RelativeLayout draws it on top, starting over
        // the first gray bar.
        mView = new View(mContext);
        mParams = new RelativeLayout.LayoutParams(mWidth, mWidth / 4);
        mView.setBackgroundResource(R.drawable.blue_point);
        addView(mView, mParams);
    }

    public void setViewPager(NewsListAdapter newsListAdapter) {
        newsListAdapter.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int offset = recyclerView.computeHorizontalScrollOffset();

                // This maps scrolled pixels to bar steps, taking one screen width as one page.
                // With a 1080px screen, offset 540 and a 48px step, the margin is 24, halfway to
                // the next bar.
                mParams.leftMargin = (int) (((offset*1.0f)/mScreenWidth)*(mWidth + mWidth/3));

                mView.setLayoutParams(mParams);
            }
        });
        // The bars come from the item count at this moment. Later data changes do not rebuild
        // them, and a second call adds another row, another blue bar and another listener.
        initIndicator(newsListAdapter.getData().size());
    }

}
