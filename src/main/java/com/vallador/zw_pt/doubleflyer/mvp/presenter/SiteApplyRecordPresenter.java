/*
 * Loads a site's request logs page by page and shows them in a list adapter. getSiteRecord starts
 * again from page 1 and creates or refills the adapter. loadMore appends the next page to that
 * same adapter, so it needs getSiteRecord to have delivered a page first. Both share page_index,
 * which advances only after a page arrives. Both add each log's weekday through calWeek, which
 * reuses one shared Calendar.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.entry.SiteRecord;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteApplyRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SiteRecordAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@ActivityScope
public class SiteApplyRecordPresenter extends BasePresenter<SiteApplyRecordContract.Model, SiteApplyRecordContract.View> {

  @Inject
  CacheClient mCache;

  /**
   * 1-based number of the next page to request; a refresh resets it and each delivered page moves
   * it on by one.
   */
  private int page_index =1;
  public int page_size = 15;

  SiteRecordAdapter mRecordAdapter;

  /**
   * Indexed by Calendar.DAY_OF_WEEK minus 1, so Sunday (1) is entry 0 and Saturday (7) is entry 6.
   */
  String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

  Application mApplication;

  /**
   * A single Calendar, created in the constructor and overwritten by every calWeek call.
   */
  Calendar cal;

  @Inject
  public SiteApplyRecordPresenter(SiteApplyRecordContract.Model model, SiteApplyRecordContract.View rootView
      , Application application) {
    super(model, rootView);
    this.mApplication = application;
    cal = Calendar.getInstance();
  }

  public void getSiteRecord(int site_id) {
    // A refresh always restarts from the first page and drops any load-more progress.
    page_index = 1;
    // Zip pairs one page of logs with the teacher map, so every log has its weekday, and its
    // portrait when its teacher is cached, filled in before it reaches the main thread.
    Flowable.zip(mModel.getSiteRecord(site_id, page_index, page_size), mCache.getTeacherCache()
        , new BiFunction<BaseResult<SiteRecord>, Map<Integer, TeacherInfo>, BaseResult<SiteRecord>>() {
          @Override
          public BaseResult<SiteRecord> apply(BaseResult<SiteRecord> siteRecordBaseResult, Map<Integer, TeacherInfo> teacherMap) throws Exception {
            for (SiteRecord.ReqLogsBean bean : siteRecordBaseResult.getData().getReq_logs()) {
              TeacherInfo teacher = teacherMap.get(bean.getTeacher_id());
              if (teacher != null) {
                bean.setPortrait(teacher.getIcon());
              }
              bean.setWeek(calWeek(bean.getBook_day()));
            }
            return siteRecordBaseResult;
          }
        }).subscribeOn(Schedulers.io())
        .doOnSubscribe(new Consumer<Subscription>() {
          @Override
          public void accept(Subscription subscription) throws Exception {
            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
          }
        })
        .compose(RxUtils.bindToLifecycle(mBaseView))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<BaseResult<SiteRecord>>(mApplication, mBaseView) {
          @Override
          public void next(BaseResult<SiteRecord> record) {
            // The first delivered page creates the adapter and hands it to the view; later
            // refreshes only swap its data.
            if (mRecordAdapter == null) {
              mRecordAdapter = new SiteRecordAdapter(R.layout.item_site_record, record.getData().getReq_logs());
              mBaseView.setAdapter(mRecordAdapter);
            } else {
              mRecordAdapter.setNewData(record.getData().getReq_logs());
              // A total below page_size means everything fits on one page: with a total of 10 and
              // a page size of 15, load-more is closed at once.
              if (record.getData().getPage_info().getTotal() < page_size) {
                mRecordAdapter.loadMoreEnd();
              }
            }
            // Moves on only after a successful page, so the next loadMore asks for page 2.
            page_index++;
          }
        });
  }

  /**
   * Requests page_index as it stands and uses mRecordAdapter directly, so it is only valid after
   * getSiteRecord has set the adapter.
   */
  public void loadMore(int site_id) {
    Flowable.zip(mModel.getSiteRecord(site_id, page_index, page_size), mCache.getTeacherCache()
        , new BiFunction<BaseResult<SiteRecord>, Map<Integer, TeacherInfo>, BaseResult<SiteRecord>>() {
          @Override
          public BaseResult<SiteRecord> apply(BaseResult<SiteRecord> siteRecordBaseResult, Map<Integer, TeacherInfo> teacherMap) throws Exception {
            // Same merge as the refresh: a log whose teacher_id is missing from the map keeps no
            // portrait, but it still gets its weekday.
            for (SiteRecord.ReqLogsBean bean : siteRecordBaseResult.getData().getReq_logs()) {
              TeacherInfo teacher = teacherMap.get(bean.getTeacher_id());
              if (teacher != null) {
                bean.setPortrait(teacher.getIcon());
              }
              bean.setWeek(calWeek(bean.getBook_day()));
            }
            return siteRecordBaseResult;
          }
        }).subscribeOn(Schedulers.io())
        .doOnSubscribe(new Consumer<Subscription>() {
          @Override
          public void accept(Subscription subscription) throws Exception {
            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
          }
        })
        .compose(RxUtils.bindToLifecycle(mBaseView))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<BaseResult<SiteRecord>>(mApplication, mBaseView, false) {
          @Override
          public void next(BaseResult<SiteRecord> record) {
            mRecordAdapter.addData(record.getData().getReq_logs());
            // Compares the rows shown with the server total. With 15 shown, a second page of 15
            // makes 30 of 32, so load-more stays open. The next page adds 2, which reaches 32, and
            // load-more ends.
            if (mRecordAdapter.getData().size() >= record.getData().getPage_info().getTotal()) {
              mRecordAdapter.loadMoreEnd();
            } else {
              mRecordAdapter.loadMoreComplete();
            }
            // Not reached on failure, so the same page is requested again on the next loadMore.
            page_index++;
          }
        });
  }

  /**
   * Expects "year-month-day" text. A null string, fewer than three parts or a non-numeric part
   * throws and yields an empty string. Only the date fields are set, so the time fields left from
   * earlier calls don't change the weekday.
   */
  private String calWeek(String dayStr) {
    try {
      String[] ss = dayStr.split("-");
      cal.set(Calendar.YEAR, Integer.parseInt(ss[0]));
      // Calendar months are zero-based, so a month part of "03" becomes MONTH 2.
      cal.set(Calendar.MONTH, Integer.parseInt(ss[1]) - 1);
      cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(ss[2]));
      // DAY_OF_WEEK runs from 1 to 7, so index runs from 0 to 6; the guard only keeps it from
      // going negative.
      int index = cal.get(Calendar.DAY_OF_WEEK) - 1;
      if (index < 0)
        index = 0;
      return weekDays[index];
    } catch (Exception e) {
      return "";
    }
  }

}
