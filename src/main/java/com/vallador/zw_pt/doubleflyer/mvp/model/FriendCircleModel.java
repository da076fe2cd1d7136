/*
 * Forwards requests for a paged post feed, comments, praise and deletions to the common remote
 * service, and returns each as a Flowable of BaseResult. It also reads the current teacher's id
 * and head-teacher status from the cached user, reads the teacher name from shared preferences,
 * and writes an Album to a file in the app cache directory. The cache-backed getters read
 * whichever user the cache holds at the time of the call. The injected Application is used only to
 * find that cache directory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Album;
import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Comment;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.DynamicList;
import com.vallador.zw_pt.doubleflyer.entry.PraiseId;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FriendCircleContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FriendCircleModel extends BaseModel<ServiceManager,CacheManager> implements FriendCircleContract.Model{
    /**
     * Preferences store; only the teacher name is read from it.
     */
    private SharedPreferences mSharePre;
    private Application mApplication;
    @Inject
    public FriendCircleModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, SharedPreferences sharePre, Application application){
        super(mBaseServiceManager,mBaseCacheManager);
        mSharePre = sharePre;
        mApplication = application;
    }

    @Override
    public Flowable<BaseResult<Comment>> comment(int id, String content, int commentator_id, String comment_to, String comment_to_type) {
        return mBaseServiceManager.getCommonService().comment(id,content,commentator_id,comment_to,comment_to_type);
    }

    /**
     * Two-argument form that sends only the post id and the text, while the five-argument overload
     * also sends the commentator and the target of the comment.
     */
    @Override
    public Flowable<BaseResult<Comment>> comment(int id, String content) {
        return mBaseServiceManager.getCommonService().comment(id,content);
    }

    @Override
    public Flowable<BaseResult<PraiseId>> praise(int id, String status) {
        return mBaseServiceManager.getCommonService().praise(id,status);
    }

    @Override
    public int getUserId() {
        // Walks cached user, then teacher, then id on every call, so the result follows whatever
        // user the cache currently holds.
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getId();
    }

    @Override
    public String getUserName() {
        // Returns an empty string when no "teacher_name" entry has been saved.
        return mSharePre.getString("teacher_name","");
    }

    @Override
    public Flowable<BaseResult> deleteComment(int id) {
        return mBaseServiceManager.getCommonService().deleteComment(id);
    }

    @Override
    public Flowable<BaseResult<DynamicList>> getZone(int classId, int count) {
        return mBaseServiceManager.getCommonService().getZone(classId,count);
    }

    /**
     * Adds the fixed "T" argument and create_time to the request, while the two-argument overload
     * above sends neither.
     */
    @Override
    public Flowable<BaseResult<DynamicList>> getZone(int id, int count, String create_time) {
        return mBaseServiceManager.getCommonService().getZone(id,count,"T",create_time);
    }

    /**
     * Same request as the paged variant above, but without a count.
     */
    @Override
    public Flowable<BaseResult<DynamicList>> getZone(int id,String create_time) {
        return mBaseServiceManager.getCommonService().getZone(id,"T",create_time);
    }

    @Override
    public Flowable<BaseResult> delDynamic(int id) {
        return mBaseServiceManager.getCommonService().delDynamic(id);
    }

    @Override
    public boolean isHeadTeacher() {
        // True when the cached user heads at least one class; an empty list gives false.
        return mBaseCacheManager.getCommonCache().getUser().getHead_teacher_class_id_list().size() > 0;
    }

    @Override
    public Flowable<BaseResult<Count>> getDynamicAuditCount(String type) {
        return mBaseServiceManager.getCommonService().getDynamicAuditCount(type);
    }

    @Override
    public Flowable<BaseResult<Album>> requestAlbum(int classId) {
        return mBaseServiceManager.getCommonService().requestAlbum(classId);
    }

    @Override
    public void saveCategory(Album album) {
        // The file name is fixed and FileOutputStream truncates by default, so each call replaces
        // the album saved before.
        File file = new File(mApplication.getCacheDir().getAbsolutePath(),"album_class_category");
        ObjectOutputStream oos = null;
        try {
            // Any IOException from opening or writing is printed and not rethrown, so the caller
            // cannot tell whether the save succeeded.
            oos = new ObjectOutputStream(new FileOutputStream(file));
            oos.writeObject(album);
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            // oos stays null when the stream could not be opened, so close is skipped. Closing the
            // ObjectOutputStream also closes the FileOutputStream it wraps.
            if (oos != null){
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public List<AllClass> getAllClass() {
        // Returns the class list held by the common cache as is.
        return mBaseCacheManager.getCommonCache().getClasses();
    }


}
