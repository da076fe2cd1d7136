/*
 * Backs the video detail fragment: it builds an adapter over the given files with each item sized
 * to half the screen width minus a fixed margin, then hands it to the view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ResourceAssistantDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantPlayVideoDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ResourceAssistantPlayVideoDetailAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * des:播放资源辅助视频详情
 */


@FragmentScope
public class ResourceAssistantPlayVideoDetailPresenter extends BasePresenter<ResourceAssistantPlayVideoDetailContract.Model, ResourceAssistantPlayVideoDetailContract.View> {

    private Application mApplication;
    private ResourceAssistantPlayVideoDetailAdapter adapter;

    @Inject
    public ResourceAssistantPlayVideoDetailPresenter(ResourceAssistantPlayVideoDetailContract.Model model,
                                                     ResourceAssistantPlayVideoDetailContract.View view,
                                                     Application application) {
        super(model, view);
        this.mApplication = application;
    }

    /**
     * 初始化控件
     */
    public void imitate(List<ResourceAssistantDetail.FilesBean> filesBeans, int currentPosition) {
        // Builds a new adapter on each call, replacing the one held in the field, with the item
        // width computed at that moment.
        adapter = new ResourceAssistantPlayVideoDetailAdapter(R.layout.item_resource_assistant_play_video_detail, filesBeans, getItemWidth());
        mBaseView.setAdapter(adapter);
    }

    public int getItemWidth() {
        // Two columns share the screen width after 35dp of spacing is removed. For example, a
        // 1080px screen where 35dp is 105px gives (1080 - 105) / 2 = 487, since integer division
        // drops the remainder.
        return (CommonUtils.getScreenWidth(mApplication) - CommonUtils.dip2px(mApplication, 35)) / 2 ;
    }
}
