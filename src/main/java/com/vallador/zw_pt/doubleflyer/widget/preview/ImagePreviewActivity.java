/*
 * Builds a full-screen black pager of images from the Intent extras, starting at the page given by
 * CURRENT_ITEM. A "current/total" label sits centred near the top. Page changes store the new
 * position and relabel. Tapping an image finishes the activity through the adapter, and finish
 * suppresses the exit animation.
 */
package com.vallador.zw_pt.doubleflyer.widget.preview;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.widget.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图预览：extras 中 IMAGE_INFO 为图片列表，CURRENT_ITEM 为起始位置；点击图片返回
 */
public class ImagePreviewActivity extends AppCompatActivity {

    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";

    private List<ImageInfo> imageInfo;
    private int currentItem;
    private TextView tvPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Missing extras or a value that is not a List fall back to an empty list, so the pager
        // and label still work with no pages.
        Object data = extras == null ? null : extras.getSerializable(IMAGE_INFO);
        imageInfo = data instanceof List ? (List<ImageInfo>) data : new ArrayList<>();
        // Defaults to the first page when the key is absent.
        currentItem = extras == null ? 0 : extras.getInt(CURRENT_ITEM, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        HackyViewPager viewPager = new HackyViewPager(this);
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        tvPager = new TextView(this);
        tvPager.setTextColor(Color.WHITE);
        tvPager.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Places the label 40 dp below the top, e.g. 120 px at density 3.0.
        params.topMargin = (int) (40 * getResources().getDisplayMetrics().density);
        root.addView(tvPager, params);
        setContentView(root);

        viewPager.setAdapter(new ImagePreviewAdapter(this, imageInfo));
        viewPager.setCurrentItem(currentItem);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                showPager();
            }
        });
        // The listener is added after setCurrentItem, so it is not told about the starting page;
        // the first label is set here.
        showPager();
    }

    private void showPager() {
        // Shows the position one-based, e.g. index 2 of 5 pages reads "3/5"; an empty list shows
        // nothing.
        tvPager.setText(imageInfo.isEmpty() ? "" : (currentItem + 1) + "/" + imageInfo.size());
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the activity without a transition.
        overridePendingTransition(0, 0);
    }
}
