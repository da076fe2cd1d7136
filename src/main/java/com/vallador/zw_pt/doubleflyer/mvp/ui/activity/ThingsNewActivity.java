/*
 * Builds a form for creating a new stock item or editing an existing one, where edit mode is
 * chosen by a serializable "data" extra. initData asks the presenter for the asset field
 * definitions, which come back through addFieldView and become input or select rows in
 * assetFields; in edit mode those rows and the fixed fields are prefilled from bean. The depot id
 * lives in the presenter: it is seeded from the intent, replaced by the item's own depot when
 * editing, and changed by the depot picker dialog. On submit the fixed fields, the photo list and
 * a map of non-empty extra field values keyed by field id go to one of two presenter submit calls,
 * with the item id added only when editing.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.alex.drop.OptionPicker;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AssetFields;
import com.vallador.zw_pt.doubleflyer.entry.ThingsDetail;
import com.vallador.zw_pt.doubleflyer.entry.VoteDetails;
import com.vallador.zw_pt.doubleflyer.interf.ChooseInterface;
import com.vallador.zw_pt.doubleflyer.interf.OptionPickerInterface;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ThingsNewPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.HeadmasterInputView;
import com.vallador.zw_pt.doubleflyer.widget.HeadmasterSelectView;
import com.vallador.zw_pt.doubleflyer.widget.UploadRecycleView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ChooseDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.medical.GeneralRadioDialog;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ThingsNewActivity extends WEActivity<ThingsNewPresenter> implements ThingsNewContract.View {
    @BindView(R.id.back)
    BackView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.things_name)
    EditText mThingsName;
    @BindView(R.id.things_brand)
    EditText mThingsBrand;
    @BindView(R.id.things_specification)
    EditText mThingsSpecification;
    @BindView(R.id.things_mode)
    EditText mThingsMode;
    @BindView(R.id.things_number)
    EditText mThingsNumber;
    @BindView(R.id.things_position)
    EditText mThingsPosition;
    @BindView(R.id.things_detail)
    EditText mThingsDetail;
    @BindView(R.id.upload_photo)
    UploadRecycleView mUploadPhoto;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.asset_fields)
    LinearLayout assetFields;
    @BindView(R.id.things_lib_root)
    LinearLayout thingsLibRoot;
    @BindView(R.id.things_lib_line)
    View thingsLibLine;
    @BindView(R.id.things_lib)
    TextView thingsLib;

    private LoadingDialog mDialog;

    /**
     * Request code passed to the presenter's image picker and matched again in onActivityResult,
     * so both places must use this same value.
     */
    private final int PHOTO_CODE = 1111;

    /**
     * Matches whole nonzero integers with an optional leading minus and no leading zero, e.g. "12"
     * and "-3" match while "0", "012" and "1.5" do not.
     */
    Pattern pattern = Pattern.compile("^-?[1-9]\\d*$");

    /**
     * Item being edited; null means the screen creates a new item, and every create/edit branch
     * below tests this.
     */
    private ThingsDetail.ItemData bean;

    @Override
    protected int initView() {
        return R.layout.activity_things_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

        mPresenter.getAssetField();

        bean = (ThingsDetail.ItemData) getIntent().getSerializableExtra("data");
        int depot_id = getIntent().getIntExtra("depot_id", -1);
        mPresenter.setDepId(depot_id);
        if (bean != null) {
            mTitle.setText("修改物品");

            mPresenter.setDepId(bean.getDepot_id());

            // The depot row and its divider are made visible here only in edit mode, which is the
            // only way to reach the depot picker from the screen.
            thingsLibRoot.setVisibility(View.VISIBLE);
            thingsLibLine.setVisibility(View.VISIBLE);
            thingsLib.setText(bean.getDepot_name());

            mThingsName.setText(bean.getName());
            mThingsMode.setText(bean.getModel());
            mThingsBrand.setText(bean.getBrand());
            mThingsPosition.setText(bean.getUnit());
            mThingsSpecification.setText(bean.getSpec());
            mThingsDetail.setText(bean.getDescription());
            // The quantity is shown as text and the field is disabled, so an edit keeps the
            // existing total capacity.
            mThingsNumber.setText(bean.getTotal_capacity() + "");
            mThingsNumber.setEnabled(false);

            // Converts the item's image objects to plain URL strings, the form addNetData takes
            // for images that are already uploaded.
            List<String> images = new ArrayList<>();
            for (VoteDetails.VoteDataBean.ImageUrlList image : bean.getImage_url_list()) {
                images.add(image.getImage_url());
            }
            mUploadPhoto.addNetData(images);

            // Loads the depot list up front in edit mode, so a later tap on the depot row can
            // usually open the dialog at once.
            mPresenter.initDept(false);

        }
        // A tap on a photo slot opens the picker with PHOTO_CODE and the tapped position; the
        // result comes back in onActivityResult.
        mUploadPhoto.setListener(position ->
                mPresenter.openImages(ThingsNewActivity.this, PHOTO_CODE, position, getSupportFragmentManager()));


    }


    @Override
    public void showLoading(String message) {
        // Created lazily on first use and reused after that, so repeated calls never stack several
        // dialogs.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        if (null != mDialog) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({R.id.back, R.id.submit,R.id.things_lib_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.submit:
                if (bean == null) {
                    // Collects extra field values keyed by field id and skips empty ones, so blank
                    // optional fields are not sent; if two rows share an id, the later row's value
                    // wins.
                    HashMap<Integer, String> list = new HashMap<>();
                    // Divider views added by addDivider are plain Views, so the instanceof checks
                    // pass over them.
                    for (int i = 0; i < assetFields.getChildCount(); i++) {
                        if (assetFields.getChildAt(i) instanceof HeadmasterInputView) {
                            HeadmasterInputView inputView = (HeadmasterInputView) assetFields.getChildAt(i);
                            if (!TextUtils.isEmpty(inputView.getInputContent()))
                                list.put(inputView.getInputId(), inputView.getInputContent());
                        } else if (assetFields.getChildAt(i) instanceof HeadmasterSelectView) {
                            HeadmasterSelectView selectView = (HeadmasterSelectView) assetFields.getChildAt(i);
                            if (!TextUtils.isEmpty(selectView.getSelectContent()))
                                list.put(selectView.getSelectId(), selectView.getSelectContent());
                        }
                    }

                    // Create path: no item id is passed, and the depot id is whatever the
                    // presenter holds at this moment.
                    mPresenter.submit(mPresenter.getDepId(), mThingsName.getText().toString(), mThingsBrand.getText().toString(),
                            mThingsSpecification.getText().toString(), mThingsMode.getText().toString(),
                            mThingsDetail.getText().toString(), mThingsNumber.getText().toString(),
                            mThingsPosition.getText().toString(), mUploadPhoto.getData(), list);
                } else {
                    HashMap<Integer, String> list = new HashMap<>();
                    for (int i = 0; i < assetFields.getChildCount(); i++) {
                        if (assetFields.getChildAt(i) instanceof HeadmasterInputView) {
                            HeadmasterInputView inputView = (HeadmasterInputView) assetFields.getChildAt(i);
                            if (!TextUtils.isEmpty(inputView.getInputContent()))
                                list.put(inputView.getInputId(), inputView.getInputContent());
                        } else if (assetFields.getChildAt(i) instanceof HeadmasterSelectView) {
                            HeadmasterSelectView selectView = (HeadmasterSelectView) assetFields.getChildAt(i);
                            if (!TextUtils.isEmpty(selectView.getSelectContent()))
                                list.put(selectView.getSelectId(), selectView.getSelectContent());
                        }
                    }

                    // Edit path: the same data as the create path plus the existing item's id.
                    mPresenter.submit(mPresenter.getDepId(),bean.getId(), mThingsName.getText().toString(), mThingsBrand.getText().toString(),
                            mThingsSpecification.getText().toString(), mThingsMode.getText().toString(),
                            mThingsDetail.getText().toString(), mThingsNumber.getText().toString(),
                            mThingsPosition.getText().toString(), mUploadPhoto.getData(), list);
                }
                break;
            case R.id.things_lib_root:
                // If the depot list has not loaded yet, the presenter is asked to fetch it;
                // otherwise the picker opens straight away.
                if(mPresenter.getDeptList() == null){
                    mPresenter.initDept(true);
                } else {
                    showDepDialog();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled photo pick changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PHOTO_CODE:
                    // The "original image" choice from the picker is passed on with the paths, so
                    // the upload view knows how to treat them.
                    boolean isOrigin = Matisse.obtainOriginalState(data);

                    List<String> is = Matisse.obtainPathResult(data);
                    mUploadPhoto.addData(is, isOrigin);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void addFieldView(List<AssetFields.FieldList> list) {
        // A null or empty list adds no rows; entries whose content type is neither "input" nor
        // "select" are skipped and get no divider.
        if (list != null && !list.isEmpty()) {
            for (AssetFields.FieldList bean : list) {
                if (bean.getContent_type().equals("input")) {
                    addInputView(bean);
                    addDivider();
                } else if (bean.getContent_type().equals("select")) {
                    addSelectView(bean);
                    addDivider();
                }
            }
        }
    }

    /**
     * Called from the depot row click, and also available to the presenter through the View
     * contract.
     */
    @Override
    public void showDepDialog() {
        ChooseDialog dialog = new ChooseDialog(mPresenter.getDeptList());
        // The selection updates both the label and the presenter's depot id, which submit later
        // reads through getDepId.
        dialog.setL(new Function1<ChooseInterface, Unit>() {
            @Override
            public Unit invoke(ChooseInterface chooseInterface) {
                thingsLib.setText(chooseInterface.showName());
                mPresenter.setDepId(chooseInterface.showId());
                // The Kotlin callback expects Unit; returning null satisfies the Java signature.
                return null;
            }
        });// 回调

        dialog.show(getSupportFragmentManager(),"ChooseDialog");
    }


    private void addInputView(AssetFields.FieldList bean) {
        HeadmasterInputView inputView = new HeadmasterInputView(this);
        String str = "";
        // In edit mode this scans the item's extra data for this field id and keeps the last
        // match; in create mode, or with no match, the row starts empty.
        if (this.bean != null) {
            for (ThingsDetail.Extra extra : this.bean.getExtra_data()) {
                if (extra.getField_id() == bean.getId()) {
                    str = extra.getValue();
                }
            }
        }
        inputView.initInput(bean.getId(), bean.getName(), str);
        // The tag holds the field id, the same key used when submit builds its value map.
        inputView.setTag(bean.getId());
        assetFields.addView(inputView);
    }

    private void addSelectView(AssetFields.FieldList bean) {
        HeadmasterSelectView selectView = new HeadmasterSelectView(this);
        String str = "";
        if (this.bean != null) {
            for (ThingsDetail.Extra extra : this.bean.getExtra_data()) {
                if (extra.getField_id() == bean.getId()) {
                    str = extra.getValue();
                }
            }
        }
        selectView.initSelect(bean.getId(), bean.getName(), str, bean.getChoices());
        selectView.setTag(bean.getId());
        // Each select row opens its own radio dialog built from the choices stored in the row.
        selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralRadioDialog dialog = new GeneralRadioDialog(selectView.getSelectChoice());
                dialog.setListener(new OptionPickerInterface() {
                    @Override
                    public void callback(OptionPicker onOptionSelectedListener) {
                        // Updates both the shown state and the value that submit reads through
                        // getSelectContent.
                        selectView.changeState(onOptionSelectedListener.getValue());
                        selectView.setSelectContent(onOptionSelectedListener.getValue());
                    }
                });
                dialog.show(getSupportFragmentManager(),"GeneralRadioDialog");
            }
        });
        assetFields.addView(selectView);

    }

    /**
     * Adds a 1dp line with 12dp side margins after each field row; submit's type checks pass over
     * it.
     */
    private void addDivider() {
        View divider = new View(this);
        divider.setBackgroundColor(getResources().getColor(R.color.background_f3f5fa));
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(this, 1f));
        param.leftMargin = CommonUtils.dip2px(this, 12f);
        param.rightMargin = CommonUtils.dip2px(this, 12f);
        assetFields.addView(divider, param);
    }
}
