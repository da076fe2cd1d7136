/*
 * Loads who has and has not confirmed a notice and shows the result as two list pages that can
 * switch between teachers and parents. getNoticeReceiver fetches the data on the io scheduler and
 * maps it into a NoticePeople with counts and four sectioned lists. On the main thread it stores
 * that object, sets the count text and calls initFragment. initFragment builds two
 * NoticeReadFragment pages, unread first and read second, each with a Bundle that
 * NoticeReadPresenter.handleData reads. showTeacher and showParent then swap the lists shown in
 * those same pages.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticePeople;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticePerson;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeReceiver;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeSection;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeReceivePeopleContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.NoticeReadFragment;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@ActivityScope
public class NoticeReceivePeoplePresenter extends BasePresenter<NoticeReceivePeopleContract.Model, NoticeReceivePeopleContract.View> {

    /**
     * Holds the result of the latest load. It is null until getNoticeReceiver succeeds, and
     * showTeacher and showParent read it.
     */
    private NoticePeople mNoticePeople;
    private Application mApplication;
    /**
     * sendType 显示教师或家长
     */
    private int sendType = 0; // 0 教师 1 家长

    /**
     * Index 0 is the unread page and index 1 the read page; showTeacher and showParent depend on
     * this order.
     */
    private List<Fragment> fragments;
    @Inject
    public NoticeReceivePeoplePresenter(NoticeReceivePeopleContract.Model model, NoticeReceivePeopleContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    public void getNoticeReceiver(FragmentManager fragmentManager, int id, boolean sendType, boolean isTeacher) {
        // Here sendType is a flag: true selects the parent lists and counts, false the teacher
        // ones. isTeacher goes to the model and also into both pages' Bundles.
        mModel.getNoticeReceiver(id, isTeacher)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Shows the loading text when the chain is subscribed, before the response
                        // arrives.
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                }).map(new Function<BaseResult<NoticeReceiver>, NoticePeople>() {
                    @Override
                    public NoticePeople apply(BaseResult<NoticeReceiver> noticeReceiverBaseResult) throws Exception {
                        NoticePeople people = new NoticePeople();

                        // getData, getStudent, getTeacher and every nested list are used without
                        // null checks, so a null anywhere there ends the chain with an exception
                        // instead of data.
                        NoticeReceiver.StudentBean student = noticeReceiverBaseResult.getData().getStudent();
                        NoticeReceiver.TeacherBean teacher = noticeReceiverBaseResult.getData().getTeacher();

                        // These counts come straight from the response, not from the sizes of the
                        // lists built below.
                        people.setTeacherReadNum(teacher.getConfirmed_teacher_count());
                        people.setTeacherNoReadNum(teacher.getUnconfirmed_teacher_count());

                        people.setParentNoReadNum(student.getUnconfirmed_stu_count());
                        people.setParentReadNum(student.getConfirmed_stu_count());

                        List<NoticeSection> teacherRead = new ArrayList<>();
                        for (NoticeReceiver.TeacherBean.UnconfirmedTeacherBean teacherBean : teacher.getConfirmed_teacher()) {
                            // Confirmed teachers get an empty phone, while unconfirmed ones keep
                            // theirs. The third argument is true for confirmed rows and false for
                            // unconfirmed ones, and the fourth is true for both teacher lists.
                            teacherRead.add(new NoticeSection(new NoticePerson(teacherBean.getName(), "", true, true)));
                        }

                        List<NoticeSection> teacherNoRead = new ArrayList<>();
                        for (NoticeReceiver.TeacherBean.UnconfirmedTeacherBean teacherBean : teacher.getUnconfirmed_teacher()) {
                            teacherNoRead.add(new NoticeSection(new NoticePerson(teacherBean.getName(), teacherBean.getPhone(), false, true)));
                        }

                        List<NoticeSection> parentRead = new ArrayList<>();
                        List<NoticeReceiver.StudentBean.UnconfirmedStuBean> confirmedStu = student.getConfirmed_stu();
                        // Each class becomes a header section followed by its student rows in one
                        // flat list. For example, a class with two confirmed students adds three
                        // entries: a header with size 2 whose stu list holds the two rows, then
                        // those same two rows.
                        if(confirmedStu.size() > 0) {
                            for (NoticeReceiver.StudentBean.UnconfirmedStuBean parent : confirmedStu) {
                                List<NoticeReceiver.StudentBean.UnconfirmedStuBean.StuListBean> stuList = parent.getStu_list();
                                List<NoticeSection> stuSections = new ArrayList<>();
                                for (NoticeReceiver.StudentBean.UnconfirmedStuBean.StuListBean stuInfo: stuList) {
                                    List<NoticeReceiver.StudentBean.UnconfirmedStuBean.StuListBean.ParentInfoBean> parentInfo = stuInfo.getParent_info();
                                    List<MineClass.StudentListBean.ParentsListBean> parents = new ArrayList<>();
                                    for (NoticeReceiver.StudentBean.UnconfirmedStuBean.StuListBean.ParentInfoBean parentInfoBean : parentInfo) {
                                        MineClass.StudentListBean.ParentsListBean parentsListBean = new MineClass.StudentListBean.ParentsListBean();
                                        // Each contact name is the student's name followed
                                        // directly by the relation text, with no separator.
                                        parentsListBean.setName(stuInfo.getName() + parentInfoBean.getRelation());
                                        parentsListBean.setPhone(parentInfoBean.getPhone());
                                        parents.add(parentsListBean);
                                    }
                                    NoticePerson person = new NoticePerson(stuInfo.getName(), true, parents, false);
                                    stuSections.add(new NoticeSection(person));
                                }
                                // In the confirmed list a class with no students gets no header.
                                // The unconfirmed loop below adds the header even when its size is
                                // 0.
                                if(stuSections.size() > 0){
                                    NoticeSection noticeSection = new NoticeSection(true, parent.getClass_name());
                                    noticeSection.setStu(stuSections);
                                    noticeSection.setSize(stuSections.size());
                                    parentRead.add(noticeSection);
                                    parentRead.addAll(stuSections);
                                }
                            }
                        }


                        List<NoticeSection> parentNoRead = new ArrayList<>();
                        List<NoticeReceiver.StudentBean.UnconfirmedStuBean> unconfirmedStuBeans = student.getUnconfirmed_stu();

                        if(unconfirmedStuBeans.size() > 0) {
                            for (NoticeReceiver.StudentBean.UnconfirmedStuBean parent : unconfirmedStuBeans) {
                                List<NoticeReceiver.StudentBean.UnconfirmedStuBean.StuListBean> stuList = parent.getStu_list();
                                List<NoticeSection> stuSections = new ArrayList<>();
                                for (NoticeReceiver.StudentBean.UnconfirmedStuBean.StuListBean stuInfo: stuList) {
                                    List<NoticeReceiver.StudentBean.UnconfirmedStuBean.StuListBean.ParentInfoBean> parentInfo = stuInfo.getParent_info();
                                    List<MineClass.StudentListBean.ParentsListBean> parents = new ArrayList<>();
                                    for (NoticeReceiver.StudentBean.UnconfirmedStuBean.StuListBean.ParentInfoBean parentInfoBean : parentInfo) {
                                        MineClass.StudentListBean.ParentsListBean parentsListBean = new MineClass.StudentListBean.ParentsListBean();
                                        parentsListBean.setName(stuInfo.getName() + parentInfoBean.getRelation());
                                        parentsListBean.setPhone(parentInfoBean.getPhone());
                                        parents.add(parentsListBean);
                                    }

                                    NoticePerson person = new NoticePerson(stuInfo.getName(), false, parents, false);
                                    stuSections.add(new NoticeSection(person));
                                }

                                // The header records how many student rows follow it with setSize,
                                // and it also keeps those rows through setStu.
                                NoticeSection noticeSection = new NoticeSection(true, parent.getClass_name());
                                noticeSection.setSize(stuSections.size());
                                noticeSection.setStu(stuSections);
                                parentNoRead.add(noticeSection);
                                parentNoRead.addAll(stuSections);
                            }
                        }
                        people.setTeacherRead(teacherRead);
                        people.setTeacherNoRead(teacherNoRead);
                        people.setParentNoRead(parentNoRead);
                        people.setParentRead(parentRead);
                        return people;
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NoticePeople>(mApplication, mBaseView) {
                    @Override
                    public void next(NoticePeople noticePeople) {
                        // Stored before initFragment runs, because initFragment reads the lists
                        // from this field.
                        NoticeReceivePeoplePresenter.this.mNoticePeople = noticePeople;
                        // The first argument is the read count and the second the unread count,
                        // both for the group that sendType selects.
                        NoticeReceivePeoplePresenter.this.mBaseView.setNumText(sendType ? mNoticePeople.getParentReadNum() : mNoticePeople.getTeacherReadNum(),
                                sendType ? mNoticePeople.getParentNoReadNum() : mNoticePeople.getTeacherNoReadNum());

                        initFragment(fragmentManager, sendType, id, isTeacher);
                    }
                });
    }

    private void initFragment(FragmentManager fragmentManager, boolean sendType, int id, boolean isTeacher) {
        // Turns the boolean flag into the int form used in the Bundles and by showTeacher and
        // showParent: 1 for parents, 0 for teachers.
        this.sendType = sendType ? 1 : 0;
        fragments = new ArrayList<>();
        Bundle bundle = new Bundle();

        // The unread page gets the chosen group's unread list, send_vis true, and both teacherType
        // and parentType from the view.
        bundle.putSerializable("receiver", (Serializable) (sendType ? mNoticePeople.getParentNoRead() : mNoticePeople.getTeacherNoRead()));
        bundle.putBoolean("send_vis", true);
        bundle.putInt("id", id);
        bundle.putInt("type" , this.sendType);
        bundle.putBoolean("teacher", isTeacher);
        bundle.putInt("teacherType", mBaseView.teacherType());
        bundle.putInt("parentType", mBaseView.parentType());

        fragments.add(NoticeReadFragment.getInstance(bundle));

        // The read page's Bundle has send_vis false and no teacherType key, so handleData on that
        // page reads teacherType as 0.
        Bundle receiverRead = new Bundle();
        receiverRead.putSerializable("receiver", (Serializable) (sendType ? mNoticePeople.getParentRead() : mNoticePeople.getTeacherRead()));
        fragments.add(NoticeReadFragment.getInstance(receiverRead));
        receiverRead.putBoolean("send_vis", false);
        receiverRead.putInt("id", id);
        receiverRead.putInt("type", this.sendType);
        receiverRead.putBoolean("teacher", isTeacher);
        receiverRead.putInt("parentType", mBaseView.parentType());
        FragmentAdapter adapter = new FragmentAdapter(fragmentManager, fragments);

        mBaseView.setAdapter(adapter);
    }

    public void showTeacher() {
        // This needs a finished load, since fragments and mNoticePeople are null before then.
        // sendType is set to 0 first so both pages receive the teacher type with the teacher
        // lists. The counts are then passed as read, then unread.
        this.sendType = 0;
        ((NoticeReadFragment) fragments.get(0)).updateTeacherData(mNoticePeople.getTeacherNoRead(), sendType);
        ((NoticeReadFragment) fragments.get(1)).updateTeacherData(mNoticePeople.getTeacherRead(), sendType);
        mBaseView.setNumText(mNoticePeople.getTeacherReadNum(), mNoticePeople.getTeacherNoReadNum());
    }

    public void showParent() {
        // Works like showTeacher, but with the parent lists and sendType 1.
        this.sendType = 1;
        ((NoticeReadFragment) fragments.get(0)).updateTeacherData(mNoticePeople.getParentNoRead(), sendType);
        ((NoticeReadFragment) fragments.get(1)).updateTeacherData(mNoticePeople.getParentRead(), sendType);
        mBaseView.setNumText(mNoticePeople.getParentReadNum(), mNoticePeople.getParentNoReadNum());
    }
}
