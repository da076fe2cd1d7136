/*
 * Shows an account binding described by the "way", "name" and "icon" extras, and lets the user
 * remove it. Pressing unbind passes the binding kind to the presenter; on success handleResult
 * returns that kind to the caller with RESULT_OK and closes the screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.UnbindContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.UnbindPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

public class UnbindActivity extends WEActivity<UnbindPresenter> implements UnbindContract.View {
    @BindView(R.id.action_bar)
    RelativeLayout actionBar;
    @BindView(R.id.back)
    BackView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bind_way)
    TextView bindWay;
    @BindView(R.id.bind_portrait)
    CircleImageView bindPortrait;
    @BindView(R.id.bind_nickname)
    TextView bindNickname;
    @BindView(R.id.unbind)
    TextView unbind;

    private String way;
    private String name;
    private String icon;
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.activity_unbind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so they are already set for any callback the base
        // class triggers from it.
        way = getIntent().getStringExtra("way");
        name = getIntent().getStringExtra("name");
        icon = getIntent().getStringExtra("icon");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Only "qq" and "wx" set the labels; any other value leaves the texts the layout provides.
        switch (way) {
            case "qq":
                bindWay.setText("已经绑定QQ");
                title.setText("QQ绑定");
                break;
            case "wx":
                bindWay.setText("已经绑定微信");
                title.setText("微信绑定");
                break;
        }
        // The portrait is loaded from the icon extra, and the nickname is shown as given.
        CommonUtils.loadPortrait(bindPortrait, icon);
        bindNickname.setText(name);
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
        if (null != mDialog) {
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
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({R.id.back, R.id.unbind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.unbind:
                // The presenter receives the same binding kind that the screen was opened with.
                mPresenter.unbind(way);
                break;
        }
    }

    @Override
    public void handleResult(String way) {
        Intent intent = new Intent();
        intent.putExtra("way", way);
        setResult(RESULT_OK, intent);
        finished();
    }
}
