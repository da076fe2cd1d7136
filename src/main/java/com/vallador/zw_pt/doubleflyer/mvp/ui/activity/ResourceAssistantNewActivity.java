/*
 * Creates or edits a resource-library entry: initData decides the mode from the "data" extra and
 * pre-fills the form, the click handler opens pickers for type, classes, subject and cover, and
 * onActivityResult or setType write each choice back. Chosen ids are kept as view tags rather than
 * fields: the type and subject tags hold int ids, and the class tag holds a comma-joined id
 * string. On save, the form's text and tags, plus any newly picked cover, go to the presenter's
 * addRes or alterRes depending on the title text.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.ResAssiatant;
import com.vallador.zw_pt.doubleflyer.entry.ResType;
import com.vallador.zw_pt.doubleflyer.entry.SubjectCategory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ResourceAssistantNewPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.Matisse;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;

/**
 * 资源库管理---新建、修改
 */
public class ResourceAssistantNewActivity extends WEActivity<ResourceAssistantNewPresenter> implements ResourceAssistantNewContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.action_bar)
    RelativeLayout actionBar;
    @BindView(R.id.tv_resource_theme)
    EditText tvResourceTheme;
    @BindView(R.id.tv_resource_type)
    TextView tvResourceType;
    @BindView(R.id.click_resource_type)
    LinearLayout clickResourceType;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.click_class)
    LinearLayout clickClass;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.click_subject)
    LinearLayout clickSubject;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.click_cover)
    LinearLayout clickCover;
    /**
     * Created on the first showLoading call and reused after that; it stays null until then, which
     * is why hideLoading checks it.
     */
    private LoadingDialog dialog;
    /**
     * Read from the "isAdmin" extra and forwarded as "admin" to the class picker.
     */
    private boolean isAdmin;
    /**
     * Entry being edited; it is set only when a "data" extra is present, and its id is what
     * alterRes sends on save.
     */
    private ResAssiatant.ResourcesBean item;

    @Override
    protected int initView() {
        return R.layout.activity_resource_assistant_new;
    }

    /**
     * Request codes let onActivityResult tell the subject, class and cover pickers apart, so each
     * must stay distinct.
     */
    public static int REQUEST_CODE_SUBJECT = 17;
    public static int REQUEST_CODE_CLASS = 18;
    private final int REQUEST_CODE_PHOTO = 19;
    /**
     * Cover picked on this screen; it stays null until a photo is chosen, so editing without
     * picking a new cover sends null even when an existing image is shown.
     */
    DynamicPhoto dynamicPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initData() {
        // A missing extra defaults to false.
        isAdmin = getIntent().getBooleanExtra("isAdmin", false);
        // A serialized entry in the "data" extra switches the screen to edit mode; without it the
        // fields keep their layout defaults.
        if (getIntent().getSerializableExtra("data") != null) {
            title.setText("修改课堂");
            item = (ResAssiatant.ResourcesBean) getIntent().getSerializableExtra("data");
            tvResourceTheme.setText(item.getName());
            tvResourceType.setText(item.getType_name());
            // Save reads the tag, not the text, and casts it to int, so the tag must hold an
            // Integer.
            tvResourceType.setTag(item.getType_id());
            // A null description or subject name becomes an empty string instead of the text
            // "null".
            etDesc.setText(String.format("%s", item.getDescription() == null ? "" : item.getDescription()));
            tvSubject.setText(String.format("%s", item.getSubject_name() == null ? "" : item.getSubject_name()));
            tvSubject.setTag(item.getSubject_id());

            // Joins ids and names with commas and no trailing comma: classes (3, "A") and (7, "B")
            // give the tag "3,7" and the text "A,B". An empty list leaves both as empty strings,
            // and that empty-string tag is then sent on save rather than null.
            StringBuffer class_ids = new StringBuffer();
            StringBuffer class_names = new StringBuffer();
            for (int i = 0; i < item.getClass_list().size(); i++) {
                List<ResAssiatant.ResourcesBean.ClassListBean> class_list = item.getClass_list();
                ResAssiatant.ResourcesBean.ClassListBean classListBean = class_list.get(i);
                if (i != class_list.size() - 1) {
                    class_ids.append(classListBean.getClass_id() + ",");
                    class_names.append(classListBean.getClass_name() + ",");
                } else {
                    class_ids.append(classListBean.getClass_id());
                    class_names.append(classListBean.getClass_name());
                }
            }
            tvClass.setText(class_names.toString());
            tvClass.setTag(class_ids.toString());

            // The cover view is shown only when the entry has an image URL; the URL is not put
            // into dynamicPhoto, so it is not sent again on save.
            if (!TextUtils.isEmpty(item.getImg())) {
                ivCover.setVisibility(View.VISIBLE);
                CommonUtils.loadImage(ivCover, item.getImg());
            }
        }
    }

    @Override
    public void showLoading(String msg) {
        if (dialog == null) {
            dialog = new LoadingDialog(this);
        }
        dialog.show(msg);
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @OnClick({R.id.back, R.id.click_resource_type, R.id.click_class, R.id.click_subject, R.id.click_cover, R.id.finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            //资源类型
            case R.id.click_resource_type:
                // Hides the keyboard that the text fields may have left open before the presenter
                // shows its type list; the choice comes back through setType.
                CommonUtils.closeKeyboard(mBaseApplication, clickResourceType);
                mPresenter.showType(this);
                break;
            //班级
            case R.id.click_class:
                Intent intent = new Intent(ResourceAssistantNewActivity.this, ProcessEvaluationActivity.class);
                intent.putExtra("type", ProcessEvaluationActivity.CODE_NEW_RESOURCE);
                intent.putExtra("admin", isAdmin);
                // Passes the current comma-joined ids to the picker only once classes have been
                // chosen or pre-filled.
                if (tvClass.getTag() != null) intent.putExtra("class_ids", (String) tvClass.getTag());
                startActivityForResult(intent, REQUEST_CODE_CLASS);
                break;
            //科目
            case R.id.click_subject:
                Intent subjectIntent = new Intent(ResourceAssistantNewActivity.this, AllSubjectActivity.class);
                startActivityForResult(subjectIntent, REQUEST_CODE_SUBJECT);
                break;
            //上传封面
            case R.id.click_cover:
                // The chosen image comes back to onActivityResult under REQUEST_CODE_PHOTO.
                mPresenter.openImages(this, REQUEST_CODE_PHOTO, getSupportFragmentManager());
                break;
            //保存
            case R.id.finish:
                // The mode is chosen by comparing the title text with the new-entry title exactly;
                // any other title, including the one initData sets for editing, takes the alterRes
                // path, which reads item's id. Unset type or subject tags become -1, and an unset
                // class tag becomes null.
                if (title.getText().toString().equals("新建课堂")) {
                    mPresenter.addRes(
                            tvResourceTheme.getText().toString(),
                            tvResourceType.getTag() == null ? -1 : (int) tvResourceType.getTag(),
                            tvClass.getTag() == null ? null : (String) tvClass.getTag(),
                            etDesc.getText().toString(),
                            tvSubject.getTag() == null ? -1 : (int) tvSubject.getTag(),
                            dynamicPhoto
                    );
                } else {
                    mPresenter.alterRes(
                            item.getId(),
                            tvResourceTheme.getText().toString(),
                            tvResourceType.getTag() == null ? -1 : (int) tvResourceType.getTag(),
                            tvClass.getTag() == null ? null : (String) tvClass.getTag(),
                            etDesc.getText().toString(),
                            tvSubject.getTag() == null ? -1 : (int) tvSubject.getTag(),
                            dynamicPhoto
                    );
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing, so earlier choices stay.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SUBJECT) {
                SubjectCategory subjectCategory = (SubjectCategory) data.getSerializableExtra("subject");
                tvSubject.setText(subjectCategory.getName());
                tvSubject.setTag(subjectCategory.getId());
            }
            if (requestCode == REQUEST_CODE_CLASS) {
                String class_ids = data.getStringExtra("class_ids");
                String class_names = data.getStringExtra("class_names");
                tvClass.setText(class_names);
                tvClass.setTag(class_ids);
            }
            if (requestCode == REQUEST_CODE_PHOTO) {
                // Only the first returned path is used; the image is shown and wrapped with its
                // original-size flag for the next save.
                boolean isOriginalImage = Matisse.obtainOriginalState(data);
                List<String> photos = Matisse.obtainPathResult(data);
                ivCover.setVisibility(View.VISIBLE);
                CommonUtils.loadImage(ivCover, photos.get(0));
                dynamicPhoto = new DynamicPhoto();
                dynamicPhoto.setPath(photos.get(0));
                dynamicPhoto.setOriginal(isOriginalImage);
            }
        }
    }

    @Override
    public void setType(ResType type) {
        tvResourceType.setText(type.getName());
        tvResourceType.setTag(type.getId());
    }
}
