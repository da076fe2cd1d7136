/*
 * Shows a centered text-entry dialog and hands what the user typed to one of two callbacks.
 * getDefault sets the title, the hint and whether a public checkbox row is shown, and initData
 * applies them to the views bound by MessageBoardDialog_ViewBinding. On the sure button,
 * isShowPublic picks the callback: ReplyContentInterface gets the text plus a "T"/"F" checkbox
 * flag, and RemarkInterface gets the text alone. Set the matching listener before the user
 * confirms, because without it the sure button does nothing.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.RemarkInterface;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.util.ToastUtil;

public class MessageBoardDialog extends BaseDialog {
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.sure)
    TextView mSure;
    @BindView(R.id.ll_is_public)
    LinearLayout llIsPublic;
    @BindView(R.id.cb_is_public)
    CheckBox cb;
    Unbinder unbinder;
    private String remark;
    private RemarkInterface listener;
    private String title;
    private String hint;
    /**
     * Set in getDefault; it decides both whether the checkbox row is visible and which listener
     * the sure button calls.
     */
    private boolean isShowPublic;
    private ReplyContentInterface replyContentInterface;


    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initWidth() {
        // The width is 320 passed through CommonUtils.dip2px together with the hosting activity.
        return CommonUtils.dip2px(getActivity(), 320);
    }

    @Override
    protected int initView() {
        return R.layout.dialog_message_board;
    }

    /**
     * Stores the three values on the new instance; initData reads them once the views are bound.
     */
    public static MessageBoardDialog getDefault(String title,String hint,boolean isShowPublic) {
        MessageBoardDialog messageBoardDialog = new MessageBoardDialog();
        messageBoardDialog.isShowPublic = isShowPublic;
        messageBoardDialog.title=title;
        messageBoardDialog.hint=hint;
        return messageBoardDialog;
    }

    @Override
    protected void initData() {
        tvDialogTitle.setText(title);
        mEtRemark.setHint(hint);
        if (isShowPublic){
            llIsPublic.setVisibility(View.VISIBLE);
            // A click anywhere on the row flips the checkbox, so the whole row acts as its toggle.
            llIsPublic.setOnClickListener(view -> {
                cb.setChecked(!cb.isChecked());
            });
        }else {
            llIsPublic.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                // The branch depends on isShowPublic, not on which listener was set: when it is
                // true only replyContentInterface is called, otherwise only listener.
                if (isShowPublic) {
                    //评论回复上传内容
                    if (replyContentInterface != null) {
                        // Whitespace-only input counts as empty. For example, "  " shows a toast
                        // and keeps the dialog open. An empty hint falls back to the default
                        // prompt text; otherwise the hint itself becomes the toast message.
                        if (TextUtils.isEmpty(mEtRemark.getText().toString().trim())) {
                            ToastUtil.showToast(getActivity(), hint.equals("") ? "请输入评语" : hint);
                        } else {
                            // The untrimmed text is passed on, with "T" when the checkbox is
                            // checked and "F" otherwise. The dialog closes only after the callback
                            // has run.
                            replyContentInterface.callback(mEtRemark.getText().toString(), cb.isChecked()?"T":"F");
                            dismiss();
                        }
                    }
                } else {//考勤备注
                    //点击确定之后调用接口回调，把备注文字回调出去
                    if (listener != null) {
                        if (TextUtils.isEmpty(mEtRemark.getText().toString().trim())) {
                            ToastUtil.showToast(getActivity(), hint.equals("") ? "请输入评语" : hint);
                        } else {
                            // As in the reply branch, the untrimmed text is passed on and the
                            // dialog closes only after the callback.
                            listener.callback(mEtRemark.getText().toString());
                            dismiss();
                        }
                    }
                }
                break;
        }
    }

    /**
     * 设置监听
     */
    public void setListener(RemarkInterface listener) {
        this.listener = listener;
    }

    public void setReplyListener(ReplyContentInterface replyContentInterface) {
        this.replyContentInterface = replyContentInterface;
    }

    /**
     * Receives the reply text and "T" or "F" for the checkbox state.
     */
    public interface ReplyContentInterface{
        void callback(String content,String isShow);
    }
}
