/*
 * Lists department groups with their teachers as an expandable, checkable tree for picking
 * contacts. getInstance stores the group list in the fragment's arguments, and initData reads it
 * back and hands it to the presenter, which answers with setAdapter. Tapping a top-level group
 * inserts its teachers directly below it or removes them. Tapping a row's child view toggles that
 * row's checked state and announces the change as a Contact.SingleContact on the default EventBus.
 * haveContacts returns the contacts already chosen, which the hosting activity holds.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Contact;
import com.vallador.zw_pt.doubleflyer.entry.depart.Group;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupSelectContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.GroupSelectPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DepartmentContactActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GroupAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupSelectFragment extends WEFragment<GroupSelectPresenter> implements GroupSelectContract.View {

    @BindView(R.id.group_recycler)
    RecyclerView groupRecycler;

    /**
     * The list must be an ArrayList at runtime, because it is cast to one before it goes into the
     * bundle under "groups".
     */
    public static GroupSelectFragment getInstance(List<Group> groups) {
        GroupSelectFragment groupSelectFragment = new GroupSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("groups", (ArrayList<? extends Parcelable>) groups);
        groupSelectFragment.setArguments(bundle);
        return groupSelectFragment;
    }

    @Override
    protected void initData() {
        // Reads back the list that getInstance stored under the same key.
        ArrayList<Group> groups = getArguments().getParcelableArrayList("groups");
        mPresenter.handleData(groups);
    }

    @Override
    public void showLoading(String mag) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void setAdapter(GroupAdapter adapter) {
        groupRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(groupRecycler);
        adapter.setEmptyView(R.layout.empty_view);
        groupRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Group group = (Group) adapter.getItem(position);
                // Only tier 0 rows expand, and taps on other rows do nothing here. The expand flag
                // records whether the teachers are shown. For example, a first tap at position 2
                // inserts them starting at position 3, and a second tap removes them.
                if (group.getTier() == 0) {
                    if (group.isExpand()) {
                        group.setExpand(false);
                        adapter.removeData(group.getTeachers());
                    } else {
                        group.setExpand(true);
                        // The arrow view found at the tapped position is handed to the adapter
                        // together with the inserted teachers.
                        adapter.addData(position + 1, group.getTeachers(), (ImageView) adapter.getViewByPosition(position, R.id.depart_arrow));
                    }
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ((Group) adapter.getItem(position)).setChecked(!((Group) adapter.getItem(position)).isChecked());
                // The checked flag is flipped before the event is built, so the posted
                // SingleContact carries the new state along with the row's id, name and position.
                // Update type 101 and type 3 are the same for every event sent from this list.
                Contact.SingleContact singleContact = new Contact.SingleContact();
                singleContact.setUpdateType(101);
                singleContact.setId(((Group) adapter.getItem(position)).getId());
                singleContact.setName(((Group) adapter.getItem(position)).getName());
                singleContact.setPosition(position);
                singleContact.setCheck(((Group) adapter.getItem(position)).isChecked());
                singleContact.setType(3);
                EventBus.getDefault().post(singleContact);
                // Rebinds only the toggled row so that it shows the new checked state.
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public List<Contact.SingleContact> haveContacts() {
        // The hosting activity must be a DepartmentContactActivity, or this cast throws
        // ClassCastException.
        return ((DepartmentContactActivity) getActivity()).getContactList();
    }

    @Override
    public void finished() {

    }

    @Override
    protected int initView() {
        return R.layout.group_select_fragment;
    }


}
