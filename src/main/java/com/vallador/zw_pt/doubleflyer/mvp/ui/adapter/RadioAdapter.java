/*
 * Binds an editable list of option strings, one EditText per row, and writes each edit straight
 * back into the adapter's backing list so the list always holds what the user typed. Rows are
 * recycled, so convert swaps the row's TextWatcher rather than stacking a new one on each bind.
 * setFocus moves input focus to the last option's field, for use after a new empty option is
 * appended.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class RadioAdapter extends BaseQuickAdapter<String, BaseHolder> {

    public RadioAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseHolder helper, String item) {
        helper.addOnClickListener(R.id.iv_form_radio_delete)
            .setText(R.id.et_radio_content, item);
        // The watcher for the row is kept in the EditText's tag so the next bind of this recycled
        // view can find and remove it; without that, every rebind would add one more listener.
        EditText editText = helper.getView(R.id.et_radio_content);
        if (editText.getTag() != null) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the holder's current layout position rather than a captured index, so after
                // rows shift the text still lands in the row now shown.
                mData.set(helper.getLayoutPosition(), s.toString());
            }
        };
        editText.addTextChangedListener(textWatcher);
        editText.setTag(textWatcher);
    }

    public void setFocus(RecyclerView view){
        if(getItemCount() > 0) {
            // Targets the last data row: with 3 rows and no header, getItemCount() - 0 - 1 gives
            // position 2; the null check skips the case where that row has no bound view.
            EditText et = (EditText) getViewByPosition(view,
                getItemCount() - getHeaderLayoutCount() - 1, R.id.et_radio_content);
            if (et != null) {
                et.setFocusable(true);
                et.setFocusableInTouchMode(true);
                et.requestFocus();
            }
        }
    }
}
