/*
 * Builds a checkable tree of repair roles and, when roles are not the selectable items, their
 * members, from which approvers are picked and then handed back to the view. requestRole converts
 * the roles on an io thread into Approver nodes held in mApprovers, marks those already present in
 * the given auditor list, and wraps them in a new RepairRoleAdapter on the main thread. setChecked
 * flips one node and its row checkbox. back walks mApprovers and returns the checked nodes without
 * duplicate ids. requestRole must have delivered its result before setChecked or back run, because
 * both read the fields it fills.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.widget.CheckBox;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Approver;
import com.vallador.zw_pt.doubleflyer.entry.RepairApplyObj;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairDepartContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairRoleAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RepairDepartPresenter extends BasePresenter<RepairDepartContract.Model, RepairDepartContract.View> {
    private Application mApplication;
    private RepairRoleAdapter mAdapter;
    /**
     * Role tree from the latest requestRole; it is the same list object that is emitted to the
     * adapter, and back reads the check flags from it.
     */
    private List<Approver> mApprovers;

    @Inject
    public RepairDepartPresenter(RepairDepartContract.Model model, RepairDepartContract.View rootView
            , Application application) {


        super(model, rootView);
        this.mApplication = application;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    // 提交类型
    public void requestRole(RepairApplyObj type, List<Approver> auditor_list, int select_auditor_value) {
        // In mode 1 each role is a tier-1 leaf, checked when its id is in auditor_list. In mode 0
        // each role gets tier-2 children for its members, each checked when its id is in
        // auditor_list, and the role is checked only when all children are. Example: role 7 with
        // members 11 and 12 in mode 0; if auditor_list holds 11 and 12, isAll stays true and role
        // 7 is checked, but if it holds only 11, role 7 stays unchecked.
        Flowable.create(new FlowableOnSubscribe<List<Approver>>() {
            @Override
            public void subscribe(FlowableEmitter<List<Approver>> e) throws Exception {
                // A new list on each call, so roles from an earlier request never pile up in the
                // tree.
                mApprovers = new ArrayList<>();

                for (RepairApplyObj.RoleListBean rolebean : type.getRole_list()) {
                    Approver approver = new Approver();
                    approver.setName(rolebean.getName());
                    approver.setTier(1);
                    approver.setId(rolebean.getId());
                    // Outside mode 1 this is always false; in mode 0 the role's state is decided
                    // from its members further down.
                    approver.setChecked(select_auditor_value == 1 && isInList(rolebean.getId(), auditor_list));
                    if (select_auditor_value == 0) {
                        List<RepairApplyObj.RoleListBean.MemberListBean> members = rolebean.getMember_list();
                        // A role with a null or empty member list keeps null children and stays
                        // unchecked; back skips such roles.
                        if (members != null && members.size() > 0) {
                            approver.setApprovers(new ArrayList<>());
                            boolean isAll = true;
                            for (RepairApplyObj.RoleListBean.MemberListBean memberbean : members) {
                                Approver leaf = new Approver();
                                leaf.setName(memberbean.getName());
                                leaf.setTier(2);
                                leaf.setId(memberbean.getId());
                                // A member is default only if an entry with the same id in
                                // auditor_list carries the default flag itself.
                                leaf.setDefault_check(isDefaultInList(memberbean.getId(), auditor_list));// 是否为默认
                                leaf.setParent(rolebean.getId());
                                leaf.setChecked(isInList(memberbean.getId(), auditor_list));
                                if (!leaf.isChecked()) {
                                    isAll = false;
                                }
                                approver.getApprovers().add(leaf);
                            }
                            // In mode 0 the first operand is always false here, so the role's
                            // state equals isAll.
                            approver.setChecked((approver.isChecked() || isAll));
                        }


                    }


                    mApprovers.add(approver);
                }

                e.onNext(mApprovers);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription
                        -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<Approver>>(mApplication, mBaseView) {
                    @Override
                    public void next(List<Approver> approvers) {
                        // The mode is passed so the rows can render either roles or members;
                        // setChecked later finds row views through this field.
                        mAdapter = new RepairRoleAdapter(R.layout.item_repair_role_layout, approvers, select_auditor_value);
                        mBaseView.setAdapter(mAdapter);

                    }
                });


    }

    /**
     * Linear scan by id; an empty auditor_list gives false, so nothing starts checked.
     */
    private boolean isInList(int id, List<Approver> auditor_list) {

        for (Approver approver : auditor_list) {
            if (approver.getId() == id) {
                return true;
            }
        }
        return false;
    }

    private boolean isDefaultInList(int id, List<Approver> auditor_list) {
        for (Approver approver : auditor_list) {
            if (approver.isDefault_check() && approver.getId() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mode 1 returns the checked roles, any other mode the checked members of all roles, in tree
     * order. The ids list drops repeats, so a member listed under two roles is returned once:
     * member 11 checked under roles A and B yields one entry.
     */
    public void back(int select_auditor_value) {

        List<Approver> result = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        if (select_auditor_value == 1) {
            for (Approver approver : mApprovers) {
                if (approver.isChecked() && !ids.contains(approver.getId())) {
                    result.add(approver);
                    ids.add(approver.getId());
                }
            }
        } else {
            for (Approver approver : mApprovers) {
                if (approver.getApprovers() != null) {
                    for (Approver unit : approver.getApprovers()) {
                        if (unit.isChecked() && !ids.contains(unit.getId())) {
                            result.add(unit);
                            ids.add(unit.getId());
                        }
                    }
                }
            }
        }

        mBaseView.setResult(result);


    }

    /**
     * Flips the model flag first and then sets the visible checkbox to match instead of rebinding
     * the row; getViewByPosition gives null for a row with no view, and then only the flag
     * changes.
     */
    public void setChecked(int position, Approver bean) {
        bean.setChecked(!bean.isChecked());
        CheckBox checkBox = (CheckBox) mAdapter.getViewByPosition(position, R.id.repair_check);
        if (checkBox != null) {
            checkBox.setChecked(bean.isChecked());
        }
    }

    private void checkAll(int id) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            Approver approver = mAdapter.getItem(i);
            if (approver.getId() == id) {
                boolean isAll = true;
                for (Approver approver1 : approver.getApprovers()) {
                    if (!approver1.isChecked()) {
                        isAll = false;
                        break;
                    }
                }
                approver.setChecked(isAll);
                mAdapter.setData(i, approver);
            }
        }
    }


}
