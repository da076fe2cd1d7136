/*
 * Loads the current teacher's duty patrol records for one date and turns them into one list row
 * per place, then lets a single remark be edited in place. dutyHistory asks the model for the
 * date's data, then matches each place in place_list with its entries in patrol_data_dict, which
 * is keyed by the place id as a string. It keeps only patrols whose teacher id equals the model's,
 * and fills three parallel lists per row. The first successful load creates the adapter and hands
 * it to the view; later loads replace its data. dutyRemarkEdit writes into that same adapter, so
 * it needs a prior successful dutyHistory call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DutyHistory;
import com.vallador.zw_pt.doubleflyer.entry.MyDutyScanHistory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DutyHistoryAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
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
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DutyHistoryPresenter extends BasePresenter<DutyHistoryContract.Model, DutyHistoryContract.View> {

    /**
     * Last date passed to dutyHistory; stays empty until the first call.
     */
    private String date = "";

    private Application mApplication;

    /**
     * Created on the first successful load and reused for every later load; dutyRemarkEdit reads
     * and edits its rows.
     */
    DutyHistoryAdapter mAdapter;

    @Inject
    public DutyHistoryPresenter(DutyHistoryContract.Model model, DutyHistoryContract.View rootView,
                                Application application) {
        super(model, rootView);

        mApplication = application;
    }

    public String getDate() {
        return date;
    }

    /**
     * The date is stored before the request starts, so getDate returns the requested date even if
     * the request then fails.
     */
    public void dutyHistory(String date) {
        this.date = date;
        // Work runs on the io scheduler and results come back on the main thread, so next can
        // touch the adapter and view. The chain is bound to the view's lifecycle, and the loading
        // indicator is shown as soon as the subscription starts.
        mModel.getMyDutyHistory(date)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.loading)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DutyHistory>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<DutyHistory> result) {
                        DutyHistory dutyHistory1 = result.getData();
                        List<MyDutyScanHistory> list = new ArrayList<>();

                        // When the payload is null, nothing is built and the adapter keeps
                        // whatever rows it already shows.
                        if (dutyHistory1 != null) {
                            List<DutyHistory.PlaceBean> place_list = dutyHistory1.getPlace_list();

                            Map<String, List<DutyHistory.PatrolData>> patrol_data_dict = dutyHistory1.getPatrol_data_dict();

                            // One row per place, in the order of place_list.
                            for (int i = 0; i < place_list.size(); i++) {
                                DutyHistory.PlaceBean placeBean = place_list.get(i);
                                MyDutyScanHistory myDutyScanHistory = new MyDutyScanHistory();
                                myDutyScanHistory.setId(placeBean.getId());
                                myDutyScanHistory.setName(placeBean.getName());

                                List<String> time = new ArrayList<>();
                                List<String> remarks = new ArrayList<>();
                                List<Integer> ids = new ArrayList<>();
                                // The dictionary is keyed by strings, so the numeric place id is
                                // converted before lookup; a place with no entry gets only padding
                                // slots.
                                if (patrol_data_dict.containsKey(String.valueOf(placeBean.getId()))) {
                                    List<DutyHistory.PatrolData> patrolData = patrol_data_dict.get(String.valueOf(placeBean.getId()));
                                    for (DutyHistory.PatrolData patrol : patrolData) {
                                        // Only the current teacher's patrols are kept. Time,
                                        // remark and record id are appended together, so index i
                                        // of the three lists always describes the same patrol.
                                        if (patrol.getTeacher_id() == mModel.getTeacherId()) {
                                            time.add(patrol.getPatrol_time());
                                            remarks.add(patrol.getRemark());
                                            ids.add(patrol.getRecord_id());
                                        }
                                    }
                                }

                                // pad every place to at least three patrol slots
                                int size = time.size();
                                // Example: with one matching patrol, size is 1 and the loop runs
                                // twice, adding "", null and -1 to the three lists. A place with
                                // four patrols gets no padding, so a row can hold more than three
                                // slots. A -1 id marks a slot with no record.
                                if (size < 3) {
                                    for (int j = 0; j < 3 - size; j++) {
                                        time.add("");
                                        remarks.add(null);
                                        ids.add(-1);
                                    }
                                }
                                myDutyScanHistory.setTime(time);
                                myDutyScanHistory.setRemarks(remarks);
                                myDutyScanHistory.setRecordIds(ids);
                                list.add(myDutyScanHistory);
                            }

                            // The presenter passes itself to the adapter. setNewData replaces the
                            // rows and keeps the same adapter instance that the view already
                            // holds.
                            if (mAdapter == null) {
                                mAdapter = new DutyHistoryAdapter(R.layout.item_duty_history, list, DutyHistoryPresenter.this);
                                mBaseView.setAdapter(mAdapter);
                            } else {
                                mAdapter.setNewData(list);
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the Application reference is cleared.
        super.onDestroy();
        this.mApplication = null;
    }

    /**
     * index is the row position in the adapter's data and childIndex is the slot within that row's
     * remarks list. Both must match the row layout built in dutyHistory.
     */
    public void dutyRemarkEdit(int recordId, String remark, int index, int childIndex) {
        mModel.submitRemark(remark, String.valueOf(recordId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.loading)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult momentBaseResult) {
                        ToastUtil.showToast(mApplication, "操作成功");

                        // The local copy changes only after the server reports success, so a
                        // failed submit leaves the shown remark as it was.
                        mAdapter.getData().get(index).getRemarks().set(childIndex, remark);

                        // The nested list inside the row is looked up by id. If no view comes
                        // back, or it is not a RecyclerView, the refresh is skipped, but the
                        // updated remark stays in the adapter's data.
                        View viewByPosition = mAdapter.getViewByPosition(index, R.id.rcy_duty_time);
                        if (viewByPosition instanceof RecyclerView) {
                            RecyclerView recyclerView = (RecyclerView) viewByPosition;
                            RecyclerView.Adapter adapter = recyclerView.getAdapter();
                            if (adapter != null) {
                                // The whole nested list is redrawn rather than just the one
                                // changed slot.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }
}
