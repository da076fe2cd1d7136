/*
 * Hosts course-management pages in a tabbed ViewPager with a search box and an edit icon. initData
 * reads an admin type from the presenter, shows the edit icon for higher types and lets the
 * presenter build the fragments. The resulting adapter arrives through setAdapter, which links
 * pager, tabs and search. Each search edit is routed to the page currently shown, and the edit
 * icon opens a presenter popup chosen by the same type.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CourseManagerContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.CourseManagerPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

public class CourseManagerActivity extends WEActivity<CourseManagerPresenter>
        implements CourseManagerContract.View, ViewPager.OnPageChangeListener {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.search_parent)
    EditText mSearchParent;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.notice_receive_search)
    LinearLayout mNoticeReceiveSearch;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.contact_tab)
    SlidingTabLayout mContactTab;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.contact_pager)
    ViewPager mContactPager;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.schedule_edit)
    ImageView mScheduleEdit;
    /**
     * The four type codes are consecutive, and only their order matters in this class: anything
     * above BASE_COURSE counts as an elevated type.
     */
    public static final int BASE_COURSE = 1541;
    public static final int BASE_REPLACE = 1542;
    public static final int BASE_SWAP = 1543;
    public static final int BASE_ALL = 1544;

    /**
     * Starts at BASE_COURSE until initData overwrites it, and is later passed to showPop.
     */
    private int type = BASE_COURSE;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_course_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        type = mPresenter.getAdminType();
        // For example, BASE_SWAP (1543) exceeds 1541 and shows the icon. BASE_COURSE (1541) leaves
        // the icon's visibility as the layout set it.
        if (type > BASE_COURSE) {
            mScheduleEdit.setVisibility(View.VISIBLE);
        }
        mPresenter.initFragment(getSupportFragmentManager(), type);
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }


    @Override
    public void setAdapter(CourseManagerPresenter.FragmentAdapter fragmentAdapter) {
        mContactPager.setAdapter(fragmentAdapter);
        mContactTab.setViewPager(mContactPager);
        mContactPager.addOnPageChangeListener(this);
        mSearchParent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query goes to whichever page is showing. onPageSelected is empty, so
                // switching pages does not resend the existing text.
                int currentItem = mContactPager.getCurrentItem();
                mPresenter.getCurrentFragment(currentItem, s.toString());
            }
        });
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.schedule_edit})
    public void onViewClicked(View view) {
        // Back runs finished(), which calls finish(). The edit icon anchors the presenter's popup
        // on itself and passes the current type.
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.schedule_edit:
                mPresenter.showPop(mScheduleEdit,type);
                break;
        }
    }

    /**
     * The pager listener methods are required by ViewPager.OnPageChangeListener and do nothing.
     * The loading and error callbacks below are likewise empty.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }
}
