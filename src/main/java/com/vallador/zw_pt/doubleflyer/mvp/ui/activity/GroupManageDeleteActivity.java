/*
 * Lets the user mark members of an existing group for removal. onCreate reads the group id, name
 * and teacher flag, initData asks the presenter for the group detail, and the presenter answers
 * through setAdapter. Each tap toggles the item's checked flag, mirrors it into the
 * RecycleSearchView strip and updates the presenter's count, which checkStatus turns into the
 * confirm button's state. Confirming hands the group data to the presenter's delete dialog.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageDeleteContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.GroupManageDeletePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GroupManageContactAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.RecycleSearchView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.ToastUtil;

public class GroupManageDeleteActivity extends WEActivity<GroupManageDeletePresenter> implements GroupManageDeleteContract.View {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rs_group)
    RecycleSearchView mRsGroup;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_contact)
    RecyclerView mRvContact;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.sure)
    TextView mSure;
    private int id;
    private String name;
    private boolean teacher;//true老师，false家长
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate so the fields are set before any base-class setup
        // runs; id falls back to -1 and teacher to true.
        id = getIntent().getIntExtra("id", -1);
        name = getIntent().getStringExtra("name");
        teacher = getIntent().getBooleanExtra("teacher", true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mPresenter.getGroupDetail(id, teacher);
    }

    @Override
    public void setAdapter(GroupManageContactAdapter mAdapter) {
        mAdapter.bindToRecyclerView(mRvContact);
        mRvContact.setLayoutManager(new LinearLayoutManager(this));
        mRvContact.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TeacherInfo item = mAdapter.getItem(position);
                // The flag is flipped first so isCheckedAll sees the new state; if this tap would
                // mark everyone, it is flipped back and the method returns, leaving the checkbox,
                // strip and counter as they were.
                item.setChecked(!item.isChecked());
                // at least one member has to stay in the group
                if (item.isChecked() && mPresenter.isCheckedAll()) {
                    item.setChecked(false);
                    ToastUtil.showToast(GroupManageDeleteActivity.this, "不支持删除群组全部人员");
                    return;
                }
                // getViewByPosition gives null when the row has no bound view; the item flag still
                // holds the state for when the row is bound again.
                CheckBox viewByPosition = (CheckBox) mAdapter.getViewByPosition(position, com.vallador.zw_pt.doubleflyer.R.id.ck_group);
                if (viewByPosition != null) {
                    viewByPosition.setChecked(item.isChecked());
                }
                if (item.isChecked()) {
                    mRsGroup.addData(item);
                } else {
                    mRsGroup.remove(item);
                }
                // The counter update must come before checkStatus, which reads it.
                mPresenter.checkNum(item.isChecked());
                checkStatus();
            }
        });
        mRsGroup.setListener(new RecycleSearchView.RecycleSearchListener() {
            @Override
            public void search(String word) {
                if (mPresenter != null) {
                    mPresenter.searchWord(word,teacher);
                }

            }

            @Override
            public void delete(int id) {
                // A removal from the search strip unmarks that id in both adapter and presenter,
                // then refreshes the button.
                mAdapter.removeById(id);
                mPresenter.setNoCheckById(id);
                checkStatus();
            }
        });
    }

    /**
     * A positive count enables the button and shows it, e.g. 2 gives 完成(2); zero or less disables
     * it with no count.
     */
    private void checkStatus() {
        int num = mPresenter.checkStatus();
        if (num > 0) {
            mSure.setEnabled(true);
            mSure.setText("完成(" + num + ")");
        } else {
            mSure.setEnabled(false);
            mSure.setText("完成");
        }
    }

    @Override
    public void jumpActivity(Intent intent) {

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
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_group_manage_delete;
    }

    @Override
    public void showLoading(String content) {
        // Creates the dialog on first use and reuses it; hideLoading ignores a dialog that was
        // never created.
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

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.sure:
                // The presenter receives the fragment manager to show its dialog, along with the
                // group id, name and teacher flag.
                mPresenter.showDeleteDialog(getSupportFragmentManager(),id,name,teacher);
                break;
        }
    }

}
