/*
 * Shows a web page in an AgentWeb view inside this activity and links page scripts to native
 * actions. initData reads the url, title and share options from the intent. It copies the
 * application's OkHttp cookies into the WebView cookie store, loads the url, then registers this
 * activity as the JavaScript object "android". Page scripts call the annotated methods to supply a
 * share link, close the page, open the profile settings, place a call or open an address picker.
 * Those calls are sent on to the main thread or to the presenter, which also handles the share
 * permission check, logout on redirect and the picker. An UpdateListBus event reloads the first
 * url.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.application.MyApp;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.IntegralWebViewContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.IntegralWebViewPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.WebChromeClient;
import com.vallador.zw_pt.doubleflyer.utils.WebViewClient;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ShareDialog;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.orhanobut.logger.Logger;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import okhttp3.Cookie;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralWebViewActivity extends WEActivity<IntegralWebViewPresenter> implements IntegralWebViewContract.View {

    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.share)
    ImageView mShare;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.web_container)
    LinearLayout mWebContainer;
    private AgentWeb mAgentWeb;
    private String title;
    private String url;
    private boolean isShare;
    private int shareType;
    /**
     * JavaScript bridge methods run on a WebView background thread, so this main-looper handler
     * moves UI work back onto the main thread.
     */
    private Handler deliver = new Handler(Looper.getMainLooper());
    /**
     * Stays empty until the page calls helpPageShare, so pressing share before that ends in the
     * failure toast in permissionSuccess.
     */
    private String shareUrl = "";
    private static final int MSG_LOAD_SUCCESS = 1;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread. This lets addAddress, called from a background thread, run keyboard and
     * picker work safely.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_SUCCESS:
                    mPresenter.hideInputKeyboard(mWebContainer);
                    mPresenter.showPickerView(mAgentWeb, IntegralWebViewActivity.this);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_integral_web_view;
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // Sharing is shown unless the intent turns it off, and share_type defaults to 0; the type
        // is passed to ShareDialog unchanged.
        isShare = getIntent().getBooleanExtra("isShare", true);
        shareType = getIntent().getIntExtra("share_type", 0);
        mShare.setVisibility(isShare ? View.VISIBLE : View.INVISIBLE);
        mTitle.setText(title);
        // Cookies are written before go(url) so the first request already carries the app's login
        // session.
        syncCookie(url);
        mPresenter.initJsonData();
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, 0)
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(com.vallador.zw_pt.doubleflyer.R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
        // Page scripts reach the annotated methods below as window.android.<method>(str).
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", this);
    }

    // 重定向时退出登录
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // WebResourceRequest.isRedirect exists only from API 24, so older devices never take
            // the logout path. The override still returns the parent client's decision, so loading
            // is not cancelled here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && request.isRedirect()) {
                mPresenter.logout();
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Logger.d("BaseWebActivity onPageStarted");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Logger.d("onPageFinished" + url);
            super.onPageFinished(view, url);
        }
    };

    // 用网页标题作为页面标题，超过10个字截断
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            Logger.d(String.format("onReceivedTitle==%s ++++ %s", view.getUrl(), title));
            super.onReceivedTitle(view, title);
            // An empty page title keeps the title from the intent. Titles longer than 10
            // characters are cut: a 14-character title becomes its first 10 characters plus "...",
            // 13 characters in all.
            if (mTitle != null && !TextUtils.isEmpty(title)) {
                if (title.length() > 10) {
                    title = title.substring(0, 10).concat("...");
                }
                mTitle.setText(title);
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first goes back in the web history and closes the activity only when
        // AgentWeb does not consume it.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取分享链接
     */
    @JavascriptInterface
    public void helpPageShare(String str) {
        Logger.d(String.format("收到的消息:%s", str));
        shareUrl = str;
        // Stores the link first, so that when the permission check succeeds, permissionSuccess
        // finds it and builds the share dialog.
        deliver.post(() -> mPresenter.getSharePermission(getSupportFragmentManager()));
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public void openApp(String str) {
        Logger.d("openApp");
        // The argument is ignored; any call closes the activity.
        finished();
    }

    /**
     * h5页面跳转完善信息页面
     */
    @JavascriptInterface
    public void completeInfo(String str) {
        Home.UserDataBean.TeacherBean userbean = mPresenter.getTeacherInfo();
        Intent intent = new Intent(this, MineSettingActivity.class);
        // Only the teacher's phone number is passed to the settings screen.
        intent.putExtra("phone", userbean.getPhone());
        jumpActivity(intent);
    }

    @JavascriptInterface
    public void contactByPhone(String str) {
        mPresenter.callPhone(str);
    }

    @JavascriptInterface
    public void contactByWeChat(String str) {
        mPresenter.callPhone(str);
    }

    @JavascriptInterface
    public void addAddress(String str) {
        // The argument is ignored; the message makes the main-thread handler hide the keyboard and
        // open the presenter's picker.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Loading and network-error states are not shown on this screen, so these contract methods do
     * nothing.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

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
    public void onResume() {
        // Each lifecycle callback is forwarded to AgentWeb before the superclass runs, keeping the
        // WebView's state in step with the activity.
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.finish, com.vallador.zw_pt.doubleflyer.R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // The title-bar back button pops web history first and closes the activity only
                // when there is no earlier page; the finish button always closes it.
                if (!mAgentWeb.back()) {
                    finish();
                }
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.finish:
                finish();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.share:
                // Share from the title bar uses the link saved by helpPageShare, if any, because
                // permissionSuccess reads shareUrl.
                mPresenter.getSharePermission(getSupportFragmentManager());
                break;
            default:
                break;
        }
    }

    @Override
    public void permissionSuccess() {
        // Runs when the permission request succeeds. Without a link from the page, it shows a
        // toast instead of opening the dialog.
        if (!TextUtils.isEmpty(shareUrl)) {
            ShareDialog shareDialog = new ShareDialog(shareUrl, "榴莲暖心礼，积分共战疫！\n邀请助力，一起冲鸭！", "榴莲暖心礼，积分共战疫！邀请助力，一起冲鸭！", shareType);
            shareDialog.show(getSupportFragmentManager(), "ShareDialog");
        } else {
            ToastUtil.showToast(this, "获取分享链接失败");
        }
    }

    /**
     * 将cookie同步到WebView
     *
     * @param url WebView要加载的url
     */
    public void syncCookie(String url) {
        // createInstance must be called before CookieSyncManager.getInstance(), which older
        // platform versions need in order to write cookies to storage.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Clears session cookies first, so only the cookies currently held by the app's cookie jar
        // are present for the page.
        cookieManager.removeSessionCookie();// 移除
        for (Cookie cookie : ((MyApp) getApplication()).getCookieJar().getCookies()) {
            // OkHttp's Cookie.toString gives a Set-Cookie style string with its attributes, and
            // every cookie is stored against the url about to be loaded.
            cookieManager.setCookie(url, cookie.toString());
        }
        CookieSyncManager.getInstance().sync();
    }


    /**
     * 重新加载页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(UpdateListBus updateData) {
        // Reloads the url from the intent, not the page currently shown, and runs on the main
        // thread as the subscription requires.
        mAgentWeb.getWebCreator().getWebView().loadUrl(url);
    }
}
