/*
 * RxJava subscriber base that subclasses complete by implementing next. onNext passes the item to
 * next and then clears the view's loading and network-error states. onError clears loading, shows
 * the network-error layout for an IOException when showNetError is on, and always hands the error
 * to ApiErrorHelper for a toast. The view is optional; without one, only the toast path runs.
 */
package com.zw.baselibrary.net;

import android.app.Application;

import com.zw.baselibrary.mvp.IBaseView;

import io.reactivex.subscribers.DisposableSubscriber;

import java.io.IOException;

/**
 * RxJava2.0 Subscriber onComplete
 */
@SuppressWarnings("ALL")
public abstract class BaseSubscriber<T> extends DisposableSubscriber<T> {

    private static final String TAG = "BaseSubscriber";
    private Application mCtx;
    private IBaseView mBaseView;
    private boolean showNetError=true;

    public BaseSubscriber(Application mCtx) {
        this.mCtx=mCtx;
    }

    public BaseSubscriber(Application mCtx, IBaseView mBaseView) {
        this.mCtx=mCtx;
        this.mBaseView=mBaseView;
    }

    public BaseSubscriber(Application mCtx, IBaseView mBaseView, boolean showNetError) {
        this.mCtx = mCtx;
        this.mBaseView = mBaseView;
        this.showNetError = showNetError;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onError(Throwable e) {
        if (mBaseView!=null){
            mBaseView.hideLoading();
            // ApiException and parse errors are not IOException, so they leave the error layout
            // hidden and only show a toast.
            if (showNetError&&e instanceof IOException){
                mBaseView.showNetError();
            }
        }
        // This runs even without a view, with the Application context, which is why ApiErrorHelper
        // sets NEW_TASK on its login intent.
        ApiErrorHelper.handCommonError(mCtx, e);
    }

    @Override
    public void onNext(T t) {
        next(t);
        if (mBaseView!=null){
            mBaseView.hideLoading();
            mBaseView.hideNetError();
        }

    }

    @Override
    public void onComplete() {

    }

    public abstract void next(T t);
}
