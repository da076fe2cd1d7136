/*
 * Shows who received a notice's SMS on three pages (not delivered, delivered, sending) under tab
 * labels, with a switch between the teacher and parent lists. onCreate uses the extras to decide
 * whether the parent side shows first. initData wires the tabs and the switch, then asks the
 * presenter to load, and the presenter answers with setAdapter and setNumText. Tab taps move the
 * pager and page changes recolour the tabs, both by index in TAB_IDS.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeSmsPeopleContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.NoticeSmsPeoplePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LazyFragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

/**
 * 通知短信接收情况: 未送达 / 已送达 / 发送中, 可在教师与家长间切换。
 * 参数 receive(家长)、id(通知 id)、head_teacher_only、parent_sms、teacher_sms
 */
public class NoticeSmsPeopleActivity extends WEActivity<NoticeSmsPeoplePresenter> implements NoticeSmsPeopleContract.View,
        ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * The order matches the pager pages: index 0 is not delivered, 1 is delivered and 2 is
     * sending.
     */
    private static final int[] TAB_IDS = {R.id.tv_sms_fail, R.id.tv_sms_success, R.id.tv_sms_wait};

    private ViewPager mVpSms;
    private LoadingDialog mDialog;
    private boolean receive;
    private boolean headTeacherOnly;
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean parentSms = getIntent().getBooleanExtra("parent_sms", false);
        boolean teacherSms = getIntent().getBooleanExtra("teacher_sms", false);
        // The parent list comes first when receive is true, or when only parent SMS were sent:
        // parent_sms true with teacher_sms false gives true, and both true gives the teacher list
        // first.
        receive = getIntent().getBooleanExtra("receive", false) || (parentSms && !teacherSms);
        headTeacherOnly = getIntent().getBooleanExtra("head_teacher_only", false);
        id = getIntent().getIntExtra("id", -1);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_notice_sms_people;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title)).setText("短信通知");
        findViewById(R.id.back).setOnClickListener(v -> finished());
        mVpSms = findViewById(R.id.vp_sms);
        mVpSms.addOnPageChangeListener(this);
        for (int tabId : TAB_IDS) {
            findViewById(tabId).setOnClickListener(this);
        }
        RadioGroup group = findViewById(R.id.rg_sms);
        boolean both = getIntent().getBooleanExtra("parent_sms", false) && getIntent().getBooleanExtra("teacher_sms", false);
        // The switch shows only when both kinds were sent and the receive extra is false;
        // otherwise the shown side is fixed.
        group.setVisibility(both && !getIntent().getBooleanExtra("receive", false) ? View.VISIBLE : View.GONE);
        // The initial check happens before the listener is attached, so it does not fire
        // showParent or showTeacher.
        group.check(receive ? R.id.rb_sms_parent : R.id.rb_sms_teacher);
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.rb_sms_parent) {
                mPresenter.showParent();
            } else {
                mPresenter.showTeacher();
            }
        });
        mPresenter.getNoticeSmsReceive(id, receive, getSupportFragmentManager(), headTeacherOnly);
    }

    @Override
    protected void requestRefresh() {
        // A refresh repeats the first request with the same extras.
        mPresenter.getNoticeSmsReceive(id, receive, getSupportFragmentManager(), headTeacherOnly);
    }

    @Override
    public void setNumText(int sent, int notSent, int total) {
        ((TextView) findViewById(R.id.tv_sms_fail)).setText(String.format("未送达(%s)", notSent));
        ((TextView) findViewById(R.id.tv_sms_success)).setText(String.format("已送达(%s)", sent));
        ((TextView) findViewById(R.id.tv_sms_wait)).setText(String.format("发送中(%s)", total));
    }

    @Override
    public void setAdapter(LazyFragmentPagerAdapter adapter) {
        mVpSms.setAdapter(adapter);
        // With three pages, a limit of 2 keeps both other pages alive from any position, so all
        // three stay loaded.
        mVpSms.setOffscreenPageLimit(2);
        // Colours tab 0 directly, because setting an adapter does not report page 0 as selected.
        onPageSelected(0);
    }

    @Override
    public void onClick(View v) {
        // Maps the tapped view's id to its index in TAB_IDS and shows that page.
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == v.getId()) {
                mVpSms.setCurrentItem(i);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The selected tab is drawn in #3F77E4 and the others in #666666.
        for (int i = 0; i < TAB_IDS.length; i++) {
            ((TextView) findViewById(TAB_IDS[i])).setTextColor(Color.parseColor(i == position ? "#3F77E4" : "#666666"));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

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
        // Delegates to the boolean overload of showNetError; hideNetError below passes false.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }
}
