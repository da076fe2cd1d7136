/*
 * Fragment-scoped model for the message board. It forwards list paging and reply requests straight
 * to the common service and returns each as a Flowable, with no caching or change to the values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.MessageBoard;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MessageBoardContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class MessageBoardModel extends BaseModel<ServiceManager, CacheManager> implements MessageBoardContract.Model {

    @Inject
    public MessageBoardModel(ServiceManager baseServiceManager,
                             CacheManager baseCacheManager) {
        super(baseServiceManager, baseCacheManager);
    }

    @Override
    public Flowable<BaseResult<MessageBoard>> getManagerMessageBoardList(String role, String person_type, int page_index, int page_size) {
        // page_index and page_size are passed through unchecked, so any paging limits are whatever
        // the service applies.
        return mBaseServiceManager.getCommonService().getManagerMessageBoardList(role, person_type, page_index, page_size);
    }

    @Override
    public Flowable<BaseResult> replayMessageBoard(int message_id, String is_public, String reply_content) {
        // is_public is a String passed as given, and the raw BaseResult carries no typed payload.
        return mBaseServiceManager.getCommonService().replayMessageBoard(message_id, is_public, reply_content);
    }
}
