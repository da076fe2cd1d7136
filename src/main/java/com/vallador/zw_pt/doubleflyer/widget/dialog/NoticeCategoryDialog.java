/*
 * Lets the user pick one notice category before moving on, and writes the choice into a shared
 * NoticeType. getInstance hands over the NoticeType, the category list and a next flag. initData
 * seeds the NoticeType from any item that is already checked. The item click handler then updates
 * the checked states along with the id and name. The next button reports mType and next to the
 * NoticeTypeListener only after an id has been set; cancel just closes the dialog.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.NoticeCategory;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeType;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeTypeListener;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NoticeCategoryAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.util.ToastUtil;

import java.util.List;

public class NoticeCategoryDialog extends BaseDialog {

    @BindView(R.id.rv_notice_category)
    RecyclerView mRvNoticeCategory;
    @BindView(R.id.next)
    TextView mNext;
    @BindView(R.id.cancel)
    ImageView mCancel;
    private List<NoticeCategory.DataListBean> items;
    private NoticeCategoryAdapter mAdapter;
    private NoticeType mType;
    private boolean next;
    private NoticeTypeListener parent;

    /**
     * The NoticeType passed in is the same object this dialog edits, so the caller sees the id and
     * name chosen here.
     */
    public static NoticeCategoryDialog getInstance(NoticeType type, List<NoticeCategory.DataListBean> items, boolean next) {
        NoticeCategoryDialog dialog = new NoticeCategoryDialog();
        dialog.mType = type;
        dialog.next = next;
        dialog.items = items;
        return dialog;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_notice_category;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(), 268);
    }

    @Override
    protected void initData() {
        // Without a type or a list there is nothing to show, so the dialog closes at once.
        if (mType == null || items == null) {
            dismiss();
            return;
        }
        getDialog().setCanceledOnTouchOutside(false);
        mAdapter = new NoticeCategoryAdapter(R.layout.item_categoty_dialog_layout, items);
        // When several items arrive checked, each one overwrites the id and name, so the last
        // checked item wins. When none is checked, mType keeps whatever it already held.
        for (NoticeCategory.DataListBean bean: items){
            if (bean.isChecked()) {
                //以列表中已选中的类型作为当前通知类型
                mType.setParent_notice_confirm_id(bean.getId());
                mType.setParent_notice_confirm_name(bean.getType_name());
            }
        }
        mRvNoticeCategory.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NoticeCategory.DataListBean item = mAdapter.getItem(position);
                // Clicking the checked item unchecks it and sets the id to 0, which the next
                // button treats as no choice. The name is left unchanged.
                if (item.isChecked()) {
                    item.setChecked(!item.isChecked());
                    mAdapter.setData(position, item);
                    mType.setParent_notice_confirm_id(0);
                } else {
                    // Otherwise every row is rewritten: the clicked row becomes checked and
                    // supplies the id and name, and all other rows are unchecked. For example,
                    // with rows A, B, C and B checked, clicking C leaves only C checked and mType
                    // holding C's id.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (i == position) {
                            mAdapter.getItem(i).setChecked(true);
                            mType.setParent_notice_confirm_id(item.getId());
                            mType.setParent_notice_confirm_name(item.getType_name());
                        } else
                            mAdapter.getItem(i).setChecked(false);
                    }
                    // The whole list is refreshed because any row may have changed its checked
                    // state.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        mRvNoticeCategory.setAdapter(mAdapter);
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    public void setParent(NoticeTypeListener parent) {
        this.parent = parent;
    }

    @OnClick({R.id.next, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                // An id of 0 means nothing is picked, so a toast asks for a type and the dialog
                // stays open. When no parent is set, the dialog also stays open.
                if (mType.getParent_notice_confirm_id() == 0)
                    ToastUtil.showToast(getContext(), "请选择通知类型");
                else if (parent != null) {
                    parent.callback(mType, next);
                    dismiss();
                }
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }
}
