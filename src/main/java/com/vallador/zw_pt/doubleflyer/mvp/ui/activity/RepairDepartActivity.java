/*
 * Lets the user pick approvers for a request and returns the choice to the caller. onCreate reads
 * the role data, the default approvers and the select-auditor value from the intent, and initData
 * passes them to the presenter, which supplies a RepairRoleAdapter through setAdapter. Row taps
 * either expand or collapse a group or change a selection through the presenter, depending on the
 * row's tier and select_auditor_value. The sure button calls presenter.back. setResult(List) then
 * stores the list under "repair_role", sets RESULT_OK and closes the screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.Approver;
import com.vallador.zw_pt.doubleflyer.entry.RepairApplyObj;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairDepartContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.RepairDepartPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairRoleAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.DividerDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 报修部门
 */

public class RepairDepartActivity extends WEActivity<RepairDepartPresenter> implements RepairDepartContract.View {
    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.sure)
    TextView sure;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.repair_role_recycler)
    RecyclerView repairRoleRecycler;
    /**
     * These three values come from the starting intent and are not reassigned afterwards.
     */
    private RepairApplyObj mRole;
    private LoadingDialog mDialog;
    private List<Approver> mDefaultRole;
    /**
     * Defaults to 0 when the extra is absent. At 0, group rows expand and default approvers cannot
     * be toggled; any other value lets taps select rows directly.
     */
    private int select_auditor_value;//指定审批人
    /**
     * 报事维修
     */
    public static final int REPAIR_TYPE = 100;
    /**
     * 请假销假
     */
    public static final int VACATE_TYPE = 101;
    /**
     * 排班管理
     */
    public static final int SCHEDULE_TYPE = 102;
    /**
     * 排班调班
     */
    public static final int SCHEDULE_REPLACE_TYPE = 103;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so the fields are set whatever the base class
        // runs during creation. The activity must be started with extras, as RepairApplyActivity
        // does.
        mRole = getIntent().getExtras().getParcelable("role");
        select_auditor_value = getIntent().getExtras().getInt("select_auditor_value",0);
        mDefaultRole = getIntent().getExtras().getParcelableArrayList("default_role");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_repair_depart;
    }

    @Override
    public void initData() {
        title.setText("添加审批人");
        // The presenter builds the list from the three intent values and answers with setAdapter.
        mPresenter.requestRole(mRole,mDefaultRole,select_auditor_value);
    }

    /**
     * Network errors get no display on this screen.
     */
    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void jumpActivity(Intent intent) {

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
    public void finished() {
        finish();
    }

    @Override
    public void setAdapter(RepairRoleAdapter mAdapter) {
        repairRoleRecycler.setLayoutManager(new LinearLayoutManager(this));
        repairRoleRecycler.addItemDecoration(new DividerDecoration(1,0,0,ResourceUtils.getColor(this,com.vallador.zw_pt.doubleflyer.R.color.background_e3e3e3)));
        // The adapter is bound before setEmptyView. The empty layout is inflated into the
        // recycler's parent and shown when the list has no items.
        mAdapter.bindToRecyclerView(repairRoleRecycler);
        repairRoleRecycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view,(ViewGroup)repairRoleRecycler.getParent());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions refer to the current list, which changes as groups expand and
                // collapse.
                Approver role = mAdapter.getItem(position);
                int type = role.getTier();
                // tier 1 is a group of approvers, tier 2 a single approver
                switch(type){
                    case 1:
                        // At 0, a tier-1 row toggles its expanded flag. Collapsing removes the
                        // group's approvers from the list; expanding inserts them through addData
                        // at the group's index.
                        if(select_auditor_value ==  0){

                            if (role.isExpand()) {
                                role.setExpand(false);
                                mAdapter.removeAll(role.getApprovers());
                            } else {
                                role.setExpand(true);
                                List<Approver> assistants = role.getApprovers();
                                mAdapter.addData(position, assistants);
                            }
                        }else{
                            // In any other mode the group row itself is selected through the
                            // presenter.
                            mPresenter.setChecked(position, role);
                        }

                        break;
                    case 2:
                        // A tier-2 row is selectable only at 0 and only when it is not a default
                        // approver. In other modes, tapping it does nothing here.
                        if(select_auditor_value ==  0){
                            if(role.isDefault_check()){
                                return;
                            }
                            mPresenter.setChecked(position, role);
                        }
                        break;
                }



            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks follow the same default-approver lock at 0; in other modes any row
                // can be toggled, whatever its tier.
                if(select_auditor_value == 0){
                    Approver a = mAdapter.getItem(position);
                    if(a.isDefault_check()){
                        return;
                    }
                    mPresenter.setChecked(position, a);
                }else{
                    Approver a = mAdapter.getItem(position);
                    mPresenter.setChecked(position, a);
                }


            }
        });
    }

    @Override
    public void setResult(List<Approver> partList) {
        Intent i = new Intent();
        Bundle b = new Bundle();
        // The cast needs the presenter to pass an ArrayList; the key is the one
        // RepairApplyActivity reads.
        b.putParcelableArrayList("repair_role", (ArrayList<Approver>) partList);
        i.putExtras(b);
        setResult(RESULT_OK, i);
        finished();
    }


    /**
     * back's id comes from the picker library's R class, sure's from the app's.
     */
    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.sure:
                // The presenter receives the mode so it can decide which checked approvers to
                // return.
                mPresenter.back(select_auditor_value);
                break;
        }
    }
}
