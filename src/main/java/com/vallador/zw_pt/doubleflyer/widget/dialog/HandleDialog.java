/*
 * Dialog that collects a text remark and, optionally, one choice from a list, then passes them to
 * one of two callbacks. The getDefault factories only set fields, and initData applies them to the
 * views once the layout is bound. Tapping the status label or its icon opens SingleChoiceDialog,
 * which writes the picked name to the label and its id to choiceId. On sure, a non-empty
 * choiceTitle routes the result to OnSignInBehindSelect with choiceId; otherwise OnItemSelect gets
 * the remark alone.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.teacherac.BaseChoiceData;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.util.ToastUtil;

import java.util.List;

public class HandleDialog extends BaseDialog {

    @BindView(R.id.header)
    View header;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.repair_remark)
    EditText repairRemark;
    @BindView(R.id.signInBehind)
    LinearLayout llSignInBehind;
    @BindView(R.id.status)
    TextView tvStatus;
    @BindView(R.id.tvChoiceTitle)
    TextView tvChoiceTitle;

    /**
     * Colour resource id for the header, resolved in initData.
     */
    private int color;
    private String title;
    private String hint;

    private List<BaseChoiceData> choiceDatas;

    private OnItemSelect onItemSelect;

    private OnSignInBehindSelect onSignInBehindSelect;

    /**
     * When true the remark is required; when false the hint gets an optional-field suffix and an
     * empty remark passes.
     */
    private boolean needNull = true;
    /**
     * Id of the picked choice; it stays -1 until the user picks one or defaultChoicePos preselects
     * one.
     */
    private int choiceId = -1;
    /**
     * An empty value selects the OnItemSelect path on confirm; the value is also the label of the
     * choice row and the toast shown when nothing is picked.
     */
    private String choiceTitle = "";

    /**
     * Index into choiceDatas shown at start, where -1 means no preselection; only the factory that
     * also supplies choiceDatas sets it.
     */
    private int defaultChoicePos = -1;

    @Override
    protected int initView() {
        return R.layout.repair_handle_dialog_layout;
    }

    @Override
    protected void initData() {
        header.setBackgroundColor(ResourceUtils.getColor(getActivity(), color));
        mTitle.setText(title);

        if (!needNull) {
            repairRemark.setHint(repairRemark.getHint().toString() + "(选填)");
        }
        // This runs after the suffix step, so a supplied hint replaces the whole hint, suffix
        // included.
        if (!TextUtils.isEmpty(hint)) {
            repairRemark.setHint(hint);
        }
        llSignInBehind.setVisibility(choiceDatas != null ? View.VISIBLE : View.GONE);
        tvChoiceTitle.setText(choiceTitle);

        // For example, position 1 shows the second item's name and stores its id, so confirm
        // passes without a pick.
        if (defaultChoicePos != -1) {
            BaseChoiceData choiceData = choiceDatas.get(defaultChoicePos);
            tvStatus.setText(choiceData.getName());
            choiceId = choiceData.getId();
        }

    }

    @OnClick({R.id.cancel, R.id.sure, R.id.status_iv, R.id.status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.status:
            case R.id.status_iv:
                SingleChoiceDialog instance = SingleChoiceDialog.getInstance(choiceDatas);
                instance.setOnItemSelect(data -> {
                    tvStatus.setText(data.getName());
                    choiceId = data.getId();
                });
                instance.show(getFragmentManager(), "SingleChoiceDialog");
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                // A blank remark fails only when needNull is true; the check trims, but the remark
                // is sent as typed.
                if (needNull && TextUtils.isEmpty(repairRemark.getText().toString().trim())) {
                    ToastUtil.showToast(getActivity().getApplication(), "请输入内容");
                    return;
                }

                // A choice is required only when a list was supplied; the toast reuses choiceTitle
                // as its message.
                if (tvStatus.getText().toString().equals("") && choiceDatas != null) {
                    ToastUtil.showToast(getActivity().getApplication(), choiceTitle);
                    return;
                }

                if (choiceTitle.equals("")) {
                    // If the matching listener is missing, confirm neither reports nor dismisses.
                    if (onItemSelect != null) {
                        onItemSelect.itemSelect(repairRemark.getText().toString());
                        dismiss();
                    }
                } else {
                    if (onSignInBehindSelect != null) {
                        onSignInBehindSelect.itemSelect(repairRemark.getText().toString(), choiceId);
                        dismiss();
                    }
                }
                break;
        }
    }

    public interface OnItemSelect {
        void itemSelect(String content);
    }

    public void setOnItemSelectListener(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(), 245);
    }

    /**
     * The remark is required, there is no choice row, and the layout's own hint is kept.
     */
    public static HandleDialog getDefault(int color, String title) {
        HandleDialog handleDialog = new HandleDialog();
        handleDialog.color = color;
        handleDialog.title = title;
        return handleDialog;
    }

    public static HandleDialog getDefault(int color, String title, boolean needNull) {
        HandleDialog handleDialog = new HandleDialog();
        handleDialog.color = color;
        handleDialog.title = title;
        handleDialog.needNull = needNull;
        return handleDialog;
    }

    public static HandleDialog getDefault(int color, String title, boolean needNull, List<BaseChoiceData> choiceDatas,
                                          String choiceTitle) {
        HandleDialog handleDialog = new HandleDialog();
        handleDialog.color = color;
        handleDialog.title = title;
        handleDialog.needNull = needNull;
        handleDialog.choiceTitle = choiceTitle;
        handleDialog.choiceDatas = choiceDatas;
        return handleDialog;
    }

    public static HandleDialog getDefault(int color, String title, boolean needNull, List<BaseChoiceData> choiceDatas,
                                          String choiceTitle, int defaultChoicePos) {
        HandleDialog handleDialog = new HandleDialog();
        handleDialog.color = color;
        handleDialog.title = title;
        handleDialog.needNull = needNull;
        handleDialog.choiceTitle = choiceTitle;
        handleDialog.choiceDatas = choiceDatas;
        handleDialog.defaultChoicePos = defaultChoicePos;
        return handleDialog;
    }

    /**
     * Same as the two-argument form, but with a custom hint that replaces the layout's.
     */
    public static HandleDialog getDefault(int color, String title, String hint) {
        HandleDialog handleDialog = new HandleDialog();
        handleDialog.color = color;
        handleDialog.title = title;
        handleDialog.hint = hint;
        return handleDialog;
    }

    public static HandleDialog getDefault(int color, String title, String hint, boolean needNull) {
        HandleDialog handleDialog = new HandleDialog();
        handleDialog.color = color;
        handleDialog.title = title;
        handleDialog.hint = hint;
        handleDialog.needNull = needNull;
        return handleDialog;
    }


    public interface OnSignInBehindSelect {
        void itemSelect(String content, int id);
    }

    public void setOnSignInBehindSelectListener(OnSignInBehindSelect onSignInBehindSelect) {
        this.onSignInBehindSelect = onSignInBehindSelect;
    }
}
