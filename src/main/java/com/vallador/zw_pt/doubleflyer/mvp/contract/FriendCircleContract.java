/*
 * Declares one class feed screen. The view is handed a FriendCircleAdapter, ends a refresh,
 * reports the class id to load and shows an audit count. The model loads DynamicList pages for a
 * class, sends praise and comments, deletes posts and comments, loads an album and fetches the
 * audit count. It also reads the user name and id, the head-teacher flag and the class list
 * without a network call, and saves an album category.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Album;
import com.vallador.zw_pt.doubleflyer.entry.Comment;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.DynamicList;
import com.vallador.zw_pt.doubleflyer.entry.PraiseId;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FriendCircleAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface FriendCircleContract {
  interface View extends IBaseView {

    void setAdapter(FriendCircleAdapter adapter);

    void finishRefresh();

    int getClassId();

    void setAuditCount(int count);
  }


  interface Model extends IModel {

    String getUserName();

    int getUserId();

    /**
     * The three getZone overloads differ only in what goes with the class id: a type string, a
     * page number, or both.
     */
    Flowable<BaseResult<DynamicList>> getZone(int classId, String type);

    Flowable<BaseResult<DynamicList>> getZone(int classId, int page);

    Flowable<BaseResult<DynamicList>> getZone(int classId, int page, String type);

    Flowable<BaseResult<PraiseId>> praise(int id, String type);

    Flowable<BaseResult<Comment>> comment(int id, String content);

    /**
     * The longer comment overload also carries the reply target's id, name and content.
     */
    Flowable<BaseResult<Comment>> comment(int id, String content, int replyId, String replyName, String replyContent);

    Flowable<BaseResult<Album>> requestAlbum(int classId);

    /**
     * Both delete calls return a raw BaseResult with no payload type.
     */
    Flowable<BaseResult> delDynamic(int id);

    Flowable<BaseResult> deleteComment(int id);

    Flowable<BaseResult<Count>> getDynamicAuditCount(String token);


    boolean isHeadTeacher();


    List<AllClass> getAllClass();
    void saveCategory(Album albumCls);
  }
}
