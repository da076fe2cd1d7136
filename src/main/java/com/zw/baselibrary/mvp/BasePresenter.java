/*
 * Base MVP presenter that keeps a model and a view. During construction it registers with the
 * default EventBus when isUseEventBus returns true. onDestroy unregisters, destroys the model and
 * drops both references. call wraps a request Flowable so that it subscribes on the io scheduler,
 * shows the view's loading message on subscription, is bound to the view's lifecycle through
 * RxUtils, and delivers results on the main thread.
 */
package com.zw.baselibrary.mvp;

import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

/**
 * 1、构造时在{@link #onStart()}注册eventbus
 * 2、销毁
 *
 */
public class BasePresenter<M extends IModel,V extends IBaseView> implements IPresenter{
    protected boolean compression;
    public static final String IS_NOT_OR_ADD_ACTIVITY="is not or add activity";
    protected  M mModel;
    protected V mBaseView;

    public BasePresenter(M model, V baseView) {
        mModel = model;
        mBaseView = baseView;
        // onStart is called from the constructor, so an isUseEventBus override runs before
        // subclass fields are initialised and must return a value that does not depend on them.
        onStart();
    }
    public BasePresenter(){
        onStart();
    }

    //注册EventBUS
    @Override
    public void onStart() {
        if (isUseEventBus())//如果要使用EventBus请将此方法返回true
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // isUseEventBus must give the same answer here as it did at construction; otherwise
        // unregister runs for an object never registered, or a registration is left behind.
        if (isUseEventBus())//如果要使用EventBus请将此方法返回true
            EventBus.getDefault().unregister(this);
        if (mModel != null) {
            mModel.onDestroy();//释放资源
            this.mModel = null;
        }
        this.mBaseView = null;//解除Activity和presenter依赖
    }

    @Override
    public void onStop() {

    }

    public Flowable<BaseResult> call(Flowable<BaseResult> source, final String content){
        return source.
                subscribeOn(Schedulers.io()).
                doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Loading is shown when the returned Flowable is subscribed, so mBaseView
                        // must still be set then; a chain subscribed after onDestroy has no view.
                        mBaseView.showLoading(content);
                    }
                }).
                compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void setCompression(boolean compression) {
        this.compression = compression;
    }

    /**
     * 是否使用eventBus,默认为不使用(false)
     * @return
     */
    protected  boolean isUseEventBus(){
        // With false, neither onStart nor onDestroy touches EventBus unless a subclass overrides
        // this.
        return false;
    }


}
