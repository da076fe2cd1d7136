/*
 * Shows parents' contact details in a list and records a phone call when a parent row is tapped.
 * initData and requestRefresh both ask the presenter to load contacts. The presenter then hands
 * back a ready adapter through setAdapter, which sets up the RecyclerView and the click handling.
 * search passes the query on to the presenter, and loading and network-error states are shown
 * through the view contract.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AddressListParent;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AddressListParentContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.AddressListParentPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AddressListParentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

import javax.inject.Inject;

public class AddressListParentFragment extends WEFragment<AddressListParentPresenter> implements AddressListParentContract.View {


    @BindView(R.id.contact_recycler)
    RecyclerView mContactRecycler;
    private LoadingDialog mDialog;

    @Inject
    public AddressListParentFragment() {
    }

    @Override
    protected int initView() {
        return R.layout.address_list_parent_fragment;
    }


    @Override
    public void finished() {

    }

    @Override
    public void jumpActivity(Intent intent) {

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
    public void showLoading(String msg) {
        // The loading dialog is built on first use and reused, so repeated showLoading calls only
        // update its message.
        if (mDialog == null) {
            mDialog = new LoadingDialog(getActivity());
        }
        mDialog.show(msg);
    }

    @Override
    public void hideLoading() {
        // hideLoading before any showLoading is a no-op.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void requestRefresh() {
        super.requestRefresh();
        mPresenter.getParentContact();
    }

    @Override
    protected void initData() {
        mPresenter.getParentContact();
    }

    @Override
    public void setAdapter(AddressListParentAdapter mAdapter) {
        // The empty view is attached only after a layout manager exists, and the list shows it
        // while the adapter holds no items.
        mContactRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mContactRecycler.addItemDecoration(CommonUtils.setDivideDecoration(getActivity(), 0, 0));
        mAdapter.setEmptyView(R.layout.empty_view, mContactRecycler);
        mContactRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter1, view, i) -> {
            // Rows of other item types are ignored; only PEOPLE_TYPE rows are cast to
            // ParentListBean, so the cast cannot fail for them.
            MultiItemEntity entity = mAdapter.getItem(i);
            // 102: parent row
            if (entity.getItemType() == AddressListParentAdapter.PEOPLE_TYPE) {
                AddressListParent.ClassListBean.ParentListBean parentListBean = (AddressListParent.ClassListBean.ParentListBean) entity;
                mPresenter.recordPhoneCall(parentListBean.getId(), parentListBean.getPhone());
            }
        });
    }

    public void search(String key) {
        // The null guard covers calls made before the presenter is injected.
        if (mPresenter != null) {
            mPresenter.search(key);
        }
    }
}
