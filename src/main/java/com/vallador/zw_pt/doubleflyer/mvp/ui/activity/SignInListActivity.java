/*
 * Shows the sign-in list for one id as four tabs. The presenter builds the pager adapter from the
 * id, the fragment manager and the class-attendance flag, then passes it back through setAdapter.
 * The pages come from that adapter rather than from initFragments and initNames. An UpdateListBus
 * event handled on the main thread reloads the list.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SignInListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LazyFragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignInListActivity extends BaseSlideActivity<SignInListPresenter> implements SignInListContract.View {


    private int mId;
    /**
     * Read from the "class_attendance" extra, false if absent, and forwarded unchanged on every
     * list request.
     */
    private boolean classAttendance;
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mId = getIntent().getIntExtra("id", -1);
        classAttendance = getIntent().getBooleanExtra("class_attendance", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void startNewActivity() {

    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }


    @Override
    protected void requestRefresh() {
        mPresenter.getSignInList(mId, getSupportFragmentManager(), classAttendance);
    }

    @Override
    public void initData() {
        mTitle.setText("签到名单");
        mLlBase.setVisibility(View.INVISIBLE);
        mPresenter.getSignInList(mId, getSupportFragmentManager(), classAttendance);
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    protected List<Fragment> initFragments() {
        // Returns null because the pages are supplied by the presenter's adapter through
        // setAdapter.
        return null;
    }

    @Override
    protected List<String> initNames() {
        return null;
    }

    @Override
    public void showLoading(String message) {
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
    protected boolean useEventBus() {
        // Returning true opts this screen into event delivery, which the Subscribe method at the
        // end depends on.
        return true;
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void setAdapter(LazyFragmentPagerAdapter adapter) {
        mVpBase.setAdapter(adapter);
        // The tabs are bound after the adapter is set. Their four titles (normal, late, absent,
        // leave) must follow the same order as the adapter's pages.
        mTlBase.setViewPager(mVpBase, new String[]{"正常", "迟到", "缺席", "请假"});
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(UpdateListBus bus) {
        // This reload uses the overload without a fragment manager, unlike initData and
        // requestRefresh.
        mPresenter.getSignInList(mId, classAttendance);
    }
}
