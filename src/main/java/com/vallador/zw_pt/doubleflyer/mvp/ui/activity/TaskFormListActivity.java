/*
 * Edits a list of custom form fields, or flow steps when the "flow" extra is true, passed in
 * through the "form" extra. The list goes to the presenter, which hands back an adapter through
 * setAdapter. Row clicks, the add and confirm footers, and the result of adding a field all go
 * through the presenter. When the presenter calls handleResult, its list returns to the caller as
 * the "form" extra with RESULT_OK. The preview button shows the list received in the intent in
 * TaskFormPreviewActivity.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.TaskFormListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskFormListAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义表单 列表
 */
public class TaskFormListActivity extends WEActivity<TaskFormListPresenter> implements TaskFormListContract.View {

    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.action_bar)
    RelativeLayout mActionBar;
    @BindView(R.id.rv_form_task_list)
    RecyclerView mRvFormTaskList;
    @BindView(R.id.tv_task_form_preview)
    TextView mTvTaskFormPreview;
    /**
     * List received in the intent; the preview button sends this same list.
     */
    private List<FormNew.FieldsBean> mForm;
    /**
     * Flow mode changes the title and is handed to the presenter for the type popup and through
     * isFlow.
     */
    private boolean mFlow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate so the list and flag are set before base-class
        // setup; a missing "flow" extra means form mode.
        Bundle extras = getIntent().getExtras();
        mForm = extras.getParcelableArrayList("form");
        mFlow = extras.getBoolean("flow", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_task_form_list;
    }

    @Override
    public void initData() {
        // The title is the only view set directly here; everything else comes from the presenter.
        mTitle.setText(mFlow ? "流程" : "自定义表单");
        mPresenter.initBundle(mForm);
    }


    /**
     * This screen has no loading dialog or network error view, so these callbacks do nothing.
     */
    @Override
    public void showLoading(String content) {

    }

    @Override
    public void hideLoading() {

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
    }

    @Override
    public void hideNetError() {
    }

    @Override
    public void setAdapter(TaskFormListAdapter mAdapter) {
        mRvFormTaskList.setLayoutManager(new LinearLayoutManager(this));
        mRvFormTaskList.setAdapter(mAdapter);
        // Taps on child views inside a row go to the presenter together with that row's position.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FormNew.FieldsBean item = mAdapter.getItem(position);
                switch (view.getId()) {
                    // Tapping the type area opens a popup for that item; the flow flag is passed
                    // along.
                    case R.id.ll_form_type:
                        mPresenter.showPop(view, position, getSupportFragmentManager(), item,mFlow);
                        break;
                    // Delete asks for confirmation first and passes only the position.
                    case R.id.tv_form_delete:
                        mPresenter.showDeleteSure(getSupportFragmentManager(), position);
                        break;
                    default:
                        break;
                }
            }
        });
        // Footers show in the order added, so the add footer sits above the confirm footer.
        mAdapter.addFooterView(mPresenter.initAddFooter());
        mAdapter.addFooterView(mPresenter.initSureFooter());
    }

    @Override
    public boolean isFlow() {
        return mFlow;
    }

    @Override
    public void jumpActivityForResult(Intent intent, int add_form_type_code) {
        // The presenter chooses the request code, and onActivityResult compares against its
        // ADD_FORM_TYPE_CODE.
        startActivityForResult(intent, add_form_type_code);
    }

    @Override
    public void handleResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The presenter's list, not mForm, is returned, so the caller receives the edits made
        // through the presenter.
        bundle.putParcelableArrayList("form", mPresenter.getForm());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finished();
    }

    @Override
    public void setPreViewVisibility(int visible) {
        mTvTaskFormPreview.setVisibility(visible);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored; only a confirmed add passes its
        // "form_item" to the presenter.
        if (resultCode == RESULT_OK && requestCode == mPresenter.ADD_FORM_TYPE_CODE) {
            FormNew.FieldsBean form_item = data.getParcelableExtra("form_item");
            mPresenter.addItem(form_item);
        }
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.tv_task_form_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.tv_task_form_preview:
                Intent intent = new Intent(this, TaskFormPreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("form", ((ArrayList<? extends Parcelable>) mForm));
                intent.putExtras(bundle);
                jumpActivity(intent);
                break;
            default:
                break;
        }
    }
}
