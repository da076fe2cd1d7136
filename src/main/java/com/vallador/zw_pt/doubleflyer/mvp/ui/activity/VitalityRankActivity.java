/*
 * Shows a ranking screen whose rows are built by the presenter and added back through addTop and
 * addFooter into two linear layouts. On setup it asks the presenter for the user's own rank,
 * passing the rank container. After the first layout pass it positions the rule link with margins
 * scaled to the screen width. The back view closes the screen, and the rule link opens
 * VitalityRulesActivity. Loading is shown with one lazily created dialog.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VitalityRankContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.VitalityRankPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

public class VitalityRankActivity extends WEActivity<VitalityRankPresenter> implements VitalityRankContract.View {
    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_rule)
    TextView mTvRule;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.ll_vitality)
    LinearLayout mLlVitality;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.ll_vitality_rank)
    LinearLayout mLlVitalityRank;

    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_vitality_rank;
    }

    @Override
    public void initData() {

        // Margins are applied after a layout pass, and the listener removes itself first so this
        // runs only once.
        mTvRule.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mTvRule.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = CommonUtils.getScreenWidth(VitalityRankActivity.this);

                // The cast requires the rule text's parent to be a RelativeLayout; any other
                // parent throws ClassCastException.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTvRule.getLayoutParams();
                // Margins scale a 375-unit design to the real width with integer division. Width
                // 375 gives 12 and 111; width 1080 gives 12960/375 = 34 and 119880/375 = 319,
                // truncated.
                layoutParams.setMargins(width * 12 / 375, width * 111 / 375, 0, 0);
                // Changing fields on the params object does not re-lay out the view by itself, so
                // a new layout is requested.
                mTvRule.requestLayout();
            }
        });

        // The presenter receives the rank container directly so it can fill it.
        mPresenter.getVitalityMyRank(mLlVitalityRank);
    }

    @Override
    public void showLoading(String message) {
        // Created on first use and reused for every later loading message.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(message);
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
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    protected boolean useBaseStatusBar() {
        return false;
    }

    @Override
    protected void requestRefresh() {

    }

    @Override
    public void finished() {
        finish();
    }

    /**
     * One handler serves both ids and branches on the clicked view's id.
     */
    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.tv_rule})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finished();
        } else if (id == com.vallador.zw_pt.doubleflyer.R.id.tv_rule) {
            Intent intent = new Intent(this, VitalityRulesActivity.class);
            jumpActivity(intent);
        }
    }

    /**
     * Each call appends one more child to mLlVitality, and addFooter does the same for
     * mLlVitalityRank, so repeated calls stack rows.
     */
    @Override
    public void addTop(LinearLayout linearLayout) {
        mLlVitality.addView(linearLayout);
    }

    @Override
    public void addFooter(View footer) {
        mLlVitalityRank.addView(footer);
    }
}
