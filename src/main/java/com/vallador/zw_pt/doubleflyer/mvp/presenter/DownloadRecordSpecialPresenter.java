/*
 * Loads a file's download records and turns them into a two-tab pager. getDownloadLogs fetches the
 * records on the io scheduler, shows a loading message on subscribe and ties the request to the
 * view's lifecycle. On the main thread it builds one fragment for entries not yet downloaded and
 * one for entries already downloaded, each with a titled tab. It then gives the resulting pager
 * adapter to the view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CloudDownloadLogsSep;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadRecordSpecialContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.DownloadedRecordFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.NotDownloadRecordFragment;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DownloadRecordSpecialPresenter extends BasePresenter<DownloadRecordSpecialContract.Model, DownloadRecordSpecialContract.View> {
    private Application mApplication;

    @Inject
    public DownloadRecordSpecialPresenter(DownloadRecordSpecialContract.Model model, DownloadRecordSpecialContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * file_name and dict_id are not sent in the request; they only reach the fragments built from
     * the response, and fm goes to the pager adapter.
     */
    public void getDownloadLogs(int file_id, int dict_id, String file_name, FragmentManager fm) {
        mModel.getCloudDownloadLog(file_id, "download_result")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<CloudDownloadLogsSep>>(mApplication, mBaseView) {

                    @Override
                    public void next(BaseResult<CloudDownloadLogsSep> sepBaseResult) {
                        // Both lists are filled in the same order, so fragment index 0 pairs with
                        // the first title and index 1 with the second.
                        List<Fragment> fragmentList = new ArrayList<>();
                        List<String> titles = new ArrayList<>();
                        fragmentList.add(new NotDownloadRecordFragment(file_name, file_id, sepBaseResult.getData().getNot_downloaded()));
                        fragmentList.add(new DownloadedRecordFragment(file_id, dict_id, sepBaseResult.getData().getDownloaded()));
                        // Each title ends with the size of its list in parentheses: a response
                        // with 3 not-downloaded and 5 downloaded entries yields titles ending in
                        // "(3)" and "(5)".
                        titles.add("未下载(" + sepBaseResult.getData().getNot_downloaded().size() + ")");
                        titles.add("已下载(" + sepBaseResult.getData().getDownloaded().size() + ")");
                        FragmentPagerAdapter adapter = new FragmentPagerAdapter(fm, fragmentList, titles);
                        mBaseView.setAdapter(adapter);
                    }
                });
    }
}
