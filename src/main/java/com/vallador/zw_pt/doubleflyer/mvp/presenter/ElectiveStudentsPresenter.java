/*
 * Shows the students who pre-selected a course and lets an admin cancel one student's selection.
 * getCourseStu loads the list and creates the adapter once. showDeleteDialog asks for confirmation
 * and then calls cancel. cancel sends a JSON body to the model, removes the student's row on
 * success and posts UpdateListBus so other screens can reload. mGson is set by field injection
 * after the constructor runs, so it cannot be used inside the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveCourseStu;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveStudentsContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ElectiveCourseStuAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.google.gson.Gson;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

@ActivityScope
public class ElectiveStudentsPresenter extends BasePresenter<ElectiveStudentsContract.Model, ElectiveStudentsContract.View> {
    private Application mApplication;
    private ElectiveCourseStuAdapter mStuAdapter;
    @Inject
    Gson mGson;

    @Inject
    public ElectiveStudentsPresenter(ElectiveStudentsContract.Model model, ElectiveStudentsContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * 获取选课学生列表
     *
     * @param course_id 课程id
     */
    public void getCourseStu(int task_id, int course_id, final boolean admin, final boolean show) {
        // Shows loading on subscribe and fetches on the io thread. The first result creates the
        // adapter, with row actions enabled only when both show and admin are true. Later calls
        // only swap the data, so the flag from the first call stays.
        mModel.getCourseStu(task_id, course_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.<BaseResult<List<ElectiveCourseStu>>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<ElectiveCourseStu>>>(mApplication, mBaseView, true) {

                    @Override
                    public void next(BaseResult<List<ElectiveCourseStu>> result) {
                        if (mStuAdapter == null) {
                            mStuAdapter = new ElectiveCourseStuAdapter(R.layout.item_elective_students, result.getData(), show && admin);
                            mBaseView.setAdapter(mStuAdapter);
                        } else {
                            mStuAdapter.setNewData(result.getData());
                        }
                    }
                });
    }

    /**
     * 取消预选课弹框
     */
    public void showDeleteDialog(FragmentManager fm, final int stuId, final int taskId, final int courseId, final int pos) {
        // The confirm callback passes along the ids and row position captured when the dialog
        // opened.
        DeleteSureDialog instance = DeleteSureDialog.getInstance("确认取消该学生预选课");
        instance.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
            @Override
            public void select() {
                cancel(stuId, taskId, courseId, pos);
            }
        });
        instance.show(fm, "DeleteSureDialog");
    }

    /**
     * 取消预选课
     *
     * @param stuId    学生id
     * @param courseId 课程id
     * @param pos      学生在列表中的位置
     */
    public void cancel(int stuId, int taskId, int courseId, final int pos) {
        // The request body is JSON with the keys stu_id, task_id and course_id, built from the map
        // by Gson.
        Map<String, Integer> map = new HashMap<>();
        map.put("stu_id", stuId);
        map.put("task_id", taskId);
        map.put("course_id", courseId);
        mModel.cancelCourse(CommonUtils.requestBody(mGson.toJson(map)))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading("取消中...");
                    }
                })
                .compose(RxUtils.<BaseResult>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {

                    @Override
                    public void next(BaseResult result) {
                        ToastUtil.showToast(mApplication, result.getMsg());
                        // Removes the row at the position given by the caller. Then UpdateListBus
                        // lets any subscriber reload its own lists.
                        mStuAdapter.remove(pos);
                        EventBus.getDefault().post(new UpdateListBus());
                    }
                });
    }
}
