/*
 * Runs the launch splash. It reads an optional push intent, then posts one task that asks the
 * presenter to check the privacy-policy agreement. It then follows whichever route the presenter
 * picks: toGuideAc, toLoginAc, toPermissionAc or showAdvert. When PermissionActivity returns OK
 * with a status other than close, the push intent goes to the presenter's isGuide. The presenter
 * drives the skip countdown through setJumpTime, and a tap on the skip view calls jumpHome.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SplashContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SplashPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.zw.baselibrary.util.UiUtils;

import java.io.File;

/**
 * 这里处理闪屏页面
 */
public class SplashActivity extends WEActivity<SplashPresenter> implements SplashContract.View {

    // 隐私政策权限页的请求码
    private static final int PRIVACY_POLICY_REQUEST_CODE = 17;

    @BindView(R.id.jump)
    TextView mJump;
    @BindView(R.id.splash)
    ImageView mSplash;
    @BindView(R.id.advert)
    ConstraintLayout mAdvert;
    /**
     * Stays null when the launch has no extras or no j_push entry; it is forwarded unchanged to
     * readPolicyAgreement and isGuide.
     */
    private Intent pushIntent = null;
    
    private SplashRun splashRun;
    private Handler handler;

    @Override
    protected int initMarginTop() {
        return 0;
    }

    @Override
    public int initView() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            pushIntent = (Intent) extras.getParcelable("j_push");
        }

        // requestWindowFeature has to run before any content view is set, so both window changes
        // come before super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        handler = new Handler();
        splashRun = new SplashRun();
        // A recreated splash closes at once instead of running again. Only a fresh launch posts
        // SplashRun, which runs after onCreate returns because post queues it on the main looper.
        if (savedInstanceState != null) {
            finished();
        } else {
            handler.post(splashRun);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initData() {
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void toGuideAc() {
        Intent intent = new Intent(this, GuideActivity.class);
        jumpActivity(intent);
    }

    @Override
    public void toLoginAc() {
        Intent intent = new Intent(this, LoginActivity.class);
        jumpActivity(intent);
    }

    @Override
    public void toPermissionAc() {
        Intent intent = new Intent(this, PermissionActivity.class);
        startActivityForResult(intent, PRIVACY_POLICY_REQUEST_CODE);
    }

    @Override
    public void showAdvert() {
        mAdvert.setVisibility(View.VISIBLE);
        // Loads the advert image from the advert folder in app-private files, named by the
        // presenter's suffix. Memory and disk caches are skipped, so a replaced file with the same
        // name is read again each time.
        Glide.with(this)
                .load(new File(getFilesDir() + File.separator + "advert" + File.separator + mPresenter.getSuffix()))
                .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(mSplash);

    }


    @Override
    public void setJumpTime(String time) {
        // The presenter supplies the remaining count; for example "3" gives the label 跳过(3).
        mJump.setText("跳过(" + time + ")");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callback stops a still-queued SplashRun from calling the presenter after
        // the activity is destroyed.
        handler.removeCallbacks(splashRun);
        splashRun = null;
        handler = null;

    }

    @OnClick({R.id.jump})
    public void onViewClicked() {
        mPresenter.jumpHome();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // activity关闭的回调
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the privacy-policy request is handled; any other request or
        // result leaves the splash as it is.
        if (requestCode == PRIVACY_POLICY_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            String stringExtra = data.getStringExtra("status");
            if (stringExtra.equals("close")) {
                //关闭启动页
                finished();
            } else {
                // 进入主页面 或者 登陆页面
                mPresenter.isGuide(pushIntent);
            }
        }
    }

    /**
     * A non-static inner Runnable, so it can reach mPresenter and pushIntent; it holds the
     * activity, which is why onDestroy removes it and drops the reference.
     */
    public class SplashRun implements Runnable {

        @Override
        public void run() {
            mPresenter.readPolicyAgreement(pushIntent, getSupportFragmentManager());
        }
    }

}
