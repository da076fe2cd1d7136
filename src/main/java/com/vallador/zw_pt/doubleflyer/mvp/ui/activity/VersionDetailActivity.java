/*
 * Displays a web page, whose address comes in the "url" extra, inside a WebView. Before loading,
 * it copies the app's OkHttp cookies into the WebView cookie store so the page loads with the same
 * session. A LoadingDialog is shown when a page starts loading and dismissed when it finishes.
 * Closing through the back button or any other finish() call plays a custom exit animation.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.application.MyApp;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;

import java.util.List;

import okhttp3.Cookie;

public class VersionDetailActivity extends AppCompatActivity {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.version_detail)
    WebView mVersionDetail;
    private String mUrl;
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The URL is read before the views are bound; if the extra is absent, mUrl is null and
        // that value is passed to both syncCookie and loadUrl.
        mUrl = getIntent().getStringExtra("url");
        setContentView(com.vallador.zw_pt.doubleflyer.R.layout.activity_version_detail);
        ButterKnife.bind(this);
        CommonUtils.initStatus(this);
        // Cookies are copied before loadUrl so that the first request already carries them.
        syncCookie(mUrl);
        mVersionDetail.loadUrl(mUrl);
        mVersionDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mVersionDetail.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // 在页面加载之前展示进度条
                showLoading(ResourceUtils.getString(VersionDetailActivity.this, com.vallador.zw_pt.doubleflyer.R.string.load));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 在页面加载完成之后隐藏进度条
                hideLoading();
            }
        });
    }

    /**
     * The dialog is created lazily on first use and reused after that, so repeated page starts do
     * not stack dialogs.
     */
    public void showLoading(String msg) {
        if (mDialog == null) mDialog = new LoadingDialog(this);
        mDialog.show(msg);
    }

    /**
     * Does nothing if no page has started loading yet, because the dialog does not exist until
     * then.
     */
    public void hideLoading() {
        if (mDialog != null) mDialog.dismiss();
    }

    @OnClick (R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set right after super.finish so that every exit path through finish()
        // gets the closing animation, not only the back button.
        overridePendingTransition(com.vallador.zw_pt.doubleflyer.R.anim.activity_close_in_anim,
                com.vallador.zw_pt.doubleflyer.R.anim.activity_close_out_anim);
    }

    public void syncCookie(String url) {
        // createInstance has to run before CookieSyncManager.getInstance is called at the end of
        // this method.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Session cookies left from earlier pages are cleared before the app's cookies are
        // written.
        cookieManager.removeSessionCookie();
        MyApp app = (MyApp) getApplication();
        List<Cookie> cookies = app.getCookieJar().getCookies();
        // Each OkHttp cookie is written for the page's URL in its Set-Cookie string form; an empty
        // cookie list leaves only the cleared store.
        for (Cookie cookie : cookies) {
            cookieManager.setCookie(url, cookie.toString());
        }
        CookieSyncManager.getInstance().sync();
    }

    @Override
    protected void onDestroy() {
        // Drops the dialog reference so the dialog is not kept after the activity ends.
        mDialog = null;
        super.onDestroy();
    }
}
