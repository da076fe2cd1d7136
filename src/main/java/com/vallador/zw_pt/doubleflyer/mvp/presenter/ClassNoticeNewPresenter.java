/*
 * Creates a class notice from a title, a description and a set of selected students, and lets the
 * user pick the class from a dialog. handleStudents installs or refreshes the student adapter, and
 * newNotice(title, sup, class_id) reads the selected student ids back out of it, so handleStudents
 * must have run first. The public newNotice validates the input, builds a ClassNoticeNewJson,
 * serializes it with Gson and calls the private overload. That overload posts the notice and, on
 * success, publishes a NoticeListBean on EventBus and closes the view. showDialog builds the class
 * list once and caches it in all.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeList;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeNew;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeStudent;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.json.ClassNoticeNewJson;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassNoticeNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassStudentAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ClassNoticeDialogFragment;
import com.google.gson.Gson;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

@ActivityScope
public class ClassNoticeNewPresenter extends BasePresenter<ClassNoticeNewContract.Model, ClassNoticeNewContract.View> {


    private ClassStudentAdapter mStudentAdapter;
    private Application mApplication;
    private Gson mGson;

    /**
     * Class choices for the dialog. It stays null until showDialog first runs and is then kept for
     * the presenter's life, even if it ends up empty.
     */
    List<AllClass> all;

    @Inject
    public ClassNoticeNewPresenter(ClassNoticeNewContract.Model mModel, ClassNoticeNewContract.View mBaseView, Application mApplication,
                                   Gson gson) {
        super(mModel, mBaseView);
        this.mApplication = mApplication;
        mGson = gson;
    }

    /**
     * The checks run in order and stop at the first failure with a toast: blank title, then blank
     * description, then no student adapter or no students in it. The strings are trimmed only for
     * the check; the untrimmed values are sent.
     */
    public void newNotice(final String title, final String sup, int class_id) {

        if (TextUtils.isEmpty(title.trim())) {
            ToastUtil.showToast(mApplication, "请输入通知标题");
            return;
        }
        if (TextUtils.isEmpty(sup.trim())) {
            ToastUtil.showToast(mApplication, "请输入描述");
            return;
        }
        if (mStudentAdapter == null || mStudentAdapter.getData().size() <= 0) {
            ToastUtil.showToast(mApplication, "请选择发送对象");
            return;
        }

        final ClassNoticeNewJson json = new ClassNoticeNewJson();

        json.setClass_id(class_id);
        json.setTitle(title);
        json.setContent(sup);

        // No scheduler is set, so this chain completes synchronously and onSuccess runs on the
        // calling thread before this method returns.
        Flowable.fromIterable(mStudentAdapter.getData())
                .map(new Function<ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean, Integer>() {
                    @Override
                    public Integer apply(ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean studentListBean) throws
                            Exception {
                        return studentListBean.getId();
                    }
                })
                .toList()
                .subscribe(new DisposableSingleObserver<List<Integer>>() {
                    @Override
                    public void onSuccess(List<Integer> integers) {
                        json.setStudent_id_list(integers);
                        // Java picks the private overload here because its third argument is a
                        // String rather than an int.
                        newNotice(mGson.toJson(json), title, sup);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Sends the serialized JSON as a request body while a loading indicator is shown. The title
     * and description are passed separately only to fill the list item built on success.
     */
    private void newNotice(String json, final String title, final String sup) {
        mModel.newClassNotice(CommonUtils.requestBody(json))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.building));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ClassNoticeNew>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ClassNoticeNew> baseResult) {
                        ToastUtil.showToast(mApplication, baseResult.getMsg());

                        // The new list item is assembled on the client. Id, publisher and publish
                        // time come from the response; title, intro and class name come from the
                        // inputs and the view. For example, with 5 students selected the item gets
                        // received_num 0 and stu_num 5.
                        ClassNoticeList.NoticeListBean bean = new ClassNoticeList.NoticeListBean();
                        bean.setClass_name(mBaseView.getClassName());
                        bean.setId(baseResult.getData().getId());
                        bean.setPublisher_id(baseResult.getData().getPublisher_id());
                        bean.setIntro(sup);
                        bean.setPublish_time(baseResult.getData().getPublish_time());
                        bean.setReceived_num(0);
                        bean.setStu_num(mStudentAdapter.getData().size());
                        bean.setPublisher_name(baseResult.getData().getPublisher_name());
                        bean.setTitle(title);
                        // Posted on the default EventBus before the view is closed, so any
                        // subscriber for NoticeListBean receives it.
                        EventBus.getDefault().post(bean);
                        mBaseView.finished();
                    }
                });
    }

    /**
     * The first call creates the adapter with the flow-layout item and gives it to the view; later
     * calls only swap its data, so the view keeps the same adapter.
     */
    public void handleStudents(List<ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean> students) {
        if (mStudentAdapter == null) {
            mStudentAdapter = new ClassStudentAdapter(R.layout.item_flow_layout, students);
            mBaseView.setStudentAdapter(mStudentAdapter);
        } else {
            mStudentAdapter.setNewData(students);
        }
    }

    public void showDialog(FragmentManager fm) {
        // Built only once: head-teacher classes are added first, then classes from course info.
        // Duplicates are found by List.contains, which relies on AllClass.equals, so a class
        // present in both lists keeps its head-teacher entry.
        if (all == null) {
            all = new ArrayList<>();

            List<Home.UserDataBean.HeadTeacherClassInfoListBean> headInfos = mModel.getHeadTeacherInfo();

            for (Home.UserDataBean.HeadTeacherClassInfoListBean bean : headInfos) {
                AllClass ac = new AllClass(bean.getId(), bean.getName(), false);
                if (!all.contains(ac))
                    all.add(ac);
            }

            List<Home.UserDataBean.CourseInfoListBean> courses = mModel.getCourseInfo();

            for (Home.UserDataBean.CourseInfoListBean bean : courses) {
                AllClass ac = new AllClass(bean.getClass_id(), bean.getClass_name(), false);
                if (!all.contains(ac))
                    all.add(ac);
            }
        }

        // Because the list is cached, an empty result leads to this toast on every later call
        // without reading the model again.
        if (all.size() <= 0) {
            ToastUtil.showToast(mApplication, "请先绑定班级");
            return;
        }
        ClassNoticeDialogFragment fragment = ClassNoticeDialogFragment.getDefault(all);
        fragment.setItemClickListener(new ClassNoticeDialogFragment.OnItemClickListener() {
            @Override
            public void callback(AllClass bean) {
                // The chosen class goes straight to the view; the presenter keeps no copy of it.
                mBaseView.setHeadTeacher(bean);
            }
        });
        fragment.show(fm,"ClassNoticeDialogFragment");
    }
}
