/*
 * Loads a monthly class-activity ranking for a chosen month and feeds it to the view, keeping the
 * chosen month in one shared Calendar. chooseDate, next and last move that Calendar, reformat it
 * into the year-month key ym, refetch, and push the new key and month title to the view. Each
 * result replaces the list adapter's data and is also filtered down to the classes the model
 * reports as header classes. Those filtered rows fill a header that createHeader builds and
 * updateHeader rebuilds on later loads. createHeader reads the filtered list, so it needs a
 * finished load first.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Vitality;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MonthVitalityRankContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.MonthVitalityAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MonthVitalityRankPresenter extends BasePresenter<MonthVitalityRankContract.Model, MonthVitalityRankContract.View> {

    private Application mApplication;
    /**
     * Month key sent to the model; after the constructor it always holds the formatter's output
     * for cal.
     */
    private String ym = "";
    /**
     * Cursor month, changed in place by chooseDate, next and last and handed out as the same
     * object by getDate.
     */
    private Calendar cal;
    private MonthVitalityAdapter mRankAdapter;
    /**
     * Four-digit year, dash, two-digit month; Calendar's zero-based MONTH 0 comes out as 01.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
    /**
     * Kept so updateHeader can refill the header that createHeader made; null until createHeader
     * runs.
     */
    private LinearLayout rankHeader;
    private LinearLayout.LayoutParams mParams;
    /**
     * Rows of the latest result whose class id matches a header class, in header-class order; null
     * until the first result arrives.
     */
    private List<Vitality> mMyRank;

    @Inject
    public MonthVitalityRankPresenter(MonthVitalityRankContract.Model model, MonthVitalityRankContract.View rootView
            , Application application) {
        super(model, rootView);
        this.mApplication = application;
        cal = Calendar.getInstance();
        // Starts the cursor at the current month, so the first load needs no date choice.
        ym = formatter.format(cal.getTimeInMillis());
    }

    public void getMonthVitalityRank() {
        // Requests ym on an IO thread, shows a loading message on subscribe, unwraps the activity
        // list, ties the stream to the view's lifecycle and delivers results on the main thread.
        mModel.getMonthVitalityRank(ym).subscribeOn(Schedulers.io()).doOnSubscribe(subscription -> {
            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
        }).map(result -> {
            return result.getData().getActivity_data();
        }).compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<Vitality>>(mApplication, mBaseView) {
                    @Override
                    public void next(List<Vitality> vitalities) {
                        // Rebuilt on each result so rows from a previous month never linger; each
                        // header class keeps only its first matching row, and classes missing from
                        // the result are skipped.
                        mMyRank = new ArrayList<>();
                        for (AllClass allClass : mModel.getHeaderClass()) {
                            for (Vitality vitality : vitalities) {
                                if (vitality.getClass_id() == allClass.getClass_id()) {
                                    mMyRank.add(vitality);
                                    break;
                                }
                            }
                        }
                        // The first result creates the adapter and hands it to the view without
                        // touching the header; later results reuse the adapter and refresh the
                        // header.
                        if (mRankAdapter == null) {
                            mRankAdapter = new MonthVitalityAdapter(R.layout.item_vitality_rank, vitalities);
                            mBaseView.setAdapter(mRankAdapter);
                        } else {
                            mRankAdapter.setNewData(vitalities);
                            updateHeader();
                        }
                    }
                });
    }

    //获取添加的头部信息
    public View createHeader() {
        // Inflated without a parent so the caller decides where it goes; stored so updateHeader
        // can reach it.
        rankHeader = (LinearLayout) LayoutInflater.from(mApplication).inflate(R.layout.vitality_month_header, null);
        TextView tv_class = rankHeader.findViewById(R.id.tv_class);
        LinearLayout ll_container = rankHeader.findViewById(R.id.ll_container);
        // Each row is full width and a fixed 60 dp high, converted to pixels.
        mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(mApplication, 60));
        // With no matching rows the class label keeps the visibility set in the layout.
        if (mMyRank.size() > 0) {
            tv_class.setVisibility(View.VISIBLE);
            for (Vitality vitality : mMyRank) {
                View view = LayoutInflater.from(mApplication).inflate(R.layout.item_vitality_rank, null);
                ImageView iv_medal = view.findViewById(R.id.iv_medal);
                TextView tv_class_name = view.findViewById(R.id.tv_class_name);
                TextView tv_rank = view.findViewById(R.id.tv_rank);
                TextView tv_score = view.findViewById(R.id.tv_score);
                // Rows for the user's own classes hide the medal image and show the numeric rank
                // instead.
                iv_medal.setVisibility(View.GONE);
                tv_rank.setText(vitality.getRanking() + "");
                tv_class_name.setText(vitality.getClass_name());
                tv_score.setText(vitality.getScore() + "分");
                ll_container.addView(view, mParams);
            }
        }
        return rankHeader;
    }

    private void updateHeader() {
        if (rankHeader != null) {
            TextView tv_class = rankHeader.findViewById(R.id.tv_class);
            LinearLayout ll_container = rankHeader.findViewById(R.id.ll_container);
            // Clears the old rows first, so reloading does not stack rows from two results.
            ll_container.removeAllViews();
            mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(mApplication, 60));
            if (mMyRank.size() > 0) {
                tv_class.setVisibility(View.VISIBLE);
                for (Vitality vitality : mMyRank) {
                    View view = LayoutInflater.from(mApplication).inflate(R.layout.item_vitality_rank, null);
                    ImageView iv_medal = view.findViewById(R.id.iv_medal);
                    TextView tv_class_name = view.findViewById(R.id.tv_class_name);
                    TextView tv_rank = view.findViewById(R.id.tv_rank);
                    TextView tv_score = view.findViewById(R.id.tv_score);
                    iv_medal.setVisibility(View.GONE);
                    tv_rank.setText(vitality.getRanking() + "");
                    tv_class_name.setText(vitality.getClass_name());
                    tv_score.setText(vitality.getScore() + "分");
                    ll_container.addView(view, mParams);
                }
            } else {
                // Unlike createHeader, this hides the class label when no row matches.
                tv_class.setVisibility(View.GONE);
            }
        }
    }

    public void chooseDate(Date date) {
        // Moves the cursor to the given date's month, then refetches and updates the title.
        cal.setTime(date);
        ym = formatter.format(cal.getTimeInMillis());
        getMonthVitalityRank();
        mBaseView.setYm(ym, monthToStr(cal.get(Calendar.MONTH) + 1));
    }

    public void next() {
        // Calendar.add carries into the year, so a MONTH of 11 becomes MONTH 0 of the next year
        // and the title for month 1.
        cal.add(Calendar.MONTH, 1);
        ym = formatter.format(cal.getTimeInMillis());
        getMonthVitalityRank();
        mBaseView.setYm(ym, monthToStr(cal.get(Calendar.MONTH) + 1));
    }

    public void last() {
        // Going back from MONTH 0 gives MONTH 11 of the previous year, so the title is for month
        // 12.
        cal.add(Calendar.MONTH, -1);
        ym = formatter.format(cal.getTimeInMillis());
        mBaseView.setYm(ym, monthToStr(cal.get(Calendar.MONTH) + 1));
        getMonthVitalityRank();
    }

    /**
     * Returns the live cursor, so a caller that changes it moves the presenter's month without
     * updating ym.
     */
    public Calendar getDate() {
        return cal;
    }

    public String getYm() {
        return ym;
    }

    public String getYmTitle() {
        return monthToStr(cal.get(Calendar.MONTH) + 1);
    }

    /**
     * Maps a one-based month to its title text; callers pass Calendar.MONTH plus one, which is 1
     * to 12, and any other value returns an empty string.
     */
    private String monthToStr(int month) {
        switch (month) {
            case 1:
                return "一月班级圈活跃度";
            case 2:
                return "二月班级圈活跃度";
            case 3:
                return "三月班级圈活跃度";
            case 4:
                return "四月班级圈活跃度";
            case 5:
                return "五月班级圈活跃度";
            case 6:
                return "六月班级圈活跃度";
            case 7:
                return "七月班级圈活跃度";
            case 8:
                return "八月班级圈活跃度";
            case 9:
                return "九月班级圈活跃度";
            case 10:
                return "十月班级圈活跃度";
            case 11:
                return "十一月班级圈活跃度";
            case 12:
                return "十二月班级圈活跃度";
        }
        return "";
    }
}
