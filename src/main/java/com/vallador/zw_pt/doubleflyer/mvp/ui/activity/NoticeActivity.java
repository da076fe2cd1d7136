/*
 * Shows notices in pager tabs and decides whether the user may manage them. The "isAdmin" intent
 * extra counts first, and if it is false the presenter's isTeacher check is used. When neither is
 * true, the tab strip and the new-notice button are hidden. The presenter builds the fragments and
 * returns the pager adapter through setAdapter. onDestroy deletes the files in the app's
 * "signature" folder.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.NoticePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

import java.io.File;

/**
 * 作用：通知
 */

public class NoticeActivity extends WEActivity<NoticePresenter> implements NoticeContract.View {
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.notice_tab)
    SlidingTabLayout noticeTab;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.notice_pager)
    ViewPager noticePager;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.new_notice)
    TextView newNotice;

    // 判断是管理员还是老师，两者都不是的话，不显示标签栏和创建通知按钮
    private boolean isAdmin = false;

    @Override
    public int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_notice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extra is read before super.onCreate, so the flag is set before anything the base
        // class runs.
        isAdmin = getIntent().getBooleanExtra("isAdmin", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initMarginTop() {
        return 0;
    }

    /**
     * Loading and net-error callbacks are left empty on this screen, so presenter calls to them do
     * nothing.
     */
    @Override
    public void showLoading(String content) {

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
        finish();
    }

    @Override
    public void initData() {
        if (!isAdmin) {
            // A teacher gets the same access as an admin, because the flag is overwritten with the
            // isTeacher result.
            isAdmin = mPresenter.isTeacher();
        }
        if (!isAdmin) {
            noticeTab.setVisibility(View.GONE);
            newNotice.setVisibility(View.GONE);
        }
        // The final flag goes to the presenter, which builds the fragments for that role.
        mPresenter.initFragment(getSupportFragmentManager(), isAdmin);
    }


    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.new_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.new_notice:
                jumpActivity(new Intent(this, NewNoticeActivity.class));
                break;
        }
    }

    @Override
    public void setAdapter(FragmentPagerAdapter adapter) {
        noticePager.setAdapter(adapter);
        // The tab strip reads its tabs from the pager's adapter, so the adapter must be set first.
        noticeTab.setViewPager(noticePager);
    }

    @Override
    protected void onDestroy() {
        // The folder is "signature" inside the app's private files directory.
        File img = new File(getFilesDir().getPath() + File.separator + "signature");
        if (img.exists() && img.isDirectory()) {
            // Only direct files are removed; deleting the folder succeeds only if it is then
            // empty.
            for (File file : img.listFiles()) {
                if (file.isFile()) {
                    file.delete();
                }
            }
            img.delete();
        }
        // Cleanup runs before super.onDestroy, while the context is still usable.
        super.onDestroy();
    }
}
