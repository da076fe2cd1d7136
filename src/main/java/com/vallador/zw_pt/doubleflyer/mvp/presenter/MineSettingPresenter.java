/*
 * Runs the settings screen's actions: logging out, binding a WeChat or QQ account, and reading the
 * phone number and bound-account details that the model holds. Logout and bind each start a model
 * request on the IO scheduler and show a loading message when subscribed. Each also ties the
 * stream to the view's lifecycle through RxUtils and handles the result on the main thread in a
 * BaseSubscriber. After a successful bind, the new id, name and icon are written into the model's
 * bind info. The getters read that same bind info, so the view sees the binding without fetching
 * it again.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.db.PushDao;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MineSettingContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LoginActivity;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.utils.umengpush.UmPushHelper;
import com.umeng.message.IUmengCallback;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MineSettingPresenter extends BasePresenter<MineSettingContract.Model, MineSettingContract.View> {
    private PushDao mDao;
    /**
     * Used to look up string resources, as the context for each BaseSubscriber, and to build the
     * Intent that opens the login screen.
     */
    private Application mApplication;

    @Inject
    public MineSettingPresenter(MineSettingContract.Model model, MineSettingContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    /**
     * 退出
     */
    public void logout() {
        mModel.logout()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.logout_ing)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        // The steps run in this order: clear the model's cache, then turn off
                        // push, then close every activity, then open the login screen.
                        mModel.removeCache();
                        // The disable callbacks only write to the log, so logout goes on without
                        // waiting for push to finish turning off or caring whether it fails.
                        UmPushHelper.getInstance().getPushAgent().disable(new IUmengCallback() {
                            @Override
                            public void onSuccess() {
                                Log.d("msg","关闭推送成功");
                            }

                            @Override
                            public void onFailure(String s, String s1) {
                                Log.d("msg","关闭推送失败:"+s+"====="+s1);
                            }
                        });
                        // Activities are closed before LoginActivity starts, so the new login
                        // screen is not among those that killAll closes.
                        UiUtils.killAll();
                        UiUtils.startActivity(new Intent(mApplication, LoginActivity.class));
                    }
                });
    }

    /**
     * mBindWay selects which account is updated, "wx" or "qq". Any other value still sends the
     * request, but nothing on the view or in the cached bind info changes.
     */
    public void bindLogin(String mBindWay, String mBindId, String name, String iconurl) {
        mModel.bindLogin(mBindWay, mBindId, name, iconurl)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        switch (mBindWay) {
                            case "wx":
                                mBaseView.setWeChatEnable(name);
                                // Writes the result into the model's bind info, so later calls to
                                // getBindWxName and getBindWxIcon return the new values. This
                                // needs getWx_id() to return an object.
                                mModel.getBindInfo().getWx_id().setId(mBindId);
                                mModel.getBindInfo().getWx_id().setIcon(iconurl);
                                mModel.getBindInfo().getWx_id().setName(name);
                                break;
                            case "qq":
                                // QQ branch: updates the view and the cached QQ entry, in the same
                                // way as the WeChat branch.
                                mBaseView.setQQEnable(name);
                                mModel.getBindInfo().getQq_id().setId(mBindId);
                                mModel.getBindInfo().getQq_id().setName(name);
                                mModel.getBindInfo().getQq_id().setIcon(iconurl);
                                break;
                        }
                    }
                });
    }

    /**
     * 获取电话
     */
    public String getTeacherPhone() {
        return mModel.getPhone();
    }

    /**
     * Reads the same field as getBindWxName, so both methods return the same name.
     */
    public String getWeChat() {
        return mModel.getBindInfo().getWx_id().getName();
    }

    public String getQQ() {
        return mModel.getBindInfo().getQq_id().getName();
    }

    public String getBindWxName() {
        return mModel.getBindInfo().getWx_id().getName();
    }

    public String getBindWxIcon() {
        return mModel.getBindInfo().getWx_id().getIcon();
    }

    public String getBindQQName() {
        return mModel.getBindInfo().getQq_id().getName();
    }

    public String getBindQQIcon() {
        return mModel.getBindInfo().getQq_id().getIcon();
    }

    /**
     * Scans the model's function list and returns true at the first entry whose name equals
     * permissionCode exactly, which is case-sensitive. An empty list gives false.
     */
    private boolean hasPermission(String permissionCode) {
        List<Home.UserDataBean.AdminFunctionListBean> functionEntityList = mModel.getFunction();
        for (Home.UserDataBean.AdminFunctionListBean entity : functionEntityList) {
            if (entity.getName().equals(permissionCode)) {
                return true;
            }
        }
        return false;
    }
}
