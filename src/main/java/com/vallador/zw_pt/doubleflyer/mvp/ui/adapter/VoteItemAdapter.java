/*
 * Binds the editable option rows of a vote being composed; each row's EditText writes typed text
 * straight back into the backing item's name. The image of an option is set in two steps:
 * setCurrent_position records the row that asked for a photo, then addPath stores the chosen path
 * on that row and refreshes it. setPathNull clears a row's image the same way.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.VoteMineInitiate;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class VoteItemAdapter extends BaseQuickAdapter<VoteMineInitiate.DataListBean.ItemListBean, BaseHolder> {

    /**
     * Starts at -1, which names no row, so setCurrent_position must be called before addPath or
     * getItem has no item to return.
     */
    private int current_position = -1;

    public VoteItemAdapter(int layoutResId, List<VoteMineInitiate.DataListBean.ItemListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseHolder helper, VoteMineInitiate.DataListBean.ItemListBean item) {
        // An empty path shows the add-image button and hides the photo block rl_vote_item; a
        // non-empty path hides the button and shows the photo. The three image and delete taps are
        // passed to the adapter's child-click listener.
        helper.setInVisible(R.id.iv_add_vote_img,
                TextUtils.isEmpty(item.getPath()))
                .setImageURI(R.id.upload_photo, item.getPath())
                .addOnClickListener(R.id.delete_option)
                .addOnClickListener(R.id.upload_photo_delete)
                .addOnClickListener(R.id.iv_add_vote_img)
                .setGone(R.id.rl_vote_item, !TextUtils.isEmpty(item.getPath()))
                .setText(R.id.option_content, item.getName());
        EditText editText = helper.getView(R.id.option_content);
        // Recycled rows keep their EditText, so the old watcher saved in the tag is removed first;
        // otherwise several watchers would pile up and edits would also be written into rows bound
        // earlier.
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
                // Uses the holder's position at the moment of the edit, not the item bound at bind
                // time, so the name goes to whichever row this view now shows.
                VoteItemAdapter.this.mData.get(helper.getLayoutPosition()).setName(s.toString());
            }
        };
        editText.addTextChangedListener(textWatcher);
        editText.setTag(textWatcher);
    }

    public void setCurrent_position(int current_position) {
        this.current_position = current_position;
    }

    /**
     * Depends on current_position having been set for the row that started the photo pick; setData
     * replaces that row and redraws it with the new path.
     */
    public void addPath(String path) {
        Log.e("msg", "position ----->  " + current_position);
        VoteMineInitiate.DataListBean.ItemListBean bean = getItem(current_position);
        bean.setPath(path);
        setData(current_position, bean);
    }

    /**
     * Stores an empty string rather than null; convert treats both the same through
     * TextUtils.isEmpty, so the add-image button comes back.
     */
    public void setPathNull(int position) {
        VoteMineInitiate.DataListBean.ItemListBean bean = getItem(position);
        bean.setPath("");
        setData(position, bean);
    }
}
