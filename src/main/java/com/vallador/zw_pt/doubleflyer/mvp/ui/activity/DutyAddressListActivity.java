/*
 * Shows the list of duty locations and lets the user create, edit, copy, delete or show the QR
 * code of each one. initData sets the header and starts the first load. The list reaches the
 * screen through setAdapter, which wires the RecyclerView, the load-more footer, pull-to-refresh
 * and the per-row buttons. The edit and copy buttons open NewDutyActivity. The QR and delete
 * buttons are handed to the presenter. Two EventBus handlers either reload the whole list or pass
 * a single update to the presenter when other screens post events.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.DutyAddressList;
import com.vallador.zw_pt.doubleflyer.entry.UpdateDutyInfo;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyAddressListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DutyAddressListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DutyAddressAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.DividerDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhihu.matisse.R;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 值日地点列表
 */
public class DutyAddressListActivity extends WEActivity<DutyAddressListPresenter> implements DutyAddressListContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.right_title)
    TextView rightTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rcy)
    RecyclerView rcy;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    /**
     * Created on the first showLoading call and reused after that, so hideLoading does nothing
     * until a dialog has been shown once.
     */
    private LoadingDialog mDialog;

    @Override
    public void initData() {

        title.setText("值日地点");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("新建");

        // Starts the first load of the duty location list.
        mPresenter.getDutyPlaceList();

        // BlankHeader is set as the refresh header in place of the layout's default one.
        smartLayout.setRefreshHeader(new BlankHeader(this));

    }

    @Override
    public void showLoading(String content) {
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
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_duty_address_list;
    }

    /**
     * The back id comes from the imported com.zhihu.matisse.R, while the right title uses the
     * app's own R, so each id must be matched against the class it is declared in.
     */
    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.right_title:
                // The "新建" action opens NewDutyActivity with no extras, unlike the row edit and
                // copy buttons, which always pass an "id".
                jumpActivity(new Intent(this, NewDutyActivity.class));
                break;
        }
    }

    /**
     * Pull-to-refresh reloads the list the same way initData does.
     */
    @Override
    protected void requestRefresh() {
        mPresenter.getDutyPlaceList();
    }

    /**
     * Called by the adapter when the list scrolls to its end, because setAdapter registers this
     * activity as its load-more listener.
     */
    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    /**
     * When isLoadOver is true, loadMoreEnd is called before the adapter is attached, so the footer
     * starts in its finished state instead of requesting another page.
     */
    @Override
    public void setAdapter(DutyAddressAdapter mAdapter, boolean isLoadOver) {
        rcy.setLayoutManager(new LinearLayoutManager(this));
        // The divider is 1 dp converted to pixels, drawn in the light background colour.
        rcy.addItemDecoration(new DividerDecoration(CommonUtils.dip2px(this, 1), 0, 0
                , ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.background_color_f6f7fb)));
        mAdapter.setOnLoadMoreListener(this, rcy);
        if (isLoadOver) mAdapter.loadMoreEnd();
        rcy.setAdapter(mAdapter);
        // The empty view is inflated into the RecyclerView's parent and is shown while the adapter
        // holds no items.
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, (ViewGroup) rcy.getParent());

        //刷新
        smartLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            //结束刷新
            refreshLayout.finishRefresh(0);
        });

        //设置监听
        mAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The item is looked up by the clicked row's position, and that same position is later
            // passed to deleteLive along with the id.
            DutyAddressList.DataListBean dataBean = mAdapter.getItem(position);
            switch (view.getId()) {
                case com.vallador.zw_pt.doubleflyer.R.id.update:
                    //编辑
                    mAdapter.close(position);
                    // Edit and copy both start NewDutyActivity with the item's id; the copy branch
                    // only adds copy=true on top of that.
                    Intent intent = new Intent(this, NewDutyActivity.class);
                    intent.putExtra("id", dataBean.getId());
                    jumpActivity(intent);
                    break;
                case com.vallador.zw_pt.doubleflyer.R.id.copy:
                    mAdapter.close(position);
                    //复制
                    Intent intent1 = new Intent(this, NewDutyActivity.class);
                    intent1.putExtra("id", dataBean.getId());
                    intent1.putExtra("copy", true);
                    jumpActivity(intent1);
                    break;
                // The QR dialog gets the location name and its QR code URL, plus the support
                // fragment manager needed to show it.
                case com.vallador.zw_pt.doubleflyer.R.id.iv_qr:
                    //二维码
                    mPresenter.showQrDialog(dataBean.getName(), dataBean.getQrcode_url(), getSupportFragmentManager());
                    break;
                case com.vallador.zw_pt.doubleflyer.R.id.delete:
                    //删除
                    DeleteSureDialog dialog = DeleteSureDialog.getInstance("确认删除此值日地点？");
                    // deleteLive runs only after the user confirms in the dialog, using the
                    // dataBean and position captured from this click.
                    dialog.setOnItemSelect(() -> mPresenter.deleteLive(dataBean.getId(), position));
                    dialog.show(getSupportFragmentManager(), "DeleteSureDialog");
                    break;
            }
        });
    }

    /**
     * An UpdateListBus posted anywhere triggers a full reload, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(UpdateListBus bus) {
        //刷新列表
        mPresenter.getDutyPlaceList();
    }

    /**
     * The event is handed to the presenter's updateDutyPlace instead of reloading the whole list
     * as the handler above does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(UpdateDutyInfo bus) {
        //修改列表信息
        mPresenter.updateDutyPlace(bus);
    }

}
