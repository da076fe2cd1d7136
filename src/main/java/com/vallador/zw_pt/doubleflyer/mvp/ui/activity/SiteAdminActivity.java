/*
 * Shows one site's bookings as a seven-column grid of cells, with a period column on the left and
 * a horizontal week strip, and lets an admin open a cell's details or bulk open or close cells.
 * The site's id, name, place and thumb come from the launching intent; the presenter later reads
 * them back through the getters. The presenter loads the data and hands the adapters back through
 * setAdapter and the week number through setWeek. Two flags, open and close, set by the Open and
 * Close buttons, decide whether a tap on a cell toggles its checkbox or opens SiteHandleActivity.
 * Sure sends both flags to the presenter, and a SiteBus event updates the cell last tapped.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Site;
import com.vallador.zw_pt.doubleflyer.entry.bus.SiteBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteAdminContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SiteAdminPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DateAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SiteAdminAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.DragFloatActionButton;
import com.vallador.zw_pt.doubleflyer.widget.PeriodRecyclerView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter reaches this screen only through the SiteAdminContract.View methods, such as
 * setAdapter, setWeek and showSiteSetting.
 */
public class SiteAdminActivity extends WEActivity<SiteAdminPresenter> implements SiteAdminContract.View {
    @BindView(R.id.back)
    BackView mBack;
    @BindView(R.id.site_name)
    TextView mSiteName;
    @BindView(R.id.site_place)
    TextView mSitePlace;
    @BindView(R.id.action_bar)
    RelativeLayout mActionBar;
    @BindView(R.id.site_inner_week)
    TextView mSiteInnerWeek;
    @BindView(R.id.week_fixed_name)
    TextView mWeekFixedName;
    @BindView(R.id.site_down_img)
    ImageView mSiteDownImg;
    @BindView(R.id.site_month)
    LinearLayout mSiteMonth;
    @BindView(R.id.site_time)
    RecyclerView mSiteTime;
    @BindView(R.id.site_recycler)
    RecyclerView mSiteRecycler;
    @BindView(R.id.week_recycler)
    HorizontalScrollView mWeekRecycler;
    @BindView(R.id.period_recycler)
    PeriodRecyclerView mPeriodRecycler;
    @BindView(R.id.open)
    TextView mOpen;
    @BindView(R.id.close)
    TextView mClose;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.sure)
    TextView mSure;
    @BindView(R.id.site_apply_record)
    DragFloatActionButton mSiteApplyRecord;


    //批量开启/关闭场地的选择模式
    private boolean open = false;
    /**
     * At most one of open and close is true at a time, because every button in onViewClicked sets
     * both. When close is true, taps on WAIT and APPLY cells toggle their checkbox. When open is
     * true, taps on DISABLE cells do.
     */
    private boolean close = false;
    /**
     * True when the left column is expanded to 60dp and false when it is collapsed to 25dp. It
     * flips only in onAnimationEnd, never when an animation starts.
     */
    private boolean isOpen = false;
    /**
     * Stays -1 until the first cell tap. updateItem passes it to the presenter, so a SiteBus event
     * always refers to the cell tapped last.
     */
    private int current_postion = -1;
    //节次栏与周次栏的布局参数，用于宽度动画
    private ConstraintLayout.LayoutParams periodParams;
    private ConstraintLayout.LayoutParams weekParams;
    /**
     * Kept so that startLeftAnimation can ignore a toggle while the previous animation is still
     * running.
     */
    private ValueAnimator mLeftAnimator;
    private LoadingDialog mDialog;
    /**
     * Set to -1 when the launching intent has no "site_id" extra.
     */
    private int mSiteId;
    private String mName;
    private String mPlace;
    private String mSiteThumb;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int initView() {
        return R.layout.activity_site_admin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so the fields are already set for anything
        // the base class's creation work triggers.
        mSiteId = this.getIntent().getIntExtra("site_id", -1);
        mName = this.getIntent().getStringExtra("site_name");
        mPlace = this.getIntent().getStringExtra("site_place");
        mSiteThumb = getIntent().getStringExtra("site_thumb");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mSiteName.setText(mName);
        mSitePlace.setText(mPlace);
        // Passes the site values exactly as they came in the intent, which may be null if an extra
        // was missing.
        mPresenter.getSiteList(mSiteId, mSiteThumb, mName, mPlace);
    }


    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused after that. hideLoading is therefore a
        // no-op if loading was never shown.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        this.finish();
    }

    /**
     * 1.完成场地列表、节次列表及周数列表的适配器加载
     * 2.场地列表滚动时同步滚动节次列表
     * 3.点击节次列表时播放左侧栏展开/收起动画
     * 4.点击场地时，选择模式下切换勾选状态，否则打开场地详情
     */
    @Override
    public void setAdapter(SiteAdminAdapter siteAdapter, DateAdapter weekAdapter) {
        // The cell grid uses a vertical staggered layout with seven spans. The period column is a
        // separate list, and the week strip scrolls horizontally.
        mWeekFixedName.setVisibility(View.VISIBLE);
        siteAdapter.bindToRecyclerView(mSiteRecycler);
        mSiteRecycler.setLayoutManager(new StaggeredGridLayoutManager(7, StaggeredGridLayoutManager.VERTICAL));
        mPeriodRecycler.setLayoutManager(new LinearLayoutManager(this));
        mPeriodRecycler.setAdapter(mPresenter.getTimeTable());   //节次列表
        mSiteRecycler.setAdapter(siteAdapter);
        mSiteRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the vertical delta is forwarded, so the period rows stay level with the
                // grid rows. The sync runs one way: scrolling the period column does not move the
                // grid.
                mPeriodRecycler.scrollBy(0, dy);
            }
        });
        mSiteTime.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mSiteTime.setAdapter(weekAdapter);
        //保存布局参数供宽度动画使用
        periodParams = (ConstraintLayout.LayoutParams) mPeriodRecycler.getLayoutParams();
        weekParams = (ConstraintLayout.LayoutParams) mSiteMonth.getLayoutParams();
        mPeriodRecycler.setOnItemSelect(new PeriodRecyclerView.OnItemSelect() {
            @Override
            public void onclick() {
                startLeftAnimation();
            }
        });
        //选择模式下切换勾选，否则打开场地详情
        siteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is stored before the switch, so it is kept even for statuses that
                // do nothing.
                current_postion = position;
                final Site item = siteAdapter.getItem(position);
                // WAIT and APPLY cells toggle only in close mode, and DISABLE cells only in open
                // mode. In every other case the tap opens the cell's details, and USE cells always
                // do. For example, in close mode a tap on a DISABLE cell still opens
                // SiteHandleActivity.
                switch (item.getStatus()) {
                    case WAIT:
                        if (close) {
                            item.setChecked(!item.isChecked());
                            // Both the model flag and the visible checkbox are updated, so the
                            // change shows without rebinding the item.
                            CheckBox applyCheckBox = (CheckBox) siteAdapter.getViewByPosition(mSiteRecycler, position, R.id.site_apply);
                            applyCheckBox.setChecked(item.isChecked());
                        } else {
                            openList(item);
                        }
                        break;
                    case APPLY:
                        if (close) {
                            item.setChecked(!item.isChecked());
                            CheckBox applyCheckBox = (CheckBox) siteAdapter.getViewByPosition(mSiteRecycler, position, R.id.site_apply);
                            applyCheckBox.setChecked(item.isChecked());
                        } else {
                            openList(item);
                        }
                        break;

                    case DISABLE:
                        if (open) {
                            item.setChecked(!item.isChecked());
                            CheckBox applyCheckBox = (CheckBox) siteAdapter.getViewByPosition(mSiteRecycler, position, R.id.site_apply);
                            applyCheckBox.setChecked(item.isChecked());
                        } else {
                            openList(item);
                        }
                        break;
                    case USE:
                        openList(item);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Sends the tapped Site as a Parcelable under the key "site".
     */
    private void openList(Site item) {
        Intent intent = new Intent(this, SiteHandleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("site", item);
        intent.putExtras(bundle);
        jumpActivity(intent);
    }

    //左侧节次栏与周次栏的展开/收起动画
    private void startLeftAnimation() {
        // Because && binds tighter than ||, this returns when either layout-params reference is
        // missing or when the last animator is still running. Repeated taps during the 350ms run
        // are therefore dropped.
        if (periodParams == null || weekParams == null || mLeftAnimator != null && mLeftAnimator.isRunning()) {
            return;
        }
        ValueAnimator valueAnimator;
        if (isOpen) {
            // When expanded the column shrinks from 60dp to 25dp, and when collapsed it grows from
            // 25dp to 60dp. The dp values are converted to pixels for the current screen.
            valueAnimator = ValueAnimator.ofInt(CommonUtils.dip2px(this, 60.0F), CommonUtils.dip2px(this, 25.0F));
        } else {
            valueAnimator = ValueAnimator.ofInt(CommonUtils.dip2px(this, 25.0F), CommonUtils.dip2px(this, 60.0F));
        }
        valueAnimator.setDuration(350);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // On each frame, both columns get the same width, and the layout params are set
                // again so the new width is laid out.
                Integer value = (Integer) animation.getAnimatedValue();
                periodParams.width = value;
                weekParams.width = value;
                mPeriodRecycler.setLayoutParams(periodParams);
                mSiteMonth.setLayoutParams(weekParams);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // When collapsing, the period data is hidden (showData(false)) as soon as the
                // width starts to shrink. When expanding, it is shown only in onAnimationEnd, once
                // the width has reached 60dp.
                if (isOpen)
                    mPeriodRecycler.showData(!isOpen);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isOpen) {
                    isOpen = false;
                } else {
                    isOpen = true;
                    mPeriodRecycler.showData(isOpen);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        mLeftAnimator = valueAnimator;
        valueAnimator.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateItem(SiteBus bus) {
        mPresenter.updateItem(current_postion, bus);
    }

    @Override
    public void setWeek(int current_week) {
        // The int is concatenated into a String, because setText(int) would treat the number as a
        // string resource id.
        mSiteInnerWeek.setText(current_week + "");
    }

    @OnClick({R.id.back, R.id.cancel, R.id.sure, R.id.open, R.id.site_apply_record, R.id.site_month, R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.cancel:
                open = false;
                close = false;
                mPresenter.revert();
                showSiteSetting();
                break;
            case R.id.close:
                hideSiteSetting();
                open = false;
                close = true;
                mPresenter.setSiteClose();
                break;
            case R.id.open:
                hideSiteSetting();
                open = true;
                close = false;
                mPresenter.setSiteOpen();
                break;
            case R.id.sure:
                mPresenter.openOrCloseSite(mSiteId, open, close);
                break;
            case R.id.site_apply_record:
                Intent intent = new Intent(this, SiteApplyRecordActivity.class);
                intent.putExtra("id", mSiteId);
                jumpActivity(intent);
                break;
            case R.id.site_month:
                // The first tap on the week header expands the left column. Once it is expanded,
                // the tap opens the week popup anchored to the header.
                if (isOpen) {//已经展开
                    mPresenter.showWeekPop(mSiteMonth);
                } else {
                    startLeftAnimation();
                }
                break;
        }
    }

    /**
     * This is the reverse of showSiteSetting. Only Cancel and Sure stay visible while a selection
     * mode is active.
     */
    private void hideSiteSetting() {
        mOpen.setVisibility(View.GONE);
        mClose.setVisibility(View.GONE);
        mCancel.setVisibility(View.VISIBLE);
        mSure.setVisibility(View.VISIBLE);
    }

    public void resetStatus() {
        open = false;
        close = false;
    }

    @Override
    public void showSiteSetting() {
        mOpen.setVisibility(View.VISIBLE);
        mClose.setVisibility(View.VISIBLE);
        mCancel.setVisibility(View.GONE);
        mSure.setVisibility(View.GONE);
        resetStatus();
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public int getSiteId() {
        return mSiteId;
    }

    @Override
    public String getPlace() {
        return mPlace;
    }

    @Override
    public String getThumb() {
        return mSiteThumb;
    }


    @Override
    protected void onDestroy() {
        // Resets the expand state as the screen is torn down.
        isOpen = false;
        super.onDestroy();
    }
}
