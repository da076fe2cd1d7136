/*
 * Fetches the teacher's day-check remarks, appends one extra Remark after them, and shows the list
 * through a single adapter that is created once and refreshed afterwards. Adding and removing call
 * the model and, on success, change the adapter at the position the caller supplies instead of
 * reloading, then post a HandleBus on the default EventBus. Because add and remove use mAdapter
 * directly, getDayCheckTeacherRemark must have succeeded first. getDayCheckDateAndState maps a
 * state code to a label of the form 新增…备注.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckRemark;
import com.vallador.zw_pt.doubleflyer.entry.medical.Remark;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DayCheckRemarkSettingContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TeacherRemarkAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class DayCheckRemarkSettingPresenter extends BasePresenter<DayCheckRemarkSettingContract.Model, DayCheckRemarkSettingContract.View> {
    private Application mApplication;
    /**
     * Set by the first successful getDayCheckTeacherRemark and reused afterwards; add and remove
     * edit it in place.
     */
    private TeacherRemarkAdapter mAdapter;

    @Inject
    public DayCheckRemarkSettingPresenter(DayCheckRemarkSettingContract.Model model, DayCheckRemarkSettingContract.View rootView
            , Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    public void getDayCheckTeacherRemark() {
        // Same pipeline as the other requests: io scheduler, loading text on subscribe, bound to
        // the view lifecycle, results on the main thread.
        mModel.getDayCheckTeacherRemark()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DayCheckRemark>>(mApplication, mBaseView, true) {
                    @Override
                    public void next(BaseResult<DayCheckRemark> dayCheckListBaseResult) {
                        // The returned list is modified in place. The extra Remark below is
                        // appended on every fetch, so even an empty server result gives the
                        // adapter one row.
                        List<Remark> rs = dayCheckListBaseResult.getData().getRemarks();
                        // 最后加入一个特殊项,只有一个添加
                        rs.add(new Remark("", -1, true, 2));
                        if (mAdapter == null) {
                            mAdapter = new TeacherRemarkAdapter(R.layout.item_day_check_teacher_remark, rs);
                            mBaseView.setAdapter(mAdapter);
                        } else {
                            mAdapter.setNewData(rs);
                        }
                    }
                });
    }

    /**
     * remark and inOut go to the model; pos is used only locally, to place the returned Remark in
     * the adapter and shift the later rows down.
     */
    public void addDayCheckTeacherRemark(String remark, int inOut, int pos) {
        mModel.addTeacherRemark(remark, inOut)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Remark>>(mApplication, mBaseView, true) {
                    @Override
                    public void next(BaseResult<Remark> remarkBaseResult) {
                        Remark r = remarkBaseResult.getData();
                        // Inserts the Remark returned by the server, not one built from the
                        // arguments, so the row holds the server's data.
                        mAdapter.addData(pos, r);
                        // Posted only after the adapter has changed, so the event fires only when
                        // the add succeeded.
                        EventBus.getDefault().post(new HandleBus());
                    }
                });
    }

    /**
     * id identifies the remark for the server, and pos is the adapter row removed once the server
     * succeeds, so the caller must make both refer to the same remark.
     */
    public void removeDayCheckTeacherRemark(int id, int pos) {
        mModel.removeTeacherRemark(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, true) {
                    @Override
                    public void next(BaseResult dayCheckListBaseResult) {
                        mAdapter.remove(pos);
                        EventBus.getDefault().post(new HandleBus());
                    }
                });
    }

    /**
     * Codes 1 to 5 pick the middle label; e.g. state 2 gives 新增病假备注, and any other code leaves the
     * middle empty, so the result is 新增备注.
     */
    public String getDayCheckDateAndState(int state) {
        String m = "";
        switch (state) {
            case 1:
                m = "实到";
                break;
            case 2:
                m = "病假";
                break;
            case 3:
                m = "事假";
                break;
            case 4:
                m = "未到";
                break;
            case 5:
                m = "体温";
                break;
            default:
                break;
        }
        return "新增" + m + "备注";
    }
}
