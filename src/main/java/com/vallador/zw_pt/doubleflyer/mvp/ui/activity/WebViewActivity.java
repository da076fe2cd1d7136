/*
 * Shows a web page from the "url" extra inside an AgentWeb view placed in web_container, with the
 * "title" extra as its header. A share button is shown unless "isShare" is false. The hardware
 * back key and the back view both go back in web history first, and leave the activity only when
 * there is none. The share button asks the presenter for permission, and permissionSuccess then
 * opens a ShareDialog. onKeyDown, the click handler and the lifecycle overrides all use mAgentWeb,
 * so they rely on initData having created it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WebViewContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.WebViewPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ShareDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

/**
 * 通用网页: 参数 url、title、isShare(是否可分享)、share_type
 */
public class WebViewActivity extends WEActivity<WebViewPresenter> implements WebViewContract.View {

    /**
     * The back id is resolved through the imported R, which is the matisse library's R class. The
     * other ids are written out against the app's R.
     */
    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.share)
    ImageView mShare;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.web_container)
    LinearLayout mWebContainer;

    private AgentWeb mAgentWeb;
    private String url;
    private String title;
    private int shareType;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_web_view;
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // Defaults to 0 and is passed unchanged to ShareDialog.
        shareType = getIntent().getIntExtra("share_type", 0);
        // isShare defaults to true. When it is false, INVISIBLE hides the button but keeps its
        // layout space.
        mShare.setVisibility(getIntent().getBooleanExtra("isShare", true) ? View.VISIBLE : View.INVISIBLE);
        mTitle.setText(title);
        // Builds the web view inside the container at full size, with the default progress
        // indicator, strict security checking and a custom layout for main-frame load errors, then
        // loads url.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, 0)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(com.vallador.zw_pt.doubleflyer.R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key event first, for example to go back in its history. Only when it
        // returns false does the activity's default handling run.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // back() returns false when there is no page history left, and only then does the
                // activity close.
                if (!mAgentWeb.back()) {
                    finish();
                }
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.share:
                // The share dialog is not opened here. It opens from permissionSuccess.
                mPresenter.getSharePermission(getSupportFragmentManager());
                break;
            default:
                break;
        }
    }

    @Override
    public void permissionSuccess() {
        // A null or empty title becomes "", and the same text is passed for two of ShareDialog's
        // constructor arguments.
        String shareTitle = TextUtils.isEmpty(title) ? "" : title;
        ShareDialog shareDialog = new ShareDialog(url, shareTitle, shareTitle, shareType);
        shareDialog.show(getSupportFragmentManager(), "ShareDialog");
    }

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
        // Each lifecycle step is forwarded to AgentWeb's WebView before the activity's own
        // handling.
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
}
