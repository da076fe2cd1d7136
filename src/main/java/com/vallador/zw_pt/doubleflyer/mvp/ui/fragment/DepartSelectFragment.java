/*
 * Shows a list of departments and roles that the user can tick, and reports each tick to the rest
 * of the screen. The list passed to getInstance is kept in the arguments and handed to the
 * presenter only once, on the first initData call that finds the fragment both prepared and
 * visible. The presenter then returns an adapter through setAdapter. Tapping a leaf item, or its
 * checkbox, flips its checked state and posts a Contact.SingleContact on the default EventBus.
 * Tapping an item with sub-departments asks the presenter to expand or collapse it instead.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Contact;
import com.vallador.zw_pt.doubleflyer.entry.depart.ChildrenFirst;
import com.vallador.zw_pt.doubleflyer.entry.depart.Department;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DepartSelectContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DepartSelectPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DepartmentContactActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DepartRoleFirstAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 机构选择
 *
 */

public class DepartSelectFragment extends WEFragment<DepartSelectPresenter> implements DepartSelectContract.View {
    @BindView(R.id.contact_depart_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.total)
    LinearLayout total;

    /**
     * Mirrors the latest visibility hint; initData needs it, together with isPrepared, before it
     * starts the one-time load.
     */
    private boolean isVisible;

    /**
     * The raw cast needs the caller to pass an actual ArrayList, or it throws ClassCastException;
     * its ChildrenFirst elements go into the bundle as parcelables under the "dept" key.
     */
    public static DepartSelectFragment getInstance(List<ChildrenFirst> depts){
        DepartSelectFragment fragment = new DepartSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("dept", (ArrayList) depts);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initView() {
        return R.layout.depart_select_fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A page that becomes visible retries the load, because initData may have run earlier
        // while the page was hidden and skipped it.
        if (getUserVisibleHint()) {
            isVisible = true;
            initData();
        } else {
            isVisible = false;
        }

    }

    /**
     * Cleared after the first successful handleData call, so later visibility changes do not
     * rebuild the list.
     */
    private boolean isFirst = true;
    @Override
    protected void initData() {
        // All three flags must hold at once, so the load happens on whichever call comes last: the
        // prepared-view call or the visibility change.
        if(isFirst&&isPrepared&&isVisible) {
            mPresenter.handleData(getArguments().getParcelableArrayList("dept"));
            isFirst=false;
        }
    }

    @Override
    public void setAdapter(DepartRoleFirstAdapter adapter) {
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setEmptyView(R.layout.empty_view, mRecycler);
        // Binding the adapter to the recycler lets the click handlers below use getViewByPosition
        // to update the row's checkbox and arrow in place.
        adapter.bindToRecyclerView(mRecycler);
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                Department item = (Department) adapter.getItem(position);
                // Items with a null or empty type react to no tap at all.
                if(TextUtils.isEmpty(item.getType())) return;
                // A null sub-department list marks a leaf: it is toggled and reported rather than
                // expanded.
                if(item.getDepartments()==null){
                    item.setChecked(!item.isChecked());
                    CheckBox checkBox = (CheckBox) adapter.getViewByPosition(position,R.id.depart_check);
                    checkBox.setChecked(item.isChecked());
                    // The event carries the new checked state, with updateType 101 and itemType 4.
                    // The item's value is used as the id.
                    Contact.SingleContact contact = new Contact.SingleContact();
                    contact.setId(item.getValue());
                    contact.setUpdateType(101);
                    contact.setName(item.getName());
                    contact.setCheck(item.isChecked());
                    contact.setItemType(4);
                    // The type maps to a number: "role" gives 1 and "dept" gives 2. Any other type
                    // string leaves the contact's type unset.
                    switch (item.getType()){
                        case "dept":
                            contact.setType(2);
                            break;
                        case "role":
                            contact.setType(1);
                            break;
                    }
                    EventBus.getDefault().post(contact);
                }else {
                    // The expand flag is flipped only after the presenter has added or removed the
                    // child rows. The presenter gets the row's arrow image and, when expanding,
                    // the position after which the children belong.
                    if(item.isExpand()){
                        mPresenter.removeData(item,(ImageView)adapter.getViewByPosition(position,R.id.depart_arrow));
                        item.setExpand(false);
                    }else {
                        mPresenter.addData(item,position,(ImageView)adapter.getViewByPosition(position,R.id.depart_arrow));
                        item.setExpand(true);
                    }
                }
            }
        });
        // Child clicks toggle and report the item whatever its type or sub-departments. Unlike the
        // row click above, this handler has no empty-type check.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Department item = (Department) adapter.getItem(position);
                item.setChecked(!item.isChecked());
                CheckBox checkBox = (CheckBox) adapter.getViewByPosition(position,R.id.depart_check);
                checkBox.setChecked(item.isChecked());

                Contact.SingleContact contact = new Contact.SingleContact();
                contact.setId(item.getValue());
                contact.setUpdateType(101);
                contact.setName(item.getName());
                contact.setCheck(item.isChecked());
                contact.setItemType(4);
                switch (item.getType()){
                    case "dept":
                        contact.setType(2);
                        break;
                    case "role":
                        contact.setType(1);
                        break;
                }
                EventBus.getDefault().post(contact);
            }
        });
    }

    @Override
    public List<Contact.SingleContact> haveContacts() {
        // This cast works only while the fragment is hosted by DepartmentContactActivity.
        return ((DepartmentContactActivity)getActivity()).getContactList();
    }

    /**
     * Loading, error and navigation callbacks from the view contract do nothing on this screen.
     */
    @Override
    public void showLoading(String content) {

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
    public void finished() {

    }

}
