/*
 * Shows the attendance list the presenter loads and links out to the create, sign-in-apply and
 * detail screens. initData sets up pull-to-refresh and asks the presenter for the first page. The
 * presenter then calls back into setAdapter, setCount and moveToTop. Load-more events from the
 * adapter go back to the presenter's loadMore. Every screen change goes through jumpActivity, and
 * the back button goes through finished.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AttendanceList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.AttendanceListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AttendanceLIstAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

public class AttendanceListActivity extends WEActivity<AttendanceListPresenter> implements AttendanceListContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.back)
    BackView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.new_attendance)
    TextView newAttendance;
    @BindView(R.id.attendance_recycler)
    RecyclerView attendanceRecycler;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.sign_in_behind_num)
    TextView signInBehindNum;
    @BindView(R.id.sign_in_apply)
    LinearLayout signInApply;
    /**
     * Created on the first showLoading and reused after that, so hideLoading does nothing until a
     * dialog has been shown once.
     */
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.activity_attendance_list;
    }

    @Override
    public void initData() {
        // The blank header keeps the pull gesture, but the refresh listener ends it at once with a
        // zero delay, so pulling never reloads; reloads come only through requestRefresh.
        smartLayout.setRefreshHeader(new BlankHeader(this));
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(0);
            }
        });

        // The first page is requested here. The presenter is expected to answer by calling
        // setAdapter.
        mPresenter.requestAttendanceList();
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    /**
     * The base class's refresh hook asks the presenter for the whole list again, the same request
     * initData makes.
     */
    @Override
    protected void requestRefresh() {
        mPresenter.requestAttendanceList();
    }

    @Override
    public void hideLoading() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    /**
     * Each of the three views is bound to this handler by its id, and the switch routes on that
     * id. An id not listed here is ignored.
     */
    @OnClick({R.id.back, R.id.new_attendance, R.id.sign_in_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.new_attendance:
                jumpActivity(new Intent(this, AttendanceNewActivity.class));
                break;
            case R.id.sign_in_apply:
                jumpActivity(new Intent(this, SignInBehindListActivity.class));
                break;
        }
    }

    /**
     * The presenter owns and fills the adapter. This method only wires it to the recycler, with a
     * linear layout, a 12/12 divider, load-more paging and an empty view.
     */
    @Override
    public void setAdapter(AttendanceLIstAdapter mAdapter, boolean load) {
        attendanceRecycler.setLayoutManager(new LinearLayoutManager(this));
        attendanceRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this, 12, 12, true));
        mAdapter.setOnLoadMoreListener(this, attendanceRecycler);
        // When load is true the adapter is marked as having no more pages, so scrolling to the end
        // won't fire onLoadMoreRequested.
        if (load)
            mAdapter.loadMoreEnd();
        attendanceRecycler.setAdapter(mAdapter);
        // The empty view is inflated against the recycler's parent, so it needs the adapter to be
        // attached first, as it is on the line above.
        mAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) attendanceRecycler.getParent());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's item supplies the "id" extra that the detail screen reads.
                AttendanceList.DataListBean item = mAdapter.getItem(position);
                Intent intent = new Intent(AttendanceListActivity.this, AttendanceHandleDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                intent.putExtras(bundle);
                jumpActivity(intent);
            }
        });
    }

    /**
     * A count above zero shows the sign-in-apply row with the number in the formatted string, so 3
     * fills the string with 3. Zero or a negative count removes the row from the layout with GONE.
     */
    @Override
    public void setCount(int behind_count) {
        if (behind_count > 0) {
            signInApply.setVisibility(View.VISIBLE);
            signInBehindNum.setText(ResourceUtils.getString(this, R.string.apply_attendance_num, behind_count));
        } else
            signInApply.setVisibility(View.GONE);
    }

    @Override
    public void moveToTop() {
        attendanceRecycler.smoothScrollToPosition(0);
    }

    /**
     * The adapter calls this when the list is scrolled to its end, and paging state stays in the
     * presenter.
     */
    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }
}
