/*
 * Builds and edits check state on a three-level tree of ParentClass nodes shown through a
 * ParentGradeAdapter. handleData first marks the nodes named by the view's existing ParentSend
 * list, then builds the adapter on the main thread. The other methods that use mAdapter need that
 * adapter to exist first. sendData() turns the checked tree back into ParentSend entries for the
 * view, updateParent carries a child's state upward, and sendData(list, flag) pushes a state
 * downward. deleteData receives ParentSend events from EventBus and unchecks the matching node.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ParentSend;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ParentClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ParentGradeAdapter;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.pool.OwnThreadPool;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@FragmentScope
public class ParentClassPresenter extends BasePresenter<ParentClassContract.Model, ParentClassContract.View> {
    private Application mApplication;
    /**
     * Assigned only in handleData's onNext and replaced on every delivery; deleteData, sendData()
     * and updateParent dereference it directly, so they depend on handleData having delivered
     * first.
     */
    private ParentGradeAdapter mAdapter;

    @Inject
    OwnThreadPool mPool;

    @Inject
    public ParentClassPresenter(ParentClassContract.Model model, ParentClassContract.View view, Application application) {
        super(model, view);
        this.mApplication = application;
    }

    /**
     * Marks the incoming tree against mBaseView.getParents() on an io thread, then wraps the same,
     * now mutated, list in a new adapter on the main thread. The list is emitted once and
     * completed; if refreshView throws, the error goes to the empty onError and no adapter is set.
     */
    public void handleData(List<ParentClass> jsons){
        Flowable.create(new FlowableOnSubscribe<List<ParentClass>>() {
            @Override
            public void subscribe(FlowableEmitter<List<ParentClass>> e) throws Exception {
                // Runs before onNext so the adapter is built from nodes whose checked flags
                // already reflect earlier selections.
                refreshView(mBaseView.getParents(), jsons);
                e.onNext(jsons);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .compose(RxUtils.bindToLifecycle(mBaseView))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableSubscriber<List<ParentClass>>() {
                @Override
                public void onNext(List<ParentClass> parentClasses) {
                    // A fresh adapter per delivery; an adapter from an earlier handleData call is
                    // dropped from mAdapter.
                    mAdapter = new ParentGradeAdapter(R.layout.item_group_layout, parentClasses);
                    mBaseView.setAdapter(mAdapter);
                }

                @Override
                public void onError(Throwable t) {

                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * 传值时刷新待赋值组织架构节点
     */
    private void refreshView(List<ParentSend> parents, List<ParentClass> json){
        // With no earlier selections nothing is marked and the tree is shown as received.
        if (parents == null){
            return;
        }
        // The label lets a match jump straight to the next ParentSend. Type 5 searches the third
        // level, 6 the second and 7 the top level; any other type is skipped.
        sendLoop:
        for (ParentSend parentSend : parents) {
            switch (parentSend.getType()){
                case 5:
                    for (ParentClass s1 : json) {
                        if (s1.getStudents() != null) {
                            for (ParentClass s2 : s1.getStudents()) {
                                if (s2.getStudents() != null) {
                                    for (ParentClass s3 : s2.getStudents()) {
                                        // Only the first third-level node with this value is
                                        // checked; later nodes with the same value stay unchecked.
                                        if (s3.getValue() == parentSend.getId()){
                                            s3.setChecked(true);
                                            continue sendLoop;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 6:
                    for (ParentClass s1 : json) {
                        if (s1.getStudents() != null) {
                            for (ParentClass s2 : s1.getStudents()) {
                                // A second-level match checks itself and all its children, then
                                // stops searching for this send.
                                if (s2.getValue()== parentSend.getId()){
                                    s2.setChecked(true);
                                    if (s2.getStudents() != null) {
                                        for (ParentClass s3 : s2.getStudents()) {
                                            s3.setChecked(true);
                                        }
                                    }
                                    continue sendLoop;
                                }
                            }
                        }
                    }
                    break;
                case 7:
                    for (ParentClass jsonBean : json) {
                        // A top-level match checks the node and both levels beneath it. The inner
                        // break leaves the top-level loop, and the switch break then moves on to
                        // the next send.
                        if (jsonBean.getValue() == parentSend.getId()){
                            jsonBean.setChecked(true);
                            if (jsonBean.getStudents() != null) {
                                for (ParentClass s1 : jsonBean.getStudents()) {
                                    s1.setChecked(true);
                                    if (s1.getStudents() != null) {
                                        for (ParentClass s2 : s1.getStudents()) {
                                            s2.setChecked(true);
                                        }
                                    }
                                }
                            }
                            break;
                        }
                    }
                    break;
            }
        }
    }
    /**
     * 取消数据赋值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteData(ParentSend sendData){
        // Only events with update type 102 are handled, and the type picks the tree level as in
        // refreshView. Each case unchecks the first matching node, and for 6 and 7 every node
        // below it, then calls notifyDataSetChanged once and returns, so an unmatched id causes no
        // refresh.
        if (sendData.getUpdateType() != 102){
            return;
        }
        switch (sendData.getType()){
            case 5:
                for (ParentClass s1 : mAdapter.getData()) {
                    if (s1.getStudents() != null) {
                        for (ParentClass s2 : s1.getStudents()) {
                            if (s2.getStudents() != null) {
                                for (ParentClass s3 : s2.getStudents()) {
                                    if (s3.getValue() == sendData.getId()) {
                                        s3.setChecked(false);
                                        mAdapter.notifyDataSetChanged();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 6:
                for (ParentClass s1 : mAdapter.getData()) {
                    if (s1.getStudents() != null) {
                        for (ParentClass s2 : s1.getStudents()) {
                            if (s2.getValue() == sendData.getId()){
                                s2.setChecked(false);
                                if (s2.getStudents() != null) {
                                    for (ParentClass s3 : s2.getStudents()) {
                                        s3.setChecked(false);
                                    }
                                }
                                mAdapter.notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                }
                break;
            case 7:
                for (ParentClass jsonBean : mAdapter.getData()) {
                    if (jsonBean.getValue() == sendData.getId()){
                        jsonBean.setChecked(false);
                        if (jsonBean.getStudents() != null) {
                            for (ParentClass s1 : jsonBean.getStudents()) {
                                s1.setChecked(false);
                                if (s1.getStudents() != null) {
                                    for (ParentClass s2 : s1.getStudents()) {
                                        s2.setChecked(false);
                                    }
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                break;
        }
    }

    /**
     * 为数据赋值
     */
    public void sendData(){
        // Reports the highest fully covered selection. A checked, clickable top node gives one
        // type-7 entry and its subtree is skipped. Otherwise each checked second-level node gives
        // a type-6 entry without its children, and otherwise each checked third-level node gives
        // type 5. Example: unchecked top A with checked child B, and child C with one of two
        // children checked, yields B as 6 and that grandchild as 5.
        List<ParentSend> sendDatas = new ArrayList<>();
        for (ParentClass jsonBean : mAdapter.getData()) {
            // Only tier 0 entries start a walk; deeper nodes are reached through getStudents, so
            // none is reported twice.
            if (jsonBean.getTier() != 0){
                continue;
            }
            // A checked top node that is not clickable falls through, so its checked descendants
            // are reported one by one instead.
            if (jsonBean.isChecked() && jsonBean.isClick()){
                ParentSend parentSend = new ParentSend();
                parentSend.setUpdateType(101);
                parentSend.setId(jsonBean.getValue());
                parentSend.setName(jsonBean.getName());
                parentSend.setCheck(jsonBean.isChecked());
                parentSend.setType(7);
                sendDatas.add(parentSend);
                continue;
            }
            if (jsonBean.getStudents() != null) {
                for (ParentClass s1 : jsonBean.getStudents()) {
                    if (s1.isChecked()){
                        ParentSend parentSend = new ParentSend();
                        parentSend.setUpdateType(101);
                        parentSend.setId(s1.getValue());
                        parentSend.setName(s1.getName());
                        parentSend.setCheck(s1.isChecked());
                        parentSend.setType(6);
                        sendDatas.add(parentSend);
                        continue;
                    }
                    if (s1.getStudents() != null) {
                        for (ParentClass s2 : s1.getStudents()) {
                            if (s2.isChecked()){
                                ParentSend parentSend = new ParentSend();
                                parentSend.setUpdateType(101);
                                parentSend.setId(s2.getValue());
                                parentSend.setName(s2.getName());
                                parentSend.setCheck(s2.isChecked());
                                parentSend.setType(5);
                                sendDatas.add(parentSend);
                            }
                        }
                    }
                }
            }
        }
        // The list is passed to the view even when nothing is checked.
        mBaseView.setParentSends(sendDatas);
    }

    /**
     * 根据子节点的勾选状态逐级向上更新父节点
     */
    public void updateParent(int parentId, int tier){
        // Each call moves one tier up. The node at the new tier whose value equals parentId
        // becomes checked only if every child is checked, and the call recurses with that node's
        // own parentId. Example: updateParent(12, 2) updates tier 1 node 12, then its tier 0
        // parent, then reaches -1 and refreshes once. If no node matches at some tier, recursion
        // stops there with no refresh.
        tier -= 1;
        if (tier == -1){
            mAdapter.notifyDataSetChanged();
            return;
        }
        for (ParentClass jsonBean : mAdapter.getData()) {
            if (jsonBean.getTier() == tier && jsonBean.getValue() == parentId){
                boolean isAllSele = true;
                for (ParentClass s2 : jsonBean.getStudents()) {
                    if (!s2.isChecked()){
                        isAllSele = false;
                        break;
                    }
                }
                jsonBean.setChecked(isAllSele);
                updateParent(jsonBean.getParentId(), jsonBean.getTier());
            }
        }
    }

    /**
     * 递归设置节点及其子节点的勾选状态
     */
    public void sendData(List<ParentClass> models, boolean isCheck){
        // Sets every node in models to isCheck and recurses into children, setting tier 2 nodes
        // without descending further. Only the flags change; no adapter refresh happens here.
        for (ParentClass model : models) {
            if (model.getTier() == 2){
                model.setChecked(isCheck);
                continue;
            }

            model.setChecked(isCheck);
            if (model.getStudents() != null){
                sendData(model.getStudents(), isCheck);
            }
        }
    }

    @Override
    protected boolean isUseEventBus() {
        // deleteData is an EventBus @Subscribe method, and this returns true to mark the presenter
        // as a bus user.
        return true;
    }
}
