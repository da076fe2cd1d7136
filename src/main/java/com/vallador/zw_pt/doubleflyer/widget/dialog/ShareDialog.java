/*
 * Bottom sheet, as wide as the screen, that shares a web link with a title, a description and a
 * fixed thumbnail through the UMeng ShareAction API. The constructors store the values in the
 * arguments, and initData reads them into fields when the view is set up. The share type chooses
 * which rows are shown, and onStart sets the sheet's height to match. Each button tap builds the
 * web media, starts the share for its platform, and closes the sheet.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zw.baselibrary.util.ToastUtil;

public class ShareDialog extends BaseDialog {

    /**
     * Share types: SHARE_TYPE_WEIXIN hides the QQ and zone buttons and the second row, and only
     * SHARE_TYPE_ALl gets the full-height sheet.
     */
    public static final int SHARE_TYPE_ALl = 0;
    public static final int SHARE_TYPE_QQ = 1;
    public static final int SHARE_TYPE_WEIXIN = 2;
    @BindView(R.id.btnWx)
    TextView mBtnWx;
    @BindView(R.id.btnQQ)
    TextView mBtnQQ;
    @BindView(R.id.btnZone)
    TextView mBtnZone;
    @BindView(R.id.btnWxCircle)
    TextView mBtnWxCircle;
    @BindView(R.id.btnSina)
    TextView mBtnSina;
    @BindView(R.id.btnLink)
    TextView mBtnLink;
    @BindView(R.id.second_ll)
    LinearLayout llSecond;
    Unbinder unbinder;

    private String link;
    private String title;
    private String description;
    private int shareType;

    /**
     * Fragments need a public no-argument constructor so the system can re-create them; the values
     * then come from the arguments.
     */
    public ShareDialog() {
    }

    public ShareDialog(String link, String title, String description) {
        this(link, title, description, SHARE_TYPE_ALl);
    }

    /**
     * The link, the texts and the type are kept in the arguments, so a sheet the system re-creates
     * has them.
     */
    public ShareDialog(String link, String title, String description, int share_type) {
        Bundle bundle = new Bundle();
        bundle.putInt("share_type", share_type);
        bundle.putString("link", link);
        bundle.putString("title", title);
        bundle.putString("description", description);
        setArguments(bundle);
    }

    @Override
    protected int initWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int initGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_share;
    }

    @Override
    protected void initData() {
        // getInt gives 0 when the key is absent, and 0 is SHARE_TYPE_ALl, so the full sheet is the
        // default.
        shareType = getArguments().getInt("share_type");
        link = getArguments().getString("link");
        title = getArguments().getString("title");
        description = getArguments().getString("description");
        if (shareType == SHARE_TYPE_WEIXIN) {
            mBtnQQ.setVisibility(View.GONE);
            mBtnZone.setVisibility(View.GONE);
            llSecond.setVisibility(View.GONE);
        }
    }

    /**
     * Only a successful share shows a toast, and only while an activity is still attached; start,
     * error and cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            if (getActivity() != null) {
                ToastUtil.showToast(getActivity(), "分享成功");
            }


        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();

        // 更改 Dialog 的宽高需在 onStart 中设置
        WindowManager.LayoutParams lp = window.getAttributes();
        // Taking gravity and width from initGravity and initWidth keeps the window in line with
        // those overrides.
        lp.gravity = initGravity();
        lp.width = initWidth();
        // The full sheet is 210dp tall and every other type is 105dp, the height for a single row.
        lp.height = CommonUtils.dip2px(getActivity(), shareType == SHARE_TYPE_ALl ? 210 : 105);
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnClick({R.id.btnWx, R.id.btnQQ, R.id.btnZone, R.id.btnWxCircle, R.id.btnSina, R.id.btnLink})
    public void onViewClicked(View view) {
        // One UMWeb is built for every tap, from the fields initData set.
        UMWeb web = new UMWeb(link);
        web.setTitle(title);
        web.setThumb(new UMImage(getActivity(), "http://static.example/static/images/product_icon/app_icon.png"));
        web.setDescription(description);

        switch (view.getId()) {
            // Each case differs only in the SHARE_MEDIA platform: WEIXIN, QQ, QZONE or
            // WEIXIN_CIRCLE.
            case R.id.btnWx:
                new ShareAction(getActivity())
                        .setCallback(shareListener)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .share();

                break;
            case R.id.btnQQ:
                new ShareAction(getActivity())
                        .setCallback(shareListener)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)

                        .share();
                break;
            case R.id.btnZone:
                new ShareAction(getActivity())
                        .setCallback(shareListener)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(web)

                        .share();
                break;
            case R.id.btnWxCircle:
                new ShareAction(getActivity())
                        .setCallback(shareListener)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)

                        .share();
                break;
            // btnSina and btnLink start no share and only close the sheet.
            case R.id.btnSina:
                break;
            case R.id.btnLink:
                break;
            default:
                break;
        }

        // Allows state loss, so closing after a tap does not throw if the host's state has already
        // been saved.
        dismissAllowingStateLoss();
    }
}
