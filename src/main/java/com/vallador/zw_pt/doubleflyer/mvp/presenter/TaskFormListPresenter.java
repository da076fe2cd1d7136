/*
 * Keeps the form's editable field list in a TaskFormListAdapter and wires two footers around it:
 * an add footer and a confirm footer. The add footer opens TaskFormTypeActivity for a result, and
 * addItem appends the returned field. Tapping a row's type menu in showPop opens one of three edit
 * dialogs, and each one writes the edited field back at its row. showDeleteSure removes a row
 * after confirmation. initBundle must run before the footers or any other method, because they all
 * read mAdapter, and initSureFooter must run before addItem or checkVisibility, which touch
 * mSureView.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;
import com.vallador.zw_pt.doubleflyer.interf.FormInterface;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormTypeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskFormListAdapter;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DateDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.RadioDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SingleLineDialog;
import com.vallador.zw_pt.doubleflyer.widget.pop.FormChangePop;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TaskFormListPresenter extends BasePresenter<TaskFormListContract.Model, TaskFormListContract.View> {
    private Application mApplication;
    private TaskFormListAdapter mAdapter;
    private DeleteSureDialog mSureDialog;
    private View mSureView;
    private FormChangePop mPop;


    /**
     * Request code handed to jumpActivityForResult when the add footer launches the field-type
     * screen.
     */
    public final int ADD_FORM_TYPE_CODE = 1088;

    @Inject
    public TaskFormListPresenter(TaskFormListContract.Model mModel, TaskFormListContract.View mBaseView, Application application) {
        super(mModel, mBaseView);
        mApplication = application;
    }

    public void initBundle(List<FormNew.FieldsBean> forms) {
        mAdapter = new TaskFormListAdapter(R.layout.item_task_form_list, forms);
        mBaseView.setAdapter(mAdapter);
    }

    public View initAddFooter() {
        View view = LayoutInflater.from(mApplication).inflate(R.layout.footer_form_add, null);
        view.setOnClickListener(v -> {
            Intent intent = new Intent(mApplication, TaskFormTypeActivity.class);
            // The "flow" extra is true only in flow mode with no image field yet, e.g. flow on
            // with fields [string, image] sends false.
            intent.putExtra("flow", mBaseView.isFlow() && checkNoImage());
            mBaseView.jumpActivityForResult(intent, ADD_FORM_TYPE_CODE);
        });
        return view;
    }

    /**
     * Returns true for an empty list. Each field's type must be non-null, because equals is called
     * on it.
     */
    private boolean checkNoImage() {
        for (FormNew.FieldsBean data : (mAdapter.getData())) {
            if (data.getField_type().equals("image")) {
                return false;
            }
        }
        return true;
    }

    public View initSureFooter() {
        mSureView = LayoutInflater.from(mApplication).inflate(R.layout.footer_form_sure, null);
        // The sure footer counts fields whose name is non-empty and calls handleResult if at least
        // one exists, e.g. names ["", "Title"] give a count of 1. With no scheduler in the chain,
        // the count completes on the click thread before the listener returns.
        mSureView.setOnClickListener(v ->
                Flowable.fromIterable(mAdapter.getData())
                        .filter(formsBean -> !TextUtils.isEmpty(formsBean.getName()))
                        .count().subscribe(
                        aLong -> {
                            if (aLong > 0) {
                                mBaseView.handleResult();
                            } else {
                                ToastUtil.showToast(mApplication, "标题不能未空");
                            }
                        }).isDisposed());
        // Hides the confirm footer at once if the list starts empty.
        checkVisibility();
        return mSureView;
    }

    public void addItem(FormNew.FieldsBean item) {
        mAdapter.addData(item);
        // Only the first item added after the list was emptied reveals the footer and the preview.
        if (mSureView.getVisibility() == View.GONE) {
            mSureView.setVisibility(View.VISIBLE);
            mBaseView.setPreViewVisibility(View.VISIBLE);
        }
    }

    /**
     * The cast holds only while the adapter's list is an ArrayList at runtime; otherwise it throws
     * ClassCastException.
     */
    public ArrayList<? extends Parcelable> getForm() {
        return (ArrayList<FormNew.FieldsBean>) mAdapter.getData();
    }

    /**
     * This only hides: the footer becomes GONE and the preview INVISIBLE, which keeps its layout
     * space. Showing them again is left to addItem.
     */
    public void checkVisibility() {
        if (mAdapter.getData().size() < 1) {
            mSureView.setVisibility(View.GONE);
            mBaseView.setPreViewVisibility(View.INVISIBLE);
        }
    }

    public void showPop(View v, int position, FragmentManager manager, FormNew.FieldsBean item, boolean flow) {
        // A new popup is built on each call, using the same flow-and-no-image rule as the add
        // footer.
        mPop = new FormChangePop(mApplication, flow && checkNoImage());
        mPop.setFormType(s -> {
            // Types not listed here open no dialog.
            switch (s) {
                case "string":
                case "text":
                case "number":
                case "image":
                    showSingleDialog(position, manager, s, item);
                    break;
                case "date":
                case "datetime":
                    showDateDialog(position, manager, s, item);
                    break;
                case "checkbox":
                case "radio":
                    showRadioDialog(position, manager, s, item);
                    break;
            }
        });
        mPop.show(v);
    }

    /**
     * 输入选择弹出框
     */
    private void showSingleDialog(int position, FragmentManager fragmentManager, String type, FormNew.FieldsBean data) {
        SingleLineDialog instance = SingleLineDialog.getInstance(type, data);
        instance.setForm(new FormInterface() {
            @Override
            public void callBack(FormNew.FieldsBean item) {
                // The position is captured when the dialog opens, so the result replaces whatever
                // row holds that index when the callback fires.
                mAdapter.setData(position, item);
            }
        });
        instance.show(fragmentManager, "SingleLineDialog");
    }


    /**
     * 日期选择弹出框
     */
    private void showDateDialog(int position, FragmentManager fragmentManager, String type, FormNew.FieldsBean data) {
        DateDialog instance = DateDialog.getInstance(type, data);
        instance.setForm(new FormInterface() {
            @Override
            public void callBack(FormNew.FieldsBean item) {
                mAdapter.setData(position, item);
            }
        });
        instance.show(fragmentManager, "DateDialog");
    }

    /**
     * 多选单选弹出框
     */
    private void showRadioDialog(int position, FragmentManager fragmentManager, String type, FormNew.FieldsBean data) {
        RadioDialog instance = RadioDialog.getInstance(type, data);
        instance.setForm(new FormInterface() {
            @Override
            public void callBack(FormNew.FieldsBean item) {
                mAdapter.setData(position, item);
            }
        });
        instance.show(fragmentManager, "RadioDialog");
    }


    public void showDeleteSure(FragmentManager supportFragmentManager, int position) {
        // The dialog is created once and reused, but its listener is reset on every call so that
        // it removes the latest position.
        if (mSureDialog == null) {
            mSureDialog = DeleteSureDialog.getInstance("确认删除该项目");
        }
        mSureDialog.setOnItemSelect(() -> {
            mAdapter.remove(position);
            // Rechecks after removal so that deleting the last field hides the confirm footer and
            // the preview.
            checkVisibility();
        });
        mSureDialog.show(supportFragmentManager, "DeleteSureDialog");
    }

}
