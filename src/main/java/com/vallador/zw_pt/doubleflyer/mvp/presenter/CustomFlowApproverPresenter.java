/*
 * Loads the department and role tree, flattens it into a two-level list of roles and their
 * teachers for selection, and returns the teachers that were picked. getDeptSendObj must run
 * first, because its result creates the adapter that setChecked and back both read. The tree is
 * converted inside map on an IO thread, and the adapter is built on the main thread. Teachers
 * whose ids were passed in start checked, setChecked flips one entry, and back collects the
 * checked teachers without duplicate ids.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.widget.CheckBox;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Approver;
import com.vallador.zw_pt.doubleflyer.entry.SendObj;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowApproverContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairRoleAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

/**
 * <p>描述：审批人选择</p>
 */
@ActivityScope
public class CustomFlowApproverPresenter extends BasePresenter<CustomFlowApproverContract.Model, CustomFlowApproverContract.View> {
    /**
     * Created anew each time getDeptSendObj delivers data, and null until then.
     */
    private RepairRoleAdapter mAdapter;
    private Application mApplication;

    @Inject
    public CustomFlowApproverPresenter(CustomFlowApproverContract.Model model, CustomFlowApproverContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    public void getDeptSendObj(List<Integer> ids) {
        mModel.getDeptSendObj()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .map(new Function<BaseResult<SendObj>, List<Approver>>() {
                    @Override
                    public List<Approver> apply(BaseResult<SendObj> sendObjBaseResult) throws Exception {
                        // Only the children of each top-level department are searched, so the
                        // top-level nodes themselves are never turned into approvers.
                        List<SendObj.SendDept> childList = sendObjBaseResult.getData().getDept_role_tree_list();
                        List<Approver> list = new ArrayList<Approver>();
                        for (SendObj.SendDept sendDept : childList) {
                            List<SendObj.SendDept> childList2 = sendDept.getChildren();
                            if (null != childList2)
                                insertApprover(list, childList2, ids);
                        }
                        return list;
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<Approver>>(mApplication, mBaseView) {
                    @Override
                    public void next(List<Approver> approvers) {
                        CustomFlowApproverPresenter.this.mAdapter = new RepairRoleAdapter(R.layout.item_repair_role_layout, approvers);
                        mBaseView.setAdapter(CustomFlowApproverPresenter.this.mAdapter);
                    }
                });
    }

    /**
     * Walks the tree depth first and appends one tier-1 approver for each role node that has at
     * least one teacher. Each such approver holds its teachers as tier-2 approvers, with the
     * role's value as their parent. A role node of this kind ends the descent, so roles nested
     * under it are skipped. Any other node, including a role with no teachers, is searched through
     * its children. For example, a department holding role A (teachers 3, 5) and a sub-department
     * with role B (teacher 7) yields [A[3,5], B[7]].
     */
    private void insertApprover(List<Approver> list, List<SendObj.SendDept> li, List<Integer> ids) {
        for (SendObj.SendDept sendDept : li) {

            if (sendDept.getType().equals("role") && null != sendDept.getTeacher_list() && sendDept.getTeacher_list().size() > 0) {
                Approver approver = new Approver();
                approver.setId(sendDept.getValue());
                approver.setName(sendDept.getLabel());
                approver.setTier(1);
                List<Approver> tjlist = new ArrayList<>();
                approver.setApprovers(tjlist);
                for (SendObj.SendDept.TeacherListBean teacherListBean : sendDept.getTeacher_list()) {
                    Approver approver2 = new Approver();
                    approver2.setId(teacherListBean.getId());
                    approver2.setName(teacherListBean.getName());
                    approver2.setTier(2);
                    approver2.setParent(sendDept.getValue());
                    // A null id list leaves every teacher unchecked.
                    approver2.setChecked(null != ids && ids.contains(approver2.getId()));
                    tjlist.add(approver2);
                }
                list.add(approver);
                continue;
            }
            List<SendObj.SendDept> childList = sendDept.getChildren();
            if (null != childList && childList.size() > 0) {
                insertApprover(list, childList, ids);
            }
        }
    }

    /**
     * Toggles the model flag, then copies it onto the row's checkbox only when the adapter returns
     * a view for that position.
     */
    public void setChecked(int position, Approver item) {
        item.setChecked(!item.isChecked());
        CheckBox checkBox = (CheckBox) mAdapter.getViewByPosition(position, R.id.repair_check);
        if (null != checkBox)
            checkBox.setChecked(item.isChecked());
    }

    /**
     * Does nothing before the adapter exists. Otherwise it passes every checked tier-2 approver to
     * the view, in list order.
     */
    public void back() {
        if (null != mAdapter) {
            List<Approver> list1 = new ArrayList<>();
            List<Integer> list2 = new ArrayList<>();
            for (Approver approver : mAdapter.getData()) {
                if (null != approver.getApprovers()) {
                    for (Approver approver2 : approver.getApprovers()) {
                        // The same teacher can sit under several roles, so an id already taken is
                        // skipped and only its first checked occurrence is kept.
                        if (approver2.isChecked() && !list2.contains(approver2.getId())) {
                            list1.add(approver2);
                            list2.add(approver2.getId());
                        }
                    }
                }
            }
            mBaseView.setResult(list1);
        }
    }
}
