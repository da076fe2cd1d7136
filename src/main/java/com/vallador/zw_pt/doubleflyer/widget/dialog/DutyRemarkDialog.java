/*
 * A full-width dialog at the bottom of the screen for editing a duty remark, shown alongside the
 * duty's place and time. The confirm button is enabled only while the text differs from the
 * starting remark, and the edited text is handed to a StringListener. Place, time, remark and
 * enable come from the constructors and are written to and read back from the saved state, so a
 * re-created dialog restores them. When enable is false, the duty section is hidden and the remark
 * is read-only.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.StringListener;

public class DutyRemarkDialog extends BaseDialog {

    @BindView(R.id.sure_edit)
    TextView sure;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.remark)
    EditText mRemark;
    @BindView(R.id.duty_place)
    TextView mPlace;
    @BindView(R.id.duty_time)
    TextView mTime;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.duty_container)
    LinearLayout dutyContainer;

    private StringListener mListener;
    /**
     * Defaults to true, so the three-argument and empty constructors show the duty section and
     * allow edits.
     */
    private boolean enable = true;
    private String remark;
    private String place;
    private String time;

    public DutyRemarkDialog() {
    }

    public DutyRemarkDialog(String place, String time, String remark, boolean enable) {
        this.place = place;
        this.time = time;
        this.remark = remark;
        this.enable = enable;

    }

    public DutyRemarkDialog(String place, String time, String remark) {
        this.place = place;
        this.time = time;
        this.remark = remark;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved values are read only when the dialog is re-created; a freshly constructed
        // dialog keeps its constructor values. The default of true for getBoolean matches the
        // field's default.
        if (savedInstanceState != null) {
            place = savedInstanceState.getString("place");
            time = savedInstanceState.getString("time");
            remark = savedInstanceState.getString("remark");
            enable = savedInstanceState.getBoolean("enable", true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("place", place);
        outState.putString("time", time);
        outState.putString("remark", remark);
        outState.putBoolean("enable", enable);
    }

    @Override
    protected int initView() {
        return R.layout.dialog_duty_remark;
    }

    @Override
    protected int initGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int initWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void initData() {
        getDialog().setCanceledOnTouchOutside(false);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The watcher is added before setText below, so the initial setText passes through
        // afterTextChanged and sets both the button state and the counter.
        sure.setEnabled(false);
        mRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing the text back to the original remark disables the button again. With a
                // null remark, the empty text does not equal null, so the button starts enabled.
                sure.setEnabled(!s.toString().equals(remark));
                int count = s.toString().length();
                // For example, "abc" shows "3/100". In this code, 100 appears only as the
                // displayed denominator.
                mCount.setText(count + "/100");
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.callback(mRemark.getText().toString());
                }
                dismiss();
            }
        });

        // Because the watcher is already attached, this call runs afterTextChanged once. For a
        // remark "abc", that gives "3/100" and a disabled confirm button.
        mRemark.setText(remark);
        mPlace.setText(place);
        mTime.setText(time);
        if (enable) {
            dutyContainer.setVisibility(View.VISIBLE);
        } else {
            dutyContainer.setVisibility(View.GONE);
            // The remark stays visible but cannot be edited.
            mRemark.setEnabled(false);
        }
    }

    public void setListener(StringListener listener) {
        mListener = listener;
    }
}
