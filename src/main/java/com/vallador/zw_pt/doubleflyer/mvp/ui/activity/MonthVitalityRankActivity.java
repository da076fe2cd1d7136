/*
 * Shows a ranking of members by monthly vitality for a year and month held by the presenter.
 * initData loads the ranking and fills the date label and title from presenter strings. The back
 * arrow, the previous and next arrows and a year-month picker all go through the presenter, which
 * reports a new month through setYm. setAdapter attaches the presenter's adapter and adds a header
 * view that the presenter also builds.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MonthVitalityRankContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.MonthVitalityRankPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.MonthVitalityAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.PickerUtil;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;
import com.zw.baselibrary.util.UiUtils;

import java.util.Date;

public class MonthVitalityRankActivity extends WEActivity<MonthVitalityRankPresenter> implements MonthVitalityRankContract.View {

    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;
    @BindView(R.id.ll_date)
    LinearLayout mLlDate;
    @BindView(R.id.rank_title)
    TextView rankTitle;
    @BindView(R.id.ll_vitality_rank)
    RecyclerView mLlVitalityRank;
    @BindView(R.id.last)
    ImageView last;
    @BindView(R.id.cur_date)
    TextView date;
    @BindView(R.id.next)
    ImageView next;
    /**
     * Created on first showLoading and reused after that.
     */
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean useBaseStatusBar() {
        // Opts out of the base class status bar handling for this screen.
        return false;
    }

    @Override
    protected int initView() {
        return R.layout.activity_month_vitality_rank;
    }

    @Override
    public void initData() {
        // The date bar's margins are set only after the first layout pass, and the listener
        // removes itself so this runs once.
        mLlDate.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLlDate.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int screenWidth = CommonUtils.getScreenWidth(MonthVitalityRankActivity.this);
                RelativeLayout.LayoutParams ll_date = (RelativeLayout.LayoutParams) mLlDate.getLayoutParams();
                // Scales margins from a 375-unit design width with integer division. On a 1080 px
                // screen, left = 12*1080/375 = 34 and top = 111*1080/375 = 319, both truncated
                // down. The cast requires the date bar's parent to be a RelativeLayout.
                ll_date.setMargins(12 * screenWidth / 375, 111 * screenWidth / 375, 0, 0);
                mLlDate.requestLayout();
            }
        });
        // The label and title are set from the presenter right after the load request, so they
        // show the presenter's current month even before data arrives.
        mPresenter.getMonthVitalityRank();
        date.setText(mPresenter.getYm());
        rankTitle.setText(mPresenter.getYmTitle());
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) mDialog.dismiss();
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void jumpActivity(Intent mIntent) {
        UiUtils.startActivity(mIntent);
    }

    @Override
    protected void requestRefresh() {

    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.cur_date, R.id.last, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.last:
                mPresenter.last();
                break;
            case R.id.cur_date:
                // The picker opens at the presenter's current date, and the chosen date goes to
                // chooseDate; the presenter then reports the new month through setYm.
                PickerUtil.yearMonthTimePicker(this,
                        mPresenter.getDate(),
                        new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date CalendarData, View v) {
                                //选中事件回调
                                mPresenter.chooseDate(CalendarData);
                            }
                        })).show();
                break;
            case R.id.next:
                mPresenter.next();
                break;
        }
    }

    @Override
    public void setAdapter(MonthVitalityAdapter mRankAdapter) {
        mLlVitalityRank.setLayoutManager(new LinearLayoutManager(this));
        mLlVitalityRank.setAdapter(mRankAdapter);
        // The header is added after the adapter is attached, and each call adds another header
        // from the presenter.
        View vitalityRankHead = mPresenter.createHeader();
        mRankAdapter.addHeaderView(vitalityRankHead);
    }

    @Override
    public void setYm(String ym, String ymTitle) {
        // Keeps the date label and the title in step whenever the presenter moves to another
        // month.
        date.setText(ym);
        rankTitle.setText(ymTitle);
    }
}
