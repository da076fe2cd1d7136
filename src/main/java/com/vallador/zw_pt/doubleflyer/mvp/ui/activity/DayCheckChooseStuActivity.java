/*
 * Lets the user pick a student from a class and returns that student's id, name, age and gender to
 * the caller. initData passes classId and the admin flag from the intent to the presenter and asks
 * it to load students. The presenter delivers the list adapter through setAdapter, and every edit
 * of the search box goes to searchStu. Tapping a row asks the presenter for details, which come
 * back through setStudentInfo; it builds the result intent and finishes. The loading dialog is
 * created on first use, and a refresh reloads the list.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DayCheckChooseStuContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DayCheckChooseStuPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DayCheckChooseStuAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class DayCheckChooseStuActivity extends WEActivity<DayCheckChooseStuPresenter> implements
        DayCheckChooseStuContract.View {

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.day_check_choose_search)
    EditText chooseSearch;

    @BindView(R.id.day_check_choose_stu_rv)
    RecyclerView chooseRv;

    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;

    private LoadingDialog mDialog;

    @Override
    public void initData() {
        mTitle.setText("选择学生");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the caller leaves these extras out, they default to class 0 and not admin.
        int classId = getIntent().getIntExtra("classId", 0);
        boolean admin = getIntent().getBooleanExtra("admin", false);
        mPresenter.setAdmin(admin);
        mPresenter.setClassId(classId);
        mPresenter.getStu();
        chooseSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //搜索学生
                mPresenter.searchStu(s.toString());
            }
        });
    }


    @Override
    protected int initView() {
        return R.layout.activity_day_check_choose_stu;
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void showLoading(String message) {
        // The dialog is created on first use and reused for later messages.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);

        }
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        // If hideLoading comes before any showLoading, there is no dialog and nothing happens.
        if (mDialog != null)
        mDialog.dismiss();
    }

    @Override
    public void showNetError() {
        // Both error callbacks delegate to the base activity's boolean overload.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        //刷新
        mPresenter.getStu();
    }

    @Override
    public void finished() {

    }

    @Override
    public void setAdapter(DayCheckChooseStuAdapter mAdapter) {
        chooseRv.setLayoutManager(new LinearLayoutManager(this));
        // The empty_view layout is shown whenever the adapter holds no items, for example when a
        // search matches nobody.
        mAdapter.setEmptyView(R.layout.empty_view, chooseRv);
        chooseRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MineClass.StudentListBean student = mAdapter.getItem(position);
                // Only the id and name are sent; the presenter answers through setStudentInfo,
                // which also receives them back.
                mPresenter.getStuInfo(student.getId(),student.getName());
            }
        });
    }

    /**
     * 返回学生信息
     */
    @Override
    public void setStudentInfo(HashMap<String, String> student_data,int id,String stuName) {
        Intent intent = new Intent();
        intent.putExtra("stuId", id);
        intent.putExtra("stuName", stuName);
        // Only the birthday and gender keys become extras, and other keys are just logged. If a
        // key is absent from the map, its extra is never put, whereas a present but empty value
        // gives "".
        for (String key : student_data.keySet()) {
            if (key.equals("birthday")) {//生日
                String birthday = student_data.get(key);
                if (TextUtils.isEmpty(birthday)){
                    intent.putExtra("birthday", "");
                }else {
                    // The birthday is sent as an age string, and getAge itself may return "", so
                    // this extra can still be empty.
                    intent.putExtra("birthday", "" + getAge(birthday));
                }
            }

            if (key.equals("gender")) {
                String sex = student_data.get(key);
                if(TextUtils.isEmpty(sex)){
                    intent.putExtra("gender", "");
                }else {
                    intent.putExtra("gender", sex);
                }

            }
            Log.e("msg", "key = " + key + "  valus = " + student_data.get(key));
        }
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * Age in whole years from a yyyy-MM-dd date. Returns "" if the text does not parse or the
     * date is after now.
     */
    public String getAge(String birthDay) {
        // SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over
        // instead of failing, and any text after the date is ignored.
        java.text.DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = formatter.parse(birthDay);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        Calendar now = Calendar.getInstance();
        // A birth date later than now yields "" instead of a negative age.
        if (now.getTime().before(date)) {
            return "";
        }
        int yearNow = now.get(Calendar.YEAR);
        // 当前月份
        int monthNow = now.get(Calendar.MONTH);
        // 当前日期
        int dayOfMonthNow = now.get(Calendar.DAY_OF_MONTH);
        // The same Calendar is reused for the birth date, and this works because the current year,
        // month and day were read into locals first.
        now.setTime(date);
        int yearDate = now.get(Calendar.YEAR);
        int monthDate = now.get(Calendar.MONTH);
        int dayOfMonthDate = now.get(Calendar.DAY_OF_MONTH);
        // The year difference is lowered by one if the birthday has not yet come this year. For
        // example, with a difference of 14, the same month, today on the 10th and the birthday on
        // the 15th, the age is 13. With an earlier birth month it stays 14. MONTH is zero-based in
        // both values, so the comparison is unaffected.
        int age = yearNow - yearDate;
        if (monthNow <= monthDate) {
            if (monthNow == monthDate) {
                // monthNow==monthDate
                if (dayOfMonthNow < dayOfMonthDate) {
                    age--;
                }
            } else {
                // monthNow<monthDate
                age--;
            }
        }
        return age + "";
    }
}
