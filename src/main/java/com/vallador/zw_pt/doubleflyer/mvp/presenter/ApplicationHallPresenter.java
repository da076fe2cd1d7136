/*
 * Presents the application hall, which shows two grids: the user's own apps and all available
 * apps. After the server response arrives, each entry whose id is in the user's list is marked as
 * added. A vlayout DelegateAdapter is then built with four sections in order: an editable header,
 * the "mine" grid, an "all apps" header and the full grid. The editor flag and the three editable
 * adapters are toggled together. Apps added elsewhere arrive through EventBus, and saving sends
 * the ordered id list to the server. `getApplicationHall` must succeed before any other method is
 * called, since all the adapters are created in its callback.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.App;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.entry.json.EditAppJson;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ApplicationHallContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AppHeaderAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ApplicationAllAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ApplicationMineAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ApplicationMineHeaderAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.google.gson.Gson;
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
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

@ActivityScope
public class ApplicationHallPresenter extends BasePresenter<ApplicationHallContract.Model, ApplicationHallContract.View> {

    private DelegateAdapter mAdapter;
    private VirtualLayoutManager layoutManager;
    /**
     * The user's apps, in the order of the full function list, not the order of the server's id
     * list.
     */
    private List<App.AllFunctionListBean> mineAll;
    private ApplicationMineAdapter mineAdapter;
    private ApplicationAllAdapter mAllAdapter;
    private ApplicationMineHeaderAdapter headerAdapter;
    private Application mApplication;
    /**
     * True while the hall is in edit mode; it is set by the header callback and cleared by
     * setEditor, editorApp and cancel.
     */
    private boolean editor;
    private Gson mGson;

    /**
     * Returning true opts this presenter into EventBus delivery, which addApp relies on.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Inject
    public ApplicationHallPresenter(ApplicationHallContract.Model model, ApplicationHallContract.View rootView, Application application, Gson gson) {
        super(model, rootView);
        this.mApplication = application;
        this.mGson = gson;
    }

    public void getApplicationHall() {
        mModel.getApplicationHall()
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
            }
        })
                .compose(RxUtils.<BaseResult<App>>bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseResult<App>>(mApplication, mBaseView) {
            @Override
            public void next(final BaseResult<App> appBaseResult) {
                // Every call rebuilds the list, the layout manager and the delegate adapter from
                // scratch.
                mineAll = new ArrayList<>();
                layoutManager = new VirtualLayoutManager(mApplication);
                mAdapter = new DelegateAdapter(layoutManager);
                final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
                // Marks each app whose id appears in the user's list and stops at the first match.
                // Example: all [A(1), B(2), C(3)] with ids [3, 1] gives mineAll [A, C], with A and
                // C flagged as added.
                for (int i = 0; i < appBaseResult.getData().getAll_function_list().size(); i++) {
                    for (Integer id : appBaseResult.getData().getMy_function_id_list()) {
                        if (id.intValue() == appBaseResult.getData().getAll_function_list().get(i).getId()) {
                            mineAll.add(appBaseResult.getData().getAll_function_list().get(i));
                            appBaseResult.getData().getAll_function_list().get(i)
                                    .setAdd(true);
                            break;
                        }
                    }
                }
                SingleLayoutHelper headerHelper = new SingleLayoutHelper();
                headerAdapter = new ApplicationMineHeaderAdapter(headerHelper, ApplicationHallPresenter.this,
                        () -> {
                            editor = true;
                            mineAdapter.setItemEditor(editor);
                            mAllAdapter.setEditor(editor);
                            headerAdapter.setEditor(true);
                        });
                adapters.add(headerAdapter);
                // Four columns and one cell per app, with a vertical gap of 0 and a horizontal gap
                // of 18dp. Auto-expand is off so a short last row keeps the normal column width.
                GridLayoutHelper mineManager = new GridLayoutHelper(4, mineAll.size(), 0, CommonUtils.dip2px(mApplication, 18));
                mineManager.setAutoExpand(false);
                mineManager.setMargin(CommonUtils.dip2px(mApplication, 8), CommonUtils.dip2px(mApplication, 24), CommonUtils.dip2px(mApplication, 8), CommonUtils.dip2px(mApplication, 24));
                mineAdapter = new ApplicationMineAdapter(mineManager, mineAll, mModel.getUser());
                // When an app is removed from "mine", the all-apps grid is told so it can show
                // that app as addable again.
                mineAdapter.setRemove(new ApplicationMineAdapter.RemoveApplication() {
                    @Override
                    public void remove(App.AllFunctionListBean allFunctionListBean) {
                        mAllAdapter.notifyAdd(allFunctionListBean);
                    }
                });
                adapters.add(mineAdapter);
                SingleLayoutHelper headerAllHelper = new SingleLayoutHelper();
                AppHeaderAdapter headerAll = new AppHeaderAdapter(headerAllHelper, "全部应用");
                adapters.add(headerAll);
                // With no scheduler, toList runs synchronously and yields a new list of the same
                // entries. The adapters are installed on the view only after the fourth section is
                // added.
                Flowable.fromIterable(appBaseResult.getData().getAll_function_list()).toList().subscribe(new Consumer<List<App.AllFunctionListBean>>() {
                    @Override
                    public void accept(List<App.AllFunctionListBean> s) throws Exception {
                        final GridLayoutHelper helper = new GridLayoutHelper(4, s.size(), 0, CommonUtils.dip2px(mApplication, 18));
                        helper.setAutoExpand(false);
                        helper.setMargin(CommonUtils.dip2px(mApplication, 8), CommonUtils.dip2px(mApplication, 24), CommonUtils.dip2px(mApplication, 8), CommonUtils.dip2px(mApplication, 24));
                        mAllAdapter = new ApplicationAllAdapter(helper, s, mModel.getUser());
                        adapters.add(mAllAdapter);
                        mAdapter.setAdapters(adapters);
                        mBaseView.setAdapter(mAdapter, layoutManager);
                    }
                });
            }
        });
    }

    public boolean isEditor() {
        return editor;
    }

    /**
     * Leaves edit mode on the header and both grids without saving anything.
     */
    public void setEditor() {
        this.editor = false;
        mAllAdapter.setEditor(false);
        mineAdapter.setItemEditor(editor);
        headerAdapter.setEditor(editor);
    }

    /**
     * Called on the main thread for each posted app; it skips apps the mine adapter already
     * reports as contained, so an app cannot be added twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addApp(App.AllFunctionListBean entity) {
        if (!mineAdapter.contains(entity)) {
            mineAdapter.addData(entity);
        }
    }

    /**
     * Leaves edit mode, then saves the current "mine" order. Ids are collected into the JSON list
     * while each item is mapped to a HomeApp.
     */
    public void editorApp() {
        editor = false;
        mAllAdapter.setEditor(false);
        mineAdapter.setItemEditor(editor);
        headerAdapter.setEditor(editor);
        final EditAppJson json = new EditAppJson();
        final List<Integer> ids = new ArrayList<>();
        json.setFunction_id_list(ids);
        // The iteration and mapping run on io. `ids` is only complete once toList emits, which is
        // why the request is built inside the consumer.
        Flowable.fromIterable(mineAdapter.getData()).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling));
            }
        }).compose(RxUtils.<App.AllFunctionListBean>bindToLifecycle(mBaseView)).map(new Function<App.AllFunctionListBean, HomePage.HomeApp>() {
            @Override
            public HomePage.HomeApp apply(App.AllFunctionListBean allFunctionListBean) throws Exception {
                HomePage.HomeApp app = new HomePage.HomeApp();
                app.setName(allFunctionListBean.getName());
                app.setId(allFunctionListBean.getId());
                app.setRole(allFunctionListBean.getRole());
                ids.add(allFunctionListBean.getId());
                return app;
            }
        }).toList().subscribe(new Consumer<List<HomePage.HomeApp>>() {
            @Override
            public void accept(final List<HomePage.HomeApp> homeApps) throws Exception {
                // Trampoline keeps the request on the thread already running this consumer.
                mModel.editorApp(CommonUtils.requestBody(mGson.toJson(json))).subscribeOn(Schedulers.trampoline())
                        .compose(RxUtils.<BaseResult>bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                            @Override
                            public void onError(Throwable t) {
                                // The loading dialog is hidden before the base error handling
                                // runs.
                                mBaseView.hideLoading();
                                super.onError(t);
                            }

                            @Override
                            public void next(final BaseResult aVoid) {
                                // On success, posts the new HomeApp list so other EventBus
                                // subscribers can refresh.
                                EventBus.getDefault().post(homeApps);
                            }
                        });
            }
        });
    }

    /**
     * Delegates the search text to the all-apps grid; only that section is filtered.
     */
    public void filter(String filter) {
        mAllAdapter.filter(filter);
    }

    /**
     * Discards edit mode the same way setEditor does; unlike editorApp, it sends nothing to the
     * server.
     */
    public void cancel() {
        editor = false;
        mAllAdapter.setEditor(false);
        mineAdapter.setItemEditor(editor);
        headerAdapter.setEditor(editor);
    }
}
