/*
 * Fragment base whose presenter is injected through DaggerFragment. It places each subclass layout
 * inside a shared frame that also holds a network-error view. Every lifecycle callback is
 * republished into a subject, so Rx streams can be bound with bindToLifecycle or bindUntilEvent.
 * onCreateView inflates the frame and the initView layout and binds ButterKnife to the subclass
 * layout. onViewCreated then optionally registers with EventBus, sets isPrepared and calls
 * initData. Teardown notifies the presenter in onStop and onDestroy, and onDestroyView
 * unregisters, unbinds and clears isPrepared.
 */
package com.zw.baselibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.zw.baselibrary.R;
import com.zw.baselibrary.mvp.BasePresenter;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment 基类：注入 presenter，把子类布局放进带网络错误页的公共框架，并为 RxLifecycle 发出生命周期事件
 */
public abstract class BaseFragment<P extends BasePresenter> extends DaggerFragment implements LifecycleProvider<FragmentEvent> {

    /**
     * A BehaviorSubject replays the latest event to new subscribers, so a stream bound late still
     * sees the current phase.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Inject
    protected P mPresenter;

    protected FrameLayout mBaseReplace;

    protected LinearLayout mNetError;

    protected TextView mNetErrorClick;

    private Unbinder mUnBinder;

    // 视图已创建，懒加载的子类据此判断能否加载数据
    protected boolean isPrepared;

    @Override
    @NonNull
    @CheckResult
    public final Observable<FragmentEvent> lifecycle() {
        // hide() exposes the subject only as an Observable, so callers cannot push events into it.
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // RxLifecycleAndroid ends the stream at the event that pairs with the current phase; a
        // stream bound after RESUME, for example, ends at PAUSE.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the framework adds the returned root to the container.
        View root = inflater.inflate(R.layout.activity_base, container, false);
        mBaseReplace = root.findViewById(R.id.base_replace);
        // 子类布局放进 base_replace，ButterKnife 只绑定子类布局
        View view = inflater.inflate(initView(), mBaseReplace, false);
        mBaseReplace.addView(view);
        mNetError = root.findViewById(R.id.net_error);
        mNetErrorClick = root.findViewById(R.id.net_error_click);
        mNetErrorClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestRefresh();
            }
        });
        // Binding targets the subclass view, so @BindView fields must live in the subclass layout,
        // not in the base frame.
        mUnBinder = ButterKnife.bind(this, view);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // EventBus rejects a subscriber with no @Subscribe methods, so only subclasses that
        // declare them should return true; the same value must hold again at unregister.
        if (useEventBus()) EventBus.getDefault().register(this);
        // Set before initData so lazy-loading subclasses already see the view as ready.
        isPrepared = true;
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Pause, stop and destroy events go out before super, so streams bound to them are
        // disposed before the framework's own teardown.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        if (mPresenter != null)
            mPresenter.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        if (useEventBus())
            EventBus.getDefault().unregister(this);
        // Unbinder.EMPTY means nothing was bound, so unbind is skipped; the reference is then
        // dropped for the next view.
        if (mUnBinder != null && mUnBinder != Unbinder.EMPTY)
            mUnBinder.unbind();
        mUnBinder = null;
        isPrepared = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        if (mPresenter != null)
            mPresenter.onDestroy();
        // After onDestroy the presenter is null, so later calls on it must check first.
        this.mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    /**
     * 显示网络连接错误视图
     */
    public void showNetError(boolean show) {
        // INVISIBLE hides the error view but keeps its layout space.
        if (show)
            mNetError.setVisibility(View.VISIBLE);
        else
            mNetError.setVisibility(View.INVISIBLE);
    }

    /**
     * 网络错误页点击刷新
     */
    protected void requestRefresh() {

    }

    /**
     * Override to return true to be registered with EventBus between onViewCreated and
     * onDestroyView.
     */
    protected boolean useEventBus() {
        return false;
    }

    // 填充自己的布局
    protected abstract int initView();

    /**
     * Called from onViewCreated each time a view is created, after ButterKnife binding and
     * isPrepared.
     */
    protected abstract void initData();
}
