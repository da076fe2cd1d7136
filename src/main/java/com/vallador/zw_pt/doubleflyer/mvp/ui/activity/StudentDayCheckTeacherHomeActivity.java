/*
 * Teacher-side daily health check screen that swaps one of three views into the bottom container:
 * a task view of the morning, noon and night check periods, a per-student attendance list, or a
 * remark list. The presenter holds the shared state (step, filter state, class id, date and loaded
 * items) and calls back into the View methods here, which rebuild or patch the bottom view. User
 * events from the bar, the date view and the list views are forwarded to the presenter. Step 1
 * marks the attendance list and step 2 the remark list, and the date view's change button toggles
 * between them.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.vallador.alex.drop.OptionPicker;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.medical.CheckData;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuHistory;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuRemark;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuState;
import com.vallador.zw_pt.doubleflyer.entry.medical.Item;
import com.vallador.zw_pt.doubleflyer.entry.medical.StatisticsData;
import com.vallador.zw_pt.doubleflyer.interf.OptionPickerInterface;
import com.vallador.zw_pt.doubleflyer.interf.StringListener;
import com.vallador.zw_pt.doubleflyer.mvp.contract.StudentDayCheckTeacherHomeContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.StudentDayCheckTeacherHomePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.medical.DayCheckRemarkDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.medical.DayCheckStuHistoryDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.medical.DayCheckTempDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.medical.GeneralRadioDialog;
import com.vallador.zw_pt.doubleflyer.widget.medical.DayCheckBarView;
import com.vallador.zw_pt.doubleflyer.widget.medical.DayCheckDateView;
import com.vallador.zw_pt.doubleflyer.widget.medical.DayCheckStuListView;
import com.vallador.zw_pt.doubleflyer.widget.medical.DayCheckStuRemarkListView;
import com.vallador.zw_pt.doubleflyer.widget.medical.DayCheckTaskView;
import com.vallador.zw_pt.doubleflyer.widget.trimmer.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Screen class that implements the contract's View so the presenter can push task times,
 * statistics, lists and dialogs back into it.
 */
public class StudentDayCheckTeacherHomeActivity extends WEActivity<StudentDayCheckTeacherHomePresenter> implements StudentDayCheckTeacherHomeContract.View {

    @BindView(R.id.day_check_date)
    DayCheckDateView date;
    /**
     * Every addView in this class follows removeAllViews, so this holds at most one child; the
     * handlers inspect child 0 to route updates to whichever list is showing.
     */
    @BindView(R.id.day_check_bottom)
    FrameLayout bottom;
    @BindView(R.id.day_check_bar)
    DayCheckBarView bar;

    /**
     * Created on the first showLoading and reused afterwards; hideLoading does nothing before
     * that.
     */
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.activity_student_day_check_teacher_home;
    }

    @Override
    public void initData() {
        // The bar's close button goes through onBackPressed rather than finish, so the presenter
        // gets the chance to handle it first.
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
        // While the step is 0 the right button opens the student entry screen for the presenter's
        // current class id; any other step opens the remark settings screen.
        bar.setRight(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (mPresenter.getStep() == 0) {
                    Intent intent = new Intent(StudentDayCheckTeacherHomeActivity.this, DayCheckStuEntryActivity.class);
                    intent.putExtra("classId", mPresenter.getClassId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(StudentDayCheckTeacherHomeActivity.this, DayCheckRemarkSettingActivity.class);
                    startActivity(intent);
                }
                return null;
            }
        });

        // The presenter's date is initialized before the first list request, the same order the
        // date listener keeps by calling setYMD before getDayCheckList.
        mPresenter.initDate();
        mPresenter.getDayCheckList();
        date.setType(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer type) {
                mPresenter.getDayCheckList(type, true, "F");
                return null;
            }
        });
        // Toggles the list type: from step 1 it builds the remark list, which sets step 2; from
        // any other step it builds the attendance list, which sets step 1 and reapplies the
        // presenter's saved filter state. Both lists are built from the presenter's attendance
        // items.
        date.setChange(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                int step = mPresenter.getStep();
                if (step == 1) {
                    date.setChangeText(step);
                    createRemarkList(mPresenter.getAttendanceList());
                } else {
                    date.setChangeText(step);
                    createAttendanceList(mPresenter.getAttendanceList(), mPresenter.getFilterState());
                }
                return null;
            }
        });

        // A new date is stored in the presenter first and then the list is reloaded for it.
        date.setDateChange(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                Log.e("msg", "ymd  == " + s);
                mPresenter.setYMD(s);
                mPresenter.getDayCheckList();
                return null;
            }
        });

        // Returns true only when a list is showing and the filter was applied to it; false when
        // the container is empty or holds the task view. The state is also saved in the presenter
        // so a rebuilt list starts with the same filter.
        date.setState(new Function1<Integer, Boolean>() {
            @Override
            public Boolean invoke(Integer state) {
                if (bottom.getChildCount() > 0) {
                    View childAt = bottom.getChildAt(0);
                    if (childAt instanceof DayCheckStuListView) {
                        ((DayCheckStuListView) childAt).filterByState(state);
                        mPresenter.setFilterState(state);
                        return true;
                    } else if (childAt instanceof DayCheckStuRemarkListView) {
                        ((DayCheckStuRemarkListView) childAt).filterByState(state);
                        mPresenter.setFilterState(state);
                        return true;
                    }
                }
                return false;
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The activity closes only when presenter.back() returns true; on false the presenter has
        // handled the press itself.
        if (mPresenter.back()) {
            super.onBackPressed();
        }
    }

    @Override
    public void showLoading(String content) {
        if(mDialog == null){
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if(mDialog != null){
            mDialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * A refresh reloads the list for the presenter's current date.
     */
    @Override
    protected void requestRefresh() {
        mPresenter.getDayCheckList();
    }

    @Override
    public void setDayCheckTask(long morningStartTime, long morningEndTime, long noonStartTime, long noonEndTime, long nightStartTime, long nightEndTime, long cur) {
        // runOnUiThread lets callers reach this from any thread. The date view's filter display is
        // reset to -1, the bar's right text is put in mode 0, and the bottom is replaced by a new
        // task view.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                date.resetState(-1);
                bar.setRightText(0);
                bottom.removeAllViews();
                View view = createTaskView(morningStartTime, morningEndTime, noonStartTime, noonEndTime, nightStartTime, nightEndTime, cur);
                bottom.addView(view);
            }
        });
    }

    @Override
    public void setDayCheckData(StatisticsData statistics_data, int checkType) {
        // The presenter's enables are passed along so the date view can decide which check types
        // to offer.
        date.setDayCheckData(statistics_data, checkType, mPresenter.getEnables());
    }

    private View createTaskView(long morningStartTime, long morningEndTime, long noonStartTime, long noonEndTime, long nightStartTime, long nightEndTime, long cur) {
        // The calendar and type row is shown again here because both list screens hide it through
        // hideCalAndType.
        date.showCalAndType();
        DayCheckTaskView view = new DayCheckTaskView(this);
        view.setTask(new Function2<Integer, Integer, Unit>() {
            @Override
            public Unit invoke(Integer type, Integer state) {
                // A tapped task forwards its check type and state to the presenter's two-argument
                // load.
                mPresenter.getDayCheckList(type, state);
                return null;
            }
        });
        view.setDayCheckTask(morningStartTime, morningEndTime, noonStartTime, noonEndTime, nightStartTime, nightEndTime, cur);
        return view;
    }

    @Override
    public void createAttendanceList(List<Item> items, int state) {
        // Marks step 1, switches the bar and date texts to list mode and hides the calendar row,
        // which shows the presenter's date and type summary instead, before the bottom is
        // replaced.
        mPresenter.setStep(1);
        bar.setRightText(1);
        date.setChangeText(1);
        date.hideCalAndType(mPresenter.getDayCheckDateAndType(), false);
        View view = createAttendanceListView(items, state);
        bottom.removeAllViews();
        bottom.addView(view);
    }

    public void createRemarkList(List<Item> items) {
        // Same flow as createAttendanceList but for step 2; the filter state is read from the
        // presenter inside createRemarkListView instead of being passed in.
        mPresenter.setStep(2);
        bar.setRightText(1);
        date.setChangeText(2);
        date.hideCalAndType(mPresenter.getDayCheckDateAndType(), false);
        View view = createRemarkListView(items);
        bottom.removeAllViews();
        bottom.addView(view);
    }

    @Override
    public void saveStuState(int pos, DayCheckStuState dayCheckStuState) {
        // The row is changed in place only when the attendance list is showing; with any other
        // view the new state is not shown until the list is rebuilt.
        if (bottom.getChildCount() > 0) {
            View childAt = bottom.getChildAt(0);
            if (childAt instanceof DayCheckStuListView) {
                ((DayCheckStuListView) childAt).changeItemByPos(pos, dayCheckStuState);
            }
        }
    }

    @Override
    public void removeRemark(int type, int id, int pos) {
        // Only the remark list shows removable remarks, so with any other child the call has no
        // visible effect.
        if (bottom.getChildCount() > 0) {
            View childAt = bottom.getChildAt(0);
            if (childAt instanceof DayCheckStuRemarkListView) {
                ((DayCheckStuRemarkListView) childAt).removeRemark(type, id, pos);
            }
        }
    }

    @Override
    public void createAttendanceOrRemarkList(List<Item> items, int filterState) {
        // Any step other than 1, including 0, produces the remark list.
        if (mPresenter.getStep() == 1) {
            createAttendanceList(items, filterState);
        } else {
            createRemarkList(items);
        }
    }

    @Override
    public void saveStuRemark(int pos, DayCheckStuRemark dayCheckStuState) {
        // Remark changes appear in both list types, so each is updated by row position.
        if (bottom.getChildCount() > 0) {
            View childAt = bottom.getChildAt(0);
            if (childAt instanceof DayCheckStuListView) {
                ((DayCheckStuListView) childAt).changeItemByPos(pos, dayCheckStuState);
            } else if (childAt instanceof DayCheckStuRemarkListView) {
                ((DayCheckStuRemarkListView) childAt).changeItemByPos(pos, dayCheckStuState);
            }
        }
    }

    /**
     * Most recently created history dialog; paging results and failures are delivered to this
     * instance.
     */
    private DayCheckStuHistoryDialog stuHistoryDialog;

    @Override
    public void loadHistoryFail() {
        // Does nothing if no history dialog has been created yet.
        if (stuHistoryDialog != null) {
            stuHistoryDialog.loadFail();
        }
    }

    @Override
    public void loadHistoryData(List<DayCheckStuHistory.Item> items) {
        if (stuHistoryDialog != null) {
            stuHistoryDialog.loadMore(items);
        }
    }

    @Override
    public void showHistoryDialog(List<DayCheckStuHistory.Item> items, int stuId, int total, String stuName, boolean refresh) {
        // With refresh set and a dialog already created, its items are replaced in place;
        // otherwise a new dialog is created and shown, replacing the stored reference.
        if (refresh && stuHistoryDialog != null) {
            stuHistoryDialog.setNew(items);
        } else {
            stuHistoryDialog = new DayCheckStuHistoryDialog(items, stuId, total, stuName, mPresenter.getClassId());
            stuHistoryDialog.setStuIdInterface(new DayCheckStuHistoryDialog.ChangeStuListInterface() {
                @Override
                public void load(int stuId) {
                    mPresenter.loadStuHistory(stuId);
                }

                @Override
                public void refresh(int stuId) {
                    // Refresh asks the presenter with refresh set to true, so a reply through this
                    // method takes the setNew branch and updates the open dialog.
                    mPresenter.getStuHistory(stuId, stuName, true);
                }
            });
            stuHistoryDialog.show(getSupportFragmentManager(), "DayCheckStuHistoryDialog");
        }
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void finished() {

    }

    @Override
    public void setClassName(final String className) {
        // Wrapped in runOnUiThread so the presenter can set the class name from a background
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bar.setClassName(className);
            }
        });
    }

    private View createRemarkListView(List<Item> items) {
        DayCheckStuRemarkListView view = new DayCheckStuRemarkListView(this);
        // The remark list starts with the presenter's saved filter state and the current check
        // type.
        view.setRemarkList(items, mPresenter.getFilterState());
        view.setOngoing(mPresenter.curDayCheckType());
        view.setLongclick(new Function3<Integer, Item, Integer, Unit>() {
            @Override
            public Unit invoke(Integer type, Item item, Integer pos) {
                List<OptionPicker> list = new ArrayList<>();
                float temp_ = 0.0F;
                CheckData check_data = item.getCheck_data();
                // The attendance remark can be deleted only when check data exists and its status
                // is not 4.
                boolean b = check_data != null && check_data.getStatus() != 4;
                // A missing or blank temperature leaves temp_ at 0.0, which disables the
                // temperature option; for example "36.5" enables it, while "37.5" disables it.
                if (check_data != null && !TextUtils.isEmpty(check_data.getTemperature())) {
                    temp_ = Float.parseFloat(check_data.getTemperature());
                }
                // 体温备注只在体温处于 35.9 ~ 37.5 之间时可删除
                boolean b_temp = !(temp_ <= 35.9F || temp_ >= 37.5F);
                list.add(new OptionPicker("删除考勤备注", "1", b));
                list.add(new OptionPicker("删除体温备注", "2", b_temp));
                GeneralRadioDialog dialog = new GeneralRadioDialog(list);
                dialog.setListener(new OptionPickerInterface() {
                    @Override
                    public void callback(OptionPicker pick) {
                        // An enabled option passes its value ("1" attendance, "2" temperature)
                        // with the item id and row position; picking a disabled option only shows
                        // a toast.
                        if (pick.getChecked()) {
                            mPresenter.removeRemark(pick.getValue(), item.getId(), pos);
                        } else {
                            ToastUtil.show(StudentDayCheckTeacherHomeActivity.this, "不能删除该备注");
                        }
                    }
                });
                dialog.show(getSupportFragmentManager(), "GeneralRadioDialog");
                return null;
            }
        });
        view.setClick(new Function3<Integer, Item, Integer, Unit>() {
            @Override
            public Unit invoke(Integer state, Item item, Integer pos) {
                String remark = "";
                if (item.getCheck_data() != null) {
                    // State 5 edits the temperature remark and every other state edits the
                    // attendance remark; with no check data the dialog starts empty.
                    remark = state == 5 ? item.getCheck_data().getTemperature_remark() : item.getCheck_data().getRemark();
                }
                DayCheckRemarkDialog dialog = new DayCheckRemarkDialog(remark, mPresenter.getDayCheckDateAndState(state, item.getName()), mPresenter.getRemarksByState(state));
                dialog.setCheck(true);
                dialog.setStringListener(new StringListener() {
                    @Override
                    public void callback(String str) {
                        DayCheckStuRemark remark = new DayCheckStuRemark(item.getId());
                        // The request carries only the edited field, typed 2 for temperature and 1
                        // for attendance, and the presenter is told whether the new text is empty.
                        if (state == 5) {
                            remark.setTemperature_remark(str);
                            remark.setType(2);
                        } else {
                            remark.setRemark(str);
                            remark.setType(1);
                        }
                        mPresenter.setDayCheckStuRemark(remark, pos, str.isEmpty());
                    }
                });
                dialog.show(getSupportFragmentManager(), "DayCheckRemarkDialog");
                return null;
            }
        });
        return view;
    }

    private View createAttendanceListView(List<Item> items, int state) {
        DayCheckStuListView dayCheckStuListView = new DayCheckStuListView(this);
        // The tip and the date view's filter buttons are set from the same initial state so the
        // two views agree.
        dayCheckStuListView.setStuTip(state);
        date.resetState(state);
        dayCheckStuListView.setStuList(items, state);
        dayCheckStuListView.setAll(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // "All" clears the filter with two encodings: 0 in the presenter and -1 in the
                // date view, the same -1 used when the task view is shown.
                mPresenter.setFilterState(0);
                date.resetState(-1);
                return null;
            }
        });
        dayCheckStuListView.setOngoing(mPresenter.curDayCheckType());
        dayCheckStuListView.setClick(new Function3<Integer, Item, Integer, Unit>() {
            @Override
            public Unit invoke(Integer state, Item item, Integer pos) {
                // Click codes 5, 6 and 7 open the temperature, attendance history and remark
                // actions; any other code is treated as a new attendance status for the student.
                if (state == 5) {      //  体温
                    String tempStr = item.getCheck_data() != null ? item.getCheck_data().getTemperature() : "";
                    DayCheckTempDialog dialog = new DayCheckTempDialog(item.getName() + "-体温", tempStr);
                    dialog.setStringListener(new StringListener() {
                        @Override
                        public void callback(String str) {
                            // With no check data the status defaults to 1, so a temperature can be
                            // recorded for a student without a status.
                            int status = item.getCheck_data() != null ? item.getCheck_data().getStatus() : 1;
                            DayCheckStuState tempState = new DayCheckStuState(item.getId(), status, str);
                            mPresenter.setDayCheckStuState(tempState, pos);
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "DayCheckTempDialog");
                } else if (state == 6) {      //  出勤情况
                    mPresenter.getStuHistory(item.getId(), item.getName(), false);
                } else if (state == 7) {      //  备注
                    String remark = item.getCheck_data() != null ? item.getCheck_data().getRemark() : "";
                    String hint = item.getName() + "-添加备注";
                    if (!TextUtils.isEmpty(remark)) {
                        hint = item.getName() + "-修改备注";
                    }
                    // The dialog's last argument is true only when the list's ongoing value is 3.
                    DayCheckRemarkDialog dialog = new DayCheckRemarkDialog(remark, hint, mPresenter.getRemarksByState(state), dayCheckStuListView.getOngoing() == 3);
                    dialog.setStringListener(new StringListener() {
                        @Override
                        public void callback(String str) {
                            DayCheckStuRemark remark = new DayCheckStuRemark(item.getId());
                            remark.setRemark(str);
                            remark.setType(1);
                            mPresenter.setDayCheckStuRemark(remark, pos, str.isEmpty());
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "DayCheckRemarkDialog");
                } else {
                    String tips = "";
                    if (item.getCheck_data() != null) {
                        //  不能点击同一状态
                        if (item.getCheck_data().getStatus() == state) {
                            return null;
                        }
                        // The existing temperature is carried over unless the new state is 2, 3 or
                        // 4. For example, with temperature "36.8", switching to status 1 sends
                        // "36.8" while switching to 3 sends ""; with no check data it is always
                        // "".
                        tips = !TextUtils.isEmpty(item.getCheck_data().getTemperature()) && state != 2 && state != 3 && state != 4 ? item.getCheck_data().getTemperature() : "";
                    }
                    DayCheckStuState statAttendance = new DayCheckStuState(item.getId(), state, tips);
                    mPresenter.setDayCheckStuState(statAttendance, pos);
                }
                return null;
            }
        });

        dayCheckStuListView.setLongClick(new Function4<Integer, Item, Integer, Boolean, Unit>() {
            @Override
            public Unit invoke(Integer state, Item item, Integer pos, Boolean onGoing) {
                return null;
            }
        });
        return dayCheckStuListView;
    }
}
