/*
 * Shows who has and has not read a notice as a four-column grid of grouped sections, and lets a
 * teacher remind people who have not read it. The notice id comes from the arguments set by
 * getInstance. initData stores that id, wires the floating send button to a confirmation dialog,
 * and passes the arguments to the presenter. setAdapter installs the filled adapter and the tap
 * handling. Tapping a header row expands or collapses its group through presenter add and remove
 * calls. Tapping an unread person opens a reminder dialog that depends on whether that person is a
 * teacher.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticePerson;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeSection;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeReadContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.NoticeReadPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NoticeReceivePeopleAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.DragFloatActionButton;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ConfirmDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

import java.util.List;

public class NoticeReadFragment extends WEFragment<NoticeReadPresenter> implements NoticeReadContract.View {

    @BindView(R.id.rv_receiver)
    RecyclerView mRvReceiver;
    @BindView(R.id.send)
    DragFloatActionButton mSend;
    Unbinder unbinder;
    private LoadingDialog mDialog;
    /**
     * Notice id read from the arguments in initData; both the send button and a restored dialog
     * pass it to the presenter on confirm.
     */
    private int id;

    /**
     * Use this factory so that initData finds the notice id under the key id in the arguments.
     */
    public static NoticeReadFragment getInstance(Bundle bundle) {
        NoticeReadFragment fragment = new NoticeReadFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int initView() {
        return R.layout.fragment_notice_read;
    }
    @Override
    protected void initData() {
        mSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt text is built from presenter values, and s fills two places in it.
                String s = mPresenter.teacherType();
                final ConfirmDialog dialog = new ConfirmDialog("是否提醒全体"+"未"+ s + mPresenter.personType()+"进行" +s+"？");
                dialog.setListener(new ViewInterface() {
                    @Override
                    public void callback(View v) {
                        // Only the sure button sends the reminder; any other view that reaches the
                        // callback is ignored.
                        if (v.getId()==R.id.sure){
                         mPresenter.dealTeacherParent(id);
                        }
                    }
                });
                // The tag ConfirmDialog is the same one initData searches for, so a re-created
                // dialog can be found and rewired.
                dialog.show(getParentFragmentManager(),"ConfirmDialog");
            }
        });
        Bundle arguments = getArguments();
        // getArguments must be non-null here, which holds when the fragment was built by
        // getInstance.
        id = arguments.getInt("id");
        // A dialog the system re-created after a turn has lost its listener, so it gets it back here.
        ConfirmDialog shown = (ConfirmDialog) getParentFragmentManager().findFragmentByTag("ConfirmDialog");
        if (shown != null) {
            shown.setListener(v -> {
                if (v.getId() == R.id.sure) {
                    mPresenter.dealTeacherParent(id);
                }
            });
        }
        // The presenter receives the whole Bundle, not just the id, so any other keys in it reach
        // the presenter too.
        mPresenter.handleData(getArguments());
    }

    /**
     * This screen opens no other activity through the contract; its reminders are shown as dialogs
     * through the presenter.
     */
    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            // requireActivity throws if the fragment is not attached, rather than passing null
            // into the dialog.
            mDialog = new LoadingDialog(requireActivity());
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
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
    public void finished() {
    }
    @Override
    public void setAdapter(final NoticeReceivePeopleAdapter noticeReceivePeopleAdapter, boolean isTeacher) {
        // Only teachers see the remind-everyone button.
        if (isTeacher) {
            mSend.setVisibility(View.VISIBLE);
        } else {
            mSend.setVisibility(View.GONE);
        }
        mRvReceiver.setLayoutManager(new GridLayoutManager(getActivity(),4));
        noticeReceivePeopleAdapter.bindToRecyclerView(mRvReceiver);
        mRvReceiver.setAdapter(noticeReceivePeopleAdapter);
        noticeReceivePeopleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NoticeSection  section = noticeReceivePeopleAdapter.getItem(position);
                if (section.isHeader){
                    //分组的点击 展开/缩放
                    if (section.isExpand()){
                        // Collapsing removes the same student list that the expand branch
                        // inserted.
                        mPresenter.remove(section.getStu());
                    }else {
                        // Children go directly below their header, at position + 1. For example, a
                        // header at 3 gets its students from position 4 onward.
                        mPresenter.add(position + 1, section.getStu());
                        //切换图标 展开的情况
                        ImageView viewByPosition = (ImageView) noticeReceivePeopleAdapter.getViewByPosition(position, R.id.iv_expand);
                        if (viewByPosition != null){
                            // getViewByPosition returns null when no view is bound at that
                            // position, so the icon is changed only for a visible row.
                            viewByPosition.setImageResource(R.drawable.down_gray);
                        }
                    }
                    //改变状态
                    section.setExpand(!section.isExpand());
                }else{
                    //内部的点击
                    NoticePerson stu = section.t;
                    // People who have already read the notice get no reminder. Unread teachers are
                    // reached by name and phone, and unread students through their parents list.
                    if (!stu.isRead()){
                        if (stu.isTeacher()){
                            //老师 发送提醒
                            mPresenter.showTeacherDialog(getFragmentManager(),stu.getName(),stu.getPhone());
                        }else {
                            mPresenter.showParentDialog(getFragmentManager(),stu.getParents(), stu.getName());
                        }
                    }
                }
            }
        });
    }

    /**
     * Passes the new sections and send type straight to the presenter; this method changes nothing
     * in the view itself.
     */
    public void updateTeacherData(List<NoticeSection> mData, int sendType) {
        mPresenter.setNewData(mData,sendType);
    }



}
