/*
 * Builds and submits the form for one student. initRequest seeds the shared requestMap with base
 * keys; the two loaders inflate one row per server-defined extra field into a LinearLayout and
 * wire each row to write its value into that same map. getStudentInfo chains the student lookup
 * into the extra-field request, so one subscriber both prefills the rows and hands studentInfoBean
 * to the view. Every network call here runs on the io scheduler, delivers on the main thread, is
 * bound to the view's lifecycle and shows a loading message on subscribe. Successful edits, adds
 * and deletes post an AllClass event on EventBus and then close the view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.StudentExtraFiled;
import com.vallador.zw_pt.doubleflyer.entry.student.StudentInfoBean;
import com.vallador.zw_pt.doubleflyer.mvp.contract.StudentInfoContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.PickerUtil;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.MyTextWatch;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.OptionsPickerView;
import com.vallador.zw_pt.doubleflyer.widget.pop.TwoChoicePop;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class StudentInfoPresenter extends BasePresenter<StudentInfoContract.Model, StudentInfoContract.View> {

    /**
     * Used to inflate rows and to read colors and strings, and as the context for toasts; set to
     * null in onDestroy.
     */
    private Application mApplication;
    /**
     * Two-choice action popup, created on the first showPop call and reused after that.
     */
    private TwoChoicePop mPop;

    /**
     * Request body shared by add, edit and delete. It holds the base keys from initRequest plus
     * one key per extra-field row. It is public, so code outside this class can also write into
     * it.
     */
    public HashMap<String, String> requestMap = new HashMap<>();
    /**
     * Set inside getStudentInfo's flatMap, before the extra-field request starts, and read by the
     * rows built afterwards.
     */
    public StudentInfoBean studentInfoBean;
    /**
     * Relation picker built once by showRelation; separate from the local pickers made on each tap
     * for list fields.
     */
    private OptionsPickerView pickerView;
    /**
     * Options shown by the relation picker. The selection callback indexes this field, so it must
     * hold the list passed to setPicker.
     */
    private List<String> mRelaitions;

    @Inject
    public StudentInfoPresenter(StudentInfoContract.Model model, StudentInfoContract.View rootView
            , Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    /**
     * Puts every base key so the containsKey checks in the add and edit methods can see them; call
     * this before those methods, or the checks on absent keys are skipped. A zero id or class_id
     * is stored as an empty string, so id 0 gives "" and id 12 gives "12". relationship starts
     * with a non-empty default, so the add check on it passes unless something later stores "".
     */
    public void initRequest(int id, int class_id) {
        requestMap.put("name", "");
        requestMap.put("id", id == 0 ? "" : id + "");
        requestMap.put("class_id", class_id == 0 ? "" : class_id + "");
        requestMap.put("gender", "");
        requestMap.put("birthday", "");
        requestMap.put("id_card", "");
        requestMap.put("from_app", "T");
        requestMap.put("parent_name", "");
        requestMap.put("relationship", "家长");
        requestMap.put("parent_phone", "");
    }

    /**
     * Loads the extra fields for a blank form with no prefilled values. A field's key enters
     * requestMap only after its text changes or a list option is picked.
     */
    public void getStudentExtraFieldList(Activity mActivity, LinearLayout linearLayout) {
        mModel.getStudentExtraFieldList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<StudentExtraFiled>>(mApplication, mBaseView) {

                    @Override
                    public void next(BaseResult<StudentExtraFiled> mBaseResult) {
                        // Clears rows from an earlier load, so calling this again does not stack
                        // duplicate rows.
                        linearLayout.removeAllViews();
                        // Only the content types "string" and "list" get a row; any other type is
                        // skipped and never reaches requestMap.
                        for (StudentExtraFiled.ExtraFiled extraFiled : mBaseResult.getData().getExtra_field_list()) {
                            if (extraFiled.getContent_type().equals("string")) {
                                View view = LayoutInflater.from(mApplication)
                                        .inflate(R.layout.layout_studnet_extra_input, null);

                                TextView textView = view.findViewById(R.id.tv_tips);
                                textView.setText(extraFiled.getName());

                                EditText editText = view.findViewById(R.id.et_input);
                                editText.setTextColor(ContextCompat.getColor(mApplication, R.color.text_color_333333));
                                editText.setHintTextColor(ContextCompat.getColor(mApplication, R.color.text_a1a5b2));
                                editText.addTextChangedListener(new MyTextWatch() {
                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        // Each change replaces the value under this field's key
                                        // with the full current text, not just the changed part.
                                        requestMap.put(extraFiled.getKey(), editText.getText().toString());
                                    }
                                });

                                linearLayout.addView(view);
                            }

                            if (extraFiled.getContent_type().equals("list")) {
                                View view = LayoutInflater.from(mApplication)
                                        .inflate(R.layout.layout_studnet_extra_choice, null);

                                TextView textView = view.findViewById(R.id.tv_tips);
                                textView.setText(CommonUtils.getNullCNString(extraFiled.getName()));

                                TextView tvChoice = view.findViewById(R.id.tv_choice);
                                // A fresh picker over this field's value_list is built on every
                                // tap.
                                tvChoice.setOnClickListener(v -> {
                                    OptionsPickerView pickerView = PickerUtil.optionPicker(mActivity, new OptionsPickerView.Builder(mActivity, (options1, option2, options3, v1) -> {
                                        // options1 is the chosen row index into value_list. With
                                        // value_list ["A","B"], picking the second row shows "B"
                                        // and stores it under the field's key.
                                        tvChoice.setText(CommonUtils.getNullString(extraFiled.getValue_list().get(options1)));
                                        requestMap.put(extraFiled.getKey(), extraFiled.getValue_list().get(options1));
                                    }));
                                    pickerView.setPicker(extraFiled.getValue_list());
                                    pickerView.show();
                                });

                                linearLayout.addView(view);
                            }
                        }
                    }
                });
    }

    /**
     * Loads one student, then its extra fields, and prefills every row from student_data by field
     * key.
     */
    public void getStudentInfo(Activity mActivity, LinearLayout linearLayout, int id) {
        mModel.getStudentInfo(id)
                .flatMap(result -> {
                    studentInfoBean = result.getData();
                    return mModel.getStudentExtraFieldList();
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<StudentExtraFiled>>(mApplication, mBaseView) {

                    @Override
                    public void next(BaseResult<StudentExtraFiled> mBaseResult) {
                        linearLayout.removeAllViews();
                        for (StudentExtraFiled.ExtraFiled extraFiled : mBaseResult.getData().getExtra_field_list()) {
                            if (extraFiled.getContent_type().equals("string")) {
                                View view = LayoutInflater.from(mApplication)
                                        .inflate(R.layout.layout_studnet_extra_input, null);

                                TextView textView = view.findViewById(R.id.tv_tips);
                                textView.setText(extraFiled.getName());

                                EditText editText = view.findViewById(R.id.et_input);
                                editText.setTextColor(ContextCompat.getColor(mApplication, R.color.text_color_333333));
                                editText.setHintTextColor(ContextCompat.getColor(mApplication, R.color.text_a1a5b2));
                                // The text is set before the watcher below is attached, so this
                                // prefill does not trigger onTextChanged.
                                editText.setText(CommonUtils.getNullString(studentInfoBean.getStudent_data().get(extraFiled.getKey())));

                                // Seeds the map with the stored value, so an untouched field is
                                // sent back unchanged. A missing value is stored as "".
                                requestMap.put(extraFiled.getKey(), CommonUtils.getNullString(studentInfoBean.getStudent_data().get(extraFiled.getKey())));
                                editText.addTextChangedListener(new MyTextWatch() {
                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        requestMap.put(extraFiled.getKey(), editText.getText().toString());
                                    }
                                });

                                linearLayout.addView(view);
                            }

                            if (extraFiled.getContent_type().equals("list")) {
                                View view = LayoutInflater.from(mApplication)
                                        .inflate(R.layout.layout_studnet_extra_choice, null);

                                TextView textView = view.findViewById(R.id.tv_tips);
                                textView.setText(CommonUtils.getNullCNString(extraFiled.getName()));

                                TextView tvChoice = view.findViewById(R.id.tv_choice);
                                tvChoice.setText(CommonUtils.getNullString(studentInfoBean.getStudent_data().get(extraFiled.getKey())));
                                // List rows are seeded the same way as text rows, so a picker the
                                // user never opens still sends the stored choice.
                                requestMap.put(extraFiled.getKey(), CommonUtils.getNullString(studentInfoBean.getStudent_data().get(extraFiled.getKey())));

                                tvChoice.setOnClickListener(v -> {
                                    OptionsPickerView pickerView = PickerUtil.optionPicker(mActivity, new OptionsPickerView.Builder(mActivity, (options1, option2, options3, v1) -> {
                                        tvChoice.setText(CommonUtils.getNullString(extraFiled.getValue_list().get(options1)));
                                        requestMap.put(extraFiled.getKey(), extraFiled.getValue_list().get(options1));
                                    }));
                                    pickerView.setPicker(extraFiled.getValue_list());
                                    pickerView.show();
                                });

                                linearLayout.addView(view);
                            }
                        }
                        // Runs only after every row is added, and hands the view the bean that was
                        // loaded in flatMap.
                        mBaseView.setStudentInfo(studentInfoBean);
                    }
                });
    }

    /**
     * Opens the relation picker. The chosen text goes into requestMap under "relationship" and is
     * passed to the view.
     */
    public void showRelation(Activity mActivity) {//显示家长关系选择框
        // Builds the picker on the first call only; later calls reuse it and only reset its
        // options.
        if (pickerView == null) {
            mRelaitions = new ArrayList<>();
            pickerView = new OptionsPickerView.Builder(mActivity, (options1, option2, options3, v) -> {
                // mRelaitions is read when a row is chosen, not when the builder runs, so the
                // callback sees the list assigned further down. Choosing row 1, for example, gives
                // the second entry of that list.
                String relaition = mRelaitions.get(options1);
                requestMap.put("relationship", relaition);
                mBaseView.setRelationShip(relaition);
            }).setLayoutRes(R.layout.relation_dialog, v -> {
                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                // Finish calls returnData before dismiss; the cancel button below dismisses
                // without calling returnData.
                tvFinish.setOnClickListener(v1 -> {
                    pickerView.returnData();
                    pickerView.dismiss();
                });
                tvCancel.setOnClickListener(v2 -> {
                    pickerView.dismiss();
                });
            })
                    .isDialog(false)
                    .setDividerColor(ResourceUtils.getColor(mApplication, R.color.background_color_e3e3e3))
                    .build();
        }

        // Reassigned on every call, and setPicker receives the same list that the selection
        // callback indexes.
        mRelaitions = Arrays.asList("妈妈", "爸爸", "爷爷", "奶奶", "外公", "外婆", "亲友");
        pickerView.setPicker(mRelaitions);
        pickerView.show();
    }

    /**
     * Sends requestMap as an edit after checking that name and parent_phone are non-empty;
     * relationship is not checked on this path.
     */
    public void editStudentInfo(int classId, String className) {
        // containsKey guards the get, so an absent key skips the check instead of calling isEmpty
        // on null.
        if (requestMap.containsKey("name") && requestMap.get("name").isEmpty()) {
            ToastUtil.showToast(mApplication, "请输入学生姓名");
            return;
        }
        if (requestMap.containsKey("parent_phone") && requestMap.get("parent_phone").isEmpty()) {
            ToastUtil.showToast(mApplication, "请输入手机号");
            return;
        }
        mModel.editStudentInfo(requestMap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {

                    @Override
                    public void next(BaseResult mBaseResult) {
                        ToastUtil.showToast(mApplication, "修改成功");
                        // AllClass listeners receive classId, className and true; after that the
                        // view is closed.
                        EventBus.getDefault().post(new AllClass(classId, className, true));
                        mBaseView.finished();
                    }
                });
    }

    /**
     * Same flow as editStudentInfo, but it also requires a non-empty relationship and sends the
     * map to addStudentInfo.
     */
    public void addOStudentInfo(int classId, String className) {
        if (requestMap.containsKey("name") && requestMap.get("name").isEmpty()) {
            ToastUtil.showToast(mApplication, "请输入学生姓名");
            return;
        }
        if (requestMap.containsKey("relationship") && requestMap.get("relationship").isEmpty()) {
            ToastUtil.showToast(mApplication, "请选择与学生的关系");
            return;
        }
        if (requestMap.containsKey("parent_phone") && requestMap.get("parent_phone").isEmpty()) {
            ToastUtil.showToast(mApplication, "请输入手机号");
            return;
        }
        mModel.addStudentInfo(requestMap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {

                    @Override
                    public void next(BaseResult mBaseResult) {
                        ToastUtil.showToast(mApplication, "新建成功");
                        EventBus.getDefault().post(new AllClass(classId, className, true));
                        mBaseView.finished();
                    }
                });
    }

    /**
     * Shows the popup anchored at view. The first option calls showSub on the view, and the second
     * opens the delete confirmation. mBaseView must be a BaseActivity, or the cast throws.
     */
    public void showPop(View view, int classId, String className) {
        if (mPop == null) {
            mPop = new TwoChoicePop(mApplication, "修改", "删除");
            mPop.setOnItemListener(v -> {
                switch (v.getId()) {
                    case R.id.one:
                        mBaseView.showSub();
                        break;
                    case R.id.two:
                        showDeleteDialog(classId, className);
                        break;
                }
            });
        }
        mPop.show(view, (BaseActivity) mBaseView);
    }

    private void deleteStudent(int classId, String className) {
        // The id comes from initRequest, so it is "" when that method was called with id 0.
        mModel.deleteStudent(requestMap.get("id"))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {

                    @Override
                    public void next(BaseResult mBaseResult) {
                        ToastUtil.showToast(mApplication, "删除成功");
                        EventBus.getDefault().post(new AllClass(classId, className, true));
                        mBaseView.finished();
                    }
                });
    }

    public void showDeleteDialog(int classId, String className) {
        // Deletion runs only from the dialog's confirm callback. The view must be a BaseActivity
        // to supply the fragment manager.
        DeleteSureDialog dialog = DeleteSureDialog.getInstance("确认删除该学生?");
        dialog.setOnItemSelect(() -> deleteStudent(classId, className));
        dialog.show(((BaseActivity) mBaseView).getSupportFragmentManager(), "DeleteSureDialog");
    }
}
