/*
 * Opens one of three input dialogs on the given FragmentManager and routes whatever the dialog
 * hands back to the view's handleResult. Each method builds a new dialog, registers the callback
 * before show, and uses a fixed tag for each dialog type.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormTypeContract;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DateDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.RadioDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SingleLineDialog;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class TaskFormTypePresenter extends BasePresenter<TaskFormTypeContract.Model, TaskFormTypeContract.View> {
    private Application mApplication;

    @Inject
    public TaskFormTypePresenter(TaskFormTypeContract.Model model, TaskFormTypeContract.View rootView
            , Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * multiLine, like multiple below, is passed unchanged to the dialog's getInstance factory; its
     * meaning lives in that dialog class.
     */
    public void showSingleDialog(FragmentManager fm,String multiLine) {
        SingleLineDialog dialog = SingleLineDialog.getInstance(multiLine);
        dialog.setForm(bean -> mBaseView.handleResult(bean));
        // The tag names the dialog inside the fragment manager; showing again while one is open
        // adds a second dialog under the same tag.
        dialog.show(fm, "SingleLineDialog");
    }

    public void showDateDialog(FragmentManager fm) {
        DateDialog dialog = new DateDialog();
        dialog.setForm(bean -> mBaseView.handleResult(bean));
        dialog.show(fm, "DateDialog");
    }

    public void showRadioDialog(FragmentManager fm,String multiple){
        RadioDialog dialog = RadioDialog.getInstance(multiple);
        dialog.setForm(bean -> mBaseView.handleResult(bean));
        dialog.show(fm, "RadioDialog");
    }
}
