/*
 * Builds and submits one record of a student's sick-leave absence, either a blank new entry or an
 * edit of an existing one. initData reads the class, record id and admin flag from the launching
 * Intent and hands them to the presenter. For a new record (id 0) it builds the form rows at once;
 * for an edit it asks the presenter for the record and builds the same rows later in
 * showEntryInfoView, pre-filled from the returned detail. The presenter holds the state shared
 * across rows: the student id, the edit flag, and the onset and return-to-school times, which each
 * time picker checks against the other. On submit the rows are walked in order and their values
 * are packed into a main map, a map of conditional extra fields and the photo list, then passed to
 * the presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.vallador.alex.drop.OptionPicker;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckEntryInfo;
import com.vallador.zw_pt.doubleflyer.interf.OptionPickerInterface;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DayCheckStuEntryInfoContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DayCheckStuEntryInfoPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.PickerUtil;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.medical.GeneralRadioDialog;
import com.vallador.zw_pt.doubleflyer.widget.medical.DayCheckImageView;
import com.vallador.zw_pt.doubleflyer.widget.medical.DayCheckStuEntryChooseView;
import com.vallador.zw_pt.doubleflyer.widget.medical.DayCheckStuEntryDiagnosisView;
import com.vallador.zw_pt.doubleflyer.widget.medical.DayCheckStuEntryView;
import com.vallador.zw_pt.doubleflyer.widget.medical.DayCheckStuInfoView;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.OptionsPickerView;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;
import com.vallador.zw_pt.doubleflyer.widget.trimmer.utils.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The contract View callbacks at the bottom (loading, parent picker, entry detail, image chooser,
 * finished) let the presenter drive this screen; the rest of the class builds rows and reads them
 * back by their String tags.
 */
public class DayCheckStuEntryInfoActivity extends WEActivity<DayCheckStuEntryInfoPresenter> implements DayCheckStuEntryInfoContract.View {

    /**
     * Container for the dynamically created form rows. Each child carries a String tag from
     * mPresenter.getKeys(), and both the submit handler and showParentPicker find rows by that
     * tag.
     */
    @BindView(R.id.entry_info_root)
    LinearLayout entryInfoRoot;
    /**
     * Photo grid. It asks the presenter to open the picker, receives chosen paths in
     * onActivityResult, and supplies the list sent with the submit.
     */
    @BindView(R.id.day_check_image)
    DayCheckImageView images;
    @BindView(R.id.day_check_scroll)
    NestedScrollView dayCheckScroll;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.submit_root)
    FrameLayout submitRoot;
    @BindView(R.id.entry_create_time)
    TextView entryCreateTime;
    @BindView(R.id.entry_remark)
    EditText entryRemark;
    @BindView(R.id.title)
    TextView mTitle;
    /**
     * Used only in edit mode for admins, where it shows a phone icon that opens the presenter's
     * head dialog.
     */
    @BindView(R.id.right_more)
    ImageView mRightMore;
    @BindView(R.id.entry_create_time_root)
    LinearLayout entryCreateTimeRoot;

    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;
    /**
     * Request code for the Matisse image chooser started in openImages and matched in
     * onActivityResult.
     */
    private static final int PHOTO_CODE = 100;
    /**
     * Created lazily on the first showLoading and reused, so hideLoading before any showLoading
     * does nothing.
     */
    private LoadingDialog mDialog;

    /**
     * Supplies the layout resource the base activity inflates before the BindView fields are
     * bound.
     */
    @Override
    protected int initView() {
        return R.layout.activity_day_check_stu_entry_info;
    }

    /**
     * Wires the screen once the layout is bound. All values from the Intent go to the presenter
     * first, because createItemView and the click handlers read them back from there rather than
     * from local variables.
     */
    @Override
    public void initData() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Letting the scroll view take focus before its children keeps an input inside it, such as
        // the remark field, from grabbing the initial focus when the screen opens.
        dayCheckScroll.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        dayCheckScroll.setFocusable(true);
        dayCheckScroll.setFocusableInTouchMode(true);

        // Missing extras fall back to 0 and false, so an Intent without "sick_leave_id" always
        // opens the new-record form.
        int classId = getIntent().getIntExtra("classId", 0);
        String className = getIntent().getStringExtra("className");
        int mSick_leave_id = getIntent().getIntExtra("sick_leave_id", 0);
        boolean isAdmin = getIntent().getBooleanExtra("admin", false);

        // These must be set before any row is built, since the student chooser reads the class id
        // and admin flag from the presenter.
        mPresenter.saveClassId(classId);
        mPresenter.setSick_leave_id(mSick_leave_id);
        mPresenter.setAdmin(isAdmin);
        mPresenter.setClassName(className);

        // A sick_leave_id of 0 means a new record: rows are built empty here and the submit bar,
        // remark and photo grid are shown right away.
        if (mSick_leave_id == 0) {
            mTitle.setText("因病缺课情况录入");
            //新增
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // One row per key, in the order getKeys returns; createItemView throws
            // IllegalStateException for any key it does not know.
            for (String tag : mPresenter.getKeys()) {
                entryInfoRoot.addView(createItemView(tag, null), params);
            }
            submitRoot.setVisibility(View.VISIBLE);
            entryRemark.setVisibility(View.VISIBLE);
            images.setVisibility(View.VISIBLE);
        } else {
            // Edit mode. The presenter fetches the stored record, and the rows, submit bar, remark
            // and photos appear only when showEntryInfoView is called back with its detail.
            mTitle.setText("因病缺课情况修改");
            //获取指定记录
            mPresenter.getDayCheckEntryInfo();
            // Only admins editing an existing record get the extra action in the title bar.
            if (isAdmin) {
                mRightMore.setImageResource(R.drawable.zw_phone_icon);
                mRightMore.setVisibility(View.VISIBLE);
                mRightMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.showHeadDialog(getSupportFragmentManager());
                    }
                });
            }
        }

        // The grid reports the tapped index; the presenter decides whether to preview that image
        // or open the chooser.
        images.setOpenImages(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                mPresenter.openImages(getSupportFragmentManager(), integer);
                return null;
            }
        });

        // The zero animations make the grid's preview screen appear without a transition.
        images.setJump(new Function1<Intent, Unit>() {
            @Override
            public Unit invoke(Intent intent) {
                startActivity(intent);
                DayCheckStuEntryInfoActivity.this.overridePendingTransition(0, 0);
                return null;
            }
        });

        // Submit runs two passes over the rows: a validation pass that can stop early, then a
        // collection pass that builds the request.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation currently checks only the student row: with no student chosen (stu id
                // 0) it marks the row, shows a toast and returns before anything is collected.
                for (int i = 0; i < entryInfoRoot.getChildCount(); i++) {
                    View childAt = entryInfoRoot.getChildAt(i);
                    String tag = (String) childAt.getTag();

                    switch (tag) {
                        case "stu_name":
                            if (mPresenter.getStuId() == 0) {
                                DayCheckStuInfoView stuView = (DayCheckStuInfoView) childAt;
                                stuView.setError(0);
                                ToastUtil.show(getApplicationContext(), "请选择学生");
                                return;
                            }
                            break;
                    }
                }

                // submitMap gets the main fields keyed by server name; extraMap gets the
                // conditional detail fields, which are added only when the matching main code
                // calls for them.
                Map<String, Object> submitMap = new HashMap<>();
                Map<String, String> extraMap = new HashMap<>();
                for (int i = 0; i < entryInfoRoot.getChildCount(); i++) {
                    View childAt = entryInfoRoot.getChildAt(i);
                    String tag = (String) childAt.getTag();

                    switch (tag) {
                        // The student id comes from the presenter, set either by the chooser
                        // result or by the stored record in edit mode.
                        case "stu_name":
                            //学生信息
                            submitMap.put("stu_id", mPresenter.getStuId());
                            DayCheckStuInfoView stuInfoView = (DayCheckStuInfoView) childAt;
                            // Gender and birthday are sent only when non-empty; the birthday
                            // string read from the view is sent under the key "age".
                            String sex = stuInfoView.getSex();
                            String birthday = stuInfoView.getBirthday();

                            if (!TextUtils.isEmpty(sex)) {
                                submitMap.put("gender", sex);
                            }

                            if (!TextUtils.isEmpty(birthday)) {
                                submitMap.put("age", birthday);
                            }
                            break;
                        case "stu_sick_time":
                            //发病时间
                            DayCheckStuEntryView timeView = (DayCheckStuEntryView) childAt;
                            // For the onset row, getType gives the chosen time string, which the
                            // time picker set from the formatted date.
                            String time = timeView.getType();
                            submitMap.put("begin", time);
                            break;
                        case "stu_sick_symptoms":
                            //主要症状
                            DayCheckStuEntryView symptomsView = (DayCheckStuEntryView) childAt;
                            // The symptom code selects which extra is sent: code 1 (fever) and 7
                            // (other) use the typed input, 3 (vomiting) and 4 (diarrhoea) use the
                            // picked count from 1 to 10.
                            String symptom = symptomsView.getType();
                            String etValue = symptomsView.getInputValue();
                            String etValue1 = symptomsView.getChooseValue();
                            submitMap.put("symptom", symptom);
                            switch (symptom) {
                                // Each extra key is always written when its code is chosen, as an
                                // empty string if the field is blank. For example code "3" with no
                                // count picked adds symptom_vomit_num = "".
                                case "1":
                                    //发热
                                    if (!TextUtils.isEmpty(etValue)) {
                                        extraMap.put("symptom_temperature", etValue);
                                    } else {
                                        extraMap.put("symptom_temperature", "");
                                    }
                                    break;
                                case "3":
                                    //呕吐
                                    if (!TextUtils.isEmpty(etValue1)) {
                                        extraMap.put("symptom_vomit_num", etValue1);
                                    } else {
                                        extraMap.put("symptom_vomit_num", "");
                                    }
                                    break;
                                case "4":
                                    //腹泻
                                    if (!TextUtils.isEmpty(etValue1)) {
                                        extraMap.put("symptom_diarrhea_num", etValue1);
                                    } else {
                                        extraMap.put("symptom_diarrhea_num", "");
                                    }
                                    break;
                                case "7":
                                    //其他
                                    if (!TextUtils.isEmpty(etValue)) {
                                        extraMap.put("symptom_other_desc", etValue);
                                    } else {
                                        extraMap.put("symptom_other_desc", "");
                                    }
                                    break;
                                // Codes 2, 5 and 6, and any code not listed such as 8, add no
                                // extra entry, only the symptom code itself.
                                case "2":
                                    //咳嗽
                                    break;
                                case "5":
                                    //皮疹
                                    break;
                                case "6":
                                    //结膜充血
                                    break;
                            }

                            break;
                        case "stu_contact":
                            //追踪联系人
                            DayCheckStuEntryView contactView = (DayCheckStuEntryView) childAt;
                            // The contact row's getType value is sent as parent_id; it was filled
                            // from the picker option's value or from the stored parent id.
                            String parentId = contactView.getType();
                            submitMap.put("parent_id", parentId);
                            break;
                        case "stu_handle_way":
                            //处理方式
                            DayCheckStuEntryView handleView = (DayCheckStuEntryView) childAt;
                            // The disposal code chooses its extra: code "4" (other) sends the
                            // typed description, code "1" (left school) sends the picked leave
                            // time, and codes 2 and 3 send none.
                            String handleInfo = handleView.getType();
                            String showhandleatView = handleView.getInputValue();
                            String showchooseatView = handleView.getChooseValue();

                            submitMap.put("disposal", handleInfo);

                            if (handleInfo.equals("4")) {
                                if (!TextUtils.isEmpty(showhandleatView)) {
                                    extraMap.put("disposal_other_desc", showhandleatView);
                                } else {
                                    extraMap.put("disposal_other_desc", "");
                                }
                            }

                            if (handleInfo.equals("1")) {
                                if (!TextUtils.isEmpty(showchooseatView)) {
                                    extraMap.put("leave_school_time", showchooseatView);
                                } else {
                                    extraMap.put("leave_school_time", "");
                                }
                            }
                            break;
                        case "stu_school":
                            DayCheckStuEntryChooseView schoolView = (DayCheckStuEntryChooseView) childAt;
                            // State "1" means returned to school, and only then is the return time
                            // added under return_school_returned_at.
                            String schoolInfo = schoolView.getState();
                            String schoolTime = schoolView.getTime();
                            submitMap.put("return_school", schoolInfo);
                            if (schoolInfo.equals("1")) {
                                if (!TextUtils.isEmpty(schoolTime)) {
                                    extraMap.put("return_school_returned_at", schoolTime);
                                } else {
                                    extraMap.put("return_school_returned_at", "");
                                }
                            }
                            break;
                        case "stu_result":
                            DayCheckStuEntryDiagnosisView resultView = (DayCheckStuEntryDiagnosisView) childAt;
                            // State "1" means a doctor was seen, and only then are the diagnosis
                            // tip and hospital added, each as an empty string if blank.
                            String state = resultView.getState();
                            String info = resultView.getStateTip();
                            String hosptalInfo = resultView.getHospital();

                            submitMap.put("track_result", state);

                            if (state.equals("1")) {
                                if (!TextUtils.isEmpty(info)) {
                                    extraMap.put("track_result_diagnose", info);
                                } else {
                                    extraMap.put("track_result_diagnose", "");
                                }

                                if (!TextUtils.isEmpty(hosptalInfo)) {
                                    extraMap.put("track_result_hospital", hosptalInfo);
                                } else {
                                    extraMap.put("track_result_hospital", "");
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }

                // The remark key is left out entirely when the field is empty rather than sent as
                // an empty string.
                String remark = entryRemark.getText().toString();
                if (!TextUtils.isEmpty(remark)) {
                    submitMap.put("remark", remark);
                }

                // The presenter receives all three parts together and handles the upload and
                // request.
                mPresenter.submit(submitMap, extraMap, images.getPhotos());
            }
        });
    }

    /**
     * Builds one form row for a key, pre-fills it when detail is non-null (edit mode), attaches
     * its click handlers, and tags it with the key so later passes can find it. Any unknown key
     * throws IllegalStateException.
     */
    private View createItemView(String tag, DayCheckEntryInfo.Detail detail) {
        View returnView = null;

        switch (tag) {
            case "stu_name":
                DayCheckStuInfoView stuView = new DayCheckStuInfoView(this);
                returnView = stuView;

                // Editing locks the student: setting the edit flag makes the chooser click below
                // do nothing, so the stored record keeps its original student.
                if (detail != null) {
                    int mStu_id = detail.getStu_id();
                    mPresenter.setStuId(mStu_id);
                    mPresenter.setEdit(true);
                    String mStu_name = detail.getStu_name();
                    // Concatenating with "" turns the stored age into the String the view expects.
                    String mAge = detail.getAge() + "";//String
                    String mStu_gender = detail.getStu_gender();
                    stuView.setMoreInfo(mStu_id, mStu_name, mAge, mStu_gender);
                }

                // Opens the class's student list with request code 102; the result is applied to
                // the row in onActivityResult.
                stuView.setChooseStu(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if (!mPresenter.isEdit()) {
                            Intent intent = new Intent(DayCheckStuEntryInfoActivity.this, DayCheckChooseStuActivity.class);
                            intent.putExtra("classId", mPresenter.getClassId());
                            intent.putExtra("admin", mPresenter.isAdmin());
                            startActivityForResult(intent, 102);
                        }
                        return null;
                    }
                });
                // Gender is picked from two fixed options whose label and value are the same text.
                stuView.setChooseSex(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        List<OptionPicker> mOptionPickers = new ArrayList<>();
                        mOptionPickers.add(new OptionPicker("男", "男", false));
                        mOptionPickers.add(new OptionPicker("女", "女", false));
                        GeneralRadioDialog dialog = new GeneralRadioDialog(mOptionPickers);
                        dialog.setListener(new OptionPickerInterface() {
                            @Override
                            public void callback(OptionPicker optionPicker) {
                                stuView.setSexInfo(optionPicker);
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "GeneralRadioDialog");
                        return null;
                    }
                });
                break;
            case "stu_sick_time":
                DayCheckStuEntryView timeView = new DayCheckStuEntryView(this);
                returnView = timeView;

                if (detail != null) {

                    // The stored onset is also pushed to the presenter so that a return time
                    // chosen later is checked against it.
                    if (detail.getBegin() != null) {
                        String info = detail.getBegin();
                        mPresenter.setBeginTime(info);
                        timeView.setTimeInfo(new OptionPicker(info, info, false));
                    }
                }

                // Shared handlers are attached before initValue sets the row's label.
                initEntryChoose(tag, timeView);
                timeView.initValue("发病时间");
                break;
            case "stu_sick_symptoms":
                DayCheckStuEntryView symptomsView = new DayCheckStuEntryView(this);
                returnView = symptomsView;

                if (detail != null) {

                    // The stored symptom code is mapped back to its display label, and the extra
                    // detail for that code is restored from detail.getExtra().
                    if (detail.getSymptom() != null) {
                        String info = detail.getSymptom();
                        String suffixInfo = "";

                        // The extras map is read only for codes 1, 3, 4 and 7; a code not listed
                        // here leaves the label empty.
                        switch (info) {
                            case "1":
                                suffixInfo = "发热";
                                Map<String, String> extraMap = detail.getExtra();
                                String s = extraMap.get("symptom_temperature");
                                if (!TextUtils.isEmpty(s)) {
                                    symptomsView.setOtherInfo(s);
                                }
                                break;
                            case "2":
                                suffixInfo = "咳嗽";
                                break;
                            case "3":
                                suffixInfo = "呕吐";
                                Map<String, String> extraMap1 = detail.getExtra();
                                String s1 = extraMap1.get("symptom_vomit_num");
                                if (!TextUtils.isEmpty(s1)) {
                                    symptomsView.setSymptomNum(s1);
                                }
                                break;
                            case "4":
                                suffixInfo = "腹泻";
                                Map<String, String> extraMap2 = detail.getExtra();
                                String s2 = extraMap2.get("symptom_diarrhea_num");
                                if (!TextUtils.isEmpty(s2)) {
                                    symptomsView.setSymptomNum(s2);
                                }
                                break;
                            case "5":
                                suffixInfo = "皮疹";
                                break;
                            case "6":
                                suffixInfo = "结膜充血";
                                break;
                            case "7":
                                suffixInfo = "其他";
                                Map<String, String> extraMap3 = detail.getExtra();
                                String s3 = extraMap3.get("symptom_other_desc");
                                if (!TextUtils.isEmpty(s3)) {
                                    symptomsView.setOtherInfo(s3);
                                }
                                break;

                            // Code 8 has a label but no extra field, matching the picker list
                            // where it sits before code 7.
                            case "8":
                                suffixInfo = "黄疸";
                                break;
                        }

                        // The OptionPicker pairs the display label with the code, the same shape
                        // the symptom dialog produces.
                        symptomsView.initSymptomInfo(new OptionPicker(suffixInfo, info, false));
                    }
                }

                initEntryChoose(tag, symptomsView);
                symptomsView.initValue("主要症状");
                break;
            case "stu_contact":
                DayCheckStuEntryView contactView = new DayCheckStuEntryView(this);
                returnView = contactView;

                //赋值
                if (detail != null) {
                    int parent_id = detail.getParent_id();
                    String parent_name = detail.getParent_name();
                    String parent_phone = detail.getParent_phone();
                    // A parent id of 0 means no contact was stored, so the row stays empty.
                    if (parent_id != 0) {
                        // The label joins name and phone with a space; the id is kept as the
                        // picker's value.
                        contactView.setParentInfo(new OptionPicker(parent_name + " " + parent_phone, String.valueOf(parent_id), false));
                    }
                }

                initEntryChoose(tag, contactView);
                contactView.initValue("追踪联系人");
                break;
            case "stu_handle_way":
                DayCheckStuEntryView handleView = new DayCheckStuEntryView(this);
                returnView = handleView;

                if (detail != null) {

                    if (detail.getDisposal() != null) {
                        String disposal = detail.getDisposal();
                        String disposalName = "";
                        // As for symptoms, the disposal code is mapped to its label, with the
                        // leave time restored for code 1 and the description for code 4.
                        switch (disposal) {
                            case "1":
                                disposalName = "离校";
                                Map<String, String> extraMap = detail.getExtra();
                                String s = extraMap.get("leave_school_time");
                                if (!TextUtils.isEmpty(s)) {
                                    handleView.setLeaveSchoolTime(s);
                                }
                                break;
                            case "2":
                                disposalName = "未到校";
                                break;
                            case "3":
                                disposalName = "在校观察";
                                break;
                            case "4":
                                disposalName = "其他";
                                Map<String, String> extraMap1 = detail.getExtra();
                                String s1 = extraMap1.get("disposal_other_desc");
                                if (!TextUtils.isEmpty(s1)) {
                                    handleView.setOtherInfo(s1);
                                }
                                break;
                        }

                        handleView.setHandleInfo(new OptionPicker(disposalName, disposal, false));
                    }
                }

                initEntryChoose(tag, handleView);
                handleView.initValue("处理方式");
                break;
            case "stu_school":

                DayCheckStuEntryChooseView schoolView = new DayCheckStuEntryChooseView(this);
                returnView = schoolView;

                if (detail != null) {

                    // Return state "1" maps to returned and "2" to not returned; any other value
                    // shows an empty label.
                    if (detail.getReturn_school() != null) {
                        String info = detail.getReturn_school();
                        String returnName = "";
                        if (info.equals("1")) {
                            returnName = "已返校";
                        } else if (info.equals("2")) {
                            returnName = "未返校";
                        }

                        schoolView.setMoreInfo(new OptionPicker(returnName, info, false));

                        // The stored return time is also given to the presenter so the onset
                        // picker can be checked against it.
                        if (info.equals("1")) {
                            Map<String, String> extraMap = detail.getExtra();
                            String backTime = extraMap.get("return_school_returned_at");
                            if (!TextUtils.isEmpty(backTime)) {
                                mPresenter.setBackTime(backTime);
                                schoolView.setMoreTime(backTime);
                            }
                        }
                    }
                }

                // First click on the return row picks the returned or not-returned state from a
                // two-option dialog.
                schoolView.setChoose(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        List<OptionPicker> mOptionPickers = new ArrayList<>();
                        mOptionPickers.add(new OptionPicker("已返校", "1", false));
                        mOptionPickers.add(new OptionPicker("未返校", "2", false));
                        GeneralRadioDialog dialog = new GeneralRadioDialog(mOptionPickers);
                        dialog.setListener(new OptionPickerInterface() {
                            @Override
                            public void callback(OptionPicker optionPicker) {
                                schoolView.setMoreInfo(optionPicker);
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "GeneralRadioDialog");
                        return null;
                    }
                });

                // Second click on the return row picks the return date and time.
                schoolView.setSecondChoose(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        PickerUtil.timePickerYMDHM(DayCheckStuEntryInfoActivity.this,
                                new TimePickerView.Builder(DayCheckStuEntryInfoActivity.this, (Date date, View v) -> {
                                    String beginTime = mPresenter.getBeginTime();
                                    // With no onset time recorded yet, any chosen return time is
                                    // accepted.
                                    if (beginTime == null) {
                                        String time = TimeUtils.formatTime(TimeUtils.DataType.SECOND_EN, date.getTime());
                                        Log.e("msg", "time == " + time);
                                        mPresenter.setBackTime(time);
                                        schoolView.setMoreTime(time);
                                    } else {
                                        // Otherwise the onset string is converted to milliseconds
                                        // and compared. If onset parses to 5000 ms and the picked
                                        // time is also 5000 ms, the pick is rejected with a toast
                                        // and neither the presenter nor the row changes; only a
                                        // later instant is stored.
                                        long mTime = CommonUtils.getCurrentTime(beginTime);
                                        if (mTime >= date.getTime()) {
                                            ToastUtil.show(DayCheckStuEntryInfoActivity.this, "发病时间不能大于返校时间");
                                        } else {
                                            String time = TimeUtils.formatTime(TimeUtils.DataType.SECOND_EN, date.getTime());
                                            Log.e("msg", "time == " + time);
                                            mPresenter.setBackTime(time);
                                            schoolView.setMoreTime(time);
                                        }
                                    }
                                })).show();
                        return null;
                    }
                });
                break;
            case "stu_result":
                DayCheckStuEntryDiagnosisView resultView = new DayCheckStuEntryDiagnosisView(this);
                returnView = resultView;

                if (detail != null) {

                    // Track result "1" maps to seen by a doctor and "2" to not seen; for "1" the
                    // stored diagnosis and hospital are restored.
                    if (detail.getTrack_result() != null) {
                        String info = detail.getTrack_result();

                        String stateName = "";
                        if (info.equals("1")) {
                            stateName = "已就诊";
                        } else if (info.equals("2")) {
                            stateName = "未就诊";
                        }

                        resultView.setMoreInfo(new OptionPicker(stateName, info, false));

                        if (info.equals("1")) {
                            Map<String, String> extraMap = detail.getExtra();
                            String diagnose = extraMap.get("track_result_diagnose");

                            if (!TextUtils.isEmpty(diagnose)) {
                                resultView.setMoreInfoTip(new OptionPicker(diagnose, diagnose, false));
                            }

                            String hospital = extraMap.get("track_result_hospital");

                            if (!TextUtils.isEmpty(hospital)) {
                                resultView.setMoreHospital(hospital);
                            }

                        }
                    }
                }

                // Picks the track result state from a two-option dialog.
                resultView.setChoose(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        List<OptionPicker> mOptionPickers = new ArrayList<>();
                        mOptionPickers.add(new OptionPicker("已就诊", "1", false));
                        mOptionPickers.add(new OptionPicker("未就诊", "2", false));
                        GeneralRadioDialog dialog = new GeneralRadioDialog(mOptionPickers);
                        dialog.setListener(new OptionPickerInterface() {
                            @Override
                            public void callback(OptionPicker optionPicker) {
                                resultView.setMoreInfo(optionPicker);
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "GeneralRadioDialog");
                        return null;
                    }
                });
                break;
            // Guards against a key from the presenter that has no row type here.
            default:
                throw new IllegalStateException("Unexpected value: " + tag);
        }

        // The tag is what both submit passes, showParentPicker and the click guards in
        // initEntryChoose rely on to identify the row.
        returnView.setTag(tag);
        return returnView;
    }

    //选择项点击：次数/离校时间，以及各项的选择弹窗
    private void initEntryChoose(String tag, DayCheckStuEntryView entryView) {
        // Attaches the two click handlers shared by the DayCheckStuEntryView rows. The secondary
        // click picks a count from 1 to 10 for symptom rows and a leave time for the disposal row;
        // the primary click opens the chooser that fits the row's tag.
        entryView.setChoose2(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (entryView.getTag() != null) {
                    // Any row other than the disposal row gets the count picker.
                    if (!tag.equals("stu_handle_way")) {
                        List<String> numList = new ArrayList<>();
                        // The list holds the strings "1" to "10", so picker index 0 maps to "1"
                        // and index 9 to "10".
                        for (int i = 1; i <= 10; i++) {
                            numList.add("" + i);
                        }
                        OptionsPickerView pickerView = PickerUtil.optionPicker(DayCheckStuEntryInfoActivity.this,
                                new OptionsPickerView.Builder(DayCheckStuEntryInfoActivity.this,
                                        (options1, options2, options3, v) -> entryView.setSymptomNum(numList.get(options1))));
                        pickerView.setPicker(numList);
                        pickerView.show();
                    } else {
                        // The disposal row's secondary value is the time the student left school.
                        PickerUtil.timePickerYMDHM(DayCheckStuEntryInfoActivity.this,
                                new TimePickerView.Builder(DayCheckStuEntryInfoActivity.this, (Date date, View v) -> {
                                    String time = TimeUtils.formatTime(TimeUtils.DataType.SECOND_EN, date.getTime());
                                    Log.e("msg", "LeaveSchoolTime == " + time);
                                    entryView.setLeaveSchoolTime(time);
                                })).show();
                    }
                }
                return null;
            }
        });

        // Primary click: the tag passed in, captured by the lambda, chooses the time picker, a
        // fixed option dialog or the presenter's contact lookup.
        entryView.setChoose(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The handler acts only once the row has been tagged by createItemView.
                if (entryView.getTag() != null) {
                    switch (tag) {
                        case "stu_sick_time":
                            PickerUtil.timePickerYMDHM(DayCheckStuEntryInfoActivity.this,
                                    new TimePickerView.Builder(DayCheckStuEntryInfoActivity.this, (Date date, View v) -> {
                                        // Mirror of the return-time check: with a return time set,
                                        // the onset must be strictly earlier.
                                        String backTime = mPresenter.getBackTime();
                                        if (backTime == null) {
                                            String time = TimeUtils.formatTime(TimeUtils.DataType.SECOND_EN, date.getTime());
                                            Log.e("msg", "time == " + time);
                                            mPresenter.setBeginTime(time);
                                            entryView.setTimeInfo(new OptionPicker(time, time, false));
                                        } else {
                                            long mTime = CommonUtils.getCurrentTime(backTime);
                                            // An onset equal to or after the return instant is
                                            // rejected with a toast and nothing is stored.
                                            if (date.getTime() >= mTime) {
                                                ToastUtil.show(DayCheckStuEntryInfoActivity.this, "发病时间不能大于返校时间");
                                            } else {
                                                String time = TimeUtils.formatTime(TimeUtils.DataType.SECOND_EN, date.getTime());
                                                Log.e("msg", "time == " + time);
                                                mPresenter.setBeginTime(time);
                                                entryView.setTimeInfo(new OptionPicker(time, time, false));
                                            }
                                        }
                                    })).show();
                            break;
                        // Dialog options carry the display label and the code sent as "symptom".
                        case "stu_sick_symptoms": {
                            List<OptionPicker> mOptionPickers = new ArrayList<>();
                            mOptionPickers.add(new OptionPicker("发热", "1", false));
                            mOptionPickers.add(new OptionPicker("咳嗽", "2", false));
                            mOptionPickers.add(new OptionPicker("呕吐", "3", false));
                            mOptionPickers.add(new OptionPicker("腹泻", "4", false));
                            mOptionPickers.add(new OptionPicker("皮疹", "5", false));
                            mOptionPickers.add(new OptionPicker("结膜充血", "6", false));
                            // Code 8 is listed before code 7 so that "other" stays last in the
                            // dialog.
                            mOptionPickers.add(new OptionPicker("黄疸", "8", false));
                            mOptionPickers.add(new OptionPicker("其他", "7", false));
                            GeneralRadioDialog dialog = new GeneralRadioDialog(mOptionPickers);
                            dialog.setListener(new OptionPickerInterface() {
                                @Override
                                public void callback(OptionPicker optionPicker) {
                                    entryView.setSymptomInfo(optionPicker);
                                }
                            });
                            dialog.show(getSupportFragmentManager(), "GeneralRadioDialog");
                            break;
                        }
                        case "stu_handle_way": {
                            List<OptionPicker> mOptionPickers = new ArrayList<>();
                            mOptionPickers.add(new OptionPicker("离校", "1", false));
                            mOptionPickers.add(new OptionPicker("未到校", "2", false));
                            mOptionPickers.add(new OptionPicker("在校观察", "3", false));
                            mOptionPickers.add(new OptionPicker("其他", "4", false));
                            GeneralRadioDialog dialog = new GeneralRadioDialog(mOptionPickers);
                            dialog.setListener(new OptionPickerInterface() {
                                @Override
                                public void callback(OptionPicker optionPicker) {
                                    entryView.setHandleInfo(optionPicker);
                                }
                            });
                            dialog.show(getSupportFragmentManager(), "GeneralRadioDialog");
                            break;
                        }
                        // The contact list comes from the presenter; the dialog appears when it
                        // calls showParentPicker.
                        case "stu_contact":
                            mPresenter.getParentInfo();
                            break;
                        default:
                            break;
                    }
                }
                return null;
            }
        });
    }

    /**
     * Handles the two screens started for a result: the image chooser and the student chooser. Any
     * result other than RESULT_OK, such as a cancel, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Hands the chosen paths and the original-size flag to the photo grid.
                case PHOTO_CODE:
                    List<String> imgPath = Matisse.obtainPathResult(data);
                    boolean imgOriginal = Matisse.obtainOriginalState(data);
                    images.setNewLocalData(imgPath, imgOriginal);
                    break;
                // Request 102 comes from the student chooser started in createItemView.
                case 102:
                    for (int i = 0; i < entryInfoRoot.getChildCount(); i++) {
                        View childAt = entryInfoRoot.getChildAt(i);

                        if (childAt instanceof DayCheckStuInfoView) {
                            DayCheckStuInfoView info = (DayCheckStuInfoView) childAt;
                            // A result without "stuId" gives 0, which the submit check treats as
                            // no student chosen.
                            int stuId = data.getIntExtra("stuId", 0);
                            String stuName = data.getStringExtra("stuName");
                            String birthday = data.getStringExtra("birthday");
                            String gender = data.getStringExtra("gender");
                            info.setMoreInfo(stuId, stuName, birthday, gender);
                            mPresenter.setStuId(stuId);
                        }
                    }
                    break;

            }
        }
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    /**
     * The same dialog is reused for every call, only its text changes.
     */
    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    /**
     * Called by the presenter to close the screen, for example after a request is done.
     */
    @Override
    public void finished() {
        finish();
    }

    /**
     * Shows the contacts the presenter loaded; the pick is written into the row tagged
     * "stu_contact".
     */
    @Override
    public void showParentPicker(List<OptionPicker> itemList) {
        GeneralRadioDialog dialog = new GeneralRadioDialog(itemList);
        dialog.setListener(new OptionPickerInterface() {
            @Override
            public void callback(OptionPicker optionPicker) {
                for (int i = 0; i < entryInfoRoot.getChildCount(); i++) {
                    View childAt = entryInfoRoot.getChildAt(i);
                    Object tag = childAt.getTag();

                    // Rows without a String tag are skipped instead of cast.
                    if (tag == null) continue;
                    if (tag instanceof String) {
                        String s = (String) tag;
                        if (s.equals("stu_contact")) {
                            DayCheckStuEntryView info = (DayCheckStuEntryView) childAt;
                            info.setParentInfo(optionPicker);
                        }
                    }
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "GeneralRadioDialog");
    }

    /**
     * Edit-mode counterpart of the new-record branch in initData: fills the remark, builds every
     * row pre-filled from detail, shows the submit bar, remark and photo grid, then loads stored
     * images.
     */
    @Override
    public void showEntryInfoView(DayCheckEntryInfo.Detail detail) {
        String remark = detail.getRemark();
        if (!TextUtils.isEmpty(remark)) {
            entryRemark.setText(remark);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Rows are added here, so they exist only after the presenter returns the record.
        for (String tag : mPresenter.getKeys()) {
            entryInfoRoot.addView(createItemView(tag, detail), params);
        }

        submitRoot.setVisibility(View.VISIBLE);
        entryRemark.setVisibility(View.VISIBLE);
        images.setVisibility(View.VISIBLE);

        // The photo grid gets URLs only when the list is present and non-empty.
        if (detail.getImages() != null) {
            if (!detail.getImages().isEmpty()) {
                images.setNewUrlData(detail.getImages());
            }
        }
    }

    /**
     * Opens the Matisse chooser for images only, with camera capture through this app's file
     * provider, limited to maxLenth picks; the result returns to onActivityResult under
     * PHOTO_CODE.
     */
    @Override
    public void openImages(int maxLenth) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .showSingleMediaType(true)
                .capture(true)
                .originalEnable(true)
                .spanCount(4)
                .theme(R.style.Matisse_Dracula)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider"))
                .maxSelectable(maxLenth)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(PHOTO_CODE);
    }
}
