/*
 * Creates a class album from a single name field. The create tap trims the text and passes it to
 * the presenter's newAlbum, and the presenter answers through the loading, jumpActivity and
 * finished callbacks. The net-error callbacks do nothing here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NewAlbumContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.NewAlbumPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

/**
 * 新建班级相册
 */
public class NewAlbumActivity extends WEActivity<NewAlbumPresenter> implements NewAlbumContract.View {

    private EditText mAlbumName;
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.activity_new_album;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title)).setText("新建相册");
        findViewById(R.id.back).setOnClickListener(v -> finished());
        mAlbumName = findViewById(R.id.album_name);
        // An empty name is not blocked here; any check is the presenter's.
        findViewById(R.id.album_create).setOnClickListener(v -> mPresenter.newAlbum(mAlbumName.getText().toString().trim()));
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused for later loads.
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
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }
}
