// Stand-in for FlycoTabLayout's SlidingTabLayout: a scrollable tab strip with one tab per ViewPager page, an indicator and message badges.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Only the text colours, text size, indicator colour, height and width, tab padding and equal
 * spacing are read from XML here; FlycoTabLayout's view also honours attributes such as the
 * indicator style and corner radius, underline, divider and bold text, which this stub ignores.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private final LinearLayout mTabsContainer;
    private final List<TextView> mTitles = new ArrayList<>();
    private final List<MsgView> mMsgViews = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private List<String> mTitleList;
    private int mCurrentTab;
    private float mCurrentPositionOffset;
    private OnTabSelectListener mListener;

    private int mTextSelectColor;
    private int mTextUnselectColor;
    private float mTextSize;
    private int mIndicatorColor;
    private float mIndicatorHeight;
    private float mIndicatorWidth;
    private float mTabPadding;
    private boolean mTabSpaceEqual;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTextSelectColor = readColor(attrs, "tl_textSelectColor", 0xffffffff);
        mTextUnselectColor = readColor(attrs, "tl_textUnselectColor", 0xaaffffff);
        mTextSize = readDimen(attrs, "tl_textsize", sp(14));
        mIndicatorColor = readColor(attrs, "tl_indicator_color", 0xffffffff);
        mIndicatorHeight = readDimen(attrs, "tl_indicator_height", dp(2));
        mIndicatorWidth = readDimen(attrs, "tl_indicator_width", -1);
        mTabPadding = readDimen(attrs, "tl_tab_padding", dp(20));
        mTabSpaceEqual = attrs != null && attrs.getAttributeBooleanValue(NS, "tl_tab_space_equal", false);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    private int readColor(AttributeSet attrs, String name, int def) {
        if (attrs == null) {
            return def;
        }
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) {
            return ContextCompat.getColor(getContext(), res);
        }
        String value = attrs.getAttributeValue(NS, name);
        if (value == null) {
            return def;
        }
        try {
            return android.graphics.Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return def;
        }
    }

    private float readDimen(AttributeSet attrs, String name, float def) {
        if (attrs == null) {
            return def;
        }
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) {
            return getResources().getDimension(res);
        }
        String value = attrs.getAttributeValue(NS, name);
        if (value == null) {
            return def;
        }
        try {
            if (value.endsWith("dip")) {
                return dp(Float.parseFloat(value.substring(0, value.length() - 3)));
            } else if (value.endsWith("dp")) {
                return dp(Float.parseFloat(value.substring(0, value.length() - 2)));
            } else if (value.endsWith("sp")) {
                return sp(Float.parseFloat(value.substring(0, value.length() - 2)));
            } else if (value.endsWith("px")) {
                return Float.parseFloat(value.substring(0, value.length() - 2));
            }
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        mViewPager = vp;
        mTitleList = null;
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        if (titles.length != vp.getAdapter().getCount()) {
            throw new IllegalStateException("Titles length must be the same as the page count !");
        }
        mViewPager = vp;
        mTitleList = new ArrayList<>(Arrays.asList(titles));
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        mTitles.clear();
        mMsgViews.clear();
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = mTitleList == null ? adapter.getCount() : mTitleList.size();
        for (int i = 0; i < count; i++) {
            CharSequence title = mTitleList == null ? adapter.getPageTitle(i) : mTitleList.get(i);
            addTab(i, title == null ? "" : title.toString());
        }
        mCurrentTab = mViewPager.getCurrentItem();
        updateTabSelection(mCurrentTab);
    }

    private void addTab(final int position, String title) {
        RelativeLayout tab = new RelativeLayout(getContext());
        TextView titleView = new TextView(getContext());
        titleView.setId(View.generateViewId());
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        tab.addView(titleView, titleLp);

        MsgView msgView = new MsgView(getContext());
        msgView.setVisibility(GONE);
        msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.5f);
        int pad = (int) dp(4);
        msgView.setPadding(pad, 0, pad, 0);
        RelativeLayout.LayoutParams msgLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        msgLp.addRule(RelativeLayout.RIGHT_OF, titleView.getId());
        msgLp.addRule(RelativeLayout.ALIGN_TOP, titleView.getId());
        tab.addView(msgView, msgLp);

        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewPager.getCurrentItem() != position) {
                    mViewPager.setCurrentItem(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            }
        });
        LinearLayout.LayoutParams lp = mTabSpaceEqual
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (!mTabSpaceEqual) {
            tab.setPadding((int) mTabPadding, 0, (int) mTabPadding, 0);
        }
        mTabsContainer.addView(tab, position, lp);
        mTitles.add(titleView);
        mMsgViews.add(msgView);
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTitles.size(); i++) {
            mTitles.get(i).setTextColor(i == position ? mTextSelectColor : mTextUnselectColor);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentTab = position;
        mCurrentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void scrollToCurrentTab() {
        if (mTabsContainer.getChildCount() <= mCurrentTab) {
            return;
        }
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        int offset = (int) (mCurrentPositionOffset * tab.getWidth());
        int newScrollX = tab.getLeft() + offset - (getWidth() / 2 - tab.getWidth() / 2);
        scrollTo(Math.max(0, newScrollX), 0);
    }

    /**
     * The indicator is always a plain bottom rectangle here, with no rounded corners, margins,
     * underline or divider as the library can draw.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || mTabsContainer.getChildCount() <= mCurrentTab) {
            return;
        }
        View current = mTabsContainer.getChildAt(mCurrentTab);
        float left = current.getLeft();
        float right = current.getRight();
        if (mCurrentPositionOffset > 0 && mCurrentTab < mTabsContainer.getChildCount() - 1) {
            View next = mTabsContainer.getChildAt(mCurrentTab + 1);
            left += mCurrentPositionOffset * (next.getLeft() - left);
            right += mCurrentPositionOffset * (next.getRight() - right);
        }
        if (mIndicatorWidth > 0) {
            float center = (left + right) / 2;
            left = center - mIndicatorWidth / 2;
            right = center + mIndicatorWidth / 2;
        }
        mIndicatorPaint.setColor(mIndicatorColor);
        canvas.drawRect(left, getHeight() - mIndicatorHeight, right, getHeight(), mIndicatorPaint);
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        mViewPager.setCurrentItem(currentTab);
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        mCurrentTab = currentTab;
        mViewPager.setCurrentItem(currentTab, smoothScroll);
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public int getTabCount() {
        return mTitles.size();
    }

    public TextView getTitleView(int tab) {
        return mTitles.get(tab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * A position past the last tab is silently ignored in this stub, whereas the library clamps it
     * to the last tab.
     */
    public void showMsg(int position, int num) {
        if (position >= mMsgViews.size()) {
            return;
        }
        MsgView msgView = mMsgViews.get(position);
        msgView.setVisibility(VISIBLE);
        msgView.setText(num > 99 ? "99+" : String.valueOf(num));
        int size = (int) dp(num <= 0 ? 8 : 18);
        ViewGroup.LayoutParams lp = msgView.getLayoutParams();
        lp.height = size;
        lp.width = num <= 0 || num > 9 ? ViewGroup.LayoutParams.WRAP_CONTENT : size;
        if (num <= 0) {
            lp.width = size;
            msgView.setText("");
        }
        msgView.setLayoutParams(lp);
    }

    public void showDot(int position) {
        showMsg(position, 0);
    }

    public void hideMsg(int position) {
        if (position < mMsgViews.size()) {
            mMsgViews.get(position).setVisibility(GONE);
        }
    }

    /**
     * This also ignores an out-of-range position, where the library clamps it to the last tab.
     */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        if (position >= mMsgViews.size()) {
            return;
        }
        MsgView msgView = mMsgViews.get(position);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        lp.leftMargin = (int) dp(leftPadding);
        lp.topMargin = -(int) dp(bottomPadding);
        msgView.setLayoutParams(lp);
    }

    public MsgView getMsgView(int position) {
        if (position >= mMsgViews.size()) {
            position = mMsgViews.size() - 1;
        }
        return mMsgViews.get(position);
    }
}
