/*
 * Drives a teacher's health-collection list. It loads the items for the chosen date, gives each
 * item a group letter taken from the pinyin of the first character of its name, and sorts the
 * items. It then passes the list, the sorted letters and the submitted and total counts to the
 * view. The date picker, the loader, move and isToday all share the fields date, letters, mAdapter
 * and itemCount. dealTeacher sends one record and shows a toast on success.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectTeacher;
import com.vallador.zw_pt.doubleflyer.interf.OrderingConstants;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectTeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HealthCollectTeacherAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;
import com.github.promeg.pinyinhelper.Pinyin;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HealthCollectTeacherPresenter extends BasePresenter<HealthCollectTeacherContract.Model, HealthCollectTeacherContract.View> {

    private Application mApplication;
    private HealthCollectTeacherAdapter mAdapter;
    /**
     * Distinct group letters from the latest load, in sorted order. The map step builds this list
     * on the io thread, and next reads it on the main thread.
     */
    private List<String> letters;
    private TimePickerView timePickerView;
    /**
     * An empty value means no date has been picked yet: isToday treats it as today, and the model
     * query receives it unchanged. Once a date is picked, it holds the picker's formatted date.
     */
    private String date = "";
    /**
     * Size of the latest loaded list, set in next. It stays zero until a load succeeds.
     */
    private int itemCount = 0;


    @Inject
    public HealthCollectTeacherPresenter(HealthCollectTeacherContract.Model model, HealthCollectTeacherContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Builds and shows a year/month/day picker that starts on defaultShow. If defaultShow does not
     * parse as yyyy-MM-dd, the trace is printed and the picker starts at the current time.
     */
    public void showDate(Activity activity, String defaultShow) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar defaultDate = Calendar.getInstance();
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = null;
        try {
            d1 = format1.parse(defaultShow);
            defaultDate.setTime(d1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The range starts two years before the default date, on the same month and day, and ends
        // at the current time. For example, a default of day 10 of month 05 in year Y gives a
        // start of day 10, month 05, year Y-2.
        startDate.set(defaultDate.get(Calendar.YEAR) - 2, defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH));

        // The date is stored first because both isToday and the reload read this.date. Only after
        // that are the send button, the list and the date label updated.
        timePickerView = new TimePickerView.Builder(activity, (date, v) -> {
            long l = date.getTime();
            String day = TimeUtils.formatTime(TimeUtils.DataType.YEAR_EN, l);
            this.date = day;
            mBaseView.showSendButton(isToday());
            getTeacherHealthCollect(true);
            mBaseView.changeDate(this.date);
        }).setContentSize(20).isCenterLabel(false)
                .setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE)
                .setOutSideCancelable(false)//能否点击其他地方取消
                .setDate(defaultDate).setRangDate(startDate, endDate)//起始终止年月日设定
                .isDialog(false)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDividerColor(mApplication.getResources().getColor(R.color.background_457ffd))
                .setLayoutRes(R.layout.time_picker_layout, v -> {
                    // The custom layout provides its own buttons, so the picker's selection
                    // callback runs only through the finish button.
                    final TextView tvCancel = ((TextView) v.findViewById(R.id.iv_cancel));
                    TextView tvFinish = ((TextView) v.findViewById(R.id.tv_finish));
                    tvFinish.setOnClickListener(inV -> {
                        // returnData delivers the selected date to the callback above before the
                        // picker closes. Cancel only closes the picker.
                        timePickerView.returnData();
                        timePickerView.dismiss();
                    });
                    tvCancel.setOnClickListener(inV -> timePickerView.dismiss());
                })
                .build();

        timePickerView.show();
    }

    public Integer getItemCount() {
        return itemCount;
    }

    /**
     * Scans the adapter for the first item whose group equals letter and asks the view to scroll
     * there. If nothing matches, nothing happens. The adapter must already exist, which takes one
     * successful load.
     */
    public void move(String letter) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getItem(i).getGroup().equals(letter)) {
                mBaseView.move(i);
                break;
            }
        }
    }


    /**
     * The request and the map step run on the io thread; the view updates run on the main thread.
     * The subscription is tied to the view's lifecycle.
     */
    public void getTeacherHealthCollect(boolean showLoading) {

        mModel.getTeacherHealthCollect(date)
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseResult<HealthCollectTeacher>, BaseResult<HealthCollectTeacher>>() {
                    @Override
                    public BaseResult<HealthCollectTeacher> apply(BaseResult<HealthCollectTeacher> result) throws Exception {
                        // A new list is made on every load so letters from an earlier date do not
                        // carry over.
                        letters = new ArrayList<>();
                        for (HealthCollectTeacher.ItemsBean itemsBean : result.getData().getItems()) {
                            if (itemsBean.getName().length()>0) {
                                String substring = itemsBean.getName().substring(0, 1);
                                Pinyin.toPinyin(substring.charAt(0));
                                // The group is the first character of the pinyin of the name's
                                // first character. For example, a name whose first character
                                // converts to a string starting with 'Z' falls under group "Z".
                                String sortString = String.valueOf(Pinyin.toPinyin(substring.charAt(0)).charAt(0));
                                if(TextUtils.isEmpty(sortString)){
                                    Log.e("msg", "id =" + itemsBean.getId() + "   " + itemsBean.getName());
                                }
                                // Adds each letter only once, however many names share it.
                                if (!letters.contains(sortString)) {
                                    letters.add(sortString);
                                }
                                itemsBean.setGroup(sortString);
                            }else {
                                Log.e("msg",itemsBean.getName());
                            }
                        }
                        Collections.sort(letters);

                        // The letters are sorted on their own; the items are sorted with the
                        // shared name ordering before they reach the main thread.
                        Collections.sort(result.getData().getItems(), OrderingConstants.HEALTH_COLLECT_NAME_ORDERING);
                        return result;
                    }
                })
                .doOnSubscribe(disposable -> {
                    // The refresh path can pass false so the loading dialog is not shown on top of
                    // the refresh indicator.
                    if (showLoading) {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))//使用rxlifecycle,使subscription和activity一起销毁
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .subscribe(new BaseSubscriber<BaseResult<HealthCollectTeacher>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<HealthCollectTeacher> healthCollectTeacherBaseResult) {
                        List<HealthCollectTeacher.ItemsBean> items = healthCollectTeacherBaseResult.getData().getItems();
                        itemCount = items.size();
                        // Counts the submitted items. The view gets this count and the total as
                        // strings, for example "3" of "10".
                        int have_commit = 0;
                        for (HealthCollectTeacher.ItemsBean itemsBean : items) {
                            if (itemsBean.isIs_submit()) {
                                have_commit++;
                            }
                        }
                        // The first successful load creates the adapter and gives it to the view
                        // together with the letters. Later loads replace the adapter's data and
                        // refresh the letter index.
                        if (mAdapter == null) {
                            mAdapter = new HealthCollectTeacherAdapter(R.layout.item_health_collect_list_student, items);
                            mBaseView.setAdapter(mAdapter, letters, String.valueOf(have_commit), String.valueOf(itemCount));
                        } else {
                            mAdapter.setNewData(items);
                            mBaseView.setLetters(letters, items, String.valueOf(have_commit), String.valueOf(itemCount));
                        }
                        mBaseView.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {

                        super.onError(e);
                        // The refresh indicator is stopped on error as well as on success, so a
                        // failed load does not leave it spinning.
                        mBaseView.finishRefresh();
                    }

                });
    }

    /**
     * Sends record through the model and shows the loading dialog. Errors are handled by
     * BaseSubscriber; on success a toast is shown.
     */
    public void dealTeacher(String record) {
        mModel.sendTeacherHealthCollect(record)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))//使用rxlifecycle,使subscription和activity一起销毁
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        ToastUtil.showToast(mApplication, "提醒成功");
                    }
                });
    }

    /**
     * Returns true when no date is set. Returns false when date does not split into exactly three
     * parts on "-". A non-numeric part makes Integer.valueOf throw NumberFormatException.
     */
    public boolean isToday() {

        if (TextUtils.isEmpty(date)) {
            return true;
        }
        String[] ymd = date.split("-");
        if (ymd.length != 3) {
            return false;
        }
        int year = Integer.valueOf(ymd[0]);
        int month = Integer.valueOf(ymd[1]);
        int day = Integer.valueOf(ymd[2]);
        Calendar calendar = Calendar.getInstance();
        int year1 = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so March is 2; adding one gives 3, which matches a
        // parsed "03".
        int month1 = calendar.get(Calendar.MONTH) + 1;
        int day1 = calendar.get(Calendar.DAY_OF_MONTH);
        if (year == year1 && month == month1 && day == day1) {
            return true;
        }
        return false;
    }

}
