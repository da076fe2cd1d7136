/*
 * Lets the user choose a field type for a form and returns the finished field to the calling
 * screen. The caller's "flow" extra decides whether the image option is offered. Each option asks
 * the presenter for a dialog with a type key, and the presenter calls handleResult with the built
 * field. handleResult puts the field into a result intent under "form_item", sets RESULT_OK and
 * closes the screen. Leaving with back sets no result, so the caller gets RESULT_CANCELED.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormTypeContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.TaskFormTypePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;

public class TaskFormTypeActivity extends WEActivity<TaskFormTypePresenter> implements TaskFormTypeContract.View {


    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.rl_number)
    RelativeLayout mRlNumber;
    @BindView(R.id.rl_single_line)
    RelativeLayout mRlSingleLine;
    @BindView(R.id.rl_more_line)
    RelativeLayout mRlMoreLine;
    @BindView(R.id.rl_date)
    RelativeLayout mRlDate;
    @BindView(R.id.rl_image)
    RelativeLayout mRlImage;
    @BindView(R.id.rl_radio)
    RelativeLayout mRlRadio;
    @BindView(R.id.rl_check)
    RelativeLayout mRlCheck;
    @BindView(R.id.action_bar)
    RelativeLayout mActionBar;
    /**
     * Comes from the "flow" extra and defaults to false, which hides the image option.
     */
    private boolean flow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the value is already set when the base setup runs.
        flow = getIntent().getBooleanExtra("flow", false);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        if (flow) {
            mRlImage.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the row from the layout, so the rows below move up and leave no gap.
            mRlImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void finished() {
        finish();
    }


    @Override
    protected int initView() {
        return R.layout.activity_task_form_type;
    }


    /**
     * Back uses the image picker library's R id and the other rows use the app's R ids; the switch
     * cases must use the same ids.
     */
    @OnClick({com.zhihu.matisse.R.id.back, R.id.rl_number, R.id.rl_single_line, R.id.rl_more_line, R.id.rl_date, R.id.rl_image,
            R.id.rl_radio, R.id.rl_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.rl_number:
                // The rows for number, single line, multi-line and image all share the
                // single-input dialog and differ only by the type key passed to it.
                mPresenter.showSingleDialog(getSupportFragmentManager(),"number");
                break;
            case R.id.rl_single_line:
                mPresenter.showSingleDialog(getSupportFragmentManager(),"string");
                break;
            case R.id.rl_more_line:
                mPresenter.showSingleDialog(getSupportFragmentManager(),"text");
                break;
            case R.id.rl_date:
                mPresenter.showDateDialog(getSupportFragmentManager());
                break;
            case R.id.rl_image:
                mPresenter.showSingleDialog(getSupportFragmentManager(),"image");
                break;
            case R.id.rl_radio:
                // Radio and checkbox share one options dialog and differ only by the type key.
                mPresenter.showRadioDialog(getSupportFragmentManager(),"radio");
                break;
            case R.id.rl_check:
                mPresenter.showRadioDialog(getSupportFragmentManager(),"checkbox");
                break;
        }
    }

    /**
     * putExtra accepts the field only because FieldsBean is Parcelable or Serializable, and the
     * caller reads it back under "form_item".
     */
    @Override
    public void handleResult(FormNew.FieldsBean form_item) {
        Intent intent = new Intent();
        intent.putExtra("form_item",form_item);
        setResult(Activity.RESULT_OK,intent);
        // The result is set before finishing, which is what lets the caller receive RESULT_OK and
        // the field.
        finished();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void hideNetError() {
    }

    @Override
    public void jumpActivity(Intent intent) {
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void showNetError() {
    }
}
