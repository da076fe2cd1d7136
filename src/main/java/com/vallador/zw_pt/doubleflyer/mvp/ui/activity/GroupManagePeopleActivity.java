/*
 * Lists every member of a group in a five-column grid and offers the same add and remove tiles as
 * the detail screen. The group id, an initial member count and the teacher flag come from the
 * intent. initData shows the passed-in count in the title at once and then asks the presenter for
 * the members. The presenter later calls setAdapter and setNewTilte. A network-error retry or an
 * UpdateListBus event repeats the same load.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.GroupManagePeople;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManagePeopleContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.GroupManagePeoplePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GroupManageDetailAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupManagePeopleActivity extends WEActivity<GroupManagePeoplePresenter>
        implements GroupManagePeopleContract.View {


    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_group_people)
    RecyclerView mRvGroupPeople;
    private LoadingDialog mDialog;
    private int id;
    private int size;
    private boolean teacher;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_group_manage_people;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so any setup that super.onCreate runs already
        // sees them.
        id = getIntent().getIntExtra("id", -1);
        // The count arrives from the caller and defaults to -1; it only feeds the first title
        // until setNewTilte replaces it.
        size = getIntent().getIntExtra("size", -1);
        teacher = getIntent().getBooleanExtra("teacher", true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The caller's count is shown straight away, before the request below returns.
        mTitle.setText("群成员(" + size + ')');
        mPresenter.getGroupPeople(id, teacher);
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused afterwards.
        if (mDialog == null) mDialog = new LoadingDialog(this);
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // The null check covers a hide that comes before any show.
        if (mDialog != null) mDialog.dismiss();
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
    protected void requestRefresh() {
        mPresenter.getGroupPeople(id, teacher);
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
     * This screen binds only the back button, so the handler needs no view argument.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
    }

    @Override
    public void setAdapter(GroupManageDetailAdapter mAdapter) {
        // The five columns match the detail screen's grid layout.
        mRvGroupPeople.setLayoutManager(new GridLayoutManager(this, 5));
        mRvGroupPeople.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupManagePeople.TeacherListBean item = mAdapter.getItem(position);
                // only the action tiles react: id 1 adds members, any other removes them
                if (item.getItemType() == 988) {
                    if (item.getId() == 1) {
                        Intent intent = new Intent(GroupManagePeopleActivity.this,
                                GroupManageContactActivity.class);
                        // Passes the presenter's id list along with the group id and name to the
                        // contact screen.
                        intent.putIntegerArrayListExtra("ids", mPresenter.getIds());
                        intent.putExtra("id", id);
                        intent.putExtra("name", mPresenter.getName());
                        intent.putExtra("teacher", teacher);
                        jumpActivity(intent);
                    } else {
                        // Any tile id other than 1 opens the delete screen with the group id, name
                        // and flag.
                        Intent intent = new Intent(GroupManagePeopleActivity.this,
                                GroupManageDeleteActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("name", mPresenter.getName());
                        intent.putExtra("teacher", teacher);
                        jumpActivity(intent);
                    }
                }
            }
        });
    }


    @Override
    public void setNewTilte(int size) {
        // A count of zero or less drops the parentheses: 0 shows the plain label, while 7 shows it
        // followed by (7).
        if (size <= 0) {
            mTitle.setText("群成员" );
        } else {
            mTitle.setText("群成员(" + size + ')');
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(UpdateListBus bus) {
        // Reloads the member list whenever an UpdateListBus event is posted, on the main thread
        // because the callbacks update views.
        mPresenter.getGroupPeople(id, teacher);
    }
}
