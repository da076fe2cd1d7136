/*
 * Lets the user select messages in a list, mark the selected unread ones as read and delete the
 * selected ones, with pull-to-refresh and paging. The presenter owns the data: it hands over a
 * ready EditMsgAdapter through setAdapter and reports results through deleteSuccess, readSuccess,
 * finishRefresh and scrollTop. This class keeps the select-all box and the two action buttons'
 * color and clickability in step with the selection. After any read or delete, leaving the screen
 * sets RESULT_OK for the caller.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.EditMsg;
import com.vallador.zw_pt.doubleflyer.mvp.contract.EditInfoContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.EditInfoPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.EditMsgAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 消息列表编辑
 **/
public class EditInfoActivity extends WEActivity<EditInfoPresenter> implements EditInfoContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_all_select)
    TextView tvAll;

    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.info_recycler)
    RecyclerView infoRecycler;
    @BindView(R.id.tv_to_read)
    TextView tvToRead;
    @BindView(R.id.tv_to_delete)
    TextView tvToDelete;

    private LoadingDialog mDialog;
    /**
     * Set once delete or read is pressed and never cleared. Both exit paths then return RESULT_OK;
     * otherwise no result is set.
     */
    private boolean isOperate = false;//是否点击了操作选项 无点击跳转不做任何操作

    @Override
    protected int initView() {
        return R.layout.activity_edit_info;
    }

    @Override
    public void initData() {
        title.setText("编辑");
        mPresenter.getDataInfo();
        // Until setAdapter installs the real refresh listener, a pull ends at once without
        // reloading.
        smartLayout.setOnRefreshListener(refreshLayout -> refreshLayout.finishRefresh(0));
        // The click has already toggled the box, so isChecked gives the new state. The presenter
        // applies it to every item, and the buttons are then recolored from its answers: read is
        // enabled only when haNoRead is true, and delete only when at least one item is selected.
        // The 457ffd color marks an enabled control and b2b6bd a disabled one.
        cbAll.setOnClickListener(v -> {
            boolean isCheck = cbAll.isChecked();
            mPresenter.setAllState(isCheck);
            tvAll.setTextColor(ContextCompat.getColor(this,isCheck?R.color.text_color_457ffd:R.color.text_color_b2b6bd));
            tvToRead.setTextColor(ContextCompat.getColor(this,mPresenter.haNoRead()?R.color.text_color_457ffd:R.color.text_color_b2b6bd));
            tvToDelete.setTextColor(ContextCompat.getColor(this,mPresenter.getSelectNum()<=0?R.color.text_color_b2b6bd:R.color.text_color_457ffd));
            tvToRead.setClickable(mPresenter.haNoRead());
            tvToDelete.setClickable(mPresenter.getSelectNum() > 0);
        });
    }

    @Override
    public void showLoading(String message) {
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

    @Override
    public void finished() {
        if (isOperate) {
            setResult(RESULT_OK);
        }
        finish();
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
    public void setAdapter(EditMsgAdapter mAdapter) {
        infoRecycler.setLayoutManager(new LinearLayoutManager(this));
        infoRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this, 0, 0, true));
        // Load-more is registered first and then disabled when the first page does not fill the
        // screen.
        mAdapter.setOnLoadMoreListener(this,infoRecycler);
        mAdapter.disableLoadMoreIfNotFullPage(infoRecycler);
        // A first batch shorter than mPresenter.size means there are no further pages, so
        // load-more ends at once. For example, with size 20 and 7 items nothing more is requested.
        if (mAdapter.getData().size()<mPresenter.size) mAdapter.loadMoreEnd();
        infoRecycler.setAdapter(mAdapter);
        //下拉刷新
        smartLayout.setOnRefreshListener(refreshLayout -> mPresenter.getInfoSync());
        mAdapter.setEmptyView(R.layout.empty_view);
        // A tap toggles the item's selection and setData redraws that row. Every item is then
        // recounted, both those selected and those selected and still unread. For example, with 3
        // items where 2 are selected and one of them is unread, the box stays unchecked and both
        // buttons are enabled; selecting the third item checks the box.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            EditMsg item = mAdapter.getItem(position);
            item.setSelect(!item.isSelect());
            mAdapter.setData(position, item);
            int selectNum = 0, noReadSelectNum = 0;
            for (EditMsg e : mAdapter.getData()) {
                if (e.isSelect()) {
                    selectNum++;
                    if (!e.getMsg().isRead()) noReadSelectNum++;
                }
            }
            //多选按钮 禁用 全选状态  同步多选状态
            cbAll.setChecked(selectNum == mAdapter.getData().size());
            tvToRead.setTextColor(ContextCompat.getColor(this,noReadSelectNum>0?R.color.text_color_457ffd:R.color.text_color_b2b6bd));
            tvToDelete.setTextColor(ContextCompat.getColor(this,selectNum<=0?R.color.text_color_b2b6bd:R.color.text_color_457ffd));
            tvToRead.setClickable(noReadSelectNum > 0);
            tvToDelete.setClickable(selectNum <= 0 ? false : true);
        });
    }

    @Override
    public void scrollTop() {
        infoRecycler.smoothScrollToPosition(0);
    }

    @Override
    public void finishRefresh() {
        smartLayout.finishRefresh(0);
    }

    @Override
    public void deleteSuccess() {
        // After a delete both buttons are disabled and the select-all box is cleared.
        tvToRead.setTextColor(ContextCompat.getColor(this,R.color.text_color_b2b6bd));
        tvToDelete.setTextColor(ContextCompat.getColor(this,R.color.text_color_b2b6bd));
        cbAll.setChecked(false);
        tvToRead.setClickable(false);
        tvToDelete.setClickable(false);
    }

    @Override
    public void readSuccess() {
        // Only the read button is disabled after marking read; the delete button keeps its state.
        tvToRead.setTextColor(ContextCompat.getColor(this,R.color.text_color_b2b6bd));
        tvToRead.setClickable(false);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    @OnClick({R.id.back,R.id.right_title,R.id.tv_all_select,R.id.tv_to_delete,R.id.tv_to_read})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.tv_all_select:
                //手动触发checkbox选中取消
                cbAll.performClick();
                break;
            case R.id.tv_to_delete:
                // The buttons are disabled right away, before the presenter reports back, which
                // blocks a repeated press; deleteSuccess later also clears the select-all box.
                isOperate = true;
                mPresenter.deleteSelect();
                tvToDelete.setTextColor(ContextCompat.getColor(this,R.color.text_color_b2b6bd));
                tvToRead.setTextColor(ContextCompat.getColor(this,R.color.text_color_b2b6bd));
                tvToDelete.setClickable(false);
                tvToRead.setClickable(false);
                break;
            case R.id.tv_to_read:
                // Only the read button is disabled here; delete stays as it was.
                isOperate = true;
                mPresenter.setSelectRead();
                tvToRead.setTextColor(ContextCompat.getColor(this,R.color.text_color_b2b6bd));
                tvToRead.setClickable(false);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Behaves like the title's back button: RESULT_OK only after an operation, otherwise the
        // default back handling.
        if (isOperate) {
            setResult(RESULT_OK);
            finish();
        } else
            super.onBackPressed();
    }
}
