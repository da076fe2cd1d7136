/*
 * Lets the user pick teachers or parents to add to a group. onCreate reads the intent extras,
 * initData asks the presenter for people, and the presenter answers through setAdapter,
 * setLetters, setDecor and move. Each tap in the list flips an item's checked flag, mirrors it
 * into the RecycleSearchView strip and reports it to the presenter, after which checkStatus
 * rebuilds the confirm button from the presenter's count. Picking a letter on the WaveSideBar goes
 * to the presenter, which calls back move with a list position; moveToPosition and the scroll
 * listener then bring that row near the top.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageContactContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.GroupManageContactPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GroupManageContactAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.RecycleSearchView;
import com.vallador.zw_pt.doubleflyer.widget.decoration.TeacherStickyDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人选择
 *
 */
public class GroupManageContactActivity extends WEActivity<GroupManageContactPresenter> implements GroupManageContactContract.View, WaveSideBar.OnSelectIndexItemListener {


    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.sure)
    TextView mSure;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_contact)
    RecyclerView mRvContact;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.side_bar)
    WaveSideBar mSideBar;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rs_group)
    RecycleSearchView mRsGroup;

    private boolean teacher;//true老师，false家长
    private int id;
    /**
     * Passed unchanged to the presenter's getPeople; it is null when the extra is absent, since
     * getIntegerArrayListExtra returns null then.
     */
    private ArrayList<Integer> ids;
    private String name;
    private TeacherStickyDecoration stickyDecoration;
    private int mIndex;//需要定位到的索引
    private LinearLayoutManager layout;
    /**
     * Set only when the target row lies below the visible range; the next onScrolled clears it and
     * does the final alignment, so the correction runs once per jump.
     */
    private boolean move;
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate so the fields are filled before any base-class
        // setup runs; teacher defaults to true and id to -1 when missing.
        teacher = getIntent().getBooleanExtra("teacher", true);
        id = getIntent().getIntExtra("id", -1);
        ids = getIntent().getIntegerArrayListExtra("ids");
        name = getIntent().getStringExtra("name");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mPresenter.getPeople(teacher, ids);
    }

    @Override
    protected void requestRefresh() {
        // A refresh re-runs the whole load with the same teacher flag and ids.
        initData();
    }

    @Override
    public void setAdapter(GroupManageContactAdapter mAdapter, List<String> letters) {
        // Kept in a field because moveToPosition and the scroll listener read its first and last
        // visible positions.
        layout = new LinearLayoutManager(this);
        mAdapter.bindToRecyclerView(mRvContact);
        mRvContact.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Second half of a jump to a row below the screen: after scrollToPosition the row
                // is attached, so its offset from the first visible position gives the child
                // index. Example: mIndex 40 with first visible 32 gives child 8, and the list
                // scrolls by that child's top minus 26dp.
                if(move){
                    move=false;
                    int n=mIndex-layout.findFirstVisibleItemPosition();
                    // The range check skips the correction when the row is not among the attached
                    // children.
                    if(n>=0&&n<recyclerView.getChildCount()){
                        int top=recyclerView.getChildAt(n).getTop()- CommonUtils.dip2px(GroupManageContactActivity.this,26f);
                        recyclerView.scrollBy(0,top);
                    }
                }
            }
        });
        //设置索引
        mSideBar.setIndexItems(letters.toArray(new String[letters.size()]));
        mSideBar.setOnSelectIndexItemListener(this);
        mSideBar.setVisibility(View.VISIBLE);
        //设置列表
        mRvContact.setLayoutManager(layout);
        stickyDecoration = new TeacherStickyDecoration(mAdapter.getData(), this);
        mRvContact.addItemDecoration(stickyDecoration);
        mRvContact.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The checked flag lives on the TeacherInfo item, so it survives view recycling;
                // the CheckBox is set directly only when getViewByPosition finds a bound view.
                TeacherInfo item = mAdapter.getItem(position);
                item.setChecked(!item.isChecked());
                CheckBox viewByPosition = (CheckBox) mAdapter.getViewByPosition(position, com.vallador.zw_pt.doubleflyer.R.id.ck_group);
                if (viewByPosition != null) {
                    viewByPosition.setChecked(item.isChecked());
                }
                if (item.isChecked()) {
                    mRsGroup.addData(item);
                } else {
                    mRsGroup.remove(item);
                }
                // The presenter's counter must change before checkStatus, which reads it to label
                // the button.
                mPresenter.checkNum(item.isChecked());
                checkStatus();
            }
        });
        mRsGroup.setListener(new RecycleSearchView.RecycleSearchListener() {
            @Override
            public void search(String word) {
                if (mPresenter != null) {
                    mPresenter.searchWord(word, teacher);
                }

            }

            @Override
            public void delete(int id) {
                // Deleting an entry in the search strip unchecks that id in both the adapter and
                // the presenter, then refreshes the button.
                mAdapter.removeById(id);
                mPresenter.setNoCheckById(id);
                checkStatus();
            }
        });
    }

    /**
     * Enables the confirm button only when the presenter reports a positive count and shows it,
     * e.g. 3 gives 完成(3); zero or less disables it and drops the count.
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

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.sure:
                // Submission passes the teacher flag plus the group name and id from the intent;
                // what follows is left to the presenter, which can call back jumpActivity or
                // finished.
                mPresenter.submit(teacher,name,id);
                break;
        }
    }

    @Override
    public void onSelectIndexItem(String letter) {
        mPresenter.move(letter);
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
    public void move(int n) {
        // Positions outside 0 to getItemCount()-1 only show a toast; a valid one is saved in
        // mIndex for the scroll listener, and any running fling is stopped first so it cannot
        // carry the list past the target.
        if (n < 0 || n >= mPresenter.getItemCount()) {
            Toast.makeText(GroupManageContactActivity.this, "超出范围了", Toast.LENGTH_SHORT).show();
        } else {
            mIndex=n;
            mRvContact.stopScroll();
            moveToPosition(n);
        }
    }

    @Override
    public void setLetters(List<String> letters) {
        mSideBar.setIndexItems(letters.toArray(new String[letters.size()]));
    }

    @Override
    public void setDecor(List<TeacherInfo> allDatas) {
        stickyDecoration.setNewData(allDatas);
    }

    /**
     * Three cases by where n sits relative to the visible rows. Example with rows 10 to 20
     * visible: n 5 scrolls straight to it; n 15 is child 5, and the list scrolls by its top minus
     * 26dp; n 30 scrolls until it appears and sets move so onScrolled finishes the alignment.
     */
    private void moveToPosition(int n) {
        int firstItem = layout.findFirstVisibleItemPosition();
        int lastItem = layout.findLastVisibleItemPosition();
        if(n<=firstItem) {
            mRvContact.scrollToPosition(n);
        }
        else if(n<=lastItem){
            int top=mRvContact.getChildAt(n-firstItem).getTop()- CommonUtils.dip2px(this,26f);
            mRvContact.scrollBy(0, top);
        }
        else {
            // target is below the visible range: scroll there, then align in onScrolled
            mRvContact.scrollToPosition(n);
            move = true;
        }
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
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_group_manage_contact;
    }

    @Override
    public void showLoading(String message) {
        // The dialog is created on first use and reused; hideLoading does nothing if it was never
        // created.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
