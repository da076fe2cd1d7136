/*
 * Bottom, full-width dialog asking whether to send an SMS reminder about a study file. The
 * constructor stores the file name and a count in the arguments, and initData builds the message
 * from them. The send button calls the callback with the clicked view and then closes the dialog;
 * cancel only closes it.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;

public class CloudFileSmsTipDialog extends BaseDialog {
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.cancel)
    TextView cancel;
    String name;
    int size;
    private ViewInterface callback;

    public CloudFileSmsTipDialog() {
    }

    /**
     * The name and the size are kept in the arguments, so a dialog the system re-creates has them.
     */
    public CloudFileSmsTipDialog(String name, int size) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putInt("size", size);
        setArguments(bundle);
    }

    public void setCallback(ViewInterface callback) {
        this.callback = callback;
    }

    private String checkTeacherNum(int size) {
        // Non-positive counts give the bare word; a count such as 3 is put in front of the word,
        // with one extra character between.
        if (size <= 0) return "老师";
        return size + "位老师";
    }

    @Override
    protected void initData() {
        // getArguments() is null when the no-argument constructor was used and nothing called
        // setArguments, so that path throws here.
        name = getArguments().getString("name");
        size = getArguments().getInt("size");
        String title = "发送短信，提醒"
                + checkTeacherNum(size)
                + "下载学习文件";
        // Appends a colon and the name only when the name is non-null and non-empty.
        if (!TextUtils.isEmpty(name)) {
            title += ":" + name;
        }
        content.setText(title);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.callback(v);
                }
                // State-loss-tolerant dismiss, so a tap after the host saved its state closes the
                // dialog instead of throwing.
                dismissAllowingStateLoss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    protected int initView() {
        return R.layout.dialog_cloud_file_sms_tip;
    }

    @Override
    protected int initWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int initGravity() {
        return Gravity.BOTTOM;
    }
}
