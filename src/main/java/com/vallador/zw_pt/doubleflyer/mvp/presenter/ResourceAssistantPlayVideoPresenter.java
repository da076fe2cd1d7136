/*
 * Backs the video playback screen. It builds a two-tab pager of details and view records for the
 * selected file, loads resource detail from the model for display, and reports playback progress
 * to the server. Detail loading shows a loading indicator and delivers on the main thread.
 * Progress reporting runs fully on the io scheduler and only posts UpdateListBus and logs.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ResAssiatanDetail;
import com.vallador.zw_pt.doubleflyer.entry.ResourceAssistantDetail;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantPlayVideoContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ResourceAssistantPlayVideoDetailFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ResourceAssistantPlayVideoViewRecordFragment;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.orhanobut.logger.Logger;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

@ActivityScope
public class ResourceAssistantPlayVideoPresenter extends BasePresenter<ResourceAssistantPlayVideoContract.Model, ResourceAssistantPlayVideoContract.View> {

    Application mApplication;

    @Inject
    public ResourceAssistantPlayVideoPresenter(ResourceAssistantPlayVideoContract.Model model, ResourceAssistantPlayVideoContract.View view, Application application) {
        super(model, view);
        this.mApplication = application;
    }

    /**
     * currentPositon must be a valid index into filesBeans because its file id feeds the records
     * tab; an out-of-range index throws before the adapter is set. Tab titles follow the order in
     * which fragments are added.
     */
    public void initFragment(FragmentManager fm, ArrayList<ResourceAssistantDetail.FilesBean> filesBeans, int currentPositon, boolean imitate) {
        List<Fragment> fragments = new ArrayList<>();
        List<String> list = Arrays.asList("详情", "观看记录");
        fragments.add(ResourceAssistantPlayVideoDetailFragment.getDefault(filesBeans, currentPositon, imitate));
        // The records fragment gets only the current file's id, not the whole list.
        fragments.add(ResourceAssistantPlayVideoViewRecordFragment.getDefault(filesBeans.get(currentPositon).getId(),true));
        final FragmentPagerAdapter adapter = new FragmentPagerAdapter(fm, fragments, list);
        mBaseView.setAdapter(adapter);

    }

    /**
     * Passes only the data part of the result to the view, on the main thread; failures go to
     * BaseSubscriber's error handling.
     */
    public void getResourceAssistantDetail(int id) {
        mModel.getResAssiatantDetail(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                }).compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ResAssiatanDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ResAssiatanDetail> resAssiatanDetailBaseResult) {
                        mBaseView.setDetailInfo(resAssiatanDetailBaseResult.getData());
                    }
                });
    }


    /**
     * position and total are divided by 1000 before sending, with truncation; e.g. 95500 becomes
     * 95 and 999 becomes 0.
     */
    public void addResourceViewHistory(int file_id, long position, long total) {
        mModel.addResourceViewHistory(file_id, position / 1000, total / 1000)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    // Observed on io, not the main thread, so this callback must not touch views;
                    // it only posts the event and logs.
                    @Override
                    public void next(BaseResult baseResult) {
                        EventBus.getDefault().post(new UpdateListBus());
                        // The log shows the undivided position and total, not the values sent to
                        // the model.
                        Logger.d(String.format("添加记录成功:文件ID-%s| 播放时长-%s|总时长-%s", file_id, position, total));
                    }

                    // Errors here are only logged; the base onError is not called.
                    @Override
                    public void onError(Throwable t) {
                        Logger.e("msg", t.getMessage());
                    }
                });
    }
}
