/*
 * Shows a three-page introduction in a ViewPager with a circle indicator, and reveals an enter
 * button only on the last page. Tapping it opens the login screen and closes this one. One
 * ImageView is built for each drawable, and the adapter gets both lists.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GuideAdapter;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class GuideActivity extends Activity {

    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.indicator)
    CircleIndicator mIndicator;
    @BindView(R.id.enter)
    TextView mEnter;

    private Unbinder unbinder;
    private List<ImageView> imageViews;
    private List<Integer> integers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        unbinder = ButterKnife.bind(this);
        initImageView();
        // imageViews and integers must already be filled by initImageView, because the adapter
        // receives both lists.
        vpGuide.setAdapter(new GuideAdapter(imageViews, integers));
        vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The last index is size - 1, which is 2 for three pages, so only the third page
                // shows the button.
                if (position == (imageViews.size() - 1)) {
                    mEnter.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                    // shift between pages.
                    mEnter.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after setAdapter so the indicator can read the page count from the pager.
        mIndicator.setViewPager(vpGuide);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // The ImageView list is cleared once the views are unbound.
        imageViews.clear();
    }

    private void initImageView() {
        imageViews = new ArrayList<>();
        // The drawable ids are matched to the image views by list index.
        integers = Arrays.asList(R.drawable.zw_guide_first, R.drawable.zw_guide_second, R.drawable.zw_guide_third);
        // One ImageView is created for each drawable, so both lists always have the same length.
        for (int i = 0; i < integers.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageViews.add(imageView);
        }
    }

    @OnClick(R.id.enter)
    public void onViewClicked() {
        UiUtils.startActivity(new Intent(this, LoginActivity.class));
        // Finishing here means Back from the login screen does not return to the guide.
        finish();
    }
}
