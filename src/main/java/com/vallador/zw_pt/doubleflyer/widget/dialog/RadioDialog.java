/*
 * Edits one choice-type form field: a title, a required switch and a growing list of option
 * strings shown in a RecyclerView. getInstance stores the field type and, when editing, an
 * existing FieldsBean. initData copies that bean's options, required flag and name into the list
 * and views. Adding and deleting options switch the list between a fixed 184 dp height when it
 * holds more than three items and wrap-content when it holds three or fewer. Confirming builds a
 * new FieldsBean and hands it to the FormInterface set by setForm, so setForm must be called first
 * or confirm does nothing.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;
import com.vallador.zw_pt.doubleflyer.interf.FormInterface;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RadioAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.SwitchButton;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class RadioDialog extends BaseDialog {
    @BindView(R.id.header)
    View mHeader;
    @BindView(R.id.sb_form_required)
    SwitchButton mSbFormRequired;
    @BindView(R.id.content)
    EditText mContent;
    @BindView(R.id.ll_container)
    RecyclerView mLlContainer;
    @BindView(R.id.ll_add_checkbox)
    LinearLayout mLlAddCheckbox;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.sure)
    TextView mSure;
    Unbinder unbinder;
    private RadioAdapter mRadioAdapter;
    private FormInterface form;
    private boolean more;
    /**
     * Field type copied onto every bean built on confirm. It stays empty when the dialog is
     * created with the constructor instead of getInstance.
     */
    private String type = "";
    private FormNew.FieldsBean mBean;
    /**
     * Backing list for the adapter, so the options added or removed through the adapter are the
     * ones confirm later reads.
     */
    private List<String> all = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.dialog_radio;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(), 245);
    }

    @Override
    protected void initData() {
        if (mBean != null) {
            // Editing starts from the existing bean's options, switch state and name, while a new
            // field starts with an empty list.
            all.addAll(mBean.getOptions());
            mSbFormRequired.setChecked(mBean.isNot_null());
            mContent.setText(mBean.getName());
        }
        mRadioAdapter = new RadioAdapter(R.layout.item_radio_dialog, all);
        mLlContainer.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRadioAdapter.bindToRecyclerView(mLlContainer);
        mLlContainer.setAdapter(mRadioAdapter);
        // 删除
        mRadioAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mRadioAdapter.remove(position);
                // Drops back to wrap-content once the list fits. For example, deleting from 4
                // options to 3 releases the fixed height that was set when the fourth option was
                // added.
                if (mRadioAdapter.getData().size() <= 3) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLlContainer.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mLlContainer.requestLayout();
                }
            }
        });
    }

    public static RadioDialog getInstance(String type) {
        RadioDialog dialog = new RadioDialog();
        dialog.type = type;
        return dialog;
    }

    public static RadioDialog getInstance(String type, FormNew.FieldsBean bean) {
        RadioDialog dialog = new RadioDialog();
        dialog.type = type;
        dialog.mBean = bean;
        return dialog;
    }


    @OnClick({R.id.ll_add_checkbox, R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_checkbox:
                // New options start empty, and confirm rejects the form until each one is filled
                // in.
                mRadioAdapter.addData("");
                // Example: adding a fourth option makes the size 4, which is more than 3. The list
                // is then capped at 184 dp and scrolls instead of pushing the buttons off the
                // dialog.
                if (mRadioAdapter.getData().size() > 3) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLlContainer.getLayoutParams();
                    params.height = CommonUtils.dip2px(getActivity(), 184f);
                    mLlContainer.requestLayout();
                }
                mLlContainer.scrollToPosition(mRadioAdapter.getItemCount() - 1);
                // Focus is requested through the handler so it runs on a later main-loop turn,
                // after the new row has been laid out and scrolled into view.
                handler.sendEmptyMessage(0);
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                // Without a receiver, the confirm click is ignored and the dialog stays open.
                if (form == null)
                    return;
                if (TextUtils.isEmpty(mContent.getText().toString().trim())) {
                    ToastUtil.showToast(getActivity(), "请输入标题");
                } else {
                    // No scheduler is given, so this chain runs synchronously on the click thread
                    // and the checks and dismiss finish within this click.
                    Flowable.fromIterable(mRadioAdapter.getData()).filter(new Predicate<String>() {
                        @Override
                        public boolean test(String s) throws Exception {
                            return !TextUtils.isEmpty(s);
                        }
                    }).toList().subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> check) throws Exception {
                            // Accepts only when at least one option exists and none is blank. For
                            // example, options "A", "" and "B" give 2 non-empty options against 3
                            // in total, so the toast is shown.
                            if (check.size() > 0 && check.size() == mRadioAdapter.getData().size()) {
                                FormNew.FieldsBean bean = new FormNew.FieldsBean();
                                bean.setField_type(type);
                                bean.setNot_null(mSbFormRequired.isChecked());
                                // The title is stored untrimmed, although only its trimmed form
                                // was tested for emptiness.
                                bean.setName(mContent.getText().toString());
                                bean.setOptions(check);
                                form.callBack(bean);
                                dismiss();
                                CommonUtils.closeKeyboard(getActivity().getApplication(), mSure);
                            } else {
                                ToastUtil.showToast(getActivity(), "请输入选项");
                            }
                        }
                    }).isDisposed();
                }
                break;
        }
    }

    public FormInterface getForm() {
        return form;
    }

    public void setForm(FormInterface form) {
        this.form = form;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    /**
     * The handler is created on the thread that constructs the dialog, normally the main thread,
     * so handleMessage runs there. Returning false lets the Handler's own handleMessage run as
     * well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (mRadioAdapter != null) {
                mRadioAdapter.setFocus(mLlContainer);
            }
            return false;
        }
    });
}
