/*
 * Hosts the site reservation screen: a SiteAllFragment placed in the container view, under a title
 * bar whose top-right slot shows either a manager icon or a link to the user's bookings. Clicks go
 * through onViewClicked. Back closes the screen, site_apply opens SiteMyApplyActivity, and
 * site_manager asks the presenter for a popup anchored on the icon. showTopRight is public, so
 * other code can switch which top-right view is visible. The loading, network-error and adapter
 * callbacks are left empty.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteReservationContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SiteReservationPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.SiteAllFragment;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zw.baselibrary.util.UiUtils;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SiteReservationActivity extends WEActivity<SiteReservationPresenter> implements SiteReservationContract.View {


    @BindView(R.id.back)
    BackView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.site_manager)
    ImageView mSiteManager;
    @BindView(R.id.action_bar)
    RelativeLayout mActionBar;
    @BindView(R.id.site_apply)
    TextView mSiteApply;

    @Override
    public int initView() {
        return R.layout.activity_site_reservation;
    }

    @Override
    public void setAdapter(FragmentPagerAdapter adapter) {

    }


    @Override
    public void initData() {
        // A SiteAllFragment is added only when the container is empty, so a restored one is reused.
        // commitAllowingStateLoss does not throw if state is already saved, but the add can then
        // be lost on restore.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new SiteAllFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({R.id.back, R.id.site_apply, R.id.site_manager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.site_apply:
                Intent intent = new Intent(this, SiteMyApplyActivity.class);
                jumpActivity(intent);
                break;
            case R.id.site_manager:
                // The icon view is passed to the presenter as the anchor for its popup.
                mPresenter.showPop(this,mSiteManager);
                break;

        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so that its font settings apply to views
        // inflated by this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    /**
     * Exactly one of the two top-right views is visible: true shows the manager icon and hides the
     * bookings link, and false does the reverse. INVISIBLE rather than GONE keeps the hidden
     * view's space, so the title bar layout does not shift.
     */
    public void showTopRight(boolean showTopRight){
        if(showTopRight){
            mSiteManager.setVisibility(View.VISIBLE);
            mSiteApply.setVisibility(View.INVISIBLE);
        }else {
            mSiteManager.setVisibility(View.INVISIBLE);
            mSiteApply.setVisibility(View.VISIBLE);
        }
    }
}
