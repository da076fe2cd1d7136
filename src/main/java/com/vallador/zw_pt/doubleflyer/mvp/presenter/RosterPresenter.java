/*
 * Presenter for a class roster screen. getClassPeople loads the class's teachers and students from
 * the model on an io thread. On the main thread it wraps them in a four-row list and a fresh
 * RosterAdapter, which it hands to the view. The adapter receives this presenter, and the
 * selection methods (select all, select none, cancel, multi-select mode, students) forward to that
 * adapter. Those methods therefore need a completed getClassPeople first, or mRosterAdapter is
 * still null. showTeacherDialog and isSpecialManager do not touch the adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.vallador.zw_pt.doubleflyer.entry.MineClassHeader;
import com.vallador.zw_pt.doubleflyer.entry.MineClassStudent;
import com.vallador.zw_pt.doubleflyer.entry.MineClassTeacher;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RosterContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RosterAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.MineClassTeacherDialogFragment;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@FragmentScope
public class RosterPresenter extends BasePresenter<RosterContract.Model, RosterContract.View> {

    private Application mApplication;
    /**
     * Replaced on every successful getClassPeople; null until the first one arrives.
     */
    private RosterAdapter mRosterAdapter;
    /**
     * The rows last given to the adapter: teacher header, teacher block, student header, student
     * block, in that order.
     */
    private List<MultiItemEntity> all;

    @Inject
    public RosterPresenter(RosterContract.Model model, RosterContract.View view, Application application) {
        super(model, view);
        this.mApplication = application;
    }

    /**
     * show only decides whether the loading indicator appears. head_teacher is not sent to the
     * model; it is passed through to the view once data arrives. Binding to the view lifecycle
     * drops the result if the view goes away first.
     */
    public void getClassPeople(int class_id, boolean head_teacher, boolean show) {
        mModel.getClassPeople(class_id)
                .subscribeOn(Schedulers.io())//请求在子线程
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        if (show)
                            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.<BaseResult<MineClass>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())//回调主线程
                .subscribe(new BaseSubscriber<BaseResult<MineClass>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<MineClass> mineClassBaseResult) {
                        // Each success builds a new list of exactly four rows, so the header rows
                        // that setCancelText finds by item type sit at positions 0 and 2.
                        all = new ArrayList<>();
                        all.add(new MineClassHeader("任课教师", false));
                        all.add(new MineClassTeacher(mineClassBaseResult.getData().getTeacher_teach_list()));
                        all.add(new MineClassHeader("学生", true));
                        all.add(new MineClassStudent(mineClassBaseResult.getData().getStudent_list()));
                        mRosterAdapter = new RosterAdapter(all, RosterPresenter.this);
                        // The head-teacher flag reaches the view before the adapter is attached.
                        mBaseView.setHeadTeacher(head_teacher);
                        mBaseView.setAdapter(mRosterAdapter);
                    }
                });
    }

    public void checkChooseAll(int size) {
    }

    /**
     * Walks every adapter row and resets each header's choose-all label, and its model, to the
     * same text.
     */
    public void setCancelText() {
        for (int i = 0; i < mRosterAdapter.getData().size(); i++) {
            // 1233: header item type
            if (((MultiItemEntity) mRosterAdapter.getData().get(i)).getItemType() == 1233) {
                MineClassHeader header = (MineClassHeader) mRosterAdapter.getData().get(i);
                TextView viewByPosition = ((TextView) mRosterAdapter.getViewByPosition(i, R.id.tv_choose_all));
                // getViewByPosition gives null for a row with no bound view. In that case the
                // header model is left unchanged as well, so the label and the model stay in step.
                if (viewByPosition != null) {
                    viewByPosition.setText("全选");
                    header.setChoose("全选");
                }
            }
        }
    }

    public void chooseAll() {
        mRosterAdapter.chooseAll();
    }

    public void chooseNoAll() {
        mRosterAdapter.chooseNoAll();
    }

    public void cancel() {
        mRosterAdapter.cancel();
    }

    public void chooseMore() {
        mRosterAdapter.setEditor(true);
    }

    public void setStudents() {
        mRosterAdapter.setStudents();
    }

    /**
     * Casts the view to a Fragment, so the view must be a Fragment or this throws
     * ClassCastException. The dialog is shown on that fragment's manager under a fixed tag.
     */
    public void showTeacherDialog(String name, String phone) {
        MineClassTeacherDialogFragment.getDefault(name, phone)
                .show(((Fragment) mBaseView).getFragmentManager(), "MineClassTeacherDialogFragment");
    }

    public boolean isSpecialManager() {
        return mModel.isSpecialManager();
    }
}
