/*
 * Shows a full-width bar at the bottom of the screen with a text box for writing a comment or a
 * reply. A caller opens it through show(to_name, ...), which records the name being replied to.
 * initData then keeps the soft keyboard up and, for a non-empty name, puts that name in the box's
 * hint. Pressing submit hands the text to the registered SubmitListener and empties the box,
 * leaving the dialog open for the next entry.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;
import com.zw.baselibrary.util.ToastUtil;

/**
 * 评论对话框
 */
public class CommentDialog extends BaseDialog {


    private SubmitListener mSubmitListener;

    private String toName = "";

    public interface SubmitListener {
        void submit(String content);
    }

    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.edit_gone)
    ConstraintLayout editGone;
    Unbinder unbinder;

    private Dialog mDialog;

    private View view;

    @Override
    protected void initData() {
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the window to show the keyboard when it gains
        // focus, so typing can start at once.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // toName starts as "", so a dialog opened without a name keeps the layout's own hint.
        if (!TextUtils.isEmpty(toName)) {
            content.setHint("回复: " + toName);
        }
    }

    @Override
    protected int initView() {
        return R.layout.editor_progress_layout;
    }

    @OnClick(R.id.submit_tv)
    public void onViewClicked() {
        // Blank input is judged after trim, so "   " is refused with a toast, yet the text passed
        // on keeps its spaces. With no listener set, a valid entry does nothing and stays in the
        // box.
        if (TextUtils.isEmpty(content.getText().toString().trim())) {
            ToastUtil.showToast(getActivity().getApplication(), "请输入发表内容");
        } else if (mSubmitListener != null) {
            mSubmitListener.submit(content.getText().toString());
            content.setText("");
        }
    }

    public void setOnSubmitListener(SubmitListener listener) {
        mSubmitListener = listener;
    }

    public void show(String to_name, @NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        // super.show commits a fragment transaction that runs later, so this assignment still
        // lands before initData reads toName.
        this.toName = to_name;
    }

    @Override
    protected int initWidth() {
        // A full-width bar.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int initGravity() {
        return Gravity.BOTTOM;
    }
}
