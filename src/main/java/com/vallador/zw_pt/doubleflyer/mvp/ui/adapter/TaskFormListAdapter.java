/*
 * Binds one editable field row of a form being built. The field name sits in an EditText, and
 * edits to it are written straight back into the field bean; the field type is shown as a label.
 * The delete and type-picker views get child click listeners for the host to handle.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class TaskFormListAdapter extends BaseQuickAdapter<FormNew.FieldsBean, BaseHolder> {
    public TaskFormListAdapter(int layoutResId, List<FormNew.FieldsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, FormNew.FieldsBean item) {
        // Any unknown field type keeps this default, which is the same label as "string".
        String name = "单行文本";
        switch (item.getField_type()) {
            case "string":
                name = "单行文本";
                break;
            case "text":
                name = "多行文本";
                break;
            case "image":
                name = "图片";
                break;
            case "number":
                name = "数字";
                break;
            case "checkbox":
                name = "多选";
                break;
            case "radio":
                name = "单选";
                break;
            case "datetime":
                name = "年-月-日 时 : 分";
                break;
            case "date":
                name = "年-月-日";
                break;
        }
        EditText editText = helper.getView(R.id.tv_form_name);
        // The view's tag holds the watcher from its previous bind. Removing it before setText
        // stops the new name from being written into whichever item this row showed before.
        if (editText.getTag() != null) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // The field's not-null flag goes to setGone for the required marker.
        helper.setText(R.id.tv_form_name, item.getName())
                .setGone(R.id.tv_form_required, item.isNot_null())
                .addOnClickListener(R.id.tv_form_delete)
                .addOnClickListener(R.id.ll_form_type)
                .setText(R.id.tv_form_type, name);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("msg", "pos ==  " + helper.getLayoutPosition());
                Log.e("msg", "afterTextChanged  s == " + s.toString() + " name ==" + item.getName());
                item.setName(s.toString());
            }
        };
        // The watcher is added only after setText, so filling in the name does not itself trigger
        // a write-back. It is kept in the tag so the next bind can remove it.
        editText.addTextChangedListener(textWatcher);
        editText.setTag(textWatcher);
    }
}
