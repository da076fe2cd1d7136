/*
 * Shows one class notice in full and lets the user open the list of its recipients. The notice
 * passed in the launching intent supplies the id. initData asks the presenter for the details, and
 * the presenter answers through refreshView, which fills the four text views. Loading and closing
 * requests from the presenter arrive through the contract methods, and the recipient button hands
 * the same id on to ClassNoticeReceiveActivity.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassNoticeDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ClassNoticeDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

public class ClassNoticeDetailActivity extends WEActivity<ClassNoticeDetailPresenter> implements ClassNoticeDetailContract.View {

    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.look_search_receive)
    TextView lookSearchReceive;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.notice_detail_title)
    TextView noticeDetailTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.notice_detail_name)
    TextView noticeDetailName;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.notice_detail_time)
    TextView noticeDetailTime;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.notice_detail_content)
    TextView noticeDetailContent;
    /**
     * Notice parcel taken from the "notice" extra. Only its id is used here, both for the detail
     * request and for the recipient screen.
     */
    private ClassNoticeList.NoticeListBean mNotice;
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_class_notice_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the notice is already set before the base class does its
        // creation work.
        mNotice = (ClassNoticeList.NoticeListBean) getIntent().getExtras().getParcelable("notice");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mPresenter.getClassNoticeDetails(mNotice.getId());
    }

    @Override
    public void showLoading(String message) {
        // The dialog is built on first use and then reused for every later load.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        // Guarded because the presenter may ask to hide before anything was ever shown.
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

    @Override
    public void refreshView(ClassNoticeList.NoticeListBean data) {
        // Fills the view from the data handed back by the presenter rather than from the notice in
        // the intent.
        noticeDetailTitle.setText(data.getTitle());
        noticeDetailName.setText(data.getPublisher_name());
        noticeDetailTime.setText("发布于" + CommonUtils.conversionTimeFirst(data.getPublish_time()));
        // Html.fromHtml turns the content's markup into styled text, so tags show as formatting
        // instead of raw text.
        noticeDetailContent.setText(Html.fromHtml(data.getContent()));
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.look_search_receive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.look_search_receive:
                Intent intent = new Intent(this,ClassNoticeReceiveActivity.class);
                // The receive screen reads this extra back with getIntExtra under the same "id"
                // key.
                intent.putExtra("id",mNotice.getId());
                jumpActivity(intent);
                break;
        }
    }
}
