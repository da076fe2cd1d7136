/*
 * Reads the teacher message board one page at a time and posts new messages, forwarding both to
 * the shared common service without caching.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.MessageBoard;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherMessageBoardContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class TeacherMessageBoardModel extends BaseModel<ServiceManager,CacheManager> implements TeacherMessageBoardContract.Model {

    @Inject
    public TeacherMessageBoardModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    /**
     * page_index and page_size go to the service unchanged, and nothing here checks their range or
     * converts between index bases.
     */
    @Override
    public Flowable<BaseResult<MessageBoard>> getTeacherMessageBoardList(int page_index, int page_size){
        return mBaseServiceManager.getCommonService().getTeacherMessageBoardList(page_index,page_size);
    }

    /**
     * The content string is sent as it is, with no trimming and no check for empty text.
     */
    @Override
    public Flowable<BaseResult> addMessageBoard(String content){
        return mBaseServiceManager.getCommonService().addMessageBoard(content);
    }

}
