/*
 * Keeps the draft of a custom approval flow that is being created or edited, and sends it to the
 * server. The form fields, approval steps, copy-recipient ids and chosen users live in presenter
 * fields. The screen fills them through the setters and save methods, or getCustomDetail loads
 * them from an existing flow. submit checks them, packs them into a CustomFlowSubmit serialised
 * with Gson, and calls the create or the edit endpoint depending on the id. On success the screen
 * closes and a CustomTypeBus event is posted. isEditor and showFinishDialog let the screen ask for
 * confirmation before leaving a draft that has content.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Approver;
import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.entry.Contact;
import com.vallador.zw_pt.doubleflyer.entry.CustomFlowDetail;
import com.vallador.zw_pt.doubleflyer.entry.CustomFlowSubmit;
import com.vallador.zw_pt.doubleflyer.entry.CustomTypeBus;
import com.vallador.zw_pt.doubleflyer.entry.FlowStep;
import com.vallador.zw_pt.doubleflyer.entry.depart.ChildrenFirst;
import com.vallador.zw_pt.doubleflyer.entry.depart.Group;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowNewContract;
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

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class CustomFlowNewPresenter extends BasePresenter<CustomFlowNewContract.Model, CustomFlowNewContract.View> {

    /**
     * Set by the members injector after the constructor has run, so it is still null inside the
     * constructor; submit uses it to turn the request into JSON.
     */
    @Inject
    Gson mGson;
    /**
     * Chosen users of the flow. Each contact's type code marks it as a teacher (0), role (1),
     * department (2) or group (3); submit filters on these codes and getCustomDetail assigns them.
     */
    private List<Contact.SingleContact> mContacts;
    private List<FormNew.FieldsBean> mForm;
    /**
     * setSteps and getCustomDetail replace this list as a whole, so a caller still holding the old
     * list no longer sees the presenter's changes.
     */
    private List<FlowStep> steps;
    /**
     * Ids of the copy recipients, which submit requires to be non-empty. saveCopyId clears the
     * list before filling it, while getCustomDetail appends to it.
     */
    private List<Integer> copyIds;
    private boolean isAll;
    /**
     * Set by the members injector; getCustomDetail uses it to turn stored id lists back into named
     * teachers, groups, roles and departments.
     */
    @Inject
    CacheClient mCache;
    private Application mApplication;

    /**
     * Every list starts empty, so the isEmpty checks in submit and the size checks in isEditor
     * never meet null before any data arrives.
     */
    @Inject
    public CustomFlowNewPresenter(CustomFlowNewContract.Model model, CustomFlowNewContract.View rootView, Application application) {
        super(model, rootView);
        mContacts = new ArrayList<>();
        mForm = new ArrayList<>();
        steps = new ArrayList<>();
        copyIds = new ArrayList<>();
        isAll = false;
        mApplication = application;
    }

    public List<FormNew.FieldsBean> getForm() {
        return mForm;
    }

    public void setForm(List<FormNew.FieldsBean> form) {
        mForm = form;
    }

    public List<FlowStep> getSteps() {
        return steps;
    }

    public void setSteps(List<FlowStep> steps) {
        this.steps = steps;
    }

    /**
     * Replaces the copy ids with the approvers' ids in the given order; an empty list leaves
     * copyIds empty, which submit then rejects.
     */
    public void saveCopyId(List<Approver> beans) {
        copyIds.clear();
        for (Approver approver : beans) {
            copyIds.add(approver.getId());
        }
    }

    /**
     * id is the procedure id, with -1 meaning a new flow. Checks run in this order: name not
     * blank, form not empty, steps not empty, copy ids not empty, and users chosen unless all is
     * true. The first failed check shows a toast and returns without sending any request.
     */
    public void submit(int id, String title, boolean all) {
        isAll = all;
        // title must not be null, because trim is called on it before the empty check.
        if (TextUtils.isEmpty(title.trim())) {
            ToastUtil.showToast(mApplication, "请输入名称");
            return;
        }
        if (mForm.isEmpty()) {
            ToastUtil.showToast(mApplication, "请填写自定义流程");
            return;
        }
        if (steps.isEmpty()) {
            ToastUtil.showToast(mApplication, "请填写审批步骤");
            return;
        }
        if (copyIds.isEmpty()) {
            ToastUtil.showToast(mApplication, "请选择抄送人");
            return;
        }
        // The contacts may be empty only when the flow applies to all teachers.
        if (mContacts.isEmpty() && !all) {
            ToastUtil.showToast(mApplication, "请选择使用对象");
            return;
        }
        CustomFlowSubmit submit = new CustomFlowSubmit();
        submit.setName(title);
        submit.setForm_fields(mForm);
        submit.setAuditor_config(steps);
        submit.setCc_ids(copyIds);
        submit.setDescription("");
        // For a new flow the body still carries -1 here; only the endpoint chosen below differs
        // between the two cases.
        submit.setProcedure_id(id);
        CustomFlowSubmit.CustomFlowUsers users = new CustomFlowSubmit.CustomFlowUsers();
        users.setAll_teachers(all);
        if (!all) {
            // Each of the four blocks below turns the contacts of one type code into one id list:
            // 0 gives teachers, 2 departments, 1 roles and 3 groups. No scheduler is set, so each
            // chain runs on the calling thread and the setter has already been called when dispose
            // runs. Example: contacts typed 0, 0, 3 give two teacher ids, one group id, and empty
            // department and role lists, because toList emits an empty list for no matches.
            Flowable.fromIterable(mContacts)
                    .filter(contact -> contact.getType() == 0)
                    .map(contact -> contact.getId())
                    .toList()
                    .subscribe(ids -> users.setTeacher_id_list(ids))
                    .dispose();
            Flowable.fromIterable(mContacts)
                    .filter(contact -> contact.getType() == 2)
                    .map(contact -> contact.getId())
                    .toList()
                    .subscribe(ids -> users.setDept_id_list(ids))
                    .dispose();

            Flowable.fromIterable(mContacts)
                    .filter(contact -> contact.getType() == 1)
                    .map(contact -> contact.getId())
                    .toList()
                    .subscribe(ids -> users.setRole_id_list(ids))
                    .dispose();

            Flowable.fromIterable(mContacts)
                    .filter(contact -> contact.getType() == 3)
                    .map(contact -> contact.getId())
                    .toList()
                    .subscribe(ids -> users.setGroup_id_list(ids))
                    .dispose();
        } else {
            // When all is true, every list is sent empty rather than left null.
            users.setDept_id_list(new ArrayList<>());
            users.setGroup_id_list(new ArrayList<>());
            users.setRole_id_list(new ArrayList<>());
            users.setTeacher_id_list(new ArrayList<>());
        }
        submit.setUsers(users);
        // -1 selects the create call and any other id edits that procedure. Both chains show a
        // loading view on subscribe, run the request on the io scheduler, are bound to the view
        // lifecycle and deliver on the main thread.
        if (id == -1) {
            mModel.newCustomeFlow(CommonUtils.requestBody(mGson.toJson(submit))).subscribeOn(Schedulers.io())
                    .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                    .compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                        @Override
                        public void next(BaseResult baseResult) {
                            // Shows the server's message, closes the screen and only then posts
                            // the event on the default EventBus.
                            ToastUtil.showToast(mApplication, baseResult.getMsg());
                            mBaseView.finishNow();
                            EventBus.getDefault().post(new CustomTypeBus());
                        }
                    });
        } else {
            // The edit branch handles success exactly like the create branch and differs only in
            // the model call.
            mModel.editCustomeFlow(CommonUtils.requestBody(mGson.toJson(submit))).subscribeOn(Schedulers.io())
                    .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                    .compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                        @Override
                        public void next(BaseResult baseResult) {
                            ToastUtil.showToast(mApplication, baseResult.getMsg());
                            mBaseView.finishNow();
                            EventBus.getDefault().post(new CustomTypeBus());
                        }
                    });
        }
    }

    /**
     * Casts the list instead of copying it, so the caller gets the live list. The cast holds
     * because copyIds is created as an ArrayList and is never reassigned.
     */
    public ArrayList<Integer> getIds() {
        return (ArrayList<Integer>) copyIds;
    }

    /**
     * Loads an existing flow by id and fills the draft from it. The map step converts every audit
     * step into a FlowStep and also starts a separate zip over the cache that rebuilds mContacts
     * and writes user names into useSb. next then sets the form, steps and copy ids and fills the
     * view, reading useSb for the user text.
     */
    public void getCustomDetail(int id) {
        StringBuffer useSb = new StringBuffer();
        mModel.getCustomDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .map(customFlowDetailBaseResult -> {
                    CustomFlowDetail detail = customFlowDetailBaseResult.getData();
                    // audit_list is built fresh here and becomes the steps list in next.
                    detail.setAudit_list(new ArrayList<>());
                    for (CustomFlowDetail.AuditDataBean bean : detail.getAudit_steps_list()) {
                        FlowStep step = new FlowStep();
                        step.setName(bean.getName());
                        step.setStep_no(bean.getStep_no());
                        step.setId(bean.getId());
                        // The auditor keeps only teacher and role ids. approveName joins only the
                        // teacher names with commas. Example: teachers X and Y give the ids [idX,
                        // idY] and the name "X,Y".
                        FlowStep.Auditor auditor = new FlowStep.Auditor();
                        step.setAuditor_data(auditor);
                        auditor.setTeacher(new ArrayList<>());
                        List<CustomFlowDetail.AuditDataBean.AuditorDataBean.TeacherBean> teacher = bean.getAuditor_data().getTeacher();
                        for (CustomFlowDetail.AuditDataBean.AuditorDataBean.TeacherBean teacherBean : teacher) {
                            auditor.getTeacher().add(teacherBean.getId());
                        }

                        auditor.setRole(new ArrayList<>());
                        for (CustomFlowDetail.AuditDataBean.AuditorDataBean.TeacherBean teacherBean : bean.getAuditor_data().getRole()) {
                            auditor.getRole().add(teacherBean.getId());
                        }

                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < teacher.size(); i++) {
                            buffer.append(teacher.get(i).getName());
                            if (i != teacher.size() - 1) {
                                buffer.append(",");
                            }
                        }
                        auditor.setApproveName(buffer.toString());
                        detail.getAudit_list().add(step);
                    }
                    // The procedure data holds the stored teacher, group, role and department id
                    // lists that the zip resolves through the cache.
                    CustomFlowDetail.ProcedureDataBean dataBean = detail.getProcedure_data();
                    // The third stream fills roles and the fourth fills depts.
                    // The type codes set below must stay equal to the filters in submit.
                    Flowable.zip(mCache.getTeacherCache(dataBean.getExtra_teacher_id_list()), mCache.getGroupCache(dataBean.getGroup_id_list()),
                            mCache.getRoleCache(dataBean.getRole_id_list()), mCache.getChilderCache(dataBean.getDept_id_list()), (infos, groups, roles, depts) -> {
                                // The result lists teachers, then groups, roles and departments,
                                // each marked as checked. zip combines one emission from each of
                                // the four cache streams.
                                List<Contact.SingleContact> infoList = new ArrayList<>();
                                for (TeacherInfo info : infos) {
                                    Contact.SingleContact contact = new Contact.SingleContact();
                                    contact.setId(info.getId());
                                    contact.setUpdateType(101);
                                    contact.setName(info.getName());
                                    contact.setCheck(true);
                                    contact.setItemType(4);
                                    contact.setType(0);
                                    infoList.add(contact);
                                    // Each name is followed by a comma, so the text later passed
                                    // to setUseName ends with one. saveRoleContacts instead joins
                                    // names without a trailing comma.
                                    useSb.append(info.getName() + ",");
                                }

                                for (Group group : groups) {
                                    Contact.SingleContact contact = new Contact.SingleContact();
                                    contact.setId(group.getId());
                                    contact.setUpdateType(101);
                                    contact.setName(group.getName());
                                    contact.setCheck(true);
                                    contact.setItemType(4);
                                    contact.setType(3);
                                    infoList.add(contact);
                                    useSb.append(group.getName() + ",");
                                }

                                for (ChildrenFirst first : roles) {
                                    Contact.SingleContact contact = new Contact.SingleContact();
                                    // Roles and departments arrive as ChildrenFirst, whose value
                                    // is used as the id and whose label as the name.
                                    contact.setId(first.getValue());
                                    contact.setUpdateType(101);
                                    contact.setName(first.getLabel());
                                    contact.setCheck(true);
                                    contact.setItemType(4);
                                    contact.setType(1);
                                    infoList.add(contact);
                                    useSb.append(first.getLabel() + ",");
                                }

                                for (ChildrenFirst first : depts) {
                                    Contact.SingleContact contact = new Contact.SingleContact();
                                    contact.setId(first.getValue());
                                    contact.setUpdateType(101);
                                    contact.setName(first.getLabel());
                                    contact.setCheck(true);
                                    contact.setItemType(4);
                                    contact.setType(2);
                                    infoList.add(contact);
                                    useSb.append(first.getLabel() + ",");
                                }
                                return infoList;
                            }).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DisposableSubscriber<List<Contact.SingleContact>>() {
                                @Override
                                public void onNext(List<Contact.SingleContact> singleContacts) {
                                    // Replaces the contacts list; later calls to submit and
                                    // getRoleContacts use this list.
                                    mContacts = singleContacts;
                                }

                                @Override
                                public void onError(Throwable t) {
                                    // A failure here only shows a toast. The detail still reaches
                                    // next, and mContacts keeps its previous value.
                                    ToastUtil.showToast(mApplication, "使用对象加载失败");
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                    return detail;
                })
                .compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CustomFlowDetail>(mApplication, mBaseView) {
                    @Override
                    public void next(CustomFlowDetail detail) {
                        // The form and steps are replaced by the server's lists, but the copy ids
                        // are appended to the existing list.
                        mForm = detail.getForm_field_list();
                        steps = detail.getAudit_list();
                        for (CustomFlowDetail.ProcedureDataBean.CcListBean bean : detail.getProcedure_data().getCc_list()) {
                            copyIds.add(bean.getId());
                        }
                        // The view receives counts and names rather than the lists themselves.
                        mBaseView.setSetp(steps.size());
                        mBaseView.setCopy(copyIds.size());
                        mBaseView.setUseName(useSb.toString());
                        mBaseView.setIsAllTeacher(detail.getProcedure_data().isAll_teachers());
                        mBaseView.setName(detail.getProcedure_data().getName());
                    }
                });
    }

    /**
     * Returns false only when the title is empty and all four lists are empty. Example: an empty
     * title with one copy id still returns true.
     */
    public boolean isEditor(String title) {
        return !TextUtils.isEmpty(title) || mForm.size() > 0 || steps.size() > 0 || copyIds.size() > 0 || mContacts.size() > 0;
    }

    /**
     * The dialog text depends on isAdd; the screen closes only when the dialog's select callback
     * runs.
     */
    public void showFinishDialog(FragmentManager fm, boolean isAdd) {
        DeleteSureDialog dialog = DeleteSureDialog.getInstance(isAdd ? "确定退出新建流程？" : "确定退出编辑流程？");
        dialog.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
            @Override
            public void select() {
                mBaseView.finishNow();
            }
        });
        dialog.show(fm, "DeleteSureDialog");
    }

    public ArrayList<? extends Parcelable> getRoleContacts() {
        // The unchecked cast needs mContacts to be an ArrayList at runtime. The lists built in the
        // constructor and in getCustomDetail are, and the caller receives the live list, not a
        // copy.
        return (ArrayList<? extends Parcelable>) mContacts;
    }

    /**
     * Stores the chosen contacts and shows their names joined by commas with no trailing comma; an
     * empty list shows an empty string. Example: names X and Y give "X,Y".
     */
    public void saveRoleContacts(List<Contact.SingleContact> contacts) {
        mContacts = contacts;
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < mContacts.size(); i++) {
            buffer.append(mContacts.get(i).getName());
            if (i != mContacts.size() - 1) {
                buffer.append(",");
            }
        }
        mBaseView.setUseName(buffer.toString());
    }
}
