/*
 * Fetches the delivery results for one notice and reshapes them off the main thread into a
 * NoticePeople. That object holds counts and section lists for both teachers and parents.
 * getNoticeSmsReceive runs the request and the mapping, caches the result in mNoticePeople, sets
 * the counts on the view and calls initFragment. initFragment builds three NoticeSmsFragment pages
 * in a fixed order: not read, read and waiting. showTeacher and showParent then switch those same
 * three pages between the teacher and parent lists, so they depend on a load having completed
 * first.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.vallador.zw_pt.doubleflyer.entry.NoticeSms;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticePeople;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticePerson;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeSection;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeSmsPeopleContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LazyFragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.NoticeSmsFragment;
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
public class NoticeSmsPeoplePresenter extends BasePresenter<NoticeSmsPeopleContract.Model, NoticeSmsPeopleContract.View> {
    /**
     * Result of the latest load. It always holds both the teacher and parent halves, because
     * showTeacher and showParent switch between them without a new request.
     */
    private NoticePeople mNoticePeople;//通知人员
    /**
     * Fixed order once built: index 0 is the not-read page, 1 the read page and 2 the waiting
     * page. showTeacher and showParent index into it that way.
     */
    private List<Fragment> fragments;//fragment集合
    /**
     * Set from the receive flag in initFragment and reused unchanged by showTeacher and
     * showParent.
     */
    private int sendType = 0;//0：发送，1：接收
    private Application mApplication;

    @Inject
    public NoticeSmsPeoplePresenter(NoticeSmsPeopleContract.Model model, NoticeSmsPeopleContract.View rootView,Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    //获取短信通知接收人员
    public void getNoticeSmsReceive(int id, final boolean receive, final FragmentManager fm, final boolean teacher) {
        // id selects the notice, and teacher is passed to both the request and every page's
        // arguments. receive picks which side is shown first: parent when true, teacher when
        // false. The map step sits between subscribeOn(io) and observeOn(main), so all the
        // reshaping below runs on an io thread and only next touches the view.
        mModel.getNoticeSmsReceive(id, teacher)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Consumer<Subscription>) subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .map(new Function<BaseResult<NoticeSms>, NoticePeople>() {
                    @Override
                    public NoticePeople apply(BaseResult<NoticeSms> result) throws Exception {
                        // On both sides, success feeds the read count and list, failed feeds the
                        // not-read ones, and sending feeds the waiting ones.
                        NoticePeople noticePeople = new NoticePeople();

                        NoticeSms.StudentBean studentBean = result.getData().getStudent();
                        NoticeSms.TeacherBean teacherBean = result.getData().getTeacher();

                        //设置人数
                        noticePeople.setTeacherReadNum(teacherBean.getSuccess_cnt());
                        // Counts are copied from the *_cnt fields as given, not computed from the
                        // lengths of the lists built below. The numbers shown and the rows listed
                        // therefore come from separate fields.
                        noticePeople.setTeacherNoReadNum(teacherBean.getFailed_cnt());
                        noticePeople.setTeacherWaitNum(teacherBean.getSending_cnt());

                        noticePeople.setParentNoReadNum(studentBean.getFailed_cnt());
                        noticePeople.setParentReadNum(studentBean.getSuccess_cnt());
                        noticePeople.setParentWaitNum(studentBean.getSending_cnt());

                        //设置老师信息
                        List<NoticeSection> teacherRead = new ArrayList<>();
                        // Teacher lists are flat: one NoticeSection per person, with no class
                        // headers.
                        for (NoticeSms.TeacherBean.SuccessBean successBean : teacherBean.getSuccess()) {
                            // Success entries get an empty phone string, while failed and sending
                            // entries keep the phone from the response.
                            NoticePerson noticePerson = new NoticePerson(successBean.getName(), "", true, true);
                            teacherRead.add(new NoticeSection(noticePerson));
                        }


                        List<NoticeSection> teacherNoRead = new ArrayList<>();
                        for (NoticeSms.TeacherBean.FailedBean failedBean : teacherBean.getFailed()) {
                            // Failed is the only teacher group built with false as the third
                            // constructor argument. Success and sending pass true.
                            NoticePerson noticePerson = new NoticePerson(failedBean.getName(), failedBean.getPhone(), false, true);
                            teacherNoRead.add(new NoticeSection(noticePerson));

                        }


                        List<NoticeSection> teacherWait = new ArrayList<>();
                        for (NoticeSms.TeacherBean.SendingBean sendingBean : teacherBean.getSending()) {
                            NoticePerson noticePerson = new NoticePerson(sendingBean.getName(), sendingBean.getPhone(), true, true);
                            teacherWait.add(new NoticeSection(noticePerson));
                        }

                        noticePeople.setTeacherNoRead(teacherNoRead);
                        noticePeople.setTeacherRead(teacherRead);
                        noticePeople.setTeacherWait(teacherWait);


                        //设置家长信息
                        List<NoticeSection> parentRead = new ArrayList<>();
                        // All three student groups share the SendingBean shape, so the same
                        // nesting of class, stu_list and parent_info is walked three times. Each
                        // class with students adds a header followed by its student rows, giving a
                        // flat list such as [header(class, size 2), A, B, header(next class),
                        // ...].
                        List<NoticeSms.StudentBean.SendingBean> successList = studentBean.getSuccess();
                        if (successList.size() > 0) {
                            for (NoticeSms.StudentBean.SendingBean successBeanX : successList) {
                                List<NoticeSms.StudentBean.SendingBean.StuListBean> stuSuccessBean = successBeanX.getStu_list();
                                List<NoticeSection> stuList = new ArrayList<>();
                                for (NoticeSms.StudentBean.SendingBean.StuListBean successBeanXX : stuSuccessBean) {
                                    // Each parent_info entry becomes a ParentsListBean carrying
                                    // that parent's phone. Its name is the student name and the
                                    // relation joined with nothing between, e.g. "Tom" and "Dad"
                                    // give "TomDad".
                                    List<NoticeSms.StudentBean.SendingBean.StuListBean.ParentInfoBean> parentInfoBeans = successBeanXX.getParent_info();
                                    List<MineClass.StudentListBean.ParentsListBean> parents = new ArrayList<>();
                                    for (NoticeSms.StudentBean.SendingBean.StuListBean.ParentInfoBean parentInfoBean : parentInfoBeans) {
                                        MineClass.StudentListBean.ParentsListBean parentsListBean = new MineClass.StudentListBean.ParentsListBean();
                                        parentsListBean.setName(successBeanXX.getName() + parentInfoBean.getRelation());
                                        parentsListBean.setPhone(parentInfoBean.getPhone());
                                        parents.add(parentsListBean);
                                    }
                                    // The student section carries its parent list. Read and
                                    // waiting students pass true as the second argument and
                                    // not-read students pass false. The last argument is false for
                                    // every student, whereas the teacher entries pass true there.
                                    NoticePerson noticePerson = new NoticePerson(successBeanXX.getName(), true, parents, false);
                                    stuList.add(new NoticeSection(noticePerson));
                                }

                                // A class whose stu_list is empty adds neither a header nor any
                                // rows.
                                if (stuList.size() > 0) {
                                    NoticeSection classNoticePerson = new NoticeSection(true, successBeanX.getClass_name());
                                    classNoticePerson.setStu(stuList);
                                    // size counts students, not parents. A class with student A
                                    // (two parents) and student B (one parent) gets size 2.
                                    classNoticePerson.setSize(stuList.size());
                                    parentRead.add(classNoticePerson);
                                    // Each student section is stored inside its header through
                                    // setStu and is also added to the flat list right after that
                                    // header.
                                    parentRead.addAll(stuList);
                                }
                            }
                        }

                        // Same grouping as parentRead, fed from the failed group.
                        List<NoticeSection> parentNoRead = new ArrayList<>();
                        List<NoticeSms.StudentBean.SendingBean> failedList = studentBean.getFailed();
                        if (failedList.size() > 0) {
                            for (NoticeSms.StudentBean.SendingBean failedBeanX : failedList) {
                                List<NoticeSms.StudentBean.SendingBean.StuListBean> stuSuccessBean = failedBeanX.getStu_list();
                                List<NoticeSection> stuList = new ArrayList<>();
                                for (NoticeSms.StudentBean.SendingBean.StuListBean failedBeanXX : stuSuccessBean) {
                                    List<NoticeSms.StudentBean.SendingBean.StuListBean.ParentInfoBean> parentInfoBeans = failedBeanXX.getParent_info();
                                    List<MineClass.StudentListBean.ParentsListBean> parents = new ArrayList<>();
                                    for (NoticeSms.StudentBean.SendingBean.StuListBean.ParentInfoBean parentInfoBean : parentInfoBeans) {
                                        MineClass.StudentListBean.ParentsListBean parentsListBean = new MineClass.StudentListBean.ParentsListBean();
                                        parentsListBean.setName(failedBeanXX.getName() + parentInfoBean.getRelation());
                                        parentsListBean.setPhone(parentInfoBean.getPhone());
                                        parents.add(parentsListBean);
                                    }
                                    NoticePerson noticePerson = new NoticePerson(failedBeanXX.getName(), false, parents, false);
                                    stuList.add(new NoticeSection(noticePerson));
                                }

                                if (stuList.size() > 0) {
                                    NoticeSection classNoticePerson = new NoticeSection(true, failedBeanX.getClass_name());
                                    classNoticePerson.setStu(stuList);
                                    classNoticePerson.setSize(stuList.size());
                                    parentNoRead.add(classNoticePerson);
                                    parentNoRead.addAll(stuList);
                                }

                            }
                        }

                        // Same grouping again, fed from the sending group.
                        List<NoticeSection> parentWait = new ArrayList<>();
                        List<NoticeSms.StudentBean.SendingBean> sendingList = studentBean.getSending();
                        if (sendingList.size() > 0) {
                            for (NoticeSms.StudentBean.SendingBean sendingBeanX : sendingList) {
                                List<NoticeSms.StudentBean.SendingBean.StuListBean> stuSuccessBean = sendingBeanX.getStu_list();
                                List<NoticeSection> stuList = new ArrayList<>();
                                for (NoticeSms.StudentBean.SendingBean.StuListBean sendingBeanXX : stuSuccessBean) {
                                    List<NoticeSms.StudentBean.SendingBean.StuListBean.ParentInfoBean> parentInfoBeans = sendingBeanXX.getParent_info();
                                    List<MineClass.StudentListBean.ParentsListBean> parents = new ArrayList<>();
                                    for (NoticeSms.StudentBean.SendingBean.StuListBean.ParentInfoBean parentInfoBean : parentInfoBeans) {
                                        MineClass.StudentListBean.ParentsListBean parentsListBean = new MineClass.StudentListBean.ParentsListBean();
                                        parentsListBean.setName(sendingBeanXX.getName() + parentInfoBean.getRelation());
                                        parentsListBean.setPhone(parentInfoBean.getPhone());
                                        parents.add(parentsListBean);
                                    }
                                    NoticePerson noticePerson = new NoticePerson(sendingBeanXX.getName(), true, parents, false);
                                    stuList.add(new NoticeSection(noticePerson));
                                }

                                if (stuList.size() > 0) {
                                    NoticeSection classNoticePerson = new NoticeSection(true, sendingBeanX.getClass_name());
                                    classNoticePerson.setStu(stuList);
                                    classNoticePerson.setSize(stuList.size());
                                    parentWait.add(classNoticePerson);
                                    parentWait.addAll(stuList);
                                }

                            }
                        }

                        noticePeople.setParentRead(parentRead);
                        noticePeople.setParentNoRead(parentNoRead);
                        noticePeople.setParentWait(parentWait);
                        return noticePeople;
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NoticePeople>(mApplication, mBaseView) {
                    @Override
                    public void next(NoticePeople noticePeople) {
                        // Cached before initFragment runs, because initFragment reads its lists
                        // from mNoticePeople.
                        mNoticePeople = noticePeople;
                        // setNumText takes read, not-read and waiting in that order, while the
                        // pages are ordered not-read, read, waiting.
                        mBaseView.setNumText(receive ? mNoticePeople.getParentReadNum() : mNoticePeople.getTeacherReadNum(),
                                receive ? mNoticePeople.getParentNoReadNum() : mNoticePeople.getTeacherNoReadNum(), receive ? mNoticePeople.getParentWaitNum() : mNoticePeople.getTeacherWaitNum());
                        // Every successful load rebuilds the pages and the pager adapter from
                        // scratch.
                        initFragment(fm, receive, id, teacher);
                    }
                });
    }

    //初始化未读、已读、等待三个页面
    private void initFragment(FragmentManager fm, boolean receive, int id, boolean teacher) {
        // receive true gives sendType 1 and false gives 0. The value goes into every page's
        // arguments.
        sendType = receive ? 1 : 0;
        fragments = new ArrayList<>();

        // The three bundles differ only in send_vis, which is true just for the not-read page, and
        // in which list is passed as receiver. receive chooses parent or teacher lists the same
        // way as the counts in next.
        Bundle noReadBundle = new Bundle();
        noReadBundle.putBoolean("send_vis", true);
        noReadBundle.putInt("id", id);
        noReadBundle.putInt("type", sendType);
        noReadBundle.putBoolean("teacher", teacher);
        // The lists are built as ArrayList, which implements Serializable, so this cast holds for
        // the list object.
        noReadBundle.putSerializable("receiver",
                (Serializable) (receive ? mNoticePeople.getParentNoRead() : mNoticePeople.getTeacherNoRead()));
        fragments.add(NoticeSmsFragment.getInstance(noReadBundle));

        Bundle readBundle = new Bundle();
        readBundle.putBoolean("send_vis", false);
        readBundle.putInt("id", id);
        readBundle.putInt("type", sendType);
        readBundle.putBoolean("teacher", teacher);
        readBundle.putSerializable("receiver",
                (Serializable) (receive ? mNoticePeople.getParentRead() : mNoticePeople.getTeacherRead()));
        fragments.add(NoticeSmsFragment.getInstance(readBundle));

        Bundle waitBundle = new Bundle();
        waitBundle.putBoolean("send_vis", false);
        waitBundle.putInt("id", id);
        waitBundle.putInt("type", sendType);
        waitBundle.putBoolean("teacher", teacher);
        waitBundle.putSerializable("receiver",
                (Serializable) (receive ? mNoticePeople.getParentWait() : mNoticePeople.getTeacherWait()));
        fragments.add(NoticeSmsFragment.getInstance(waitBundle));

        // Handed to the view as a fresh adapter on every load.
        LazyFragmentPagerAdapter adapter = new LazyFragmentPagerAdapter(fm, fragments);
        mBaseView.setAdapter(adapter);
    }

    //显示老师
    public void showTeacher() {
        ((NoticeSmsFragment) fragments.get(0)).updateTeacherData(mNoticePeople.getTeacherNoRead(), sendType);
        ((NoticeSmsFragment) fragments.get(1)).updateTeacherData(mNoticePeople.getTeacherRead(), sendType);
        ((NoticeSmsFragment) fragments.get(2)).updateTeacherData(mNoticePeople.getTeacherWait(), sendType);
        // The three updates above reuse the pages from initFragment in their not-read, read,
        // waiting order and keep the sendType chosen there. fragments and mNoticePeople are set
        // only by a completed load, so this must not run before one.
        mBaseView.setNumText(mNoticePeople.getTeacherReadNum(), mNoticePeople.getTeacherNoReadNum(),
                mNoticePeople.getTeacherWaitNum());
    }

    //显示家长
    public void showParent() {
        ((NoticeSmsFragment) fragments.get(0)).updateTeacherData(mNoticePeople.getParentNoRead(), sendType);
        ((NoticeSmsFragment) fragments.get(1)).updateTeacherData(mNoticePeople.getParentRead(), sendType);
        ((NoticeSmsFragment) fragments.get(2)).updateTeacherData(mNoticePeople.getParentWait(), sendType);
        // Mirror of showTeacher using the parent lists and counts. The same pages are reused, so
        // switching back and forth sends no new request.
        mBaseView.setNumText(mNoticePeople.getParentReadNum(), mNoticePeople.getParentNoReadNum(),
                mNoticePeople.getParentWaitNum());
    }
}
