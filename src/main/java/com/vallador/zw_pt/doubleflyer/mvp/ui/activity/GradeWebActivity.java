/*
 * Shows a student's report card for one exam as a web page. onCreate reads exam_id and stu_id,
 * defaulting to -1, then inflates the layout and binds views. initData builds the report URL and
 * copies the app's HTTP cookies into the WebView cookie store before loading. A loading dialog
 * stays up from page start to page finish. Every exit goes through finish, which plays the close
 * animation.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.application.MyApp;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;

import okhttp3.Cookie;

public class GradeWebActivity extends AppCompatActivity {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.version_detail)
    WebView mVersionDetail;
    private LoadingDialog mDialog;
    private int mExamId;
    private int mStuId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mExamId = getIntent().getIntExtra("exam_id", -1);
        mStuId = getIntent().getIntExtra("stu_id", -1);

        setContentView(com.vallador.zw_pt.doubleflyer.R.layout.activity_grade_web);
        CommonUtils.initStatus(this);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        mTitle.setText("成绩详情");
        // The ids are appended as plain query values: stu_id 12 and exam_id 34 give
        // "...?stu_id=12&exam_id=34".
        String url = "https://school-portal.example/exam/get_stu_report_card?stu_id=" + mStuId + "&exam_id=" + mExamId;
        // Cookies are copied before loadUrl, so the first request already carries them.
        syncCookie(url);//同步cookie
        mVersionDetail.loadUrl(url);
        mVersionDetail.setWebViewClient(new WebViewClient() {
            @Override

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //让WebView加载url
                view.loadUrl(url);
                return true;
            }
        });
        // The dialog opens when a page starts loading and closes when it finishes.
        mVersionDetail.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading(ResourceUtils.getString(GradeWebActivity.this, com.vallador.zw_pt.doubleflyer.R.string.loading));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }
        });

    }

    /**
     * 显示加载中
     */
    public void showLoading(String content) {
        // The dialog is created on first use and reused after that.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    /**
     * 隐藏加载中
     */
    public void hideLoading() {
        // Does nothing if no dialog was ever created.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void finish() {
        // Overriding finish gives the back button and any other finish call the same close
        // animation.
        super.finish();
        overridePendingTransition(com.vallador.zw_pt.doubleflyer.R.anim.activity_close_in_anim, com.vallador.zw_pt.doubleflyer.R.anim.activity_close_out_anim);
    }

    public void syncCookie(String url) {
        // Session cookies in the WebView store are cleared first. Each cookie held by the app's
        // cookie jar is then set for this URL in Cookie.toString form, and sync writes the store
        // out.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();

        for (Cookie c : ((MyApp) getApplication()).getCookieJar().getCookies()) {
            cookieManager.setCookie(url, c.toString());
        }
        CookieSyncManager.getInstance().sync();
    }
}
