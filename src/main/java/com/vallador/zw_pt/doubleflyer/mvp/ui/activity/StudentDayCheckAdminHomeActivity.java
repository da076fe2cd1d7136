/*
 * Admin screen for the daily health check, made of a top bar, a date/filter header and a bottom
 * container that shows one list at a time, while the presenter holds the data, the filter state
 * and the current step. initData wires the bar and header callbacks to presenter calls, then asks
 * the presenter to set up the date and fetch the day's list. The presenter answers through the
 * View methods: one setDayCheckData overload shows the class list (step 0), the other shows the
 * student list (step 1), and createRemarkList shows the remark list (step 2). Each of these
 * removes the old child from bottom before adding the new view, so bottom holds at most one child.
 * Student history paging goes through the dialog kept in stuHistoryDialog.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckClass;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckList;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuHistory;
import com.vallador.zw_pt.doubleflyer.entry.medical.Item;
import com.vallador.zw_pt.doubleflyer.mvp.contract.StudentDayCheckAdminHomeContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.StudentDayCheckAdminHomePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.medical.DayCheckStuHistoryDialog;
import com.vallador.zw_pt.doubleflyer.widget.medical.DayCheckAdminStuListView;
import com.vallador.zw_pt.doubleflyer.widget.medical.DayCheckBarView;
import com.vallador.zw_pt.doubleflyer.widget.medical.DayCheckClassListView;
import com.vallador.zw_pt.doubleflyer.widget.medical.DayCheckDateView;
import com.vallador.zw_pt.doubleflyer.widget.medical.DayCheckStuRemarkListView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

//每日晨检---管理员
public class StudentDayCheckAdminHomeActivity extends WEActivity<StudentDayCheckAdminHomePresenter> implements StudentDayCheckAdminHomeContract.View {

    @BindView(R.id.day_check_date)
    DayCheckDateView date;
    @BindView(R.id.day_check_bottom)
    FrameLayout bottom;
    @BindView(R.id.day_check_bar)
    DayCheckBarView bar;
    /**
     * Created on the first showLoading call and reused after that; hideLoading does nothing while
     * it is still null.
     */
    private LoadingDialog mDialog;
    /**
     * The most recently opened history dialog, kept so presenter results can reach it; stays null
     * until the first showHistoryDialog call.
     */
    private DayCheckStuHistoryDialog stuHistoryDialog;

    @Override
    protected int initView() {
        return R.layout.activity_student_day_check_admin_home;
    }

    @Override
    public void onBackPressed() {
        // The presenter decides whether back leaves the screen; when back() returns false the
        // activity stays open.
        if (mPresenter.back()) {
            super.onBackPressed();
        }
    }

    @Override
    public void initData() {
        // The bar's finish button goes through onBackPressed, so it follows the same presenter
        // check.
        bar.setFinish(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onBackPressed();
                return null;
            }
        });
        bar.setDropDown(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                mPresenter.showAllClass(bar);
                return null;
            }
        });
        bar.setRight(new Function0<Unit>() {
            @Override
            public Unit invoke() {//跳转到录入
                Intent intent = new Intent(StudentDayCheckAdminHomeActivity.this, DayCheckStuEntryActivity.class);
                // Entry opens for whichever class the presenter currently holds, with the admin
                // flag set.
                intent.putExtra("classId", mPresenter.getClassId());//依据当前班级进行录入
                intent.putExtra("admin", true);
                startActivity(intent);
                return null;
            }
        });
        mPresenter.initDate();
        mPresenter.getDayCheckList();
        date.setType(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {//切换条件 晨、午、晚
                mPresenter.getDayCheckClassList(integer);
                return null;
            }
        });
        date.setCall(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                mPresenter.showCallDialog(getSupportFragmentManager());
                return null;
            }
        });
        date.setKeyRemind(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                final DeleteSureDialog instance = DeleteSureDialog.getInstance("是否提醒未确认班主任?");
                instance.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
                    @Override
                    public void select() {
                        mPresenter.keyRemind();
                    }
                });
                instance.show(getSupportFragmentManager(), "SureDialog");
                return null;
            }
        });

        //切换显示模式
        date.setChange(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Step 1 means the student list is showing, so the toggle switches to the remark
                // list. Any other step (0 or 2) rebuilds the student list from the cached list,
                // and setDayCheckData then sets step 1. For example, toggling from the remark list
                // (step 2) returns to the student list.
                int step = mPresenter.getStep();
                if (step == 1) {//学生列表切换到备注列表
                    date.setChangeText(step);
                    createRemarkList(mPresenter.getDayCheckStuList());
                } else {//切换回学生列表
                    date.setChangeText(step);
                    setDayCheckData(mPresenter.getDayCheckStuList(), mPresenter.getCheckType(), mPresenter.getClassName());
                }
                return null;
            }
        });
        date.setDateChange(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String time) {
                Log.e("msg", "ymd" + "  == " + time);
                // The new date is stored in the presenter before refetching, so the fetch uses the
                // selected day.
                mPresenter.setYMD(time);
                mPresenter.getDayCheckList();
                return null;
            }
        });
        date.setState(new Function1<Integer, Boolean>() {
            @Override
            public Boolean invoke(Integer state) {
                // The filter is applied to whichever list view is the first child of bottom and is
                // also saved in the presenter, so rebuilt lists start with the same filter.
                // Returning false, when bottom is empty or holds another view, tells the header
                // that nothing was filtered.
                int count = bottom.getChildCount();
                if (count > 0) {
                    View child = bottom.getChildAt(0);
                    if (child instanceof DayCheckAdminStuListView) {
                        ((DayCheckAdminStuListView) child).filterByState(state);
                        mPresenter.setFilterState(state);
                        return true;
                    } else if (child instanceof DayCheckStuRemarkListView) {
                        ((DayCheckStuRemarkListView) child).filterByState(state);
                        mPresenter.setFilterState(state);
                        return true;
                    } else if (child instanceof DayCheckClassListView) {
                        ((DayCheckClassListView) child).filterByState(state);
                        mPresenter.setFilterState(state);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void createRemarkList(DayCheckList list) {
        // Marks step 2 and hides the calendar and type selector behind the presenter's date/type
        // label.
        mPresenter.setStep(2);
        date.setChangeText(2);
        date.hideCalAndType(mPresenter.getDayCheckDateAndType(), true);
        View view = createRemarkListView(list.getItems());
        bottom.removeAllViews();
        bottom.addView(view);
    }

    private View createRemarkListView(List<Item> items) {
        DayCheckStuRemarkListView remarkListView = new DayCheckStuRemarkListView(this);
        remarkListView.setAdmin(true);
        // The presenter's current filter state is passed in so the new list opens already
        // filtered.
        remarkListView.setRemarkList(items, mPresenter.getFilterState());
        return remarkListView;
    }

    @Override
    public void showLoading(String s) {
        if (mDialog == null)
            mDialog = new LoadingDialog(this);
        mDialog.show(s);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public void finished() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void jumpActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void setDayCheckData(DayCheckClass list, int type, boolean isToday) {
        // Class-level view (step 0): the header gets the school-wide figures, and the remind
        // button is shown only when isToday is true. The header filter is reset to 0 here, while
        // the presenter's filter state is left unchanged.
        date.setDayCheckData(list.getSchool_data(), type, mPresenter.getEnables());
        date.showCalAndType();
        mPresenter.setStep(0);
        date.shouldShowRemind(isToday);
        bar.setAdminRightText(0, "晨/午/晚检");
        date.setChangeText(1);
        date.resetState(0);
        View view = createClassView(list.getClass_data());
        bottom.removeAllViews();
        bottom.addView(view);
    }

    @Override
    public void setDayCheckData(DayCheckList list, int type, String className) {
        // Student-level view (step 1): the header gets this class's statistics and the remind
        // button is hidden. The header filter is restored from the presenter, and the calendar is
        // shown and then hidden again behind the date/type label, so it ends up hidden.
        date.setDayCheckData(list.getStatistics_data(), type, mPresenter.getEnables());
        date.showCalAndType();
        date.shouldShowRemind(false);
        mPresenter.setStep(1);
        bar.setAdminRightText(1, className);
        date.setChangeText(1);
        date.resetState(mPresenter.getFilterState());
        date.hideCalAndType(mPresenter.getDayCheckDateAndType(), true);
        View view = createStuView(list.getItems());
        bottom.removeAllViews();
        bottom.addView(view);
    }

    private View createClassView(List<DayCheckClass.ClassData> data) {
        DayCheckClassListView classListView = new DayCheckClassListView(this);
        classListView.setClassList(data);
        classListView.setClick(new Function3<DayCheckClass.ClassData, Integer, Integer, Unit>() {
            @Override
            public Unit invoke(DayCheckClass.ClassData classData, Integer pos, Integer type) {
                // Tapping a class fetches its student list with the check type given by the click,
                // and the result comes back through the student overload of setDayCheckData.
                mPresenter.getDayCheckList(classData.getClass_id(), classData.getClass_name(), type);
                return null;
            }
        });
        classListView.setAll(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The "all" action clears the filter in the presenter and resets the header state
                // to -1.
                mPresenter.setFilterState(0);
                date.resetState(-1);
                return null;
            }
        });
        return classListView;
    }

    private View createStuView(List<Item> items) {

        DayCheckAdminStuListView stuListView = new DayCheckAdminStuListView(this);
        // The list is built with the presenter's filter state, so switching views keeps the chosen
        // filter.
        stuListView.setRemarkList(items, mPresenter.getFilterState());
        stuListView.setAll(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                mPresenter.setFilterState(0);
                date.resetState(-1);
                return null;
            }
        });
        stuListView.setClick(new Function3<Integer, Item, Integer, Unit>() {
            @Override
            public Unit invoke(Integer pos, Item item, Integer state) {
                // Tapping a student asks the presenter for that student's history, and the result
                // arrives through showHistoryDialog.
                mPresenter.getStuHistory(item.getId(), item.getName());
                return null;
            }
        });
        return stuListView;
    }

    @Override
    public void loadHistoryFail() {
        // Results that arrive before any history dialog exists are dropped.
        if (stuHistoryDialog != null)
            stuHistoryDialog.loadFail();
    }

    @Override
    public void loadHistoryData(List<DayCheckStuHistory.Item> items) {
        if (stuHistoryDialog != null)
            stuHistoryDialog.loadMore(items);
    }

    @Override
    public void showHistoryDialog(List<DayCheckStuHistory.Item> list, int stuId, int total, String name) {
        // Each call builds a new dialog and replaces the kept reference, so later page results go
        // to the newest dialog.
        stuHistoryDialog = new DayCheckStuHistoryDialog(list, stuId, total, name, mPresenter.getClassId(), true);
        stuHistoryDialog.setStuIdInterface(new DayCheckStuHistoryDialog.ChangeStuListInterface() {
            @Override
            public void refresh(int id) {

            }

            @Override
            public void load(int id) {
                // Further pages are requested for the stuId this dialog was opened with, not for
                // the id argument; refresh does nothing.
                mPresenter.loadStuHistory(stuId);
            }
        });
        stuHistoryDialog.show(getSupportFragmentManager(), "DayCheckStuHistoryDialog");
    }
}
