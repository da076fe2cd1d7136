/*
 * Shows one group's name, member count and a five-column member grid, and routes its actions
 * either to the presenter or to other screens. The group id and the teacher flag come from the
 * launching intent and go with every presenter call and every outgoing intent. The presenter loads
 * the data through getGroupDetail and calls back setAdapter and showInfo. The same load runs again
 * on a network-error retry and whenever an UpdateListBus event arrives.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.GroupManagePeople;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.GroupManageDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GroupManageDetailAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupManageDetailActivity extends WEActivity<GroupManageDetailPresenter>
        implements GroupManageDetailContract.View {


    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.name_group)
    TextView mNameGroup;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.change_group)
    LinearLayout mChangeGroup;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_group_people)
    RecyclerView mRvGroupPeople;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.look_more)
    FrameLayout mLookMore;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.delete)
    TextView mDelete;


    private LoadingDialog mDialog;
    /**
     * Group id from the intent, or -1 when the extra is absent; it is passed to the presenter
     * unchanged.
     */
    private int id;
    /**
     * Defaults to true when the extra is missing, and is forwarded so every screen opened from
     * here works in the same mode.
     */
    private boolean teacher;

    @Override
    protected boolean useEventBus() {
        // Turns on the EventBus subscription that the update method needs in order to receive
        // UpdateListBus posts.
        return true;
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_group_manage_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both extras are read before super.onCreate, so any setup that super.onCreate runs
        // already sees them.
        id = getIntent().getIntExtra("id", -1);
        teacher = getIntent().getBooleanExtra("teacher", true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mPresenter.getGroupDetail(id, teacher);
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused for every later show.
        if (mDialog == null) mDialog = new LoadingDialog(this);
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // The null check covers a hideLoading call that comes before any showLoading.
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
    public void showNetError() {
        showNetError(true);
    }

    @Override
    protected void requestRefresh() {
        // A retry after a network error reloads the same group with the same flag.
        mPresenter.getGroupDetail(id, teacher);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.change_group,
            com.vallador.zw_pt.doubleflyer.R.id.delete, com.vallador.zw_pt.doubleflyer.R.id.look_more})
    public void onViewClicked(View view) {
        // Every one of the four bound clickable views lands here, and the view id picks the
        // action.
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.change_group:
                mPresenter.showResetNameDialog(id,
                        getSupportFragmentManager(), teacher);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.delete:
                mPresenter.showDeleteDialog(id,
                        getSupportFragmentManager(), teacher);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.look_more:
                Intent intent = new Intent(this, GroupManagePeopleActivity.class);
                intent.putExtra("id", id);
                // Passes the presenter's current member count, so the next screen can put it in
                // its title before its own load finishes.
                intent.putExtra("size", mPresenter.getSize());
                intent.putExtra("teacher", teacher);
                jumpActivity(intent);
                break;
        }
    }

    @Override
    public void setAdapter(GroupManageDetailAdapter mAdapter) {
        // The grid has five columns, so a group of 18 fills three full rows and a fourth row of
        // three.
        mRvGroupPeople.setLayoutManager(new GridLayoutManager(this, 5));
        mRvGroupPeople.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupManagePeople.TeacherListBean item = mAdapter.getItem(position);
                // only the action tiles react: id 1 adds members, any other removes them
                if (item.getItemType() == 988) {
                    if (item.getId() == 1) {
                        Intent intent = new Intent(GroupManageDetailActivity.this,
                                GroupManageContactActivity.class);
                        // Sends the presenter's id list together with the group id, so the contact
                        // screen knows which group it is adding to.
                        intent.putIntegerArrayListExtra("ids", mPresenter.getIds());
                        intent.putExtra("id", id);
                        intent.putExtra("name", mPresenter.getName());
                        intent.putExtra("teacher", teacher);
                        jumpActivity(intent);
                    } else {
                        Intent intent = new Intent(GroupManageDetailActivity.this,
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
    public void showInfo(String name, int size) {
        // The member count fills the %d slot, so a size of 20 shows 20 in parentheses.
        mTitle.setText(String.format("群组信息(%d)", size));
        mNameGroup.setText(name);
        // "Look more" appears only above 18 members: 19 shows it, while 18 or fewer hides it and
        // frees its space.
        mLookMore.setVisibility(size > 18 ? View.VISIBLE : View.GONE);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(UpdateListBus bus) {
        // Runs on the main thread because the presenter's callbacks touch views, and it reloads
        // with the same id and flag.
        mPresenter.getGroupDetail(id, teacher);
    }
}
