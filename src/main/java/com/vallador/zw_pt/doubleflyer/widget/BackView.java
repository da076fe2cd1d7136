/*
 * A horizontal LinearLayout that holds one back-arrow image, chosen by the back_view XML
 * attribute. The constructors chain down to the three-argument one. It reads the attribute and
 * recycles the TypedArray, and only then builds the image, because initView switches on the value
 * just read.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;

public class BackView extends LinearLayout {

    private int back_view;

    public BackView(Context context) {
        this(context,null);
    }

    public BackView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.BackView);

        // This defaults to 0 when the attribute is absent, which gives the gray arrow. Any value
        // other than 0 or 1 leaves the ImageView with no image.
        back_view = array.getInt(R.styleable.BackView_back_view,0);
        array.recycle();

        initView();
    }

    private void initView() {

        ImageView mImageView = new ImageView(getContext());

        switch (back_view){
            case 0:
                mImageView.setImageResource(R.drawable.ic_gray_back);
                break;
            case 1:
                mImageView.setImageResource(R.drawable.ic_back);
                break;
        }

        // The same dimension resource sets both width and height, so the icon is square.
        int dimens = (int) ResourceUtils.getDimens(getContext(), R.dimen.image_size_18dp);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dimens, dimens);

        mImageView.setLayoutParams(layoutParams);

        addView(mImageView);

    }
}
