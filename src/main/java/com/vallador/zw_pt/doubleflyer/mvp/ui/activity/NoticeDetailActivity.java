/*
 * Shows one notice in detail, either one the user received or one the user published, depending on
 * the "received" extra. onCreate reads the notice id and flags from the launching intent. initData
 * asks the presenter for the notice, which comes back through refreshView(data) and is kept in
 * mNotice, or redraws from mNotice if it is already set. refreshView loads the notice HTML into a
 * WebView, hands images, attachments and voice to the presenter, and then fills labels and action
 * buttons for the received or published case. After each page load, a script sends every img
 * source back through a JavaScript bridge so a tapped image opens in a full-screen preview.
 * Clicks, signature results and voice playback go to the presenter, which reports back through the
 * view contract methods.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.VoteDetails;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.NoticeDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteTitleAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.SignFrameLayout;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.pop.NoticePop;
import com.vallador.zw_pt.doubleflyer.widget.preview.ScreenImageDialog;
import com.vallador.zw_pt.doubleflyer.widget.voice.VoicePlay;
import com.google.android.flexbox.FlexboxLayout;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * 通知详情
 */
public class NoticeDetailActivity extends WEActivity<NoticeDetailPresenter> implements NoticeDetailContract.View {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.delete_notice)
    LinearLayout mDeleteNotice;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.notice_detail_title)
    TextView mNoticeDetailTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.notice_detail_time)
    TextView mNoticeDetailTime;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.regularly_send_time)
    TextView regularlySendTime;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.notice_detail_name)
    TextView mNoticeDetailName;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_notice_help)
    TextView mTvNoticeHelp;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_notice_parent_type)
    TextView mTvNoticeParentType;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.look_search_receive)
    TextView mLookSearchReceive;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.notice_detail_content)
    WebView mNoticeDetailContent;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_notice_image)
    RecyclerView mRvNoticeImage;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.ll_attachment)
    LinearLayout mLlAttachment;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_attachment_num)
    TextView mTvAttachmentNum;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.play_voice)
    LinearLayout mPlayVoice;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_voice_time)
    TextView mTvVoiceTime;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.fl_signature)
    SignFrameLayout mFlSignature;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.fl_parent_label)
    FlexboxLayout mFlParentLabel;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.fl_teacher_label)
    FlexboxLayout mFlTeacherLabel;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.read)
    TextView mRead;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.submit)
    TextView mSubmit;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.voice_play)
    VoicePlay mVoicePlay;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_notice_teacher_type)
    TextView mTvNoticeTeacherType;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_notice_teacher_sms)
    TextView mTvNoticeTeacherSms;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_notice_teacher_feedback)
    TextView mTvNoticeTeacherFeedback;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.cb_notice_attention)
    CheckBox mCbNoticeAttention;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.ll_sign_container)
    LinearLayout mLlSignContainer;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.ll_notice_attention)
    LinearLayout mLlNoticeAttention;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.parent_container)
    LinearLayout mParentContainer;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.teacher_conainer)
    LinearLayout mTeacherConainer;
    private FlexboxLayout.LayoutParams mFlexParams;
    /**
     * Sources of the img tags in the loaded page, kept in the same order as listImgBitmap so one
     * index finds both the source and its decoded bitmap.
     */
    private ArrayList<String> listimg;
    /**
     * Decoded bitmaps, one per entry in listimg. An entry may be null, and openImage then falls
     * back to the raw source.
     */
    private ArrayList<Bitmap> listImgBitmap;
    /**
     * Read from the launching intent and passed to every detail request, so a refresh asks for the
     * notice in the same mode.
     */
    private boolean head_teacher_help;
    private int mId;
    /**
     * Null until the presenter delivers the notice. Click handlers dereference it, so they rely on
     * the notice having loaded.
     */
    private NoticeList.DataListBean mNotice;
    private LoadingDialog mDialog;
    /**
     * Chooses the refreshView branch: true for a notice the user received, false for one the user
     * published.
     */
    private boolean received;
    private WebSettings wv;
    /**
     * Request code for SignActivity. onActivityResult only accepts a signature path when this code
     * comes back with RESULT_OK.
     */
    private final int SIGNATURE_CODE = 1981;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getExtras() is dereferenced below, so the launching intent must carry extras. A missing
        // "id" gives -1.
        Bundle extras = getIntent().getExtras();
        head_teacher_help = getIntent().getBooleanExtra("head_teacher_help", false);
        mId = extras.getInt("id", -1);
        received = extras.getBoolean("received");
        // The fields are filled before super.onCreate, so anything the base class runs during
        // creation already sees the intent values.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // On the first run mNotice is null and the detail is fetched. The presenter then calls
        // refreshView(data), which stores the notice and renders it.
        if (mNotice == null) {
            mPresenter.getTeacherNoticeDetail(mId, head_teacher_help);
        } else {
            refreshView();
        }
        wv = mNoticeDetailContent.getSettings();
        wv.setJavaScriptEnabled(true);
        // "imagelistner" is the global name the script in addImageListner calls. The two must
        // change together, and the bridge only works because JavaScript is enabled on the line
        // above.
        mNoticeDetailContent.addJavascriptInterface(new JavascriptInterface(this), "imagelistner");
        mNoticeDetailContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null URL becomes an empty string. Returning true tells the WebView the
                // navigation was handled here, by loading it in this same view.
                view.loadUrl(url == null ? "" : url);
                return true;
            }
        });
        mNoticeDetailContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Both lists are recreated before the script runs, so images from an earlier page
                // load do not pile up and indexes stay matched. The script's readImageUrl calls
                // then refill them.
                listImgBitmap = new ArrayList<>();
                listimg = new ArrayList<>();
                addImageListner();
            }
        });
    }

    /**
     * Bridge object exposed to page JavaScript. Only methods marked with the JavascriptInterface
     * annotation can be called from the page.
     */
    class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void readImageUrl(String img) {
            // Appends to both lists in step, so index i in listimg and listImgBitmap describes the
            // same image.
            listimg.add(img);
            listImgBitmap.add(CommonUtils.getBase64ToBitmap(img, NoticeDetailActivity.this));
        }

        @android.webkit.JavascriptInterface
        public void openImage(String src) {
            // position stays 0 when src is not found. When a source appears more than once,
            // indexOf returns the first match: for listimg [x, y, x] and src x, position is 0.
            int position = 0;
            Iterator<String> iterator = listimg.iterator();
            while (iterator.hasNext()) {
                String next = iterator.next();
                if (next.equals(src)) {
                    position = listimg.indexOf(src);
                }
            }
            Bitmap bitmap = listImgBitmap.get(position);
            // A null bitmap means decoding gave nothing, so the preview is built from the source
            // string instead.
            if (bitmap == null) {
                ScreenImageDialog.newInstance(src).show(getSupportFragmentManager(), "src");
            } else {
                ScreenImageDialog.newInstance(bitmap).show(getSupportFragmentManager(), "src");
            }
        }

    }

    private void addImageListner() {
        if (mNoticeDetailContent != null) {
            // Runs in the loaded page. It reports each img source in document order, then sets
            // each image's onclick to pass its own src to openImage. It is called from
            // onPageFinished, so the images already exist.
            mNoticeDetailContent.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "for(let i=0;i<objs.length;i++) " +
                    "{" +
                    "window.imagelistner.readImageUrl(objs[i].src);  " +
                    "objs[i].onclick=function()  " +
                    "{  " +
                    "window.imagelistner.openImage(this.src);  " +
                    "} " +
                    "}" +
                    "})()");
        }
    }

    /**
     * Expects a string of three dash-separated numbers. Any other part count returns false, and a
     * non-numeric part makes Integer.valueOf throw NumberFormatException.
     */
    public boolean isToday(String ymd) {
        //以-为分割将参数解析成年月日三部分
        String[] s = ymd.split("-");
        if (s.length != 3) {
            return false;
        }
        // Leading zeros are harmless: "05" parses to 5 and compares equal to a calendar month or
        // day of 5.
        int year = Integer.valueOf(s[0]);
        int month = Integer.valueOf(s[1]);
        int day = Integer.valueOf(s[2]);

        //获取当前时间
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        int nowMonth = calendar.get(Calendar.MONTH) + 1; //这里是0-11，需加1
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);
        // True only when year, month and day all match the device's current local date.
        if (year == nowYear && nowMonth == month && nowDay == day) {
            return true;
        }
        return false;
    }

    private void refreshView() {
        mNoticeDetailTitle.setText(mNotice.getTitle());
        mNoticeDetailName.setText(mNotice.getPublisher_name());
        String content = null;
        if (mNotice.getContent() != null) {
            // Every "<img" occurrence gets an inline style that caps width at the WebView width
            // and keeps the aspect ratio. Content without images is loaded unchanged, and null
            // content stays null.
            if (mNotice.getContent().contains("<img")) {
                content = mNotice.getContent().replace("<img", "<img style=\"max-width:100%;height:auto\"");
            } else {
                content = mNotice.getContent();
            }
        }
        // Loaded with a null base URL, so relative links in the HTML have no origin to resolve
        // against. Finishing this load triggers the image script.
        mNoticeDetailContent.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        if (!TextUtils.isEmpty(mNotice.getAudio())) {//语音
            mPlayVoice.setVisibility(View.VISIBLE);
            mTvVoiceTime.setText(mNotice.getAudio_seconds() + "'");
        }
        // getImages() and getAttachment() are sized directly, so the notice must supply non-null
        // lists. Empty lists just skip the presenter calls.
        if (mNotice.getImages().size() > 0) {//照片
            mPresenter.initImageAdapter(mNotice.getImages(), mNotice.getThumbnails());
        }
        if (mNotice.getAttachment().size() > 0) {//附件
            mPresenter.initAttachment(mNotice.getAttachment(), mNotice.getAttach_name(), mLlAttachment);
        }
        // Received notices hide the delete action and scheduled-send line. Badges for help, SMS
        // and parent feedback depend on the notice flags.
        if (received) {//收到的通知
            regularlySendTime.setVisibility(View.GONE);
            mDeleteNotice.setVisibility(View.GONE);
            if (mNotice.isNeed_head_teacher_help()) {//求助
                mLookSearchReceive.setVisibility(View.VISIBLE);
            }
            if (mNotice.isIs_teacher_sms() || mNotice.isIs_parent_sms()) {//短信
                mTvNoticeTeacherSms.setVisibility(View.VISIBLE);
            }
            if (mNotice.isNeed_parent_proposal()) {
                mTvNoticeTeacherFeedback.setVisibility(View.VISIBLE);
            }
            // Passes the confirmed state to the presenter before the type switch, which may send
            // its own reports.
            mPresenter.setRead(mNotice.isConfirmed());
            switch (mNotice.getTeacher_notice_type()) {
                // Types 0 and 1 need no manual action. An unconfirmed notice is reported on open,
                // as an assist request when head-teacher help is needed, otherwise as an
                // acknowledgement.
                case 0:
                case 1:
                    if (!mNotice.isConfirmed()) {
                        if (mNotice.isNeed_head_teacher_help()) {//需要协助落实
                            mPresenter.assistNotice(mNotice.getId());
                        } else {
                            //上报确认已知
                            mPresenter.submit(mNotice.getTeacher_notice_type(), mNotice.getId(), true);
                        }
                    }
                    break;
                // Read-feedback type. With head-teacher help the notice is reported as assisted
                // automatically and the read button stays hidden. Otherwise the button is shown,
                // and it is disabled once confirmed.
                case 2://需反馈阅读
                    mTvNoticeTeacherType.setVisibility(View.VISIBLE);
                    mTvNoticeTeacherType.setText(mNotice.isNeed_head_teacher_help() ? "需教师反馈阅读" : "需反馈阅读");
                    mTvNoticeTeacherType.setBackgroundResource(com.vallador.zw_pt.doubleflyer.R.drawable.yellow_corner);
                    mTvNoticeTeacherType.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_feb64d));
                    if (mNotice.isNeed_head_teacher_help()) {//需要协助落实
                        if (!mNotice.isConfirmed()) {
                            mPresenter.assistNotice(mNotice.getId());
                        }
                    } else {
                        mRead.setVisibility(View.VISIBLE);
                    }
                    if (mNotice.isConfirmed()) {
                        mRead.setEnabled(false);
                        mRead.setText("我已阅读");
                        mRead.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_b2b6bd));
                    }
                    break;
                // Signing type. Without head-teacher help, the signature area, agreement row and
                // submit button appear. A confirmed notice shows them locked, with the stored
                // signature drawn from mNotice.getSignature().
                case 3:
                    mTvNoticeTeacherType.setVisibility(View.VISIBLE);
                    mTvNoticeTeacherType.setText(mNotice.isNeed_head_teacher_help() ? "需教师签字" : "需签字");
                    mTvNoticeTeacherType.setBackgroundResource(com.vallador.zw_pt.doubleflyer.R.drawable.red_corner);
                    mTvNoticeTeacherType.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_fb617f));
                    if (mNotice.isNeed_head_teacher_help()) {//需要协助落实
                        if (!mNotice.isConfirmed()) {
                            mPresenter.assistNotice(mNotice.getId());
                        }
                    } else {
                        mLlSignContainer.setVisibility(View.VISIBLE);
                        mLlNoticeAttention.setVisibility(View.VISIBLE);
                        mSubmit.setVisibility(View.VISIBLE);
                        if (mNotice.isConfirmed()) {
                            mCbNoticeAttention.setChecked(true);
                            setSignEnable();
                            mSubmit.setText("我已提交");
                            mSubmit.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_b2b6bd));
                            // Cleared first so a redraw of a confirmed notice shows one signature
                            // view, not a growing stack.
                            mFlSignature.removeAllViews();
                            String path = mNotice.getSignature();
                            mFlSignature.addView(mPresenter.initView(path));
                        }
                    }
                    break;
            }
            // For received notices, parent requirement labels only appear when head-teacher help
            // is needed. Type 2 uses the yellow style and type 3 the red style.
            switch (mNotice.getParent_notice_type()) {
                case 2:
                    if (mNotice.isNeed_head_teacher_help()) {
                        mTvNoticeHelp.setVisibility(View.VISIBLE);
                        mTvNoticeHelp.setText("需协助落实");
                        mTvNoticeHelp.setBackgroundResource(com.vallador.zw_pt.doubleflyer.R.drawable.yellow_corner);
                        mTvNoticeHelp.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_feb64d));

                        mTvNoticeParentType.setVisibility(View.VISIBLE);
                        mTvNoticeParentType.setText("需家长反馈阅读");
                        mTvNoticeParentType.setBackgroundResource(com.vallador.zw_pt.doubleflyer.R.drawable.yellow_corner);
                        mTvNoticeParentType.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_feb64d));
                    }
                    break;
                case 3:
                    if (mNotice.isNeed_head_teacher_help()) {
                        mTvNoticeHelp.setVisibility(View.VISIBLE);
                        mTvNoticeHelp.setText("需协助落实");
                        mTvNoticeHelp.setBackgroundResource(com.vallador.zw_pt.doubleflyer.R.drawable.red_corner);
                        mTvNoticeHelp.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_fb617f));

                        mTvNoticeParentType.setVisibility(View.VISIBLE);
                        mTvNoticeParentType.setText("需家长签字");
                        mTvNoticeParentType.setBackgroundResource(com.vallador.zw_pt.doubleflyer.R.drawable.red_corner);
                        mTvNoticeParentType.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_fb617f));
                    }
                    break;
            }
        } else {//查询已发布的
            // Published notices can be deleted and show their scheduled or actual send time and
            // receiver labels.
            mDeleteNotice.setVisibility(View.VISIBLE);
            if (mNotice.isIs_teacher_sms() || mNotice.isIs_parent_sms()) {//短信
                mTvNoticeTeacherSms.setVisibility(View.VISIBLE);
            }
            if (mNotice.isNeed_parent_proposal()) {
                mTvNoticeTeacherFeedback.setVisibility(View.VISIBLE);
            }
            boolean registerTime = CommonUtils.betweenTimeMillis(mNotice.getSms_alarm_time()) > 0;//判断通知是否未到定时时间
            // The send-time text is built for either branch below. A time falling today reads
            // "today" plus the short time, otherwise the full date and time.
            String time = isToday(CommonUtils.conversionTimeOnlyDay(mNotice.getSms_alarm_time())) ? "将于 今天 " + CommonUtils.conversionTimeFive(mNotice.getSms_alarm_time()) + "发送" : "将于 " + CommonUtils.conversionTimeNoSecond(mNotice.getSms_alarm_time()) + "发送";
            if (registerTime) {
                regularlySendTime.setVisibility(View.VISIBLE);
                regularlySendTime.setText(time);
                mNoticeDetailTime.setText("创建于 " + CommonUtils.conversionTimeNoYear(mNotice.getPublish_time()));
            } else {
                // An empty alarm time means the notice was sent on publish, so the publish time is
                // shown. Otherwise the actual send moment is the alarm time.
                if (TextUtils.isEmpty(mNotice.getSms_alarm_time())) {
                    mNoticeDetailTime.setText("发布于 " + CommonUtils.conversionTimeNoYear(mNotice.getPublish_time()));
                } else {
                    mNoticeDetailTime.setText("发布于 " + CommonUtils.conversionTimeNoYear(mNotice.getSms_alarm_time()));
                }
                regularlySendTime.setVisibility(View.GONE);
            }
            if (mNotice.isIs_class_teacher_help()) {
                mTvNoticeHelp.setVisibility(View.VISIBLE);
            }
            // The receiver lookup is offered whenever receivers must read, sign or got SMS. For
            // example, teacher type 2 with no SMS still shows it.
            if (mNotice.getTeacher_notice_type() > 1 || mNotice.getParent_notice_type() > 1 || mNotice.isIs_teacher_sms()
                    || mNotice.isIs_parent_sms()) {
                mLookSearchReceive.setVisibility(View.VISIBLE);
            }
            switch (mNotice.getTeacher_notice_type()) {
                case 2://需反馈阅读
                    mTvNoticeTeacherType.setVisibility(View.VISIBLE);
                    mTvNoticeTeacherType.setText("需教师反馈阅读");
                    mTvNoticeTeacherType.setBackgroundResource(com.vallador.zw_pt.doubleflyer.R.drawable.yellow_corner);
                    mTvNoticeTeacherType.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_feb64d));
                    break;
                case 3:
                    mTvNoticeTeacherType.setVisibility(View.VISIBLE);
                    mTvNoticeTeacherType.setText("需教师签字");
                    mTvNoticeTeacherType.setBackgroundResource(com.vallador.zw_pt.doubleflyer.R.drawable.red_corner);
                    mTvNoticeTeacherType.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_fb617f));
                    break;
            }
            // Unlike the received branch, the parent label is shown for types 2 and 3 regardless
            // of help. Only the help badge depends on isIs_class_teacher_help.
            switch (mNotice.getParent_notice_type()) {
                case 2:
                    if (mNotice.isIs_class_teacher_help()) {
                        mTvNoticeHelp.setVisibility(View.VISIBLE);
                        mTvNoticeHelp.setText("需协助落实");
                        mTvNoticeHelp.setBackgroundResource(com.vallador.zw_pt.doubleflyer.R.drawable.yellow_corner);
                        mTvNoticeHelp.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_feb64d));
                    }
                    mTvNoticeParentType.setVisibility(View.VISIBLE);
                    mTvNoticeParentType.setText("需家长反馈阅读");
                    mTvNoticeParentType.setBackgroundResource(com.vallador.zw_pt.doubleflyer.R.drawable.yellow_corner);
                    mTvNoticeParentType.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_feb64d));
                    break;
                case 3:
                    if (mNotice.isIs_class_teacher_help()) {
                        mTvNoticeHelp.setVisibility(View.VISIBLE);
                        mTvNoticeHelp.setText("需协助落实");
                        mTvNoticeHelp.setBackgroundResource(com.vallador.zw_pt.doubleflyer.R.drawable.red_corner);
                        mTvNoticeHelp.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_fb617f));
                    }
                    mTvNoticeParentType.setVisibility(View.VISIBLE);
                    mTvNoticeParentType.setText("需家长签字");
                    mTvNoticeParentType.setBackgroundResource(com.vallador.zw_pt.doubleflyer.R.drawable.red_corner);
                    mTvNoticeParentType.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_fb617f));
                    break;
            }
            // Created once and shared by every label added below, with 3dp left and top margins
            // converted to pixels.
            if (mFlexParams == null) {
                mFlexParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mFlexParams.leftMargin = CommonUtils.dip2px(this, 3);// 3dp转换为px
                mFlexParams.topMargin = CommonUtils.dip2px(this, 3);// 3dp转换为px
            }
            // Both label boxes are emptied first, so a refresh replaces the receiver names instead
            // of appending them again.
            mFlParentLabel.removeAllViews();
            mFlTeacherLabel.removeAllViews();
            // The parent and teacher containers are only made visible when their list has names,
            // and getParent_receiver_name_list and getTeacher_receiver_name_list must not be null.
            if (mNotice.getParent_receiver_name_list().size() > 0) {
                mParentContainer.setVisibility(View.VISIBLE);
                for (String str : mNotice.getParent_receiver_name_list()) {
                    TextView textView = mPresenter.initLable(str);
                    mFlParentLabel.addView(textView, mFlexParams);
                }
            }
            if (mNotice.getTeacher_receiver_name_list().size() > 0) {
                mTeacherConainer.setVisibility(View.VISIBLE);
                for (String str : mNotice.getTeacher_receiver_name_list()) {
                    TextView textView = mPresenter.initLable(str);
                    mFlTeacherLabel.addView(textView, mFlexParams);
                }
            }
        }
    }

    @Override
    public void showLoading(String message) {
        // The dialog is created lazily on first use and reused for every later loading message.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showNetError() {
        // Both net-error callbacks delegate to the inherited boolean overload: true to show the
        // error state, false to hide it.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        // Re-requests the same notice with the same head-teacher flag read in onCreate.
        mPresenter.getTeacherNoticeDetail(mId, head_teacher_help);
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
    public void refreshView(NoticeList.DataListBean data) {
        mNotice = data;
        refreshView();
    }

    @Override
    public void setAdapter(VoteTitleAdapter imageAdapter) {
        // Horizontal strip of image thumbnails. bindToRecyclerView ties the adapter to this
        // RecyclerView.
        mRvNoticeImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvNoticeImage.setAdapter(imageAdapter);
        imageAdapter.bindToRecyclerView(mRvNoticeImage);
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Builds an ImageInfo list from all items, not just the tapped one, so the preview
            // gets the full set and the tapped position.
            List<ImageInfo> list = new ArrayList<>();
            for (int i = 0; i < imageAdapter.getData().size(); i++) {
                VoteDetails.VoteDataBean.ImageUrlList imageBean = imageAdapter.getData().get(i);
                ImageInfo info = new ImageInfo();
                info.setBigImageUrl(imageBean.getImage_url());
                info.setThumbnailUrl(imageBean.getThumbnail_url());
                list.add(info);
            }
            mPresenter.showScreenDialog(getSupportFragmentManager(), list, position);
        });
    }

    @Override
    public void stopVoiceAnim() {
        // Stopping the animation goes through VoicePlay.onDestroy, the same call onPause uses.
        mVoicePlay.onDestroy();
    }

    @Override
    public void startVoiceAnim() {
        mVoicePlay.start();
    }

    @Override
    public void showAttachment(int size) {
        mLlAttachment.setVisibility(View.VISIBLE);
        mTvAttachmentNum.setText(size + "个附件");
    }

    @Override
    public void changeFeedback() {
        // Called after a read report succeeds. It only relabels and greys the button, and
        // setSignEnable disables it.
        mRead.setText("我已阅读");
        mRead.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_b2b6bd));
    }

    @Override
    public void changeSignature() {
        mSubmit.setText("我已提交");
        // Locks the agreement row after submitting so the checkbox state sent cannot be toggled
        // afterwards.
        mLlNoticeAttention.setEnabled(false);
        mSubmit.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_b2b6bd));
    }

    @Override
    public void setSignEnable() {
        // Disables every input for a notice already confirmed, including the signature area, so
        // SignActivity cannot be reopened.
        mFlSignature.setEnabled(false);
        mSubmit.setEnabled(false);
        mRead.setEnabled(false);
        mLlNoticeAttention.setEnabled(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for SIGNATURE_CODE is handled. The returned "path" replaces any
        // signature view already shown.
        if (resultCode == RESULT_OK && requestCode == SIGNATURE_CODE) {
            //将签名图片的存储路径显示到签名区域
            String path = data.getStringExtra("path");
            mFlSignature.removeAllViews();
            mFlSignature.addView(mPresenter.initView(path));
        }
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.delete_notice, com.vallador.zw_pt.doubleflyer.R.id.fl_signature, com.vallador.zw_pt.doubleflyer.R.id.ll_notice_attention, com.vallador.zw_pt.doubleflyer.R.id.look_search_receive, com.vallador.zw_pt.doubleflyer.R.id.play_voice, com.vallador.zw_pt.doubleflyer.R.id.submit, com.vallador.zw_pt.doubleflyer.R.id.read})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.submit://提交签字
                // Manual submit sends the agreement checkbox state with the notice type and id.
                // The trailing false differs from the automatic acknowledgement in refreshView,
                // which passes true.
                mPresenter.submit(mCbNoticeAttention.isChecked(), mNotice.getTeacher_notice_type(), mNotice.getId(), false);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.delete_notice://删除通知
                // Deletion only runs after the user confirms in the dialog, through its select
                // callback.
                DeleteSureDialog instance = DeleteSureDialog.getInstance("删除通知会将相关信息一并删除");
                instance.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
                    @Override
                    public void select() {
                        mPresenter.deleteNotice(mNotice.getId());
                    }
                });
                instance.show(getSupportFragmentManager(), "SureDialog");
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.ll_notice_attention:
                // The whole agreement row toggles the checkbox, so taps outside the small box
                // still change it.
                if (mCbNoticeAttention.isChecked()) {
                    mCbNoticeAttention.setChecked(false);
                } else {
                    mCbNoticeAttention.setChecked(true);
                }
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.fl_signature:
                startActivityForResult(new Intent(this, SignActivity.class), SIGNATURE_CODE);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.play_voice:
                mPresenter.playVoice(mNotice.getAudio(), mVoicePlay);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.look_search_receive:
                // head is true when any receiver must act or help is needed. show_sms is true when
                // either group got SMS. The presenter uses both to decide what the popup offers.
                boolean head = mNotice.isNeed_head_teacher_help() || mNotice.getTeacher_notice_type() > 1 || mNotice.getParent_notice_type() > 1;
                boolean show_sms = (mNotice.isIs_parent_sms() || mNotice.isIs_teacher_sms());
                mPresenter.showReceiveDialog(head, show_sms, mLookSearchReceive, new NoticePop.OnItemListener() {
                    @Override
                    public void onItemClick(View view) {
                        // The popup reuses the id R.id.read for its receiver-list item, which is
                        // matched here inside the popup listener, not as the activity's read
                        // button.
                        switch (view.getId()) {
                            case com.vallador.zw_pt.doubleflyer.R.id.read:
                                // Opens the receiver list with the notice id, both requirement
                                // types and the received and help flags so that screen can choose
                                // what to show.
                                Intent intent = new Intent(NoticeDetailActivity.this, NoticeReceivePeopleActivity.class);
                                intent.putExtra("receive", received);
                                intent.putExtra("teacher_notice_type", mNotice.getTeacher_notice_type());
                                intent.putExtra("parent_notice_type", mNotice.getParent_notice_type());
                                intent.putExtra("id", mNotice.getId());
                                intent.putExtra("head_teacher_only", mNotice.isNeed_head_teacher_help());
                                jumpActivity(intent);
                                break;
                            case com.vallador.zw_pt.doubleflyer.R.id.sms:
                                // Opens the SMS recipient list, passing which groups got SMS.
                                Intent intent1 = new Intent(NoticeDetailActivity.this, NoticeSmsPeopleActivity.class);
                                intent1.putExtra("receive", received);
                                intent1.putExtra("id", mNotice.getId());
                                intent1.putExtra("head_teacher_only", mNotice.isNeed_head_teacher_help());
                                intent1.putExtra("parent_sms", mNotice.isIs_parent_sms());
                                intent1.putExtra("teacher_sms", mNotice.isIs_teacher_sms());
                                jumpActivity(intent1);
                                break;
                        }
                    }
                });
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.read:
                // Sends the read feedback. The button is relabelled later through changeFeedback.
                mPresenter.read(mNotice.getTeacher_notice_type(), mNotice.getId());//反馈已阅读
                break;
        }
    }

    @Override
    public void onPause() {
        // Voice playback is stopped before the presenter pauses, so leaving the screen does not
        // leave audio or its animation running.
        mVoicePlay.onDestroy();
        mPresenter.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int initView() {
        // Layout resource the base activity inflates for this screen.
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_notice_detail;
    }
}
