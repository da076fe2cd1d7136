/*
 * Loads the parent address book for the current user, groups parents under their classes for an
 * expandable list, filters it by phone digits or student name, and dials a parent after logging
 * the call. getParentContact uses the cached user to decide whether to fetch at all. A result
 * flows through handleData, which fills the shared list all and then either creates the adapter
 * and hands it to the view or replaces the adapter's data. search and removeData need the adapter
 * that one of those two steps creates. A HomePage event on the bus triggers a reload.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AddressListParent;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AddressListParentContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AddressListParentAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.UiUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment-scoped, so all and mAdapter persist across reloads: the first load builds the adapter
 * and later loads reuse it.
 */
@FragmentScope
public class AddressListParentPresenter extends BasePresenter<AddressListParentContract.Model, AddressListParentContract.View> {

    private Application mApplication;

    private AddressListParentAdapter mAdapter;
    /**
     * Top-level class rows, each carrying its parents as sub items; kept as the unfiltered source
     * that search restores when the query is empty.
     */
    private List<MultiItemEntity> all;

    @Inject
    public AddressListParentPresenter(AddressListParentContract.Model model, AddressListParentContract.View rootView
            , Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Each parent row gets its class name in both parent_name and class_name before it is attached
     * as a sub item, so removeData and the adapter can read the class from the row itself. A null
     * all marks the first load, where the adapter is created and given to the view; afterwards the
     * same list object is cleared, refilled and pushed with setNewData.
     */
    public void handleData(List<AddressListParent.ClassListBean> class_list) {
        if (all == null) {
            all = new ArrayList<>();
            for (AddressListParent.ClassListBean classListBean : class_list) {
                for (AddressListParent.ClassListBean.ParentListBean parentListBean : classListBean.getParent_list()) {
                    parentListBean.setParent_name(classListBean.getName());
                    parentListBean.setClass_name(classListBean.getName());
                    classListBean.addSubItem(parentListBean);
                }
                all.add(classListBean);
            }
            mAdapter = new AddressListParentAdapter(all);
            mBaseView.setAdapter(mAdapter);
        } else {
            all.clear();
            for (AddressListParent.ClassListBean classListBean : class_list) {
                for (AddressListParent.ClassListBean.ParentListBean parentListBean : classListBean.getParent_list()) {
                    parentListBean.setParent_name(classListBean.getName());
                    parentListBean.setClass_name(classListBean.getName());
                    classListBean.addSubItem(parentListBean);
                }
                all.add(classListBean);
            }
            mAdapter.setNewData(all);
        }

    }

    /**
     * Matches an optional sign followed by any number of digits. "138" and "+86" are true and "Li"
     * is false; an empty string or a lone "-" also match.
     */
    public boolean isInteger(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }


    public void search(String name) {
        if (name == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        // There is nothing to search until a non-empty list has loaded. An empty query restores
        // the full grouped list.
        if(all != null && all.size() > 0) {
            if (TextUtils.isEmpty(name)) {
                mAdapter.setNewData(all);
            } else {
                // A numeric query is matched against phone numbers and any other query against
                // student names; the choice is fixed for the whole pass.
                boolean phone = isInteger(name);
                // Flattens class rows into their parents, keeps the matches and copies each into a
                // new flat row. With no scheduler the chain runs synchronously inside subscribe,
                // so the adapter is updated before dispose is called.
                Flowable.fromIterable(all).filter(new Predicate<MultiItemEntity>() {
                    @Override
                    public boolean test(MultiItemEntity multiItemEntity) throws Exception {
                        return multiItemEntity.getItemType() == AddressListParentAdapter.CLASS_TYPE;
                    }
                }).map(new Function<MultiItemEntity, AddressListParent.ClassListBean>() {
                    @Override
                    public AddressListParent.ClassListBean apply(MultiItemEntity multiItemEntity) throws Exception {
                        return (AddressListParent.ClassListBean) multiItemEntity;
                    }
                }).map(new Function<AddressListParent.ClassListBean, List<AddressListParent.ClassListBean.ParentListBean>>() {
                    @Override
                    public List<AddressListParent.ClassListBean.ParentListBean> apply(AddressListParent.ClassListBean classListBean) throws Exception {
                        return classListBean.getParent_list();
                    }
                }).flatMap(new Function<List<AddressListParent.ClassListBean.ParentListBean>, Flowable<AddressListParent.ClassListBean.ParentListBean>>() {
                    @Override
                    public Flowable<AddressListParent.ClassListBean.ParentListBean> apply(List<AddressListParent.ClassListBean.ParentListBean> parentListBeans) throws Exception {
                        return Flowable.fromIterable(parentListBeans);
                    }
                }).filter(new Predicate<AddressListParent.ClassListBean.ParentListBean>() {
                    @Override
                    public boolean test(AddressListParent.ClassListBean.ParentListBean parentListBean) throws Exception {
                        if (phone) {
                            return parentListBean.getPhone().contains(name);
                        } else {
                            return parentListBean.getStu_name().contains(name);
                        }
                    }
                }).map(new Function<AddressListParent.ClassListBean.ParentListBean, MultiItemEntity>() {
                    @Override
                    public MultiItemEntity apply(AddressListParent.ClassListBean.ParentListBean parentListBean) throws Exception {
                        // A fresh row with showClass set, so the grouped rows held in all stay
                        // unchanged. For a phone search the class-name slot holds the matched
                        // phone number instead of the class name.
                        AddressListParent.ClassListBean.ParentListBean p = new AddressListParent.ClassListBean.ParentListBean();
                        p.setShowClass(true);
                        if (phone) {
                            p.setClass_name(parentListBean.getPhone());
                        } else {
                            p.setClass_name(parentListBean.getClass_name());
                        }
                        p.setIcon(parentListBean.getIcon());
                        p.setPhone(parentListBean.getPhone());
                        p.setRelationship(parentListBean.getRelationship());
                        p.setStu_name(parentListBean.getStu_name());
                        return p;
                    }
                }).toList().subscribe(new Consumer<List<MultiItemEntity>>() {
                    @Override
                    public void accept(List<MultiItemEntity> multiItemEntities) throws Exception {
                        mAdapter.setNewData(multiItemEntities);
                    }
                }).dispose();
            }
        }
    }

    /**
     * Reads the cached user to decide whether to fetch. admin becomes true if any admin function
     * has id 9. size adds the course-info count and the head-teacher class count, each taken as 0
     * when its list is null. Example: 2 courses, no class list and no admin gives size 2, so the
     * request is made.
     */
    public void getParentContact() {
        Home.UserDataBean user = mModel.getUser();
        boolean admin = false;
        for (Home.UserDataBean.AdminFunctionListBean adminFunctionListBean : user.getAdmin_function_list()) {
            if (adminFunctionListBean.getId() == 9) {
                admin = true;
            }
        }
        int head_teacher_size = user.getCourse_info_list() == null ? 0 : user.getCourse_info_list().size();
        int class_size = user.getHead_teacher_class_id_list() == null ? 0 : user.getHead_teacher_class_id_list().size();
        int size = head_teacher_size + class_size;
        // With nothing to show, an empty adapter is still created so search and removeData have
        // one to work on; no request is made.
        if (size <= 0 && !admin) {
            all = new ArrayList<>();
            mAdapter = new AddressListParentAdapter(all);
            mBaseView.setAdapter(mAdapter);
        } else {
            // Fetches on an io thread, shows a loading message on subscribe, ties the stream to
            // the view lifecycle and delivers on the main thread.
            mModel.getParentContact().subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<AddressListParent>>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult<AddressListParent> data) {
                            handleData(data.getData().getClass_list());
                        }

                        @Override
                        public void onError(Throwable t) {
                            // After the base handling, clears the adapter so rows from an earlier
                            // load are not left showing.
                            super.onError(t);
                            if (mAdapter != null) {
                                mAdapter.setNewData(null);
                            }
                        }
                    });
        }
    }


    /**
     * Runs on the main thread when a HomePage event is posted and reloads the contacts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void swapSchool(HomePage message) {
        getParentContact();
    }

    /**
     * Removes every person row in the adapter's current data whose parent_name equals the
     * argument. handleData stores the class name there, so passing a class name drops that class's
     * parents while the class row stays, because class rows fail the type check. The iterator's
     * remove keeps the loop valid while deleting, and notifyDataSetChanged redraws afterwards.
     */
    public void removeData(String parentName) {
        Iterator<MultiItemEntity> iterator = mAdapter.getData().iterator();
        while (iterator.hasNext()) {
            MultiItemEntity next = iterator.next();
            if (next.getItemType() == AddressListParentAdapter.PEOPLE_TYPE) {
                if (((AddressListParent.ClassListBean.ParentListBean) next).getParent_name().equals(parentName)) {
                    iterator.remove();
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isUseEventBus() {
        // Opts into the event bus, which the @Subscribe method swapSchool needs in order to
        // receive HomePage posts.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the presenter no longer holds the Application.
        this.mApplication = null;
    }

    /**
     * Records the call for the given id, then opens the dialer prefilled with phone. ACTION_DIAL
     * only fills in the number; the user still places the call.
     */
    public void recordPhoneCall(int id, final String phone) {
        mModel.recordPhoneCall(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading("获取号码中..."))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult data) {
                        UiUtils.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the error is reported to Bugly and the dialer opens anyway,
                        // so a failed record does not block the call. super.onError is not called
                        // here.
                        CrashReport.postCatchedException(t);
                        UiUtils.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                    }
                });
    }
}
