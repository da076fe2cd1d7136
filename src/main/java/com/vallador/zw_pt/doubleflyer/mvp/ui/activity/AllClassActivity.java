/*
 * Lists the classes the presenter loads in a vertical list with dividers. Tapping a class opens
 * MineScheduleActivity for that class. The presenter supplies the adapter through setAdapter after
 * getAllClass runs in initData.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AllClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.AllClassPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AllClassAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.util.UiUtils;

public class AllClassActivity extends WEActivity<AllClassPresenter> implements AllClassContract.View {
    @BindView(R.id.all_class_recycler)
    RecyclerView allClassRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_all_class;
    }

    @Override
    public void initData() {
        mPresenter.getAllClass();
    }

    /**
     * Loading and network-error callbacks are all empty, so this screen shows no progress or error
     * state.
     */
    @Override
    public void showLoading(String message) {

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

    /**
     * The back button uses an id from the Matisse resources, the same one the album screens bind.
     */
    @OnClick(com.zhihu.matisse.R.id.back)
    public void onViewClicked() {
        finished();
    }

    @Override
    public void setAdapter(AllClassAdapter mAdapter) {
        allClassRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Adds the shared divider from CommonUtils between rows.
        allClassRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this,0,0,false));
        allClassRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the class at the tapped position and passes its id and name as
                // "class_id" and "class_name" to the schedule screen.
                AllClass item = mAdapter.getItem(position);
                Intent intent = new Intent(AllClassActivity.this, MineScheduleActivity.class);
                intent.putExtra("class_id",item.getClass_id());
                intent.putExtra("class_name",item.getClassName());
                jumpActivity(intent);
            }
        });
    }
}
