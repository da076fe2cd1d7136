/*
 * Builds the vitality ranking screen from two chained requests. getVitalityMyRank first fetches
 * one ranking list through getVitalityMyRank and keeps it in mMyRank. It then flatMaps into
 * getVitalityRank, trims that list to its first ten entries and numbers them from 1. On the main
 * thread it adds a header showing the mMyRank entries, one row per top entry into the given
 * layout, and a footer whose link opens VitalityRankMoreActivity. addTop must run before addBody
 * because addTop creates the shared row LayoutParams.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Vitality;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VitalityRankContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VitalityRankMoreActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VitalityRankAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@ActivityScope
public class VitalityRankPresenter extends BasePresenter<VitalityRankContract.Model, VitalityRankContract.View> {
    private Application mApplication;
    /**
     * Set inside flatMap before the second request runs and read later in addTop. It holds
     * whatever list the first response carried.
     */
    private List<Vitality> mMyRank;
    private VitalityRankAdapter mRankAdapter;
    /**
     * Created in addTop with full width and a height of 60 dp converted to pixels, then reused for
     * every row in both the header and the body.
     */
    private LinearLayout.LayoutParams mParams;

    @Inject
    public VitalityRankPresenter(VitalityRankContract.Model model, VitalityRankContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    public void getVitalityMyRank(LinearLayout layout) {
        mModel.getVitalityMyRank()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .flatMap(new Function<BaseResult<List<Vitality>>, Flowable<BaseResult<List<Vitality>>>>() {
                    @Override
                    public Flowable<BaseResult<List<Vitality>>> apply(BaseResult<List<Vitality>> listBaseResult) throws Exception {
                        // Storing the first result in a field lets the second request take its
                        // place in the stream while the header can still use it.
                        mMyRank = listBaseResult.getData();
                        return mModel.getVitalityRank();
                    }
                })
                .map(new Function<BaseResult<List<Vitality>>, List<Vitality>>() {
                    @Override
                    public List<Vitality> apply(BaseResult<List<Vitality>> listBaseResult) throws Exception {
                        // Keep only the first ten entries, numbering them by position
                        List<Vitality> vitalities = new ArrayList<>();
                        // With 25 entries, indexes 0 to 9 are kept and ranked 1 to 10, because the
                        // break at i == 9 ends the loop. With 4 entries, all 4 are kept and ranked
                        // 1 to 4, and an empty list yields an empty result.
                        for (int i = 0; i < listBaseResult.getData().size(); i++) {
                            Vitality vitality = listBaseResult.getData().get(i);
                            // The ranking is written onto the response's own objects, which are
                            // then added to the new list.
                            vitality.setRanking(i + 1);
                            vitalities.add(vitality);
                            if (i == 9) {
                                break;
                            }
                        }
                        return vitalities;
                    }
                })
                .compose(RxUtils.<List<Vitality>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<Vitality>>(mApplication, mBaseView) {
                    @Override
                    public void next(List<Vitality> vitalities) {
                        // Order matters here, because addTop initialises mParams and addBody
                        // passes it to every row it adds.
                        addTop();
                        addBody(vitalities, layout);
                        addFooter();
                    }
                });
    }

    /**
     * Each row is inflated without a parent and appended to the caller's layout, so rows
     * accumulate if this runs again on the same layout.
     */
    private void addBody(List<Vitality> vitalities, LinearLayout layout) {
        for (Vitality vitality : vitalities) {
            View view = LayoutInflater.from(mApplication).inflate(R.layout.item_vitality_rank, null);
            ImageView ivMedal = (ImageView) view.findViewById(R.id.iv_medal);
            TextView tvClassName = (TextView) view.findViewById(R.id.tv_class_name);
            TextView tvRank = (TextView) view.findViewById(R.id.tv_rank);
            TextView tvScore = (TextView) view.findViewById(R.id.tv_score);
            // Ranks 1 to 3 get gold, silver and bronze medal images and leave the rank text as
            // inflated. Any other rank, such as 7, hides the medal and shows the number instead.
            switch (vitality.getRanking()) {
                case 1:
                    ivMedal.setImageResource(R.drawable.zw_gold_medal_icon);
                    break;
                case 2:
                    ivMedal.setImageResource(R.drawable.zw_silver_medal_icon);
                    break;
                case 3:
                    ivMedal.setImageResource(R.drawable.zw_bronze_medal_icon);
                    break;
                default:
                    ivMedal.setVisibility(View.GONE);
                    tvRank.setText(vitality.getRanking() + "");
            }
            tvClassName.setText(vitality.getClass_name());
            // The score is shown as the number followed by a fixed unit suffix.
            tvScore.setText(vitality.getScore() + "分");
            layout.addView(view, mParams);
        }
    }

    /**
     * The header is always handed to the view, but the class label and its rows appear only when
     * mMyRank is non-empty. Those rows never show medals and use the ranking carried in the
     * response.
     */
    private void addTop() {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(mApplication).inflate(R.layout.vitality_header, null);
        TextView tvClass = (TextView) layout.findViewById(R.id.tv_class);
        LinearLayout container = (LinearLayout) layout.findViewById(R.id.ll_container);
        mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(mApplication, 60));
        if (mMyRank.size() > 0) {
            tvClass.setVisibility(View.VISIBLE);
            for (Vitality vitality : mMyRank) {
                View view = LayoutInflater.from(mApplication).inflate(R.layout.item_vitality_rank, null);
                ImageView ivMedal = (ImageView) view.findViewById(R.id.iv_medal);
                TextView tvClassName = (TextView) view.findViewById(R.id.tv_class_name);
                TextView tvRank = (TextView) view.findViewById(R.id.tv_rank);
                TextView tvScore = (TextView) view.findViewById(R.id.tv_score);
                ivMedal.setVisibility(View.GONE);
                tvRank.setText(vitality.getRanking() + "");
                tvClassName.setText(vitality.getClass_name());
                tvScore.setText(vitality.getScore() + "分");
                container.addView(view, mParams);
            }
        }
        mBaseView.addTop(layout);
    }

    private void addFooter() {
        View footer = LayoutInflater.from(mApplication).inflate(R.layout.vitality_footer, null);
        footer.findViewById(R.id.tv_rank_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the footer's link asks the view to start VitalityRankMoreActivity, with
                // the Application as context.
                mBaseView.jumpActivity(new Intent(mApplication, VitalityRankMoreActivity.class));
            }
        });
        mBaseView.addFooter(footer);
    }
}
