/*
 * Manages the list of score message receivers shown in a fragment and opens contact dialogs.
 * handleData must run first: it reads the receiver sections from the fragment arguments and
 * creates the adapter that remove, add and setNewData then change. The two dialog methods only
 * build a dialog fragment and show it on the given fragment manager.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.scores.ScoresSection;
import com.vallador.zw_pt.doubleflyer.entry.scores.ScoresStatusSms;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScoresSmsContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScoresReceivePeopleAdapter;
import com.vallador.zw_pt.doubleflyer.widget.dialog.MineClassTeacherDialogFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ScoresClassPhoneDialogFragment;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ScoresSmsPresenter extends BasePresenter<ScoresSmsContract.Model, ScoresSmsContract.View> {
    private Application mApplication;
    private ScoresReceivePeopleAdapter mPeopleAdapter;

    @Inject
    public ScoresSmsPresenter(ScoresSmsContract.Model model, ScoresSmsContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    public void handleData(Bundle arguments) {
        // The sections arrive as a Serializable under the key "receiver". A missing entry becomes
        // an empty list, so the adapter always exists after this call.
        List<ScoresSection> receivers = (List<ScoresSection>) arguments.getSerializable("receiver");

        if (receivers == null) {
            receivers = new ArrayList<>();
        }

        // The adapter takes a row layout and a head layout along with the sections.
        mPeopleAdapter = new ScoresReceivePeopleAdapter(
                R.layout.item_notice_receive_people,
                R.layout.item_notice_receive_people_head,
                receivers
        );

        mBaseView.setAdapter(mPeopleAdapter);
    }

    public void remove(List<ScoresSection> stuList) {
        // removeAll drops every element equal to one in stuList, then the whole list is redrawn.
        mPeopleAdapter.getData().removeAll(stuList);
        mPeopleAdapter.notifyDataSetChanged();
    }

    public void add(int position, List<ScoresSection> data) {
        // Inserts the given sections starting at position, leaving the existing rows after them.
        mPeopleAdapter.addData(position, data);
    }

    public void showParentDialog(FragmentManager fragmentManager, List<ScoresStatusSms.DataListBean.ParentInfoListBean> parentInfoList, String content) {
        // Only the parent list reaches the dialog, which is shown under a fixed tag.
        ScoresClassPhoneDialogFragment.getDefault(parentInfoList).show(fragmentManager, "MineClassPhoneDialogFragment");
    }

    public void showTeacherDialog(FragmentManager fragmentManager, String teacherName, String phoneNum) {
        MineClassTeacherDialogFragment mineClassTeacherDialogFragment = MineClassTeacherDialogFragment.getDefault(teacherName,phoneNum);

        mineClassTeacherDialogFragment.show(fragmentManager, "MineClassTeacherDialogFragment");
    }

    public void setNewData(List<ScoresSection> unhandled) {
        // Replaces the adapter's whole list with the given sections.
        mPeopleAdapter.setNewData(unhandled);
    }

}
