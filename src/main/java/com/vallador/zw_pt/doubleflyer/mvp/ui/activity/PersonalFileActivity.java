/*
 * Shows a campus web page in an AgentWeb view. The H5 value passed in the intent chooses the start
 * page, the top-level pages and the photo limit. App cookies are copied into the WebView before
 * the first load so the page shares the app session. A page file chooser is held in photoCallBack,
 * passes through the permission dispatcher to the Matisse picker, and is answered by the picker
 * result or by a denial. onPageFinished records the current page, which back handling checks
 * against tabUrls; a script object named "android" lets the page request a new login.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.application.MyApp;
import com.vallador.zw_pt.doubleflyer.entry.H5;
import com.vallador.zw_pt.doubleflyer.interf.AndroidInterfaceJava;
import com.vallador.zw_pt.doubleflyer.utils.WebChromeClient;
import com.vallador.zw_pt.doubleflyer.utils.WebViewClient;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.R;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zw.baselibrary.entry.Permission;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.PermissionUtils;

import qiu.niorgai.StatusBarCompat;

public class PersonalFileActivity extends AppCompatActivity implements AndroidInterfaceJava {

    /**
     * Static, so every instance shares the value set by the most recent onCreate; it is both the
     * address cookies are synced to and the first page loaded.
     */
    private static String url = "https://campus.example/mobile_vue/index#/teacher/personalFiles/main";

    /**
     * Ties the picker launched in openAlbum to the result handled in onActivityResult.
     */
    private static int REQUEST_FILE_PICKER = 103;

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.web_container)
    LinearLayout mWebContainer;
    protected boolean mAdmin;

    private AgentWeb mAgentWeb;
    private Unbinder mUnBinder;
    /**
     * Pending answer for the page's file chooser, held from onShowFileChooser until a result, a
     * cancel or a denial answers it, then cleared so it is answered only once.
     */
    private ValueCallback<Uri[]> photoCallBack;
    /**
     * Picker selection limit: 1 for the personal page and 9 for every other listed type.
     */
    private int maxPicture = 1;
    /**
     * Original URL of the last finished page with any query cut off; empty until the first page
     * finishes.
     */
    private String currentUrl = "";
    private H5 type = H5.PERSONAL;

    private boolean getUserInfo_flag = true;

    /**
     * Pages treated as top level: when currentUrl equals one of them exactly, back closes the
     * activity instead of going through web history.
     */
    private List<String> tabUrls = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdmin = getIntent().getBooleanExtra("isAdmin", false);
        // Precondition: the intent carries an H5 under "h5", because the switch below reads it
        // directly.
        type = (H5) getIntent().getSerializableExtra("h5");
        // Defaults to 0 and only goes into the two detail-page URLs.
        int id = getIntent().getIntExtra("id", 0);

        setContentView(com.vallador.zw_pt.doubleflyer.R.layout.activity_personal_file);
        // Bound after setContentView so that the layout's views exist.
        mUnBinder = ButterKnife.bind(this);
        initStatusBar();


        // Each case sets the start URL, the top-level list and the photo limit; a type with no
        // case keeps the previous static url and an empty tabUrls, so back then always goes
        // through web history.
        switch (type){
            case PERSONAL:
                url = "https://campus.example/mobile_vue/index#/teacher/personalFiles/main";
                tabUrls.add("https://campus.example/mobile_vue/index#/teacher/personalFiles/main");
                maxPicture = 1;
                break;
            case PRINCIPAL_MAILBOX:
                url = "https://campus.example/mobile_vue/index#/teacher/presidentMail/main";
                tabUrls.add("https://campus.example/mobile_vue/index#/teacher/presidentMail/main");
                maxPicture = 9;
                break;
            case PRINCIPAL_MAILBOX_DETAIL:
                url = "https://campus.example/mobile_vue/index#/teacher/presidentMail/detail/"+ id;
                // The top-level entry is the prefix without the id, and the back handlers match
                // exactly, so a detail page loaded with an id goes back through web history rather
                // than closing.
                tabUrls.add("https://campus.example/mobile_vue/index#/teacher/presidentMail/detail/");
                maxPicture = 9;
                break;
            case TEACHER_MAILBOX_DETAIL:
                url = "https://campus.example/mobile_vue/index#/teacher/presidentMail/teacherDetail/"+ id;
                tabUrls.add("https://campus.example/mobile_vue/index#/teacher/presidentMail/teacherDetail/");
                maxPicture = 9;
                break;

            case AWARD:
                url = "https://campus.example/mobile_vue/index#/teacher/award/main";
                tabUrls.add("https://campus.example/mobile_vue/index#/teacher/award/main");
                maxPicture = 9;
                break;

            case TEACHER_ASSESS_ADMIN:
                url = "https://campus.example/mobile_vue/index#/teacher/teacherAssessment/main";
                tabUrls.add("https://campus.example/mobile_vue/index#/teacher/teacherAssessment/main");
                maxPicture = 9;
                break;
            case TEACHER_ASSESS:
                url = "https://campus.example/mobile_vue/index#/teacher/teacherAssessment/main";
                tabUrls.add("https://campus.example/mobile_vue/index#/teacher/teacherAssessment/main");
                tabUrls.add("https://campus.example/mobile_vue/index#/teacher/teacherAssessment/formPage");
                maxPicture = 9;
                break;
            case TEACHER_ASSESSMENT:
                url = "https://campus.example/mobile_vue/index#/teacher/patrolClass/main";
                tabUrls.add("https://campus.example/mobile_vue/index#/teacher/patrolClass/main");
                tabUrls.add("https://campus.example/mobile_vue/index#/teacher/patrolClass/teacherList");
                tabUrls.add("https://campus.example/mobile_vue/index#/teacher/patrolClass/schedule");
                maxPicture = 9;
                break;
            // The page opens on main, but only teacherList counts as top level, so back from main
            // first tries web history and closes only when none is left.
            case TEACHER_ASSESSMENT_ADMIN:
                url = "https://campus.example/mobile_vue/index#/teacher/patrolClass/main";
                tabUrls.add("https://campus.example/mobile_vue/index#/teacher/patrolClass/teacherList");
                maxPicture = 9;
                break;
            case CIVILIZATION:
                url = "https://campus.example/mobile_vue/index#/teacher/civilizationClass/main";
                tabUrls.add("https://campus.example/mobile_vue/index#/teacher/civilizationClass/main");
                tabUrls.add("https://campus.example/mobile_vue/index#/teacher/civilizationClass/history");
                maxPicture = 9;
                break;
            case CIVILIZATION_ADMIN:
                url = "https://campus.example/mobile_vue/index#/teacher/civilizationClass/main";
                tabUrls.add("https://campus.example/mobile_vue/index#/teacher/civilizationClass/teacherList");
                maxPicture = 9;
                break;

            case TAKE_AN_ADMIN:
                url = "https://campus.example/mobile_vue/index#/teacher/assessmentClass/main";
                tabUrls.add("https://campus.example/mobile_vue/index#/teacher/assessmentClass/teacherList");
                maxPicture = 9;
                break;
            case TAKE_AN:
                url = "https://campus.example/mobile_vue/index#/teacher/assessmentClass/main";
                tabUrls.add("https://campus.example/mobile_vue/index#/teacher/assessmentClass/main");
                tabUrls.add("https://campus.example/mobile_vue/index#/teacher/assessmentClass/history");
                maxPicture = 9;
                break;
        }

        // Must come before go(url) below so that the first request already carries the session
        // cookies.
        syncCookie(url);

        mAgentWeb = AgentWeb.with(this).setAgentWebParent(mWebContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, 0)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(com.vallador.zw_pt.doubleflyer.R.layout.agentweb_error_page, -1)
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        // A null title keeps the header text that was already shown.
                        if (title == null) {
                            return;
                        }
                        if (mTitle != null) {
                            mTitle.setText(title);
                        }
                    }

                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
                                                     android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
                        Log.e("msg", "onShowFileChooser");
                        // Returning true takes over this callback; the WebView expects it to be
                        // answered once, either with the chosen files or with null.
                        photoCallBack = valueCallback;
                        // Opens the picker at once if permissions are already held, otherwise
                        // after the system dialog; the limit the picker applies is maxPicture.
                        PersonalFileActivityPermissionsDispatcher.openAlbumWithPermissionCheck(PersonalFileActivity.this, 1);
                        return true;
                    }
                })
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);

        AgentWebConfig.DEBUG = true;
        // Page scripts reach AndroidInterfaceWeb under the name "android", for example by calling
        // android.reLogin(msg).
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterfaceWeb(this));

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("---->","currentUrl == " +currentUrl);
                // Example: with type AWARD and the award main page showing, the match closes the
                // screen; on any other page, back() steps through web history, and the activity
                // closes only when there is none.
                if (tabUrls.contains(currentUrl)){
                    finish();
                }else {
                    if (!mAgentWeb.back()) {
                        finish();
                    }
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Same rule as the on-screen back button.
        if (tabUrls.contains(currentUrl)){
            super.onBackPressed();
        }else {
            if (!mAgentWeb.back()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before super.onDestroy, and the view bindings are released
        // last.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
        mUnBinder.unbind();
    }

    private void initStatusBar() {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, such as a cancelled picker or another request code, answers a pending
        // chooser with null so the page treats it as cancelled.
        if (Activity.RESULT_OK == resultCode && requestCode == REQUEST_FILE_PICKER) {
            List<Uri> uriList = Matisse.obtainResult(data);

            if (photoCallBack != null && uriList.size() > 0) {
                Log.e("msg", "uri  " + uriList.get(0));
                // Example: two chosen photos become a two-element Uri array handed to the page.
                Uri[] results = uriList.toArray(new Uri[0]);
                photoCallBack.onReceiveValue(results);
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
        super.finish();
        // Plays the closing animation pair on every exit, including both back paths.
        overridePendingTransition(com.vallador.zw_pt.doubleflyer.R.anim.activity_close_in_anim,
                com.vallador.zw_pt.doubleflyer.R.anim.activity_close_out_anim);
    }

    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (getUserInfo_flag) {
                getUserInfo_flag = false;
            }
            Log.e("msg", "onPageFinished  = " + url);
            if (url != null) {
                // Uses getOriginalUrl rather than the url argument, and cuts at the last "?":
                // "index#/teacher/award/main?id=3" becomes "index#/teacher/award/main", which can
                // then match a tabUrls entry.
                String originalUrl = view.getOriginalUrl();
                if (originalUrl != null && originalUrl.contains("?")) {
                    currentUrl = originalUrl.substring(0, originalUrl.lastIndexOf("?"));
                } else {
                    currentUrl = originalUrl;
                }
            }

        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }
    };

    public void syncCookie(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Session cookies already in the WebView are cleared before the app's cookies are copied
        // in.
        cookieManager.removeSessionCookies(null);

        List<Cookie> cookies = ((MyApp) getApplication()).getCookieJar().getCookies();
        for (Cookie cookie : cookies) {
            // Each cookie is set for the given URL in Set-Cookie header form, and flush then
            // writes the cookie store to persistent storage.
            cookieManager.setCookie(url, cookie.toString());
        }
        cookieManager.flush();
    }

    /**
     * 封装原生接口
     */
    public static class AndroidInterfaceWeb {

        /**
         * Receives the bridge calls; the activity passes itself here.
         */
        public AndroidInterfaceJava androidInterfaceJava;

        public AndroidInterfaceWeb(AndroidInterfaceJava androidInterfaceJava) {
            this.androidInterfaceJava = androidInterfaceJava;
        }

        /**
         * Called from page script on the WebView's bridge thread, not the main thread.
         */
        @JavascriptInterface
        public void reLogin(String msg) {
            androidInterfaceJava.reLogin();

        }
    }

    @Override
    public void reLogin() {
        Log.e("msg", "个人档案退出登陆");
        // Only posts the event; subscribers on the default EventBus decide how re-login is
        // handled.
        EventBus.getDefault().post(new Permission());
    }

    public void openAlbum(int maxPhotos) {
        // Offers still images only, plus camera capture stored through the app's file provider;
        // the selection returns to onActivityResult under REQUEST_FILE_PICKER.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.BMP, MimeType.JPEG, MimeType.PNG, MimeType.WEBP))
                .countable(true)
                .showSingleMediaType(true)
                .capture(true)
                .spanCount(4)
                .originalEnable(false)
                .theme(com.vallador.zw_pt.doubleflyer.R.style.Matisse_Dracula)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider"))
                .maxSelectable(maxPicture)
                .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_FILE_PICKER);


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets the dispatcher open the picker once every permission is
        // granted.
        PersonalFileActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        // On any denial, a pending chooser is answered with null so the page is not left waiting.
        if (!PermissionUtils.verifyPermissions(grantResults) && photoCallBack != null) {
            photoCallBack.onReceiveValue(null);
            photoCallBack = null;
        }
    }
}
