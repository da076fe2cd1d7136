/*
 * Full-screen permission screen that lists permissions from the presenter, lets the user toggle
 * the optional ones and reports back to the screen that started it. The presenter builds the
 * adapter in onCreate and passes it to setAdapter. setAdapter also builds the bottom tip text with
 * two tappable links that open pages in WebViewActivity. The grant button hands control to the
 * presenter. toSplash and the back key both set RESULT_OK on the original intent, with a "status"
 * extra of "finish" or "close" that tells the caller which path ended the screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.PermissionBean;
import com.vallador.zw_pt.doubleflyer.mvp.contract.PermissionContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.PermissionPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.PermissionAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.zw.baselibrary.util.UiUtils;

public class PermissionActivity extends WEActivity<PermissionPresenter> implements PermissionContract.View {

    @BindView(R.id.permission_rcy)
    RecyclerView rcyPermission;
    @BindView(R.id.btn_get_permission)
    TextView btnGetPermission;
    @BindView(R.id.tv_tip)
    TextView tvTip;


    @Override
    protected int initView() {
        return R.layout.activity_permission;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so both window calls
        // come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // The adapter is built only after super.onCreate, so the base setup of the screen has
        // already run.
        mPresenter.initAdapter();   //初始化权限列表
    }

    @Override
    public void initData() {
    }


    @Override
    public void showLoading(String content) {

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


    /**
     * 权限处理完成，返回启动页
     */
    @Override
    public void toSplash() {
        // Reuses the launching intent as the result data; its "status" extra of "finish" marks
        // that permission handling completed.
        setResult(RESULT_OK, getIntent().putExtra("status", "finish"));
        finished();
    }

    @Override
    public void onBackPressed() {
        // Back also reports RESULT_OK, so the caller must check "status", here "close", rather
        // than the result code.
        setResult(RESULT_OK, getIntent().putExtra("status","close"));
        super.onBackPressed();
    }

    @Override
    public void setAdapter(PermissionAdapter adapter) {
        rcyPermission.setLayoutManager(new LinearLayoutManager(PermissionActivity.this));
        // The adapter is bound to the list before setEmptyView, since inflating the empty layout
        // needs the bound list as its parent.
        adapter.bindToRecyclerView(rcyPermission);
        adapter.setEmptyView(R.layout.empty_view);
        rcyPermission.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                if (view.getId() == R.id.bg_permission) {
                    PermissionBean permissionBean = adapter.getItem(position);
                    // Items marked as must cannot be toggled; tapping them does nothing, so they
                    // keep the state the presenter gave them.
                    if (!permissionBean.isMust()) {
                        permissionBean.setSelect(!permissionBean.isSelect());
                        // Only the tapped row is redrawn to show its new selection.
                        adapter.notifyItemChanged(position);
                    }
                }
            }
        });
        //底部协议提示
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        // The tip comes from a string resource, so the link ranges below are measured from the end
        // of that text.
        String builderTag = getString(R.string.permission_bottom_tip);
        spannableBuilder.append(builderTag);
        //隐私政策与用户协议的点击链接
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(PermissionActivity.this, WebViewActivity.class);
                intent.putExtra("url", "http://campus.example/static/policy/privacy_policy.html");
                intent.putExtra("title", "晴空学堂");
                intent.putExtra("isShare", false);
                jumpActivity(intent);
            }
        };
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(PermissionActivity.this, WebViewActivity.class);
                intent.putExtra("url", "http://campus.example/static/policy/user_agreement.html");
                intent.putExtra("title", "晴空学堂");
                intent.putExtra("isShare", false);
                jumpActivity(intent);
            }
        };
        // The link ranges are counted back from the end of the text. The first covers length-13 up
        // to length-7, and the second covers the last six characters, leaving one character
        // between them uncovered. For a 30-character text, that is 17 to 23 and 24 to 30. Changing
        // the resource text means changing these offsets, and a text shorter than 13 characters
        // makes setSpan throw.
        spannableBuilder.setSpan(privacyPolicySpan,builderTag.length()-13,builderTag.length()-7,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.setSpan(userAgreementSpan,builderTag.length()-6,builderTag.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same two ranges are coloured blue so that the tappable parts stand out.
        spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")),builderTag.length()-13,builderTag.length()-7,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")),builderTag.length()-6,builderTag.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it, the text
        // only shows the colour.
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        tvTip.setText(spannableBuilder);
    }

    @Override
    public void jumpActivity(Intent intent) {
        // Starts activities through UiUtils.startActivity rather than this activity's own
        // startActivity.
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }


    @OnClick(R.id.btn_get_permission)
    public void onViewClicked() {
        // Starts the request through the presenter; this screen's result is set only by toSplash
        // or the back key.
        mPresenter.getPermission();
    }
}
