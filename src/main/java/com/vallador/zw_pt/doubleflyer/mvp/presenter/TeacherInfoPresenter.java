/*
 * Presenter for a teacher add/edit screen. It builds extra-field input rows from a server field
 * list, optionally pre-filled with an existing teacher's stored data, and gathers everything
 * entered into the shared requestMap, which it then submits as an add or an edit. The usual order
 * is: initRequest seeds the map; getTeacherExtra (blank form) or getStudentInfo (pre-filled form)
 * builds the rows and wires listeners that keep requestMap in step with the views;
 * addOrEditTeacherInfo validates and sends the map. Deletion goes through a confirm dialog. Each
 * request runs on the io scheduler, is handled on the main thread and is bound to the view's
 * lifecycle.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TeacherDetailInfo;
import com.vallador.zw_pt.doubleflyer.entry.TeacherExtraField;
import com.vallador.zw_pt.doubleflyer.entry.bus.IsUpdateStuEva;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherInfoContract;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.PickerUtil;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.MyTextWatch;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.OptionsPickerView;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class TeacherInfoPresenter extends BasePresenter<TeacherInfoContract.Model, TeacherInfoContract.View> {

    /**
     * Form values keyed by request parameter name. Name, phone and id are seeded by initRequest,
     * and extra fields are stored under the server-supplied key, with the latest edit replacing
     * the earlier value. The field is public, so code outside this class can also write to it
     * before submission.
     */
    public HashMap<String, String> requestMap = new HashMap<>();
    private Application mApplication;

    /**
     * Set inside getStudentInfo's flatMap, on the io thread, before the extra-field request
     * starts, and read later in next() on the main thread. It is null until getStudentInfo's first
     * teacher response arrives.
     */
    TeacherDetailInfo teacherDetailInfo;
    private OptionsPickerView pickerView;

    @Inject
    public TeacherInfoPresenter(TeacherInfoContract.Model model, TeacherInfoContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    /**
     * Besides dropping the Application reference, this clears every sticky event on the default
     * EventBus, not only events this presenter posted.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Seeds name and phone with empty strings, so the checks in addOrEditTeacherInfo reject the
     * form until the view replaces them. The id is added only when teacherId is not -1, so -1
     * yields a request without an id. For example, initRequest(7) gives {name:"", id:"7",
     * phone:""}, while initRequest(-1) gives {name:"", phone:""}.
     */
    public void initRequest(int teacherId) {
        requestMap.put("name", "");
        if (teacherId != -1){
            requestMap.put("id", ""+teacherId);
        }
        requestMap.put("phone", "");
    }

    /**
     * Builds blank extra-field rows into llExtra from the server's field list, with no stored
     * values. A field's key enters requestMap only once the user types into it or picks a value.
     */
    @SuppressLint("SetTextI18n")
    public void getTeacherExtra(Activity activity, LinearLayout llExtra) {
        mModel.getTeacherExtra()
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView)) //请求与View周期同步
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<TeacherExtraField>>(mApplication, mBaseView) {
                    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
                    @Override
                    public void next(BaseResult<TeacherExtraField> baseResult) {
                        // Clears previous rows so that calling this again rebuilds the form
                        // instead of stacking duplicate rows.
                        llExtra.removeAllViews();
                        for (TeacherExtraField.ExtraFieldListBean extraFiled : baseResult.getData().getExtra_field_list()) {
                            // Only "string" and "list" content types produce a row; a field of any
                            // other type is skipped and never reaches requestMap.
                            if (extraFiled.getContent_type().equals("string")){
                                // Inflated without a parent, so the row is attached only by the
                                // addView call at the end of this branch.
                                @SuppressLint("InflateParams") View view =
                                        LayoutInflater.from(mApplication).inflate(R.layout.layout_studnet_extra_input, null);
                                ((TextView)view.findViewById(R.id.tv_tips)).setText(extraFiled.getName());
                                final EditText etInput = view.findViewById(R.id.et_input);
                                etInput.setTextColor(ContextCompat.getColor(mApplication, R.color.text_color_333333));
                                etInput.setHintTextColor(ContextCompat.getColor(mApplication, R.color.text_a1a5b2));
                                // On every text change, the field's whole current text is written
                                // under its key, replacing any earlier value.
                                etInput.addTextChangedListener(new MyTextWatch() {
                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        requestMap.put(extraFiled.getKey(), etInput.getText().toString());
                                    }
                                });
                                llExtra.addView(view);
                            }
                            if (extraFiled.getContent_type().equals("list")){
                                @SuppressLint("InflateParams") View view =
                                        LayoutInflater.from(mApplication).inflate(R.layout.layout_studnet_extra_choice, null);
                                ((TextView)view.findViewById(R.id.tv_tips)).setText(CommonUtils.getNullCNString(extraFiled.getName()));
                                TextView tvChoice = view.findViewById(R.id.tv_choice);
                                // A new picker is built on each tap. The chosen index options1
                                // selects from value_list, and that same string is both shown
                                // (through getNullString) and stored in requestMap.
                                tvChoice.setOnClickListener(clickView -> {
                                    OptionsPickerView picker = PickerUtil.optionPicker(activity,
                                            new OptionsPickerView.Builder(activity, (options1, option2, options3, v) -> {
                                                tvChoice.setText(CommonUtils.getNullString(extraFiled.getValue_list().get(options1)));
                                                requestMap.put(extraFiled.getKey(), extraFiled.getValue_list().get(options1));
                                            })
                                    );
                                    picker.setPicker(extraFiled.getValue_list());
                                    picker.show();
                                });
                                llExtra.addView(view);
                            }
                        }
                    }
                });
    }

    /**
     * Loads the teacher with teacherId and then the extra-field list, chained with flatMap so the
     * field request starts only after the teacher data is stored. It then builds the same rows as
     * getTeacherExtra, pre-filled from that teacher's data. The loading indicator is shown on
     * subscribe.
     */
    public void getStudentInfo(Activity activity, LinearLayout llExtra, int teacherId) {
        mModel.getTeacherInfo(teacherId).flatMap(teacherDetailInfoBaseResult -> {
            // Stored before the second request is returned, because next() reads teacherDetailInfo
            // to pre-fill each row.
            teacherDetailInfo = teacherDetailInfoBaseResult.getData();
            return mModel.getTeacherExtra();
        })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load))) //显示进度条
                .compose(RxUtils.bindToLifecycle(mBaseView)) //请求与View周期同步
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<TeacherExtraField>>(mApplication, mBaseView) {
                    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
                    @Override
                    public void next(BaseResult<TeacherExtraField> baseResult) {
                        llExtra.removeAllViews();
                        for (TeacherExtraField.ExtraFieldListBean extraFiled : baseResult.getData().getExtra_field_list()) {
                            if (extraFiled.getContent_type().equals("string")){
                                @SuppressLint("InflateParams") View view =
                                        LayoutInflater.from(mApplication).inflate(R.layout.layout_studnet_extra_input, null);
                                ((TextView)view.findViewById(R.id.tv_tips)).setText(extraFiled.getName());
                                final EditText etInput = view.findViewById(R.id.et_input);
                                etInput.setTextColor(ContextCompat.getColor(mApplication, R.color.text_color_333333));
                                etInput.setHintTextColor(ContextCompat.getColor(mApplication, R.color.text_a1a5b2));
                                // Pre-fills from teacher_data by field key. requestMap receives
                                // the stored value unchanged, so a field the user never touches is
                                // resubmitted as it was loaded.
                                etInput.setText(CommonUtils.getNullString(teacherDetailInfo.getTeacher_data().get(extraFiled.getKey())));
                                requestMap.put(extraFiled.getKey(), teacherDetailInfo.getTeacher_data().get(extraFiled.getKey()));
                                etInput.addTextChangedListener(new MyTextWatch() {
                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        requestMap.put(extraFiled.getKey(), etInput.getText().toString());
                                    }
                                });
                                llExtra.addView(view);
                            }
                            if (extraFiled.getContent_type().equals("list")){
                                @SuppressLint("InflateParams") View view =
                                        LayoutInflater.from(mApplication).inflate(R.layout.layout_studnet_extra_choice, null);
                                ((TextView)view.findViewById(R.id.tv_tips)).setText(CommonUtils.getNullCNString(extraFiled.getName()));
                                TextView tvChoice = view.findViewById(R.id.tv_choice);
                                // The list row shows the stored choice, and requestMap starts with
                                // that stored value until a new pick replaces it.
                                tvChoice.setText(CommonUtils.getNullString(teacherDetailInfo.getTeacher_data().get(extraFiled.getKey())));
                                requestMap.put(extraFiled.getKey(), teacherDetailInfo.getTeacher_data().get(extraFiled.getKey()));
                                tvChoice.setOnClickListener(clickView -> {
                                    OptionsPickerView picker = PickerUtil.optionPicker(activity,
                                            new OptionsPickerView.Builder(activity, (options1, option2, options3, v) -> {
                                                tvChoice.setText(CommonUtils.getNullString(extraFiled.getValue_list().get(options1)));
                                                requestMap.put(extraFiled.getKey(), extraFiled.getValue_list().get(options1));
                                            })
                                    );
                                    picker.setPicker(extraFiled.getValue_list());
                                    picker.show();
                                });
                                llExtra.addView(view);
                            }
                        }
                        // Called only after all rows are built and only on a successful response,
                        // so the view receives the teacher detail together with a filled form.
                        mBaseView.setTeacherDetail(teacherDetailInfo);
                    }
                });
    }

    /**
     * Rejects the form with a toast and sends nothing when "name" or "phone" is present but empty;
     * a key that is absent skips its check. isAdd chooses the add or edit endpoint, and both
     * receive the same map. For example, after initRequest(-1) with nothing typed, name is "", so
     * the name toast shows and no request is made.
     */
    public void addOrEditTeacherInfo(boolean isAdd) {
        if (requestMap.containsKey("name")){
            if (requestMap.get("name").isEmpty()){
                ToastUtil.showToast(mApplication, "请填写教师姓名");
                return;
            }
        }
        if (requestMap.containsKey("phone")){
            if (requestMap.get("phone").isEmpty()) {
                ToastUtil.showToast(mApplication, "请填写教师电话号码");
                return;
            }
        }
        (isAdd ? mModel.addTeacherInfo(requestMap) : mModel.editTeacherInfo(requestMap))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load))) //显示进度条
                .compose(RxUtils.bindToLifecycle(mBaseView)) //请求与View周期同步
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult baseResult) {
                        ToastUtil.showToast(mApplication, isAdd? "新建成功" : "修改成功");
                        // Posts IsUpdateStuEva to any EventBus subscribers before the view is told
                        // to finish.
                        EventBus.getDefault().post(new IsUpdateStuEva());
                        mBaseView.finished();
                    }
                });
    }

    /**
     * Runs only from deletePop's confirm callback in this class. On success it posts
     * IsUpdateStuEva, shows a toast and finishes the view.
     */
    public void delete(int teacherId) {
        mModel.deleteTeacher(teacherId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load))) //显示进度条
                .compose(RxUtils.bindToLifecycle(mBaseView)) //请求与View周期同步
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult baseResult) {
                        EventBus.getDefault().post(new IsUpdateStuEva());
                        ToastUtil.showToast(mApplication, "删除成功");
                        mBaseView.finished();
                    }
                });
    }

    /**
     * Shows a confirm dialog; delete(teacherId) runs only when the dialog's item-select callback
     * fires.
     */
    public void deletePop(FragmentManager supportFragmentManager, int teacherId) {
        DeleteSureDialog deleteSureDialog = DeleteSureDialog.getInstance("确定要删除教师信息?");
        deleteSureDialog.setOnItemSelect(() -> delete(teacherId));
        deleteSureDialog.show(supportFragmentManager, "DeleteSureDialog");
    }
}
