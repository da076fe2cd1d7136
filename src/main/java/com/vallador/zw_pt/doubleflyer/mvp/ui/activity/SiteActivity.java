/*
 * Shows one site's weekly booking grid and lets the user apply for cells or open existing
 * requests. onCreate stores the site id, name, place, thumbnail and approval flag from the
 * launching intent, and initData fills the header and asks the presenter for the site calendar.
 * setAdapter then wires a seven-column grid, a week strip and a period column whose vertical
 * scroll follows the grid. Taps on the period column or the collapsed header animate both to a
 * wider or narrower width. current_position keeps the last tapped grid cell so that later EventBus
 * events (a new teacher request or a cancellation) are applied by the presenter to that cell.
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

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Site;
import com.vallador.zw_pt.doubleflyer.entry.SiteCal;
import com.vallador.zw_pt.doubleflyer.entry.bus.SiteCancelBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SitePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DateAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SiteAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.PeriodRecyclerView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SiteActivity extends WEActivity<SitePresenter> implements SiteContract.View {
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
    private boolean isOpen = false;//左侧节次是否展开
    /**
     * True while a width animation runs; startLeftAnimation returns early then, so a second tap
     * within the 350 ms cannot start another animator that changes the same layout params.
     */
    private boolean isAnimating = false;
    private ConstraintLayout.LayoutParams weekParams;
    private ConstraintLayout.LayoutParams periodParams;
    private LoadingDialog mDialog;
    /**
     * Stays -1 when the intent has no "site_id" extra, and is passed on to the presenter
     * unchanged.
     */
    private int mSiteId;
    private String mName;
    private String mPlace;
    private String mSiteThumb;
    /**
     * Defaults to true when the intent lacks "need_approve"; forwarded to siteApply and returned
     * by isNeedApprove.
     */
    private boolean mApprove;

    @Override
    protected boolean useEventBus() {
        // Returns true; the two @Subscribe handlers at the end of this class rely on EventBus
        // delivery to run.
        return true;
    }

    @Override
    protected int initView() {
        return R.layout.activity_site;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are stored before super.onCreate, so any method the base class runs during it
        // (such as initData, which reads mName, mPlace and mSiteId) already sees them.
        mSiteId = getIntent().getIntExtra("site_id", -1);
        mName = getIntent().getStringExtra("site_name");
        mPlace = getIntent().getStringExtra("site_place");
        mSiteThumb = getIntent().getStringExtra("site_thumb");
        mApprove = getIntent().getBooleanExtra("need_approve", true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mSiteName.setText(mName);
        mSitePlace.setText(mPlace);
        mPresenter.getSiteCal(mSiteId);
    }


    @Override
    public void showLoading(String content) {
        // The dialog is created on the first call and reused afterwards, so repeated loads show
        // the same dialog with new text.
        if (mDialog == null) mDialog = new LoadingDialog(this);
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // Calling this before any showLoading does nothing.
        if (mDialog != null) mDialog.dismiss();
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void jumpActivity(Intent i) {
        UiUtils.startActivity(i);
    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({R.id.back, R.id.site_month,R.id.apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.site_month:
                // An expanded header opens the week popup anchored on itself; a collapsed header
                // only expands on this tap, so choosing a week takes two taps from the collapsed
                // state.
                if (isOpen) mPresenter.showWeekPop(mSiteMonth);
                else startLeftAnimation();
                break;
            case R.id.apply:
                // Passes the support fragment manager and the approval flag along with the site
                // id.
                mPresenter.siteApply(mSiteId,getSupportFragmentManager(),mApprove);
                break;
        }
    }

    @Override
    public void setAdapter(SiteAdapter siteAdapter, DateAdapter weekAdapter) {

        mWeekFixedName.setVisibility(View.VISIBLE);

        mSiteRecycler.setLayoutManager(new StaggeredGridLayoutManager(7, StaggeredGridLayoutManager.VERTICAL));
        siteAdapter.bindToRecyclerView(mSiteRecycler);

        mPeriodRecycler.setLayoutManager(new LinearLayoutManager(this));
        mPeriodRecycler.setAdapter(mPresenter.getTimeTable());
        mSiteRecycler.setAdapter(siteAdapter);
        // Forwards only each vertical delta to the period column, so its rows stay level with the
        // grid rows; scrolling the period column itself is not mirrored back onto the grid.
        mSiteRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mPeriodRecycler.scrollBy(0, dy);
            }
        });

        mSiteTime.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mSiteTime.setAdapter(weekAdapter);

        // The animator changes these cached params in place. startLeftAnimation does nothing until
        // they are set here.
        periodParams = (ConstraintLayout.LayoutParams) mPeriodRecycler.getLayoutParams();
        weekParams = (ConstraintLayout.LayoutParams) mSiteMonth.getLayoutParams();

        // Tapping the period column runs the same toggle as the header, in either direction.
        mPeriodRecycler.setOnItemSelect(new PeriodRecyclerView.OnItemSelect() {
            @Override
            public void onclick() {
                startLeftAnimation();
            }
        });

        siteAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Saved before the status switch, so the event handlers below can target this cell
            // after a screen opened from here reports back.
            current_position=position;

            Site item = siteAdapter.getItem(position);
            switch (item.getStatus()) {
                // The model's checked flag and the cell's checkbox are flipped together so they
                // agree; the checkbox is looked up by position within mSiteRecycler.
                case APPLY:
                    CheckBox viewByPosition=(CheckBox)siteAdapter.getViewByPosition(mSiteRecycler, position, R.id.site_apply);
                    item.setChecked(!item.isChecked());
                    viewByPosition.setChecked(    item.isChecked());
                    break;
                case WAIT:
                case REJECT:
                case USE:
                    // Opens the detail screen for the id of the last entry in the item's teacher
                    // list.
                    Intent intent = new Intent(this, SiteHandleDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", item.getTeachers().get(item.getTeachers().size() - 1).getId());
                    intent.putExtras(bundle);
                    jumpActivity(intent);
                    break;
                case NONE:
                    // A free cell opens the handling screen with the whole Site and filter set to
                    // true.
                    Intent handleIntent = new Intent(this, SiteHandleActivity.class);
                    Bundle siteBundle = new Bundle();
                    siteBundle.putParcelable("site", item);
                    siteBundle.putBoolean("filter",true);
                    handleIntent.putExtras(siteBundle);
                    jumpActivity(handleIntent);
                    break;
            }
        });
    }

    /**
     * Toggles the width of the period column and the header box together. For example, when
     * collapsed both go from dip2px(25) to dip2px(60) over 350 ms, and when open they go back from
     * 60 to 25 dp. Nothing happens before setAdapter has cached the params or while an animation
     * is running.
     */
    private void startLeftAnimation() {
        if (periodParams == null || weekParams == null || isAnimating) return;
        isAnimating = true;
        ValueAnimator valueAnimator;
        if (isOpen)
            valueAnimator = ValueAnimator.ofInt(CommonUtils.dip2px(this, 60), CommonUtils.dip2px(this, 25));
        else
            valueAnimator = ValueAnimator.ofInt(CommonUtils.dip2px(this, 25), CommonUtils.dip2px(this, 60));
        valueAnimator.setDuration(350);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                periodParams.width = animatedValue;
                weekParams.width = animatedValue;
                // Setting the changed params again on each frame makes both views lay out at the
                // new width.
                mPeriodRecycler.setLayoutParams(periodParams);
                mSiteMonth.setLayoutParams(weekParams);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // When closing, the period content is switched off before shrinking starts; when
                // opening, it is shown only in onAnimationEnd, once the full width is reached.
                if (isOpen)
                    mPeriodRecycler.showData(!isOpen);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
                // isOpen flips only at the end, so during the animation it still describes the
                // starting state that the start listener checks.
                if (isOpen) isOpen = false;
                else {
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
        valueAnimator.start();
    }

    @Override
    public void setWeek(int current_week) {
        // The week number is shown as its decimal text.
        mSiteInnerWeek.setText(current_week + "");
    }

    @Override
    public int getSiteId() {
        return mSiteId;
    }

    @Override
    public String getSiteName() {
        return mName;
    }

    @Override
    public String getSitePlace() {
        return mPlace;
    }

    @Override
    public boolean isNeedApprove() {
        return mApprove;
    }


    /**
     * -1 until the first grid tap, so events that arrive before any tap reach the presenter with
     * -1.
     */
    private int current_position=-1;

    /**
     * 将新增的申请加入当前点击的子项
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addTeacherReq(SiteCal.SiteBookedBean teacher) {
        // Runs on the main thread and targets the cell saved in current_position by the last grid
        // tap.
        mPresenter.addTeacherReq(teacher,current_position);
    }


    /**
     * 取消当前点击子项的申请
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelSiteApply(SiteCancelBus bus) {
       // The request id from the event and the last tapped position are passed to the presenter.
       mPresenter.cancelSiteApply(bus.getReq_id(),current_position);
    }
}
