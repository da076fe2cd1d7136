/*
 * Shows the paged list of watched resources, with keyword search and an edit mode for deleting
 * several entries at once. The presenter owns the entries, the selection and paging. The activity
 * mirrors the selection count into the select-all checkbox, its label, and the colour and
 * clickability of the delete button. Outside edit mode, tapping an entry opens
 * ResourceAssistantPlayVideoActivity in history mode, passing the info id, the file id and the
 * saved seconds. The sticky header decoration is kept in step with each new or added page through
 * setNewDecor and addDecor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ResouresViewHistory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceViewHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ResourceViewHistoryPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ResourceViewHistoryAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.decoration.ResourceViewHistoryDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;

public class ResourceViewHistoryActivity extends WEActivity<ResourceViewHistoryPresenter>
        implements ResourceViewHistoryContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rcy_resource_view_history)
    RecyclerView rcyResourceViewHistory;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_all_select)
    TextView tvAll;
    @BindView(R.id.tv_to_delete)
    TextView tvToDelete;

    @BindView(R.id.ll_bottom_func)
    LinearLayout llBottomFunc;

    private LoadingDialog mDialog;

    private ResourceViewHistoryDecoration stickyDecoration;

    /**
     * Toggled by the right title. It decides whether tapping an item selects it or plays it, and
     * noData resets it when the list becomes empty.
     */
    private boolean isEdit = false;

    @Override
    protected int initView() {
        return R.layout.activity_resource_view_history;
    }

    @Override
    public void initData() {
        rightTitle.setText("编辑");
        title.setText("观看记录");
        // false asks for the first page; onLoadMoreRequested passes true for the following pages.
        mPresenter.getResourceViewHistory(false);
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

    @OnClick({R.id.back, R.id.right_title, R.id.tv_to_delete, R.id.cb_all, R.id.tv_all_select})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.back) {
            finished();
        } else if (i == R.id.tv_all_select) {
            // The label toggles the checkbox by hand; a click on cb_all has already toggled it.
            // After that, both branches apply the same select-all update.
            cbAll.setChecked(cbAll.isChecked() ? false : true);
            boolean isSelect = cbAll.isChecked();
            tvAll.setText(isSelect ? "取消全选" : "全选");
            mPresenter.setAllState(isSelect);
            tvAll.setTextColor(ContextCompat.getColor(this,
                    isSelect ? R.color.text_color_457ffd : R.color.text_color_b2b6bd));
            tvToDelete.setTextColor(ContextCompat.getColor(this,
                    mPresenter.getSelectNum() > 0 ? R.color.text_color_457ffd : R.color.text_color_b2b6bd));
            // Delete stays clickable only while the presenter counts at least one selected entry.
            tvToDelete.setClickable(mPresenter.getSelectNum() > 0 ? true : false);
        } else if (i == R.id.cb_all) {
            boolean isSelect = cbAll.isChecked();
            tvAll.setText(isSelect ? "取消全选" : "全选");
            mPresenter.setAllState(isSelect);
            tvAll.setTextColor(ContextCompat.getColor(this,
                    isSelect ? R.color.text_color_457ffd : R.color.text_color_b2b6bd));
            tvToDelete.setTextColor(ContextCompat.getColor(this,
                    mPresenter.getSelectNum() > 0 ? R.color.text_color_457ffd : R.color.text_color_b2b6bd));
            tvToDelete.setClickable(mPresenter.getSelectNum() > 0 ? true : false);
        } else if (i == R.id.right_title) {
            isEdit = !isEdit;
            rightTitle.setText(isEdit ? "取消" : "编辑");
            mPresenter.setEdit(isEdit);
            // The bottom select-all and delete bar is shown only in edit mode.
            llBottomFunc.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        } else if (i == R.id.tv_to_delete) {
            mPresenter.deleteHistory();
        }
    }

    @Override
    public void setAdapter(ResourceViewHistoryAdapter mAdapter, boolean completed, boolean isShowEdit) {
        // isShowEdit decides whether the edit button appears at all.
        rightTitle.setVisibility(isShowEdit ? View.VISIBLE : View.GONE);
        rcyResourceViewHistory.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnLoadMoreListener(this, rcyResourceViewHistory);
        // Turns off load-more when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage(rcyResourceViewHistory);
        // The decoration is given the adapter's list, so setNewDecor and addDecor depend on this
        // call having run first.
        stickyDecoration = new ResourceViewHistoryDecoration(mAdapter.getData(), this);
        rcyResourceViewHistory.addItemDecoration(stickyDecoration);
        rcyResourceViewHistory.setAdapter(mAdapter);
        // completed shows the end-of-list footer; otherwise the adapter waits for the next
        // load-more.
        if (completed) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action sends the current text to the presenter as the "word"
                // parameter, and returning true consumes the action.
                mPresenter.setMap("word", search.getText().toString());
                return true;
            }
        });
        mAdapter.setEmptyView(R.layout.empty_view, rcyResourceViewHistory);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResouresViewHistory.HistoriesBean bean = mAdapter.getItem(position);
                if (isEdit) {
                    // Flips this item's selection, then counts every selected item. Select-all is
                    // checked only when all items are selected, e.g. 3 of 3; the delete button is
                    // enabled when the count is above zero.
                    bean.setSelect(!bean.isSelect());
                    mAdapter.setData(position, bean);
                    int count = 0;
                    for (ResouresViewHistory.HistoriesBean obj : mAdapter.getData()) {
                        if (obj.isSelect()) {
                            count++;
                        }
                    }
                    cbAll.setChecked(count == mAdapter.getData().size());
                    tvAll.setText(cbAll.isChecked() ? "取消全选" : "全选");
                    tvAll.setTextColor(ContextCompat.getColor(ResourceViewHistoryActivity.this,
                            cbAll.isChecked() ? R.color.text_color_457ffd : R.color.text_color_b2b6bd));
                    tvToDelete.setTextColor(ContextCompat.getColor(ResourceViewHistoryActivity.this,
                            count > 0 ? R.color.text_color_457ffd : R.color.text_color_b2b6bd));
                    tvToDelete.setClickable(count > 0 ? true : false);
                } else {
                    // Entries without a file URL cannot be played, so a toast is shown instead of
                    // opening the player.
                    if (bean.getFile_url() != null) {
                        Intent intent = new Intent(ResourceViewHistoryActivity.this, ResourceAssistantPlayVideoActivity.class);
                        intent.putExtra("isHistory", true);
                        intent.putExtra("info_id", bean.getInfo_id());
                        intent.putExtra("file_id", bean.getFile_id());
                        // These seconds become the player's start offset, converted there to
                        // milliseconds.
                        intent.putExtra("progress", bean.getSeconds());
                        jumpActivity(intent);
                    } else {
                        ToastUtil.showToast(ResourceViewHistoryActivity.this, "无法获取播放地址");
                    }

                }
            }
        });
    }

    @Override
    public void setNewDecor(List<ResouresViewHistory.HistoriesBean> infos) {
        stickyDecoration.setNewData(infos);
    }

    @Override
    public void addDecor(List<ResouresViewHistory.HistoriesBean> infos) {
        stickyDecoration.setAddData(infos);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getResourceViewHistory(true);
    }

    /**
     * 删除成功
     */
    @Override
    public void deleteSuccess() {
        // After a delete, all selection-driven controls return to their empty state.
        tvToDelete.setTextColor(ContextCompat.getColor(this, R.color.text_color_b2b6bd));
        cbAll.setChecked(false);
        tvAll.setText("全选");
        tvAll.setTextColor(ContextCompat.getColor(this, R.color.text_color_b2b6bd));
        tvToDelete.setClickable(false);
    }

    @Override
    public void noData() {
        // Only when the presenter holds no entries, the edit button and bottom bar are hidden and
        // edit mode is left.
        if (mPresenter.getDataNum() == 0) {
            rightTitle.setVisibility(View.GONE);
            isEdit = false;
            llBottomFunc.setVisibility(View.GONE);
        }
    }
}
