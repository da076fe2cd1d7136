/*
 * Hosts a web form page in an AgentWeb view inside the layout's container, passes the signed-in
 * user's data to that page, and serves the page's image uploads from a gallery picker. Before
 * loading the start address, onCreate copies the app's OkHttp cookies into the WebView cookie
 * store, so the page opens with the same cookies as the app's network client. After the first page
 * finishes loading, a JavaScript function receives three user fields and an admin flag, and this
 * happens only once. A file-chooser request parks its callback in photoCallBack and runs the
 * permission check. onActivityResult or onRequestPermissionsResult later answers that callback
 * with the picked URIs or with null. On the listed tab addresses, back closes the screen;
 * elsewhere it walks web history first.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.application.MyApp;
import com.vallador.zw_pt.doubleflyer.utils.WebChromeClient;
import com.vallador.zw_pt.doubleflyer.utils.WebViewClient;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.R;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;

import permissions.dispatcher.PermissionUtils;

import qiu.niorgai.StatusBarCompat;

public class IntelligentFormsActivity extends AppCompatActivity {
    /**
     * Start address loaded by the web view, and the address the synced cookies are stored under.
     */
    private static String url = "https://forms.example/mobile_vue/index";
    /**
     * Request code given to Matisse in openAlbum and matched in onActivityResult.
     */
    private static int REQUEST_FILE_PICKER = 103;
    /**
     * Set from onLoadResource and compared against tabUrls on every back press. It stays empty
     * until the first resource loads, so an early back press goes through web history.
     */
    private String currentUrl = "";
    /**
     * Stays true until the first onPageFinished sends the user info, so later page loads do not
     * send it again.
     */
    private boolean getUserInfo_flag = true;

    /**
     * Hash-route addresses treated as top-level tabs. When currentUrl matches one exactly, back
     * closes the activity instead of stepping back in web history.
     */
    private List<String> tabUrls = new ArrayList<>();
    /**
     * The "info" extra split on "##"; entries 0 to 2 are passed to the page. For example,
     * "a##b##c" gives ["a", "b", "c"].
     */
    private String[] userInfo;

    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.web_container)
    LinearLayout mWebContainer;

    private AgentWeb mAgentWeb;
    private Unbinder mUnBinder;
    /**
     * Read from the "isAdmin" extra with a default of false, and sent to the page as "1" or "0".
     */
    protected boolean mAdmin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String info = getIntent().getStringExtra("info");
        mAdmin = getIntent().getBooleanExtra("isAdmin", false);
        userInfo = info.split("##");
        setContentView(com.vallador.zw_pt.doubleflyer.R.layout.activity_intelligent_forms);
        mUnBinder = ButterKnife.bind(this);
        initStatusBar();
        // Runs before go(url) so the cookies are already in place for the first request.
        syncCookie(url);
        tabUrls.add("https://forms.example/mobile_vue/index#/ICreate");
        tabUrls.add("https://forms.example/mobile_vue/index#/ToFillIn");
        tabUrls.add("https://forms.example/mobile_vue/index#/ToFilled");
        tabUrls.add("https://forms.example/mobile_vue/index#/Share");
        tabUrls.add("https://forms.example/mobile_vue/index#/needHelp");
        // Uses the default progress indicator, strict security checks and a custom main-frame
        // error layout. Opening other pages is disallowed and unknown schemes are intercepted.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, 0)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(com.vallador.zw_pt.doubleflyer.R.layout.agentweb_error_page, -1)
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(new WebChromeClient(){
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        // Shows each page's title in the toolbar.
                        mTitle.setText(title);
                    }

                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
                        Log.e("msg", "onShowFileChooser");
                        // Returning true makes the WebView wait until photoCallBack is answered.
                        // onActivityResult or onRequestPermissionsResult gives that answer and
                        // then clears the field.
                        photoCallBack = filePathCallback;
                        IntelligentFormsActivityPermissionsDispatcher.openAlbumWithPermissionCheck(IntelligentFormsActivity.this);
                        return true;
                    }
                })
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);

        // Uses the same decision as onBackPressed for the toolbar back button.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabUrls.contains(currentUrl)) {
                    finish();
                } else if (!mAgentWeb.back()) {
                    finish();
                }

            }
        });

    }

    /**
     * A field initializer runs before onCreate's body, so this client already exists when it is
     * passed to setWebViewClient.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (getUserInfo_flag) {
                // Calls the page's getUserInfo with four string arguments: the three user fields
                // and the admin flag.
                mAgentWeb.getJsAccessEntrace().quickCallJs("getUserInfo", userInfo[0], userInfo[1], userInfo[2],
                        mAdmin ? "1" : "0");
                getUserInfo_flag = false;
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            // Uses the view's original URL rather than the resource URL, so currentUrl follows the
            // page and not its sub-resources.
            currentUrl = view.getOriginalUrl();
            super.onLoadResource(view, url);
        }

    };

    @Override
    protected void onDestroy() {
        // Lets AgentWeb tear down its web view before the activity is destroyed and the bindings
        // are released.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
        mUnBinder.unbind();
    }

    @Override
    public void onBackPressed() {
        if (tabUrls.contains(currentUrl)) {
            super.onBackPressed();
        } else if (!mAgentWeb.back()) {
            super.onBackPressed();
        }
    }

    private void initStatusBar() {
        // Sets a white status bar, and the light-status-bar flag switches its icons to dark so
        // they stay visible.
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * The page's pending file-chooser callback, or null when no request is waiting.
     */
    private ValueCallback<Uri[]> photoCallBack;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the picker request delivers URIs. A cancel or a different request
        // code answers a pending chooser with null, so the page is not left waiting.
        if (RESULT_OK == resultCode && requestCode == REQUEST_FILE_PICKER) {
            List<Uri> uris = Matisse.obtainResult(data);
            if (photoCallBack != null && uris.size() > 0) {
                Log.e("msg", "uri  " + uris.get(0));
                Uri[] uriArray = uris.toArray(new Uri[0]);
                photoCallBack.onReceiveValue(uriArray);
                // Cleared after answering so the same callback is never answered twice.
                photoCallBack = null;
            }
        } else {
            if (photoCallBack != null) {
                photoCallBack.onReceiveValue(null);
                photoCallBack = null;
            }
        }

    }

    @Override
    public void finish() {
        // Every close path, including both back routes, ends here and gets the close animations.
        super.finish();
        overridePendingTransition(com.vallador.zw_pt.doubleflyer.R.anim.activity_close_in_anim,
                com.vallador.zw_pt.doubleflyer.R.anim.activity_close_out_anim);
    }

    /**
     * Clears the WebView's session cookies, then stores each OkHttp cookie, in its toString header
     * form, under the given URL. flush() writes the cookies to persistent storage.
     */
    public void syncCookie(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookies(null);
        List<Cookie> cookies = ((MyApp) getApplication()).getCookieJar().getCookies();
        for (Cookie cookie : cookies)
            cookieManager.setCookie(url, cookie.toString());
        cookieManager.flush();
    }

    /**
     * Opens the Matisse picker for BMP, JPEG, PNG and WEBP images, allowing up to 9 picks and a
     * camera capture through the package's ".fileprovider" authority. The result returns to
     * onActivityResult with REQUEST_FILE_PICKER.
     */
    public void openAlbum() {
        Matisse.from(this)
                .choose(MimeType.of(MimeType.BMP, MimeType.JPEG, MimeType.PNG, MimeType.WEBP))
                .countable(true)   //计数
                .showSingleMediaType(true) // 只选择一类
                .capture(true)    //照片
                .spanCount(4)
                .originalEnable(false) // 原图
                .theme(com.vallador.zw_pt.doubleflyer.R.style.Matisse_Dracula)
                .captureStrategy(   //是否采取拍照片方式
                        new CaptureStrategy(true, getPackageName() + ".fileprovider"))
                .maxSelectable(9)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)   // 屏幕的方向
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_FILE_PICKER);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a grant, the dispatcher opens the album for the pending chooser.
        IntelligentFormsActivityPermissionsDispatcher.onRequestPermissionsResult(IntelligentFormsActivity.this, requestCode, grantResults);
        // A refusal answers the pending chooser with null, so the page can open it again.
        if (!PermissionUtils.verifyPermissions(grantResults) && photoCallBack != null) {
            photoCallBack.onReceiveValue(null);
            photoCallBack = null;
        }

    }

}
