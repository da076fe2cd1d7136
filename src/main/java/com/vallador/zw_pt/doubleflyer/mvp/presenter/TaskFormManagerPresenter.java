/*
 * Loads the admin form list page by page into a FormManagerAdapter, supports load-more and
 * deletion, and reloads from the first page when a FormAdmin.DataListBean event arrives.
 * getFormAdmin, loadMore and the event handler share the index field: each successful response
 * consumes the page numbered index and then increments it. Requests run on the io scheduler, are
 * bound to the view's lifecycle and deliver on the main thread. deleteForm removes a row only
 * after the server call succeeds.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FormAdmin;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormManagerContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FormManagerAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

@ActivityScope
public class TaskFormManagerPresenter extends BasePresenter<TaskFormManagerContract.Model, TaskFormManagerContract.View> {
    private Application mApplication;
    private FormManagerAdapter mFormManagerAdapter;
    /**
     * Next page number to request. It starts at 1, rises after each successful page and is reset
     * to 1 by the event handler. A failed request leaves it unchanged, so a retry asks for the
     * same page.
     */
    private int index = 1;
    /**
     * Page size sent with every list request.
     */
    public int size = 12;
    private DeleteSureDialog mDialog;

    @Inject
    public TaskFormManagerPresenter(TaskFormManagerContract.Model mModel, TaskFormManagerContract.View mBaseView, Application application) {
        super(mModel, mBaseView);
        mApplication = application;
    }

    public void getFormAdmin() {
        mModel.getFormAdmin(index, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<FormAdmin>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<FormAdmin> formAdminBaseResult) {
                        if (mFormManagerAdapter == null) {
                            mFormManagerAdapter = new FormManagerAdapter(R.layout.item_form_manager, formAdminBaseResult.getData().getData_list());
                            // True tells the view there is no further page, e.g. index 1 with
                            // page_num 1 gives true, while page_num 3 gives false.
                            mBaseView.setAdapter(mFormManagerAdapter, index >= formAdminBaseResult.getData().getPage_num());
                        } else {
                            // On a reload the adapter already exists, so its data is replaced and
                            // its load-more state is set here rather than through the view.
                            mFormManagerAdapter.setNewData(formAdminBaseResult.getData().getData_list());
                            if (index >= formAdminBaseResult.getData().getPage_num()) {
                                mFormManagerAdapter.loadMoreEnd();
                            } else {
                                mFormManagerAdapter.loadMoreComplete();
                            }
                        }
                        // Incremented after handling, so after the first page loadMore asks for
                        // page 2.
                        index++;
                    }
                });

    }

    public void loadMore() {
        // Needs the adapter from a successful getFormAdmin, and shows no loading indicator because
        // no doOnSubscribe is added.
        mModel.getFormAdmin(index, size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<FormAdmin>>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult<FormAdmin> formAdminBaseResult) {
                        mFormManagerAdapter.addData(formAdminBaseResult.getData().getData_list());
                        // Compares before the increment: page 2 of 3 completes, and page 3 of 3
                        // ends load-more.
                        if (index < formAdminBaseResult.getData().getPage_num()) {
                            mFormManagerAdapter.loadMoreComplete();
                        } else {
                            mFormManagerAdapter.loadMoreEnd();
                        }
                        index++;
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Marks load-more as failed; index was not incremented, so retrying
                        // requests the same page.
                        mFormManagerAdapter.loadMoreFail();
                    }
                });
    }

    //收到表单事件后从第一页重新加载列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addItem(FormAdmin.DataListBean item) {
        // The event's payload is ignored; any event of this type resets paging.
        index = 1;
        getFormAdmin();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    public void deleteForm(int id, int position) {
        mModel.deleteForm(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        // The position is the one captured when the dialog was shown, and the row
                        // is removed only on a successful response.
                        mFormManagerAdapter.remove(position);
                    }
                });
    }

    public void showDeleteDialog(FragmentManager supportFragmentManager, int id, int position) {
        // A new dialog is built on every call, with the id and position bound into its listener.
        mDialog = DeleteSureDialog.getInstance("确认删除该表单");
        mDialog.setOnItemSelect(() -> deleteForm(id, position));
        mDialog.show(supportFragmentManager, "DeleteSureDialog");
    }
}
