/*
 * Loads the detail of one custom application, reshapes its form fields for display, and lets the
 * user withdraw, approve or reject the application. getProcedureApplyDetail tags and reorders the
 * fields, fills their content from the submitted values, collects image values into the shared
 * photo list and hands a new form adapter to the view. It also stores the next audit step, which
 * auditApply later reads to offer next auditors. The delete and audit actions first show a
 * confirmation dialog and call the model only when the dialog reports a choice. Each successful
 * change posts UpdateListBus, and a successful audit reloads the detail.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.ProcedureApplyDetail;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CustomFlowDetailFormAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.HandleDialog;
import com.google.gson.internal.LinkedTreeMap;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>描述：自定义申请流程详情</p>
 */
@ActivityScope
public class CustomFlowDetailPresenter extends BasePresenter<CustomFlowDetailContract.Model, CustomFlowDetailContract.View> {
    private CustomFlowDetailFormAdapter mFormAdapter;
    private Application mApplication;
    /**
     * Holds the photos built from image field values and is handed to the form adapter as its
     * image data. The same list is reused across loads.
     */
    private List<MultiItemEntity> all = new ArrayList<>();
    /**
     * Set by each successful detail load and null until then; while it is null, auditApply offers
     * no next-auditor list.
     */
    private ProcedureApplyDetail.NextAuditStepData next_audit_step_data;

    @Inject
    public CustomFlowDetailPresenter(CustomFlowDetailContract.Model model, CustomFlowDetailContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter no longer holds the application.
        this.mApplication = null;
    }

    /**
     * isStore is passed to the form adapter inverted, as its second argument.
     */
    public void getProcedureApplyDetail(int id, boolean isStore) {
        mModel.getProcedureApplyDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load, true)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ProcedureApplyDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ProcedureApplyDetail> data) {
                        CustomFlowDetailPresenter.this.next_audit_step_data = data.getData().getNext_audit_step_data();
                        List<FormNew.FieldsBean> list1 = new ArrayList<>();
                        List<FormNew.FieldsBean> list2 = new ArrayList<>();
                        // image fields are moved behind all other fields
                        for (FormNew.FieldsBean fieldsBean : data.getData().getForm_field_list()) {
                            // Image fields get item type 102 and all other fields get 101. Each
                            // group keeps the server order, so [text, image, date] becomes [text,
                            // date, image].
                            switch (fieldsBean.getField_type()) {
                                case "image":
                                    fieldsBean.setType(102);
                                    list2.add(fieldsBean);
                                    break;

                                default:
                                    fieldsBean.setType(101);
                                    list1.add(fieldsBean);
                                    break;

                            }
                        }
                        list1.addAll(list2);
                        data.getData().setForm_field_list(list1);
                        // Without a value map, every field keeps the content it arrived with.
                        if (null != data.getData().getFields_value()) {
                            Map<String, Object> fields_value = data.getData().getFields_value();
                            for (FormNew.FieldsBean fieldsBean : data.getData().getForm_field_list()) {
                                switch (fieldsBean.getField_type()) {
                                    case "radio":
                                    case "checkbox":
                                        // Multi-part choice values are stored with "##" between
                                        // the parts and shown with commas, so "a##b" displays as
                                        // "a,b". A missing or empty value leaves the content
                                        // unchanged.
                                        if (null != fields_value.get(fieldsBean.getKey()) && !TextUtils.isEmpty(((String) fields_value.get(fieldsBean.getKey())))) {
                                            fieldsBean.setContent(((String) fields_value.get(fieldsBean.getKey())).replaceAll("##", ","));
                                        }
                                        break;
                                    case "image":
                                        // The photo list is emptied for each image field before
                                        // that field's own value is read.
                                        all.clear();
                                        if (null != fields_value.get(fieldsBean.getKey())) {
                                            // Gson leaves this untyped value as a list of
                                            // LinkedTreeMap entries, one per picture, and each
                                            // entry is read for image_url and thumbnail_url. No
                                            // scheduler is set, so the chain runs on this thread
                                            // and has filled the photo list before dispose is
                                            // reached and before the adapter is built below.
                                            Flowable.fromIterable((ArrayList<LinkedTreeMap>) fields_value.get(fieldsBean.getKey()))
                                                    .map(map -> {
                                                        DynamicPhoto photo = new DynamicPhoto();
                                                        photo.setItemType(101);
                                                        photo.setPath(map.get("image_url").toString());
                                                        photo.setThumbnail_url(map.get("thumbnail_url").toString());
                                                        // Each photo gets item type 101, with the network
                                                        // flag set and the original flag cleared.
                                                        photo.setOriginal(false);
                                                        photo.setNet(true);
                                                        return photo;
                                                    })
                                                    .toList()
                                                    .subscribe(photos -> {
                                                        all.addAll(photos);
                                                    }).dispose();
                                        }
                                        break;
                                    case "number":
                                    case "string":
                                    case "date":
                                    case "text":
                                    case "datetime":
                                        // A missing or empty value becomes an empty string, so
                                        // these fields never keep earlier content. Other field
                                        // types are left as they are.
                                        fieldsBean.setContent(TextUtils.isEmpty((String) fields_value.get(fieldsBean.getKey())) ? "" : (String) fields_value.get(fieldsBean.getKey()));
                                        break;
                                }
                            }
                        }
                        mFormAdapter = new CustomFlowDetailFormAdapter(data.getData().getForm_field_list(), !isStore);
                        mFormAdapter.setmImageAdapterData(all);
                        mBaseView.setAdapterAndData(mFormAdapter, data.getData().getApply_data(), data.getData().getAudit_steps_list());
                    }
                });
    }

    /**
     * Asks for confirmation first. Only when the dialog reports a selection is the withdrawal
     * sent. After that, list screens are told to refresh through UpdateListBus and the view
     * closes.
     */
    public void deleteCustomFlowApply(int id) {
        String msg = "确认撤销申请?";
        DeleteSureDialog deleteSureDialog = DeleteSureDialog.getInstance(msg);
        deleteSureDialog.setOnItemSelect(() -> {
            mModel.deleteCustomFlowApply(id)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.deleting)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult data) {
                            EventBus.getDefault().post(new UpdateListBus());
                            mBaseView.finished();
                        }
                    });
        });
        // The view must be a BaseActivity, because the dialog is shown through its fragment
        // manager.
        deleteSureDialog.show(((BaseActivity) mBaseView).getSupportFragmentManager(), "DeleteSureDialog");
    }

    /**
     * A status of 1 approves and any other value rejects. Approval shows the next-auditor choice
     * list. Rejection shows only a comment dialog and sends an empty next-auditor id.
     */
    public void auditApply(int id, int status) {
        List list = null;
        // The list stays null unless the stored next step has auditor data with at least one
        // teacher.
        if (null != next_audit_step_data && null != next_audit_step_data.getAuditor_data() &&
                next_audit_step_data.getAuditor_data().getTeacher().size() != 0) {
            list = next_audit_step_data.getAuditor_data().getTeacher();
        }
        HandleDialog handleDialog;
        if (status == 1) {
            handleDialog = HandleDialog.getDefault(R.color.background_a9d368, "确认通过", false, list, "请选择下一步审核人");
            handleDialog.setOnSignInBehindSelectListener((content, nextId) -> {
                // A nextId of -1 means no next auditor was picked, and it is sent as an empty
                // string. Any other id is sent as its decimal text, so 12 becomes "12".
                mModel.auditCustomFlowAppLy(id, status, content, (nextId != -1 ? String.valueOf(nextId) : ""))
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                        .compose(RxUtils.bindToLifecycle(mBaseView))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                            @Override
                            public void next(BaseResult data) {
                                EventBus.getDefault().post(new UpdateListBus());
                                // After success, lists are told to refresh and the detail is
                                // loaded again so that the status, steps and next-step data
                                // reflect the audit. The reload always uses isStore false.
                                getProcedureApplyDetail(id, false);
                            }
                        });
            });
        } else {
            handleDialog = HandleDialog.getDefault(R.color.background_fb617f, "确认驳回", true);
            handleDialog.setOnItemSelectListener(content -> {
                mModel.auditCustomFlowAppLy(id, status, content, "")
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                        .compose(RxUtils.bindToLifecycle(mBaseView))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                            @Override
                            public void next(BaseResult data) {
                                EventBus.getDefault().post(new UpdateListBus());
                                getProcedureApplyDetail(id, false);
                            }
                        });
            });
        }

        handleDialog.show(((BaseActivity) mBaseView).getSupportFragmentManager(), "HandleDialog");
    }
}
