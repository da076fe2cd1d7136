package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.db.JPushMsg;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.entry.bus.InfoNumBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HomeContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.HomePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.AgendaFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FContactFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FHomeFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FInfoFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FMineFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页: 首页、消息、日程、通讯录、我的 五个标签
 */
public class HomeActivity extends WEActivity<HomePresenter> implements HomeContract.View, View.OnClickListener {

    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_info, R.id.tab_agenda, R.id.tab_contact, R.id.tab_mine};

    private final Fragment[] mFragments = new Fragment[TAB_IDS.length];
    private TextView mInfoNum;
    private int mCurrent = -1;
    private int mReadNum;
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.activity_home;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void initData() {
        mInfoNum = findViewById(R.id.info_num);
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        HomePage homePage = getIntent().getParcelableExtra("home");
        mFragments[0] = FHomeFragment.getInstance(homePage);
        mFragments[1] = new FInfoFragment();
        mFragments[2] = new AgendaFragment();
        mFragments[3] = new FContactFragment();
        mFragments[4] = new FMineFragment();
        selectTab(0);
        mPresenter.checkUpdate("3.18.0", getSupportFragmentManager());
        mPresenter.getVitalityRank(getSupportFragmentManager());
        // 由推送进入时, 打开推送对应的页面
        Intent push = getIntent().getParcelableExtra("j_push");
        if (push != null) {
            UiUtils.startActivity(push);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getReadNum();
    }

    private void selectTab(int index) {
        if (index == mCurrent) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            ft.hide(mFragments[mCurrent]);
        }
        Fragment fragment = mFragments[index];
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.home_content, fragment, String.valueOf(index));
        }
        ft.commitAllowingStateLoss();
        for (int i = 0; i < TAB_IDS.length; i++) {
            View tab = findViewById(TAB_IDS[i]);
            tab.setSelected(i == index);
            ((TextView) tab).setTextColor(i == index ? Color.parseColor("#3F77E4") : Color.parseColor("#666666"));
        }
        mCurrent = index;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == v.getId()) {
                selectTab(i);
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfoNum(InfoNumBus bus) {
        setInfoNum(bus.reduce ? mReadNum - bus.num : bus.num);
    }

    // 收到新推送时重新统计未读数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfoNum(JPushMsg msg) {
        mPresenter.getReadNum();
    }

    @Override
    public void setInfoNum(Integer num) {
        mReadNum = num == null || num < 0 ? 0 : num;
        mPresenter.saveReadNum(mReadNum);
        if (mReadNum > 0) {
            mInfoNum.setVisibility(View.VISIBLE);
            mInfoNum.setText(mReadNum > 99 ? "99+" : String.valueOf(mReadNum));
        } else {
            mInfoNum.setVisibility(View.GONE);
        }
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
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }
}
