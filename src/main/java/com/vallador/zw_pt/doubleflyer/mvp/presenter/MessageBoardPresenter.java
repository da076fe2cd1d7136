/*
 * Loads a paged message board list from the model, shows it through one lazily created
 * MessageBoardAdapter, and lets the user answer an entry through a dialog.
 * getTeacherMessageBoardList resets paging and either creates the adapter and hands it to the view
 * or replaces its rows. loadMore then appends the following pages. Both share the page counter,
 * which moves forward only after a page arrives, and loadMore needs the adapter that a first
 * successful load creates. replyMessageBoard sends the reply and then patches the matching row in
 * place.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MessageBoard;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MessageBoardContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.MessageBoardAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.MessageBoardDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@FragmentScope
public class MessageBoardPresenter extends BasePresenter<MessageBoardContract.Model,MessageBoardContract.View> {


    private Application mApplication;
    private MessageBoardAdapter mAdapter;
    /**
     * Next page number to request. It starts at 1 and is reset to 1 by a full load.
     */
    int page=1;
    /**
     * Number of rows requested per page.
     */
    int page_size=12;

    @Inject
    public MessageBoardPresenter(MessageBoardContract.Model model,
                                 MessageBoardContract.View view,
                                 Application application) {
        super(model, view);
        this.mApplication = application;
    }

    /** 获取老师的留言板列表
     * @param type 留言类型，"teacher" 时适配器使用老师样式
     */
    public void getTeacherMessageBoardList(String type){
        // Resetting before the request makes this a full reload, so the response replaces the
        // adapter's rows instead of extending them.
        page=1;
        mModel.getManagerMessageBoardList("admin",type,page,page_size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load,true)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<MessageBoard>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<MessageBoard> messageBoardBaseResult) {
                        if (mAdapter==null){
                            // The adapter is created only once and reused afterwards. type must be
                            // non-null because equals is called on it; "teacher" selects 1 and any
                            // other type selects 2.
                            mAdapter = new MessageBoardAdapter(R.layout.item_message_board,messageBoardBaseResult.getData().getData_list(),true, type.equals("teacher")?1:2);
                            // page has not been incremented yet, so this checks whether the page
                            // just loaded is the last one. With page_num 1, the view is told at
                            // once that there are no more pages.
                            mBaseView.setAdapter(mAdapter,page>=messageBoardBaseResult.getData().getPage_num());
                        }else{
                            mAdapter.setNewData(messageBoardBaseResult.getData().getData_list());
                            if (page>=messageBoardBaseResult.getData().getPage_num()){
                                mAdapter.loadMoreEnd();
                            }else{
                                mAdapter.loadMoreComplete();
                            }
                        }
                        // Example with page_num 3: after the first load, page is 2. A loadMore
                        // requests page 2, finds 2>=3 false and completes, and page becomes 3. The
                        // next loadMore requests page 3, finds 3>=3 true and ends loading, and
                        // page becomes 4.
                        page++;
                    }
                });
    }

    /** 加载更多留言板数据
     * @param type 留言类型
     */
    public void loadMore(String type){
        // mAdapter is used without a null check, so a successful getTeacherMessageBoardList must
        // have created it first.
        mModel.getManagerMessageBoardList("admin",type,page,page_size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<MessageBoard>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<MessageBoard> messageBoardBaseResult) {
                        mAdapter.addData(messageBoardBaseResult.getData().getData_list());
                        if (page>=messageBoardBaseResult.getData().getPage_num()){
                            mAdapter.loadMoreEnd();
                        }else{
                            mAdapter.loadMoreComplete();
                        }
                        page++;
                    }

                    @Override
                    public void onError(Throwable t) {
                        mAdapter.loadMoreFail();
                    }
                });
    }

    /** 回复留言板
     * @param id 留言id
     * @param pos 列表中的位置
     * @param fragmentManager 用于显示回复对话框
     */
    public void replyMessageBoard(int id, final int pos, FragmentManager fragmentManager){
        MessageBoardDialog messageBoardDialog=MessageBoardDialog.getDefault("回复留言","请输入您要回复的内容",true);
        // The request starts only when the dialog reports content. The id, the public flag and the
        // entered text go to the model.
        messageBoardDialog.setReplyListener((content, isPublic) -> mModel.replayMessageBoard(id,isPublic,content)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load,true)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        // On success, the row is patched locally instead of reloading the list:
                        // the reply text is stored, status is set to 1, and only that position is
                        // redrawn. Nothing changes when no adapter exists or no item is found at
                        // pos.
                        if (mAdapter!=null){
                            MessageBoard.DataListBean dataListBean = mAdapter.getItem(pos);
                            if (dataListBean!=null){
                                dataListBean.setReply_content(content);
                                dataListBean.setStatus(1);
                                mAdapter.notifyItemChanged(pos,dataListBean);
                            }
                        }
                    }
                }));
        // The listener is attached before the dialog is shown, so a reply entered in the dialog
        // reaches the request above.
        messageBoardDialog.show(fragmentManager,"MessageBoardDialog");
    }

}
