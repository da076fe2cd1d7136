/*
 * Shows a remote web page inside a LinearLayout through AgentWeb, after copying the app's cookie
 * jar into the WebView cookie store so the first request carries the session. onPageFinished
 * records in step whether the create page is showing and shows the new button only on the start
 * page. The toolbar back button and the system back key both read step: they either call a page
 * JavaScript function or walk the web history. File-chooser requests open the Matisse image
 * picker, and the result is passed back to the stored WebView callback in onActivityResult. Audio
 * focus is requested in onPause and released in onResume or onDestroy.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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

import java.util.List;

import okhttp3.Cookie;

import qiu.niorgai.StatusBarCompat;

public class HeadmasterWillVisitActivity extends AppCompatActivity {

    private Unbinder mUnBinder;
    private AgentWeb mAgentWeb;
    private ValueCallback<Uri[]> photoCallBack;
    /**
     * Request code that links the picker started in onShowFileChooser to the check in
     * onActivityResult.
     */
    private static int REQUEST_FILE_PICKER = 103;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener listener;

    private boolean getUserInfo_flag = true;
    /**
     * 1 while the create page is loaded, otherwise 0; written by onPageFinished and read by both
     * back handlers.
     */
    private int step = 0;
    /**
     * Start address. onCreate may append the date extra to it, and onPageFinished compares against
     * that longer value.
     */
    private String url = "https://campus.example/mobile_vue/#/teacher/presidentMeeting/main";

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.web_container)
    LinearLayout mWebContainer;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.new_build)
    TextView mNewBuild;

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The outer field is named explicitly because the parameter url hides it; the new
            // button appears only when the page equals the start address, date suffix included.
            if (HeadmasterWillVisitActivity.this.url.equals(url)) {
                step = 0;
                mNewBuild.setVisibility(View.VISIBLE);
            } else if (url.equals("https://campus.example/mobile_vue/#/teacher/presidentMeeting/create")) {
                step = 1;
                mNewBuild.setVisibility(View.GONE);
            } else {
                step = 0;
                mNewBuild.setVisibility(View.GONE);
            }
            Log.e("msg", "onPageFinished   " + url);
        }

        //在加载资源时通知,url:当前加载资源的路径
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.vallador.zw_pt.doubleflyer.R.layout.activity_headmaster_will_visit);
        mUnBinder = ButterKnife.bind(this);
        initStatusBar();
        String date = getIntent().getStringExtra("date");
        // The date extra is appended with no separator, so the page must accept it as a bare
        // suffix of the address.
        if (!TextUtils.isEmpty(date)) {
            url += date;
        }
        // Cookies are copied before go(url) below so that the first page load is authenticated.
        syncCookie(url);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, 0)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(com.vallador.zw_pt.doubleflyer.R.layout.agentweb_error_page, -1)
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(new WebChromeClient() {

                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        mTitle.setText(title);
                    }

                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                                     android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
                        Log.e("msg", "onShowFileChooser");
                        // The callback is kept until onActivityResult answers it; returning true
                        // tells the WebView that the app will deliver the result.
                        photoCallBack = filePathCallback;
                        // Up to 9 BMP, JPEG, PNG or WEBP images, or a camera shot stored through
                        // the app's fileprovider authority.
                        Matisse.from(HeadmasterWillVisitActivity.this)
                                .choose(MimeType.of(MimeType.BMP, MimeType.JPEG, MimeType.PNG, MimeType.WEBP))
                                .countable(true)
                                .showSingleMediaType(true)
                                .capture(true)
                                .spanCount(4)
                                .originalEnable(false)
                                .theme(com.vallador.zw_pt.doubleflyer.R.style.Matisse_Dracula)
                                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider"))
                                .maxSelectable(9)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .forResult(REQUEST_FILE_PICKER);
                        return true;
                    }
                })
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the create page, the page's own JavaScript router handles back so it can
                // leave the form, instead of the WebView history doing it.
                if (step == 1) {
                    mAgentWeb.getJsAccessEntrace().quickCallJs("createPresidentMeetingRouterBack");
                } else {
                    // back() returns false when there is no web history left, and only then does
                    // the activity close.
                    if (!mAgentWeb.back()) {
                        finish();
                    }
                }
            }
        });

        mNewBuild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAgentWeb.getJsAccessEntrace().quickCallJs("createPresidentMeeting");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same rule as the toolbar button, except that running out of history falls through to the
        // default back behaviour.
        if (step == 1) {
            mAgentWeb.getJsAccessEntrace().quickCallJs("createPresidentMeetingRouterBack");
        } else {
            if (!mAgentWeb.back()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases focus that is still held from onPause before the activity goes away.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
        // The WebView is torn down before super.onDestroy, and the views are unbound last.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
        mUnBinder.unbind();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is forwarded; a cancel, or any other request, answers
        // the callback with null so the WebView is not left waiting.
        if (Activity.RESULT_OK == resultCode && requestCode == REQUEST_FILE_PICKER) {
            List<Uri> uris = Matisse.obtainResult(data);
            if (photoCallBack != null) {
                if (uris.size() > 0) {
                    Log.e("msg", "uri  " + uris.get(0));
                    // The WebView callback takes an array, so the picked list is copied into one
                    // with the same order.
                    Uri[] uriArr = uris.toArray(new Uri[0]);
                    photoCallBack.onReceiveValue(uriArr);
                    photoCallBack = null;
                }
            }
        } else {
            if (photoCallBack != null) {
                photoCallBack.onReceiveValue(null);
                photoCallBack = null;
            }
        }
    }

    public void syncCookie(String url) {
        // Clears session cookies and then sets each cookie from the app's OkHttp jar for this
        // address, so the WebView uses the same login as the app's network calls.
        CookieManager cookieManager = CookieManager.getInstance();
        //允许 WebView 接收 Cookie
        cookieManager.setAcceptCookie(true);
        //移除旧的 Session Cookie
        cookieManager.removeSessionCookies(null);

        //获取应用 cookieJar 中的 Cookie值
        List<Cookie> cookies = ((MyApp) getApplication()).getCookieJar().getCookies();
        for (Cookie cookie : cookies) {
            // Cookie.toString gives a Set-Cookie style string, the format that setCookie accepts.
            String token = cookie.toString();
            //将cookie set到 webviewManager
            cookieManager.setCookie(url, token);
        }
        //同步 Cookie
        cookieManager.flush();
    }


    private void initStatusBar() {
        // White status bar; the light-status-bar flag switches the icons to dark so they stay
        // visible on it.
        StatusBarCompat.setStatusBarColor(this, 0xFFFFFFFF);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void onResume() {
        // Gives up the focus taken in onPause now that the activity is in the foreground again.
        if (audioManager != null) {
            //释放音频焦点
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        //获取音频焦点
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        listener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
            }
        };
        //发起请求
        audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        super.onPause();
    }
}
