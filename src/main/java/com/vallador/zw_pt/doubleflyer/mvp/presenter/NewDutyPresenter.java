/*
 * Drives a screen for creating or editing a duty place and the teachers assigned to it. initBundle
 * builds the NewDutyAdapter that holds the editable rows. The footer, update, selectWeek and
 * showDeleteSure change those rows, and submit and updateDuty check them and send them as JSON.
 * Any method that touches mAdapter therefore needs initBundle to have run first, either directly
 * or through getDetail. Each network call runs on the IO scheduler and delivers its result on the
 * main thread. It shows loading when subscribed and is bound to the view's lifecycle.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DutyAddressDetail;
import com.vallador.zw_pt.doubleflyer.entry.DutyAddressList;
import com.vallador.zw_pt.doubleflyer.entry.DutyTeacherList;
import com.vallador.zw_pt.doubleflyer.entry.NewDutyInfo;
import com.vallador.zw_pt.doubleflyer.entry.UpdateDutyInfo;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NewDutyContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NewDutyAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ChooseDutyWeekDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.google.gson.Gson;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class NewDutyPresenter extends BasePresenter<NewDutyContract.Model, NewDutyContract.View> {
    /**
     * Filled by field injection after the constructor returns, so it is null inside the
     * constructor and usable only from later calls such as submit and updateDuty.
     */
    @Inject
    Gson mGson;//这里可以拿到框架中注入的gson对象
    /**
     * Used as the context for toasts, string lookup and inflating the footer; released in
     * onDestroy.
     */
    private Application mApplication;
    /**
     * Created on first use and reused by every later showDeleteSure call.
     */
    private DeleteSureDialog mSureDialog;
    /**
     * Replaced by a fresh dialog on each selectWeek call.
     */
    private ChooseDutyWeekDialog mDialog;
    /**
     * Null until initBundle runs; it owns the row list that the form edits and submits.
     */
    private NewDutyAdapter mAdapter;

    @Inject
    public NewDutyPresenter(NewDutyContract.Model model, NewDutyContract.View rootView, Application mApplication) {
        super(model, rootView);
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }


    /**
     * A null or empty list becomes one blank row, so the form always offers at least one entry to
     * fill in; otherwise the given list goes to the adapter without a copy being made here.
     */
    public void initBundle(List<DutyAddressList.DataListBean.PatrolTeacherListBean> teachers) {
        List<DutyAddressList.DataListBean.PatrolTeacherListBean> proedTeacher;
        if (teachers == null || teachers.size() == 0) {
            proedTeacher = new ArrayList<>();
            proedTeacher.add(new DutyAddressList.DataListBean.PatrolTeacherListBean());
        } else {
            proedTeacher = teachers;
        }


        // Each call builds a new adapter, replacing any earlier one together with its rows.
        mAdapter = new NewDutyAdapter(R.layout.item_new_duty, proedTeacher);
        mBaseView.setAdapter(mAdapter);
    }

    public View initAddFooter() {
        // Inflated with no parent; the caller attaches it as the add footer.
        View inflate = LayoutInflater.from(mApplication).inflate(R.layout.footer_new_duty_add, null);
        inflate.setOnClickListener(v -> {
            // Each tap appends one blank row with id 0, which the submit check treats as not yet
            // chosen.
            mAdapter.addData(new DutyAddressList.DataListBean.PatrolTeacherListBean());
        });
        return inflate;
    }

    /**
     * Copies only the name and id from the picked teacher onto the existing row, so the row keeps
     * its weekdays. If the adapter is null or pos is past the end, nothing happens: with 2 rows,
     * pos 2 is ignored.
     */
    public void update(int pos, DutyTeacherList.PatrolTeacherListBean teacherListBean) {
        if (mAdapter != null) {
            if (mAdapter.getData().size() > pos) {
                DutyAddressList.DataListBean.PatrolTeacherListBean bean = mAdapter.getItem(pos);
                bean.setName(teacherListBean.getName());
                bean.setId(teacherListBean.getId());
                mAdapter.setData(pos, bean);
            }
        }
    }

    public ArrayList<Integer> getSelectedTeacherIds() {
        if (mAdapter == null || mAdapter.getData().size() == 0) {
            return new ArrayList<>();
        } else {
            ArrayList<Integer> selected = new ArrayList<>();
            for (DutyAddressList.DataListBean.PatrolTeacherListBean teacher : mAdapter.getData()) {
                // Id 0 marks a row with no teacher chosen, so rows with ids 5, 0, 7 give [5, 7];
                // repeated ids are kept.
                if (teacher.getId() != 0) {
                    selected.add(teacher.getId());
                }
            }
            return selected;
        }
    }

    /**
     * Checks the address first. It then scans the rows in order and stops at the first one lacking
     * a teacher (id 0) or weekdays, showing one toast with the 1-based row number. If the second
     * row has no teacher, the toast names row 2 and nothing is sent.
     */
    public void submit(String address, String remark) {
        if (address.isEmpty()) {
            ToastUtil.showToast(mApplication, "请填写值日地点");
            return;
        }
        boolean isFail = false;
        List<DutyAddressList.DataListBean.PatrolTeacherListBean> teachers = mAdapter.getData();
        for (int i = 0; i < teachers.size(); i++) {
            DutyAddressList.DataListBean.PatrolTeacherListBean teacher = teachers.get(i);
            if (teacher.getId() == 0) {
                ToastUtil.showToast(mApplication, String.format("值日信息%s的值日教师未选择", (i + 1)));
                isFail = true;
                // The break makes only the first failing row report, so the user sees one toast at
                // a time.
                break;
            } else {
                if (teacher.getWeekday() == null || teacher.getWeekday().size() == 0) {
                    ToastUtil.showToast(mApplication, String.format("值日信息%s的值日时间选择", (i + 1)));
                    isFail = true;
                    break;
                }
            }
        }
        if (isFail) return;

        NewDutyInfo dutyInfo = new NewDutyInfo();
        dutyInfo.setName(address);
        dutyInfo.setRemark(remark);
        // The whole adapter list is sent, including each row's weekdays.
        dutyInfo.setPatrol_config(mAdapter.getData());

        // The loading indicator is shown on subscribe. On success the code shows a toast, posts an
        // UpdateListBus event on the default EventBus and then closes the view.
        mModel.commitDuty(CommonUtils.requestBody(mGson.toJson(dutyInfo))).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.loading))).compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
            @Override
            public void next(BaseResult baseResult) {
                ToastUtil.showToast(mApplication, "新建成功");
                EventBus.getDefault().post(new UpdateListBus());
                mBaseView.finished();

            }
        });
    }


    /**
     * Uses the same checks as submit, but also sends the place id so the existing place is changed
     * rather than a new one created.
     */
    public void updateDuty(String place_name, String remark, int id) {
        if (place_name.isEmpty()) {
            ToastUtil.showToast(mApplication, "请填写值日地点");
            return;
        }
        boolean isFail = false;
        List<DutyAddressList.DataListBean.PatrolTeacherListBean> teachers = mAdapter.getData();
        for (int i = 0; i < teachers.size(); i++) {
            DutyAddressList.DataListBean.PatrolTeacherListBean teacher = teachers.get(i);
            if (teacher.getId() == 0) {
                ToastUtil.showToast(mApplication, String.format("值日信息%s的值日教师未选择", (i + 1)));
                isFail = true;
                break;
            } else {
                if (teacher.getWeekday() == null || teacher.getWeekday().size() == 0) {
                    ToastUtil.showToast(mApplication, String.format("值日信息%s的值日时间选择", (i + 1)));
                    isFail = true;
                    break;
                }
            }
        }
        if (isFail) return;

        UpdateDutyInfo dutyInfo = new UpdateDutyInfo();
        dutyInfo.setPlace_id(id);
        dutyInfo.setName(place_name);
        dutyInfo.setRemark(remark);
        dutyInfo.setPatrol_config(mAdapter.getData());

        mModel.UpdateDuty(CommonUtils.requestBody(mGson.toJson(dutyInfo))).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.loading))).compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
            @Override
            public void next(BaseResult baseResult) {
                ToastUtil.showToast(mApplication, "修改成功");
                // Posts the submitted UpdateDutyInfo itself, so subscribers receive the new name,
                // remark and rows rather than a bare refresh signal.
                EventBus.getDefault().post(dutyInfo);
                mBaseView.finished();

            }
        });
    }

    /**
     * On success it fills the name, sets an empty remark and builds the rows from the place's
     * teacher list. On error it still calls initBundle(null), so the form gets its single blank
     * row and mAdapter is set.
     */
    public void getDetail(int id) {
        mModel.getDutyDetail(id).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.loading))).compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseResult<DutyAddressDetail>>(mApplication, mBaseView, false) {
            @Override
            public void next(BaseResult<DutyAddressDetail> baseResult) {
                DutyAddressList.DataListBean data = baseResult.getData().getPlace_data();
                mBaseView.setAddressAndRemark(data.getName(), "");
                initBundle(data.getPatrol_teacher_list());
            }

            @Override
            public void onError(Throwable t) {
                // The parent handler runs first so its usual error handling still happens before
                // the fallback.
                super.onError(t);
                initBundle(null);
            }
        });


    }

    public void showDeleteSure(FragmentManager fragmentManager, int pos) {
        if (mSureDialog == null) {
            mSureDialog = DeleteSureDialog.getInstance("确认删除?");
        }
        // The listener is replaced on every call, so confirming the reused dialog removes the row
        // at the pos from this call.
        mSureDialog.setOnItemSelect(() -> mAdapter.remove(pos));
        mSureDialog.show(fragmentManager, "DeleteSureDialog");
    }


    public void selectWeek(FragmentManager fragmentManager, int pos) {
        // A row with no weekdays is given the default ["all"] first, so the dialog always starts
        // from a non-null list.
        if (mAdapter.getItem(pos).getWeekday() == null) {
            ArrayList<String> weekdays = new ArrayList<>();
            weekdays.add("all");
            mAdapter.getItem(pos).setWeekday(weekdays);
        }

        // The cast needs the row's weekday list to be an ArrayList at runtime.
        mDialog = ChooseDutyWeekDialog.getDefault((ArrayList<String>) mAdapter.getItem(pos).getWeekday());
        mDialog.setListener(result -> {
            // The dialog's result replaces the row's weekdays, and the whole adapter is refreshed.
            mAdapter.getItem(pos).setWeekday(result);
            mAdapter.notifyDataSetChanged();
        });
        mDialog.show(fragmentManager, "ChooseSchoolDialog");
    }

}
