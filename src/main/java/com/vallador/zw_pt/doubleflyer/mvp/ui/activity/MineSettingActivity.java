/*
 * Shows the phone number and the WeChat and QQ bindings taken from the presenter, and routes taps
 * to password change, phone replacement, binding, unbinding or logout. A bound account opens
 * UnbindActivity for a result, and onActivityResult clears that label when RESULT_OK comes back.
 * An unbound account signs in through the share SDK, and the openid, name and icon URL it returns
 * go to the presenter's bindLogin. Logout runs only after it is confirmed in DeleteSureDialog.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MineSettingContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.MineSettingPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.util.Map;

/**
 * 账号设置: 手机号、修改密码、更换手机号、第三方账号、退出登录
 */
public class MineSettingActivity extends WEActivity<MineSettingPresenter> implements MineSettingContract.View, View.OnClickListener {

    /**
     * Request code that lets onActivityResult recognise the result of the unbind screen.
     */
    private static final int UNBIND = 1201;

    private TextView mWeChat;
    private TextView mQQ;
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.activity_mine_setting;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title)).setText("设置");
        String phone = getIntent().getStringExtra("phone");
        ((TextView) findViewById(R.id.setting_phone)).setText(TextUtils.isEmpty(phone) ? mPresenter.getTeacherPhone() : phone);
        mWeChat = findViewById(R.id.setting_wx);
        mQQ = findViewById(R.id.setting_qq);
        // The labels start from the presenter's stored names, and an empty name shows as not
        // bound.
        setWeChatEnable(mPresenter.getBindWxName());
        setQQEnable(mPresenter.getBindQQName());
        for (int id : new int[]{R.id.back, R.id.setting_password, R.id.setting_replace_phone, R.id.setting_wx, R.id.setting_qq, R.id.setting_logout}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.setting_password:
                jumpActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.setting_replace_phone:
                jumpActivity(new Intent(this, ReplacePhoneNextActivity.class));
                break;
            case R.id.setting_wx:
                // The bound name and icon are read from the presenter at tap time, not from the
                // label text.
                unbind("wx", mPresenter.getBindWxName(), mPresenter.getBindWxIcon());
                break;
            case R.id.setting_qq:
                unbind("qq", mPresenter.getBindQQName(), mPresenter.getBindQQIcon());
                break;
            case R.id.setting_logout:
                DeleteSureDialog dialog = DeleteSureDialog.getInstance("确定退出登录吗?");
                // The presenter's logout runs only from the dialog's confirm callback.
                dialog.setOnItemSelect(() -> mPresenter.logout());
                dialog.show(getSupportFragmentManager(), "DeleteSureDialog");
                break;
        }
    }

    /**
     * A blank name means nothing is bound, so the tap starts binding instead. Otherwise way, name
     * and icon go to UnbindActivity, whose result returns under UNBIND.
     */
    private void unbind(String way, String name, String icon) {
        if (TextUtils.isEmpty(name)) {
            bind(way);
            return;
        }
        Intent intent = new Intent(this, UnbindActivity.class);
        intent.putExtra("way", way);
        intent.putExtra("name", name);
        intent.putExtra("icon", icon);
        startActivityForResult(intent, UNBIND);
    }

    /**
     * An account not bound yet: signs in through the share SDK and binds the account it returns.
     */
    private void bind(String way) {
        // "wx" selects WeChat; any other value of way selects QQ.
        UMShareAPI.get(this).getPlatformInfo(this, "wx".equals(way) ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> data) {
                // Reads the openid, name and iconurl keys from the returned map; Map.get gives
                // null for any key that is missing.
                mPresenter.bindLogin(way, data.get("openid"), data.get("name"), data.get("iconurl"));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                // Only failure is reported to the user; a cancelled sign-in ends silently.
                ToastUtil.showToast(MineSettingActivity.this, "授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data changes a label. The returned way extra picks
        // which one: "wx" clears WeChat, and any other value clears QQ.
        if (requestCode == UNBIND && resultCode == RESULT_OK && data != null) {
            if ("wx".equals(data.getStringExtra("way"))) {
                setWeChatEnable(null);
            } else {
                setQQEnable(null);
            }
        }
    }

    @Override
    public void setWeChatEnable(String name) {
        // A bound name shows after two spaces, so "abc" becomes "微信  abc".
        mWeChat.setText(TextUtils.isEmpty(name) ? "微信  未绑定" : "微信  " + name);
    }

    @Override
    public void setQQEnable(String name) {
        mQQ.setText(TextUtils.isEmpty(name) ? "QQ  未绑定" : "QQ  " + name);
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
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
}
