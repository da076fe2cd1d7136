/*
 * Shows the booking requests for one site slot so the user can reject or pass each one, along with
 * the slot's banner, name, address and time. The screen opens either from a parcelled Site or from
 * a numeric id, and mId records which. That choice steers the first load in initData and picks
 * which pass-dialog overload the presenter gets. The presenter loads the data and returns the
 * adapter through setAdapter. Row button clicks then go back to it, together with the fragment
 * manager for its dialogs.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.Site;
import com.vallador.zw_pt.doubleflyer.entry.SiteCal;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SiteHandlePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SiteHandleAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SiteHandleActivity extends WEActivity<SiteHandlePresenter> implements SiteHandleContract.View {


    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.site_name)
    TextView mSiteName;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.site_place)
    TextView mSitePlace;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.site_banner)
    ImageView mSiteBanner;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_site_handle)
    RecyclerView mRvSiteHandle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.site_date)
    TextView mSiteDate;
    /**
     * mId stays -1 when the intent has no id, which marks the Site-based path on which mSite is
     * used.
     */
    private Site mSite;
    private int mId;
    private LoadingDialog mDialog;
    private boolean filter;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_site_handle;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Extras are read before super.onCreate so these fields are set before anything the base
        // class runs during creation. getExtras() must not be null here.
        Bundle extras = getIntent().getExtras();
        mSite = extras.getParcelable("site");
        mId = extras.getInt("id", -1);
        filter = extras.getBoolean("filter", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void initData() {
        // With no id, the header is filled from mSite and requests are fetched by site id, date,
        // timetable id and the filter flag. Otherwise the presenter works from the id alone.
        if (mId == -1) {
            // The time line is the converted date, the weekday and the timetable name, joined by
            // single spaces.
            showInfo(mSite.getThumb(), mSite.getName(), mSite.getAddress(), CommonUtils.conversionSiteTime(mSite.getDate()) + " " + mSite.getDayOfWeek() + " " + mSite.getTime_table_name());
            mPresenter.getSiteHandle(mSite.getId(), mSite.getDate(), mSite.getTimetable_id(), filter);
        } else
            mPresenter.getSiteHandle(mId);
    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void showInfo(String portrait, String name, String address, String time) {
        // A failed banner load falls back to the default site banner drawable.
        Glide.with(this).load(portrait).apply(new RequestOptions().centerCrop().error(com.vallador.zw_pt.doubleflyer.R.drawable.zw_site_banner_default_icon)).into(mSiteBanner);
        mSiteName.setText(name);
        mSitePlace.setText(address);
        mSiteDate.setText(time);
    }

    @Override
    public void showLoading(String s) {
        // The dialog is created once and reused for every later message.
        if (mDialog == null)
            mDialog = new LoadingDialog(this);
        mDialog.show(s);
    }

    @Override
    public void hideLoading() {
        // Guards against hideLoading arriving before any showLoading.
        if (mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
    }

    @Override
    public void setAdapter(SiteHandleAdapter handleAdapter) {
        mRvSiteHandle.setLayoutManager(new LinearLayoutManager(this));
        mRvSiteHandle.setAdapter(handleAdapter);
        handleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by the clicked position before branching on which child
                // button fired.
                SiteCal.SiteBookedBean item = handleAdapter.getItem(position);
                switch (view.getId()) {
                    case com.vallador.zw_pt.doubleflyer.R.id.reject:
                        // Reject also passes the row position and the teacher name, not only the
                        // request id.
                        mPresenter.showRejectDialog(getSupportFragmentManager(), item.getId(), position, item.getTeacher_name());
                        break;
                    case com.vallador.zw_pt.doubleflyer.R.id.pass:
                        // Pass sends the whole Site on the Site-based path and the bare id
                        // otherwise, matching how the screen was opened.
                        if (mId == -1)
                            mPresenter.showPassDialog(getSupportFragmentManager(), item.getId(), mSite);
                        else
                            mPresenter.showPassDialog(getSupportFragmentManager(), item.getId(), mId);
                        break;
                }

            }
        });

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its font injection applies to this activity's
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
