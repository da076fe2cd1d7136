/*
 * Base for MVP screens: it puts the subclass layout inside a shared frame that has a network-error
 * overlay, tracks itself in AppManager and feeds lifecycle events to RxLifecycle. onCreate runs in
 * a fixed order: it registers with AppManager unless the intent opts out, optionally registers
 * with EventBus, sets activity_base, inflates initView() into base_replace, binds ButterKnife to
 * that view, marks itself current, and only then calls initData. The BehaviorSubject receives
 * CREATE, START, PAUSE, STOP and DESTROY, so streams composed with bindToLifecycle or
 * bindUntilEvent stop at the matching event. onStop and onDestroy tell the presenter, clear the
 * AppManager entries and release the bindings.
 */
package com.zw.baselibrary.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.zw.baselibrary.R;
import com.zw.baselibrary.mvp.BasePresenter;

import dagger.android.support.DaggerAppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import qiu.niorgai.StatusBarCompat;

public abstract class BaseActivity<P extends BasePresenter> extends DaggerAppCompatActivity implements LifecycleProvider<ActivityEvent> {

    /**
     * Intent extra key: when it is true, the activity is kept out of AppManager's stack.
     */
    private static final String IS_NOT_OR_ADD_ACTIVITY = "is not or add activity";

    /**
     * A BehaviorSubject hands the latest event to new subscribers, so a stream bound mid-life
     * still knows the current state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Inject
    protected P mPresenter;

    @Inject
    AppManager mAppManager;

    protected BaseApplication mBaseApplication;

    protected FrameLayout mBaseReplace;

    protected LinearLayout mNetError;

    protected TextView mNetErrorClick;

    private Unbinder mUnBinder;

    @Override
    @NonNull
    @CheckResult
    public final Observable<ActivityEvent> lifecycle() {
        // hide() returns a read-only view, so callers cannot push events.
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // RxLifecycleAndroid ends the stream at the event that closes the one last seen, for
        // example CREATE pairs with DESTROY and START pairs with STOP.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        // Throws ClassCastException unless the app's Application class extends BaseApplication.
        mBaseApplication = (BaseApplication) getApplication();
        final boolean isAddActivity;
        if (getIntent() != null) {//true
            // When the extra is missing it defaults to false, so the activity is added.
            isAddActivity = !getIntent().getBooleanExtra(IS_NOT_OR_ADD_ACTIVITY, false);
        } else {
            isAddActivity = true;
        }
        if (isAddActivity) {//true
            mAppManager.addActivity(this);
        }
        if (useEventBus()) EventBus.getDefault().register(this);
        // Must come before the findViewById calls below, which look up views in activity_base.
        setContentView(R.layout.activity_base);
        if (useBaseStatusBar()) {
            initStatusBar();
        } else {
            customStatusBar();
        }
        mBaseReplace = findViewById(R.id.base_replace);
        // Inflating with a null parent drops the layout_ attributes of the subclass root, and the
        // FrameLayout gives it default params.
        View view = LayoutInflater.from(this).inflate(initView(),null);
        mBaseReplace.addView(view);
        mNetError = findViewById(R.id.net_error);
        // The cast assumes net_error's parent in activity_base is a RelativeLayout.
        RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) mNetError.getLayoutParams();
        // The top margin keeps the error overlay below the top area; the default of 44dp can be
        // changed by overriding initMarginTop.
        mLayoutParams.setMargins(0,initMarginTop(),0,0);
        mNetError.setLayoutParams(mLayoutParams);
        mNetErrorClick = findViewById(R.id.net_error_click);
        mNetErrorClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestRefresh();
            }
        });
        // Binds fields against the inflated subclass view rather than the whole window.
        mUnBinder = ButterKnife.bind(this,view);
        mAppManager.setCurrentActivity(this);
        initData();
    }

    protected void customStatusBar(){
        // Used when a subclass returns false from useBaseStatusBar; it makes the status bar
        // translucent.
        StatusBarCompat.translucentStatusBar(this, true);
    }

    private void initStatusBar(){
        // White bar plus the light-status-bar flag, so the system icons are drawn dark and stay
        // visible.
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    protected int initMarginTop(){
        return dip2px(this,44);
    }

    private int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, for example 44dp at density
        // 1.5 gives 66 + 0.5, which becomes 66.
        return (int) (dipValue * scale + 0.5f);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    /**
     * 引导页使用
     */
    protected boolean useBaseStatusBar(){
        return true;
    }

    /**
     * 网络错误页点击刷新
     */
    protected void requestRefresh() {

    }

    public abstract void initData();

    // 填充自己的布局
    protected abstract int initView();

    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAppManager.setCurrentActivity(this);
    }

    /**
     * 页面跳转动画
     *
     * @param intent 页面跳转意图
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // The transition is overridden right after the start call so the custom open animations
        // replace the default ones.
        overridePendingTransition(R.anim.activity_open_in_anim, R.anim.activity_open_out_anim);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.activity_open_in_anim, R.anim.activity_open_out_anim);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        if (mPresenter != null)
            mPresenter.onStop();
        // The slot is cleared only if it still points here, so an activity that resumed in the
        // meantime is not wiped.
        if (mAppManager.getCurrentActivity() == this) {
            mAppManager.setCurrentActivity(null);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        mAppManager.removeSpecialActivity(this);
        if (mPresenter != null)
            mPresenter.onDestroy();
        if (useEventBus())
            EventBus.getDefault().unregister(this);
        // ButterKnife returns Unbinder.EMPTY when there was nothing to bind, and in that case the
        // call is skipped.
        if (mUnBinder != Unbinder.EMPTY)
            mUnBinder.unbind();
        this.mPresenter = null;
        this.mUnBinder = null;
        this.mBaseApplication = null;
        super.onDestroy();
    }
    /**
     * 显示网络连接错误视图
     */
    public void showNetError(boolean show) {
        // INVISIBLE hides the overlay but keeps its layout space.
        if (show)
            mNetError.setVisibility(View.VISIBLE);
        else
            mNetError.setVisibility(View.INVISIBLE);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Each call overwrites the configuration with defaults, which fixes fontScale at 1 so the
        // system font-size setting does not resize text.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();//设置默认
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping with ViewPump lets its interceptors act on every view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
