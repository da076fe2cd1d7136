/*
 * Drives a paged list of resource-assistant items: it loads resource types, classes and subjects
 * together with the first page, builds the adapter, and later replaces or appends pages. Every
 * list request sends the shared query map mMap, which holds the filter values plus "page". The
 * page field is the number of the next page to request and moves forward only after a successful
 * load. Filter changes and list-update events reset it to 1 and replace the data, while load-more
 * appends. The picker getters read lists that stay null until the combined load in
 * getResourceAssistantList has succeeded.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.vallador.alex.drop.OptionPicker;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.entry.ResAssiatant;
import com.vallador.zw_pt.doubleflyer.entry.ResType;
import com.vallador.zw_pt.doubleflyer.entry.SchoolClass;
import com.vallador.zw_pt.doubleflyer.entry.SubjectCategory;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResourceAssistantListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResourceAssistantNewActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResourceViewHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ResAssistantListAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.pop.CommonListPop;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

@ActivityScope
public class ResourceAssistantListPresenter extends BasePresenter<ResourceAssistantListContract.Model, ResourceAssistantListContract.View> {
    /**
     * Next page to request; starts at 1 and is copied into mMap under "page" each time it changes.
     */
    private int page = 1;
    private List<SubjectCategory> mSubjects;
    private List<ResType> mResTypes;
    private List<SchoolClass.GradeClassForSelectBean.ChildrenBean> mClass;
    /**
     * Built by the first successful load and reused afterwards; getResAssiatant builds one only
     * while this is null.
     */
    private ResAssistantListAdapter mAdapter;
    private Application mApplication;
    /**
     * Parameters sent with every list request; values set through setMap or setPublic remain for
     * all later requests until overwritten.
     */
    private Map<String, Object> mMap;
    /**
     * Created on the first showMoreDialog call and reused after that.
     */
    private CommonListPop mPop;
    /**
     * Set by field injection after the constructor returns, so it cannot be used inside the
     * constructor.
     */
    @Inject
    CacheClient mClient;

    @Inject
    public ResourceAssistantListPresenter(ResourceAssistantListContract.Model model, ResourceAssistantListContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
        mMap = new HashMap<>();
        // Seeds the map so the very first request asks for page 1.
        mMap.put("page", page);
    }

    public void getResourceAssistantList() {
        mClient.getResType();
        mClient.getSchoolClass();
        mClient.getSchoolSubject();
        // zip waits for one item from each of the four sources before calling apply, so the first
        // page is shown only after all three lookups have arrived; if any source fails, the whole
        // load fails and no lookup list is stored.
        Flowable
                .zip(mClient.getResType(),
                        mClient.getSchoolClass(),
                        mClient.getSchoolSubject(),
                        mModel.getResAssiatantList(mMap),
                        new Function4<List<ResType>, List<SchoolClass.GradeClassForSelectBean.ChildrenBean>, List<SubjectCategory>,
                                BaseResult<ResAssiatant>, ResAssiatant>() {
                            @Override
                            public ResAssiatant apply(List<ResType> resTypes, List<SchoolClass.GradeClassForSelectBean.ChildrenBean> childrenBeans,
                                                      List<SubjectCategory> subjects, BaseResult<ResAssiatant> resAssiatantBaseResult) throws Exception {
                                mResTypes = resTypes;
                                mClass = childrenBeans;
                                mSubjects = subjects;
                                // Only the payload goes on to the subscriber; the rest of the
                                // wrapper is dropped here.
                                return resAssiatantBaseResult.getData();
                            }
                        })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription ->
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ResAssiatant>(mApplication, mBaseView) {
                    @Override
                    public void next(ResAssiatant result) {
                        mAdapter = new ResAssistantListAdapter(R.layout.item_resource_assiatant_list, result.getResources());
                        // The flag is true when every item is already loaded: 10 resources with a
                        // count of 10 gives 10 >= 10, so no further page is offered.
                        mBaseView.setAdapter(mAdapter, mAdapter.getData().size() >= result.getCount());
                        // After the first page succeeds, the next load-more asks for page 2.
                        addPage();
                    }
                });
    }

    /**
     * Throws if the combined load has not succeeded yet, because mResTypes is still null then.
     */
    public List<OptionPicker> getResTypes() {
        List<OptionPicker> list = new ArrayList<>();
        for (ResType resType : mResTypes) {
            list.add(new OptionPicker(resType.getName(), String.valueOf(resType.getId()), false));
        }
        return list;
    }

    public List<OptionPicker> getSchoolClass() {
        List<OptionPicker> list = new ArrayList<>();
        // A fixed extra entry with value "0" comes before the class entries.
        list.add(new OptionPicker("校级", "0", false));
        for (SchoolClass.GradeClassForSelectBean.ChildrenBean aClass : mClass) {
            // The display text joins grade and label with no separator.
            list.add(new OptionPicker(aClass.getGrade() + aClass.getLabel(), String.valueOf(aClass.getValue()), false));
        }
        return list;
    }

    /**
     * Any filter change restarts at page 1 and replaces the list rather than appending to it.
     */
    public void setMap(String key, String value) {
        mMap.put(key, value);
        page = 1;
        mMap.put("page", page);
        getResAssiatant(false);
    }

    /**
     * With isAutoLoadMore true the page is appended and no loading dialog is shown; with false the
     * list is replaced and the dialog is shown.
     */
    public void getResAssiatant(boolean isAutoLoadMore) {
        mModel.getResAssiatantList(mMap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (!isAutoLoadMore)
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ResAssiatant>>(mApplication, mBaseView, !isAutoLoadMore) {
                    @Override
                    public void next(BaseResult<ResAssiatant> data) {
                        // mAdapter is null when no earlier load has succeeded, and the else branch
                        // then builds it the same way getResourceAssistantList does.
                        if (mAdapter != null) {
                            if (isAutoLoadMore) {
                                mAdapter.addData(data.getData().getResources());
                            } else {
                                mAdapter.setNewData(data.getData().getResources());
                            }
                            // With a count of 25 and 20 rows held, 20 < 25 calls loadMoreComplete
                            // so another page can be requested; once 25 rows are held, loadMoreEnd
                            // stops further loading.
                            if (mAdapter.getData().size() >= data.getData().getCount()) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        } else {
                            mAdapter = new ResAssistantListAdapter(R.layout.item_resource_assiatant_list, data.getData().getResources());
                            mBaseView.setAdapter(mAdapter, mAdapter.getData().size() >= data.getData().getCount());
                        }
                        // Runs only on success; after an error page is unchanged, so the next
                        // attempt asks for the same page again.
                        addPage();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Marks the load-more footer as failed, but only when an adapter exists.
                        if (mAdapter != null) mAdapter.loadMoreFail();
                    }
                });

    }

    public List<OptionPicker> getSubjects() {
        List<OptionPicker> list = new ArrayList<>();
        for (SubjectCategory subje : mSubjects) {
            list.add(new OptionPicker(subje.getName(), String.valueOf(subje.getId()), false));
        }
        return list;
    }

    /**
     * position is the adapter row to remove once the server confirms the delete; nothing changes
     * locally if the request fails.
     */
    public void deleteResource(int id, final int position) {
        mModel.deleteResource(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        // Removes the row locally without fetching the list again.
                        mAdapter.remove(position);
                    }
                });
    }

    /**
     * Keeps the field and the map entry in step so the next request asks for the following page.
     */
    private void addPage() {
        page += 1;
        mMap.put("page", page);
    }

    /**
     * Delivered on the main thread whenever an UpdateListBus event is posted; reloads from page 1
     * and keeps the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(UpdateListBus bus) {
        page = 1;
        mMap.put("page", 1);
        getResAssiatant(false);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Only adds the filter; it takes effect with the next request and does not reload by itself.
     */
    public void setPublic() {
        mMap.put("is_pub", "true");
    }

    /**
     * The popup is reused, but its listener is set again on every call so it captures the current
     * activity and isAdmin.
     */
    public void showMoreDialog(Activity activity, View view, boolean isAdmin) {
        if (mPop == null) {
            mPop = new CommonListPop(activity, Arrays.asList("新建", "我发布的", "观看记录"));
        }
        mPop.setOnItemSelect((v, s, position) -> {
            // Items are matched by their text, so these cases must match the labels passed to the
            // popup above.
            switch (s) {
                case "我发布的":
                    Intent intent = new Intent(mApplication, ResourceAssistantListActivity.class);
                    // Opens this same list screen with an extra flag instead of a separate screen.
                    intent.putExtra("is_public", true);
                    intent.putExtra("isAdmin", isAdmin);
                    mBaseView.jumpActivity(intent);
                    break;
                case "新建":
                    intent = new Intent(mApplication, ResourceAssistantNewActivity.class);
                    intent.putExtra("isAdmin", isAdmin);
                    mBaseView.jumpActivity(intent);
                    break;
                case "观看记录":
                    // This screen is started directly from the given activity rather than through
                    // the view.
                    activity.startActivity(new Intent(activity, ResourceViewHistoryActivity.class));
                    break;
            }
        });
        // The cast requires the view to be a BaseActivity; any other view type throws
        // ClassCastException.
        mPop.show(view, (BaseActivity) mBaseView);
    }
}
