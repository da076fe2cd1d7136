/*
 * Shows one parent notice in full and links to the list of its receivers. Here the notice passed
 * in by ParentNoticeActivity supplies only its id. initData asks the presenter for the full notice
 * by that id, and the presenter answers through refreshView, which fills the text views. The
 * loading and network-error callbacks do nothing on this screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ParentNotice;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ParentNoticeDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.util.UiUtils;

public class ParentNoticeDetailActivity extends WEActivity<ParentNoticeDetailPresenter> implements ParentNoticeDetailContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.notice_detail_title)
    TextView noticeDetailTitle;
    @BindView(R.id.notice_detail_name)
    TextView noticeDetailName;
    @BindView(R.id.notice_detail_time)
    TextView noticeDetailTime;
    @BindView(R.id.notice_detail_content)
    TextView noticeDetailContent;

    /**
     * Set from the launching intent in onCreate; only its id is used, for the presenter request
     * and for the receivers screen.
     */
    private ParentNotice.NoticeListBean mNotice;

    @Override
    protected int initView() {
        return R.layout.activity_parent_notice_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so that mNotice is already set if the base class's setup
        // calls initData. The intent must carry an extras bundle: without one, getExtras() returns
        // null and this line throws.
        mNotice = getIntent().getExtras().getParcelable("parent");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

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
        this.finish();
    }

    @Override
    public void initData() {
        mPresenter.getParentNoticeDetail(mNotice.getId());
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.look_search_receive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.look_search_receive:
                Intent intent=new Intent(this,ParentNoticeReceiveActivity.class);
                // The receivers screen gets only the notice id, under the key "id".
                intent.putExtra("id",mNotice.getId());
                jumpActivity(intent);
                break;
        }
    }

    @Override
    public void refreshView(ParentNotice.NoticeListBean data) {
        // The values come from the notice the presenter delivers, not from mNotice.
        noticeDetailTitle.setText(data.getTitle());
        noticeDetailName.setText(data.getPublisher_name());
        // The publish time is formatted by CommonUtils and shown after a fixed prefix.
        noticeDetailTime.setText("发布于"+CommonUtils.conversionTimeFirst(data.getPublish_time()));
        // The content is parsed as HTML, so its markup is rendered as styled text instead of
        // showing as tags.
        noticeDetailContent.setText(Html.fromHtml(data.getContent()));
    }
}
