/*
 * Lists the booking applications of one site, whose id arrives as the "id" extra. The id is read
 * in initData. The presenter loads the records and hands back a SiteRecordAdapter through
 * setAdapter. Pull-to-refresh reloads through getSiteRecord, while the adapter's load-more
 * callback asks the presenter for the next batch. When the first batch has fewer rows than the
 * presenter's page_size, load-more is switched off at once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteApplyRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SiteApplyRecordPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SiteRecordAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

//场地申请记录列表，支持刷新与加载更多

public class SiteApplyRecordActivity extends WEActivity<SiteApplyRecordPresenter> implements
        SiteApplyRecordContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.site_record)
    RecyclerView mSiteRecord;
    /**
     * Holds the int default 0 until initData reads the extra. requestRefresh and
     * onLoadMoreRequested both reuse it.
     */
    int siteId;
    private LoadingDialog dialog;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_site_apply_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finished();
            }
        });
        // Bundle.getInt returns 0 when the "id" key is absent.
        siteId = this.getIntent().getExtras().getInt("id");
        mPresenter.getSiteRecord(siteId);
    }


    @Override
    public void showLoading(String content) {
        if (dialog == null)
            dialog = new LoadingDialog(this);
        dialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void requestRefresh() {
        super.requestRefresh();
        mPresenter.getSiteRecord(siteId);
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
    public void showNetError() {
        // Both net-error methods delegate to the base class's showNetError(boolean).
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void setAdapter(SiteRecordAdapter recordAdapter) {
        mSiteRecord.setLayoutManager(new LinearLayoutManager(this));
        // The empty_view layout is shown inside the list when the adapter holds no records.
        recordAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, mSiteRecord);
        recordAdapter.setOnLoadMoreListener(this, mSiteRecord);
        // For example, if page_size were 10 and only 4 records came back, there is no further
        // page, and loadMoreEnd stops load-more requests.
        if (recordAdapter.getData().size() < mPresenter.page_size) {
            recordAdapter.loadMoreEnd();
        }
        mSiteRecord.setAdapter(recordAdapter);
    }

    @Override
    public void onLoadMoreRequested() {
        // The adapter calls this as the list nears its end, and the presenter loads more records
        // for the same siteId.
        mPresenter.loadMore(siteId);
    }
}
