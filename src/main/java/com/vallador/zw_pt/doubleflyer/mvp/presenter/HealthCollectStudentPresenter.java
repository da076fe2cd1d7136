/*
 * Drives a class's student health-collection list. It loads students for a date and class, then
 * trims their names, assigns index groups and sorts them on the io thread. On the main thread it
 * fills the adapter, the side-bar letters, the collected and total counts, and a name/id cache.
 * The date field is set by each load and by the date picker, and dealStudent reads it to decide
 * whether tapping a student opens the input screen directly or asks first. move scrolls to a
 * letter's first row, and dealClassStu sends a class-wide request for students.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectStudents;
import com.vallador.zw_pt.doubleflyer.entry.StuCache;
import com.vallador.zw_pt.doubleflyer.interf.OrderingConstants;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectStudentContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HealthInputActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HealthCollectStudentAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HealthCollectStudentPresenter extends BasePresenter<HealthCollectStudentContract.Model, HealthCollectStudentContract.View> {

    private Application mApplication;
    private HealthCollectStudentAdapter mAdapter;
    private List<String> letters;
    /**
     * Student count of the last successful load; it is 0 until then and is left unchanged on
     * error.
     */
    private int itemCount = 0;
    /**
     * Kept as a field so the button listeners in the custom picker layout can reach the picker
     * built in showDate.
     */
    private TimePickerView timePickerView;
    /**
     * Date of the list being shown; it is empty until the first load and is compared with today in
     * dealStudent.
     */
    private String date="";
    /**
     * Names and ids in display order, handed to the input screen; it is created as an ArrayList,
     * so the Serializable cast in dealStudent holds.
     */
    private List<StuCache> cacheStuIds=new ArrayList<>();

    @Inject
    public HealthCollectStudentPresenter(HealthCollectStudentContract.Model model, HealthCollectStudentContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * The date is stored before the request, so it changes even if the request fails.
     */
    public void getHealthCollectStudent(String date_, final int class_id) {
        date=date_;
        mModel.getHealthCollectStudent(date, class_id)
                .map(healthCollectStudentsBaseResult -> {
                    // Groups are set on the io thread inside map; letters is rebuilt from them on
                    // the main thread in next.
                    List<HealthCollectStudents.StudentListBean> lists = healthCollectStudentsBaseResult.getData().getStudent_list();
                    for (HealthCollectStudents.StudentListBean data : lists) {
                        // A name made only of spaces becomes empty, so this loop gives it no group
                        // and it adds no letter later.
                        data.setName(data.getName().trim());
                        if (data.getName().length() >= 1) {
                            String pingYin = CommonUtils.getSpells(data.getName().substring(0, 1));
                            data.setGroup(pingYin);
                        }
                    }
                    //按姓名排序
                    Collections.sort(lists, OrderingConstants.STUDENT_NAME_ORDERING);
                    return lists;
                }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.loading)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<HealthCollectStudents.StudentListBean>>(mApplication, mBaseView) {
                    @Override
                    public void next(List<HealthCollectStudents.StudentListBean> lists) {
                        itemCount = lists.size();
                        int collectedCount = 0;
                        // Cleared and refilled in the sorted order, so the cache order matches the
                        // adapter rows.
                        cacheStuIds.clear();
                        letters = new ArrayList<>();
                        for (HealthCollectStudents.StudentListBean health : lists) {
                            cacheStuIds.add(new StuCache(health.getName(), health.getId()));
                            // The contains check keeps each group only once. Example: five
                            // students, two of them submitted, reach the view as the strings "2"
                            // and "5".
                            if (health.getGroup() != null && !letters.contains(health.getGroup()))
                                letters.add(health.getGroup());
                            if (health.isIs_submit()) {
                                collectedCount++;//已收集人数
                            }
                        }
                        //给字母排序
                        Collections.sort(letters);
                        mBaseView.setSideBarVisibility(lists.size() != 0);
                        // The first success creates the adapter and hands it to the view; later
                        // loads reuse it and only swap the data, letters and counts.
                        if (mAdapter == null) {
                            mAdapter = new HealthCollectStudentAdapter(R.layout.item_health_collect_list_student, lists);
                            mBaseView.setAdapter(mAdapter, letters, String.valueOf(collectedCount), String.valueOf(itemCount));
                        } else {
                            mAdapter.setNewData(lists);
                            mBaseView.setLetters(letters, lists, String.valueOf(collectedCount), String.valueOf(itemCount));
                        }
                    }

                    @Override
                    public void onError(Throwable message) {
                        super.onError(message);
                        mBaseView.setSideBarVisibility(false);
                    }
                });
    }


    public void showDate(Activity activity, String time,final int classId) {


        Calendar begin = Calendar.getInstance();
        Calendar end = Calendar.getInstance();

        Calendar defaultDate = Calendar.getInstance();
        // The parser expects a dash-separated year-month-day string; if parsing fails, the error
        // is only printed and defaultDate stays at now.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            defaultDate.setTime(sdf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The selectable range runs from the same day two years before the default date up to now,
        // so a default in year Y allows picks back to that day in Y-2.
        begin.set(defaultDate.get(Calendar.YEAR) - 2, defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH));
        timePickerView = new TimePickerView.Builder(activity, (date1, v) -> {
            // Picking a date formats it the same way, reloads the list for the same class and
            // passes the new date to the view.
            date=TimeUtils.formatTime(TimeUtils.DataType.YEAR_EN,date1.getTime());
            getHealthCollectStudent(date,classId);
            mBaseView.changeDate(date);
        })
                .setContentSize(20)
                .isCenterLabel(false)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(defaultDate)
                .setRangDate(begin, end)
                .isDialog(false)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDividerColor(mApplication.getResources().getColor(R.color.background_457ffd))
                .setLayoutRes(R.layout.time_picker_layout, v -> {
                    TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                    TextView ll_sure = (TextView) v.findViewById(R.id.tv_finish);
                    // Finish commits the wheel selection through returnData before dismissing,
                    // while cancel dismisses without committing.
                    ll_sure.setOnClickListener(v1 -> {
                        timePickerView.returnData();
                        timePickerView.dismiss();
                    });

                    iv_cancel.setOnClickListener(v12 -> timePickerView.dismiss());
                })
                .build();
        timePickerView.show();
    }

    public Integer getItemCount() {
        return itemCount;
    }

    /**
     * This must run after a load has created mAdapter. It moves the view to the first row whose
     * group equals the letter, and an unmatched letter does nothing.
     */
    public void move(String letter) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getItem(i).getGroup().equals(letter)) {
                mBaseView.move(i);
                return;
            }
        }
    }


    /**
     * Set by field injection after construction, so it is null inside the constructor; its current
     * time defines today in dealStudent.
     */
    @Inject
    SyncTime syncTime;

    public void dealStudent(int position, final String className) {
        if (mAdapter != null && position < mAdapter.getItemCount()) {
            HealthCollectStudents.StudentListBean student = mAdapter.getItem(position);
            // A submitted student, or any date other than today, opens the input screen directly;
            // only an unsubmitted student on today asks first. Example: when viewing an earlier
            // day, an unsubmitted student opens directly.
            if (student.isIs_submit() || !date.equals(TimeUtils.formatTime(TimeUtils.DataType.YEAR_EN,syncTime.getCurTime()))) {
                Intent intent = new Intent(mApplication, HealthInputActivity.class);
                intent.putExtra("stu_id", student.getId());
                intent.putExtra("isTeacher", false);
                intent.putExtra("date",date);
                intent.putExtra("className",className);
                intent.putExtra("stuName",student.getName());
                intent.putExtra("cacheStuIds", (Serializable) cacheStuIds);
                mBaseView.jumpActivity(intent);
            } else {
                DeleteSureDialog dialog = DeleteSureDialog.getInstance("是否协助学生填报？",true);
                // The confirm callback builds the same intent as the direct branch, so any change
                // to the extras must be made in both places.
                dialog.setOnItemSelect(() -> {
                    Intent intent = new Intent(mApplication, HealthInputActivity.class);
                    intent.putExtra("stu_id", student.getId());
                    intent.putExtra("isTeacher", false);
                    intent.putExtra("date",date);
                    intent.putExtra("className",className);
                    intent.putExtra("stuName",student.getName());
                    intent.putExtra("cacheStuIds", (Serializable) cacheStuIds);
                    mBaseView.jumpActivity(intent);
                });
                // The cast requires the view to be a BaseActivity, whose fragment manager hosts
                // the dialog.
                dialog.show(((BaseActivity) mBaseView).getSupportFragmentManager(), "DeleteSureDialog");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    public void dealClassStu(int classid) {
        // Sends the fixed type "student" with the class id; success only shows a toast and does
        // not reload the list.
        mModel.dealClassStu("student",classid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        ToastUtil.showToast(mApplication,"提醒成功");
                    }
                });

    }
}
