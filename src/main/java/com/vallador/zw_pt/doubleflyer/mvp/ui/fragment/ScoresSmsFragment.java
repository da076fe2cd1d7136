/*
 * Shows the recipients of a score message in a four-column grid whose header rows expand or
 * collapse a group of students. The arguments bundle carries the data: initData hands it to the
 * presenter, which prepares the list and calls setAdapter back. Tapping a header adds or removes
 * its students through the presenter. Tapping an unread student opens a dialog listing that
 * student's parents.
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
import com.vallador.zw_pt.doubleflyer.entry.scores.ScoresPerson;
import com.vallador.zw_pt.doubleflyer.entry.scores.ScoresSection;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScoresSmsContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ScoresSmsPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScoresReceivePeopleAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;

import java.io.Serializable;
import java.util.List;

public class ScoresSmsFragment extends WEFragment<ScoresSmsPresenter> implements ScoresSmsContract.View {

    @BindView(R.id.rv_receiver)
    RecyclerView mRvReceiver;

    public static ScoresSmsFragment getInstance(Bundle bundle) {
        ScoresSmsFragment smsFragment = new ScoresSmsFragment();
        smsFragment.setArguments(bundle);
        return smsFragment;
    }

    @Override
    protected void initData() {
        // The presenter gets the same bundle that updateTeacherData writes into when called early.
        mPresenter.handleData(getArguments());
    }


    /**
     * Before the presenter exists, the list is stored under "receiver" in the arguments, which
     * initData later passes on; afterwards it goes straight to the presenter. The arguments must
     * have been set, as getInstance does.
     */
    public void updateTeacherData(List<ScoresSection> data) {
        if (mPresenter == null) {
            getArguments().putSerializable("receiver", (Serializable) data);
        } else {
            mPresenter.setNewData(data);
        }
    }

    @Override
    public void setAdapter(ScoresReceivePeopleAdapter adapter) {
        // Four columns.
        mRvReceiver.setLayoutManager(new GridLayoutManager(getActivity(),4));
        adapter.bindToRecyclerView(mRvReceiver);
        mRvReceiver.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ScoresSection section = adapter.getItem(i);
                if (section.isHeader) {
                    if (section.isExpand()) {
                        mPresenter.remove(section.getStu());
                    } else {
                        // Students are inserted right after the header, at i + 1.
                        mPresenter.add(i + 1, section.getStu());
                        // getViewByPosition relies on the bindToRecyclerView call above. It
                        // returns null when the row is off screen, hence the check.
                        ImageView iv_expand = (ImageView) adapter.getViewByPosition(i, R.id.iv_expand);
                        if (iv_expand != null) {
                            iv_expand.setImageResource(R.drawable.down_gray);
                        }
                    }
                    // The flag flips after the presenter call, so remove runs when the header was
                    // expanded and add runs when it was collapsed.
                    section.setExpand(!section.isExpand());
                } else {
                    ScoresPerson person = section.t;
                    if (!person.isRead()) {
                        // Only students not marked read get the parent dialog; taps on read
                        // students do nothing.
                        mPresenter.showParentDialog(getFragmentManager(), person.getParents(), person.getName());
                    }
                }
            }
        });
    }

    @Override
    protected int initView() {
        return R.layout.fragment_notice_read;
    }

    /**
     * The loading, network-error, finish and navigation callbacks are empty, so presenter calls to
     * them change nothing on screen.
     */
    @Override
    public void showLoading(String s) {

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
    public void finished() {

    }

    @Override
    public void jumpActivity(Intent intent) {

    }
}
