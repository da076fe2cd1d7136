/*
 * Shows the receivers of a notice in a four-column grid and lets the user remind everyone who has
 * not signed. The presenter supplies the adapter through setAdapter and owns the list data. The
 * fragment turns clicks into presenter calls: a header row expands or collapses its group, an
 * unread person row opens a call dialog or a parent dialog, and the floating button asks for
 * confirmation before sending dealTeacherParent with the notice id from the arguments.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticePerson;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeSection;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeSmsContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.NoticeSmsPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NoticeReceivePeopleAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.DragFloatActionButton;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ConfirmDialog;

import java.io.Serializable;
import java.util.List;

public class NoticeSmsFragment extends WEFragment<NoticeSmsPresenter> implements NoticeSmsContract.View {
    @BindView(R.id.rv_receiver)
    RecyclerView mRvReceiver;
    @BindView(R.id.send)
    DragFloatActionButton mSend;
    /**
     * Notice id from the "id" argument. It is set in initData right after the click listener, so
     * it is already in place before any click can read it.
     */
    private int id;

    @Override
    public void jumpActivity(Intent intent) {
    }

    public static NoticeSmsFragment getInstance(Bundle bundle) {
        NoticeSmsFragment fragment = new NoticeSmsFragment();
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
            public void onClick(View view) {
                // The prompt names the group returned by personType(). Only the button with id
                // sure sends the reminder; any other dialog button does nothing here.
                ConfirmDialog dialog = new ConfirmDialog("是否提醒全体未签字" + mPresenter.personType() + "进行签字？");
                dialog.setListener(new ViewInterface() {
                    @Override
                    public void callback(View v) {
                        if (v.getId() == R.id.sure) {
                            mPresenter.dealTeacherParent(id);
                        }
                    }
                });
                dialog.show(getParentFragmentManager(), "ConfirmDialog");
            }
        });
        id = getArguments().getInt("id");
        // A dialog the system re-created after a turn has lost its listener, so it gets it back here.
        ConfirmDialog shown = (ConfirmDialog) getParentFragmentManager().findFragmentByTag("ConfirmDialog");
        if (shown != null) {
            shown.setListener(v -> {
                if (v.getId() == R.id.sure) {
                    mPresenter.dealTeacherParent(id);
                }
            });
        }
        // handleData runs last, after id is read. It gets the same Bundle, including any
        // "receiver" list that updateTeacherData stored there before the presenter existed.
        mPresenter.handleData(getArguments());
    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void setAdapter(NoticeReceivePeopleAdapter peopleAdapter, boolean vis) {
        mRvReceiver.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // The adapter is bound to the recycler before setAdapter so that getViewByPosition, used
        // below for the expand arrow, can find the row's views.
        peopleAdapter.bindToRecyclerView(mRvReceiver);
        mRvReceiver.setAdapter(peopleAdapter);
        peopleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NoticeSection item = peopleAdapter.getItem(position);
                if (item.isHeader) {
                    // An expanded header collapses by having the presenter remove its students. A
                    // collapsed header inserts them right after itself at position + 1; for
                    // example, a header at 3 puts its first student at 4, and the arrow icon
                    // changes.
                    if (item.isExpand()) {
                        mPresenter.remove(item.getStu());
                    } else {
                        mPresenter.add(position + 1, item.getStu());
                        ImageView viewByPosition = (ImageView) peopleAdapter.getViewByPosition(position, R.id.iv_expand);
                        if (viewByPosition != null) {
                            viewByPosition.setImageResource(R.drawable.down_gray);
                        }
                    }
                    item.setExpand(!item.isExpand());

                } else {
                    NoticePerson t = item.t;
                    // Read rows do nothing. For an unread row, a teacher gets a dialog with name
                    // and phone, and anyone else gets the parents list.
                    if (!t.isRead()) {
                        if (t.isTeacher()) {
                            mPresenter.showTeacherDialog(getFragmentManager(), t.getName(), t.getPhone());
                        } else {
                            mPresenter.showParentDialog(getFragmentManager(), t.getParents(), t.getName());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void finished() {

    }
    public void updateTeacherData(List<NoticeSection> data, int sendType) {
        // Before injection the list is kept in the arguments under "receiver" until handleData
        // picks it up. After injection it goes straight to the presenter. The list must be
        // Serializable at runtime, or the cast throws.
        if (mPresenter == null) {
            getArguments().putSerializable("receiver", (Serializable) data);
        } else {
            mPresenter.setNewData(data,sendType);
        }
    }
}
