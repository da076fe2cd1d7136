/*
 * Presenter-less "about / contact" screen built on plain AppCompatActivity. It shows the title and
 * the app name with a version, then routes clicks. The website opens in an external viewer,
 * cooperation opens BusinessCooperationActivity, and the user agreement and privacy policy open in
 * WebViewActivity.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.vallador.zw_pt.doubleflyer.R;

/**
 * 关于/联系我们: 版本、官网、商务合作、用户协议与隐私政策
 */
public class ContactUsActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The version in the label is a literal formatted after the app name, matching the one in
        // AboutUsActivity.
        setContentView(R.layout.activity_contact_us);
        ((TextView) findViewById(R.id.title)).setText("关于我们");
        ((TextView) findViewById(R.id.about_version)).setText(String.format("%s v%s", getString(R.string.app_name), "3.18.0"));
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.web_site).setOnClickListener(this);
        findViewById(R.id.contact_cooperation).setOnClickListener(this);
        findViewById(R.id.contact_agreement).setOnClickListener(this);
        findViewById(R.id.contact_policy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.web_site:
                // ACTION_VIEW hands the web address to whichever app handles it; if no app does,
                // startActivity throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.campus-site.example")));
                break;
            case R.id.contact_cooperation:
                startActivity(new Intent(this, BusinessCooperationActivity.class));
                break;
            case R.id.contact_agreement:
                openWeb("http://campus.example/static/policy/user_agreement.html", "用户协议");
                break;
            case R.id.contact_policy:
                openWeb("http://campus.example/static/policy/privacy_policy.html", "隐私政策");
                break;
        }
    }

    /**
     * The page is passed under the extras url and title, and isShare is always false from this
     * screen.
     */
    private void openWeb(String url, String title) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isShare", false);
        startActivity(intent);
    }
}
