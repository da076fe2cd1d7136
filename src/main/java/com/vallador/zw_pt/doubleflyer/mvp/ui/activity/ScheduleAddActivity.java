/*
 * A menu screen with two entries. One opens ScheduleMessageActivity to create a schedule, and the
 * other opens MineAgendaActivity. It loads no data itself.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleAddContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ScheduleAddPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.zw.baselibrary.util.UiUtils;

/**
 * 添加: 新建日程, 或查看我的日程
 */
public class ScheduleAddActivity extends WEActivity<ScheduleAddPresenter> implements ScheduleAddContract.View {

    @Override
    protected int initView() {
        return R.layout.activity_schedule_add;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title)).setText("添加");
        findViewById(R.id.back).setOnClickListener(v -> finished());
        // No extras are passed, so ScheduleMessageActivity reads editor as false and id as -1, and
        // its form starts empty.
        findViewById(R.id.add_schedule).setOnClickListener(v -> jumpActivity(new Intent(this, ScheduleMessageActivity.class)));
        findViewById(R.id.mine_agenda).setOnClickListener(v -> jumpActivity(new Intent(this, MineAgendaActivity.class)));
    }

    /**
     * Left empty because this screen makes no request and has no dialog or error state to show.
     */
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

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }
}
