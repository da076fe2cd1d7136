/*
 * Shows a list of resource-assistant entries in one of two modes chosen by an intent flag: a
 * public list, or the user's own list with drop-down filters and an edit menu. The presenter loads
 * the data and calls back setAdapter. setAdapter then wires filters, search, item taps and the
 * edit/delete menu, which send their choices back through setMap, deleteResource or new screens.
 * Load-more and refresh also go back to the presenter. The isAdmin flag from the intent is passed
 * on to the presenter's menu and to the edit screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.alex.drop.DropDownMenu;
import com.vallador.alex.drop.FilterPicker;
import com.vallador.alex.drop.OptionPicker;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ResAssiatant;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ResourceAssistantListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ResAssistantListAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.CommomBottomSingleChoiceDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ResourceAssistantListActivity extends WEActivity<ResourceAssistantListPresenter> implements ResourceAssistantListContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.edit)
    ImageView mEdit;
    @BindView(R.id.drop)
    DropDownMenu mDrop;
    @BindView(R.id.search)
    EditText mSearch;
    @BindView(R.id.rv_res)
    RecyclerView mRvRes;

    private LoadingDialog mDialog;
    private boolean mPublic;//是否公共资源
    /**
     * Read once from the intent; it is passed to showMoreDialog and put into the edit screen's
     * intent, and is not used anywhere else here.
     */
    private boolean isAdmin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both flags are read before super.onCreate, so they are already set for anything the base
        // class calls during creation. A missing extra counts as false, which selects the
        // non-public mode.
        mPublic = getIntent().getBooleanExtra("is_public", false);
        isAdmin = getIntent().getBooleanExtra("isAdmin", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // In public mode the presenter is switched first and then loads with false, and the filter
        // menu and edit button are hidden. The other mode loads through getResourceAssistantList
        // and shows both controls.
        if (mPublic) {
            mPresenter.setPublic();
            mPresenter.getResAssiatant(false);
            mDrop.setVisibility(View.GONE);
            mEdit.setVisibility(View.GONE);
        } else {
            mPresenter.getResourceAssistantList();
            mDrop.setVisibility(View.VISIBLE);
            mEdit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading(String title) {
        // The dialog is made on first use and reused, so repeated loads show one dialog with the
        // new title.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(title);
    }

    @Override
    public void hideLoading() {
        // Hiding before any show is a no-op because the dialog has not been made yet.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        this.finish();
    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getResourceAssistantList();
    }

    @Override
    protected int initView() {
        return R.layout.activity_resource_assistant_list;
    }

    /**
     * These ids must match the ones bound in the generated binding, which routes back and edit
     * clicks here.
     */
    @OnClick({com.zhihu.matisse.R.id.back, R.id.edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.edit:
                mPresenter.showMoreDialog(this, mEdit, isAdmin);
                break;
        }
    }

    @Override
    public void setAdapter(final ResAssistantListAdapter mAdapter, boolean end) {
        // Each call installs a fresh layout manager and registers this activity as the load-more
        // listener, so onLoadMoreRequested fires when the list nears its end.
        mRvRes.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnLoadMoreListener(this, mRvRes);
        mRvRes.setAdapter(mAdapter);
        // Filters exist only in non-public mode. Each picker carries a key (class_ids, type_id,
        // subject_id) and its options from the presenter. A chosen option comes back as that key
        // and its value, which setMap receives.
        if (!mPublic) {
            List<FilterPicker> list = new ArrayList<>();
            list.add(new FilterPicker("校级", "class_ids", mPresenter.getSchoolClass(), true));
            list.add(new FilterPicker("类型", "type_id", mPresenter.getResTypes(), false));
            list.add(new FilterPicker("相关科目", "subject_id", mPresenter.getSubjects(), false));
            mDrop.setFilterData(list);
            mDrop.setListener(new Function1<OptionPicker, Unit>() {
                @Override
                public Unit invoke(OptionPicker optionPicker) {
                    mPresenter.setMap(optionPicker.getTitle(), optionPicker.getValue());
                    return null;
                }
            });
        }
        // Any editor action, not only search, sends the current text under the key word. Returning
        // true consumes the action.
        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                mPresenter.setMap("word", mSearch.getText().toString());
                return true;
            }
        });
        // The empty layout is set on the adapter, so it shows whenever the adapter has no items.
        mAdapter.setEmptyView(R.layout.empty_view, mRvRes);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens the detail screen with the row's id and an author flag from
                // is_author.
                ResAssiatant.ResourcesBean item = mAdapter.getItem(position);
                Intent intent = new Intent(ResourceAssistantListActivity.this, ResourceAssistantDetailActivity.class);
                intent.putExtra("id", item.getId()).putExtra("author", item.isIs_author());
                jumpActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int p) {
                // The row is looked up when the child is tapped and captured as final, so both
                // dialog branches act on that same item and position p.
                final ResAssiatant.ResourcesBean item = mAdapter.getItem(p);
                CommomBottomSingleChoiceDialog dialog = new CommomBottomSingleChoiceDialog("", Arrays.asList("修改", "删除"), ResourceUtils.getColor(ResourceAssistantListActivity.this, R.color.text_color_fb617f));
                dialog.setOnItemSelect(new CommomBottomSingleChoiceDialog.OnItemSelect() {
                    @Override
                    public void onItemSelect(View view, String title, int position) {
                        // Position follows the option list order: 0 is 修改 and opens the editor
                        // with the whole item as extra data, 1 is 删除 and asks for confirmation
                        // first.
                        switch (position) {
                            case 0:
                                Intent mIntent = new Intent(ResourceAssistantListActivity.this, ResourceAssistantNewActivity.class);
                                mIntent.putExtra("data", item).putExtra("isAdmin", isAdmin);
                                jumpActivity(mIntent);
                                break;
                            case 1:
                                DeleteSureDialog imageSureDialog = DeleteSureDialog.getInstance("确认删除该资源？");
                                imageSureDialog.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
                                    @Override
                                    public void select() {
                                        // Only a confirmed delete reaches the presenter; the row
                                        // position is passed along with the id so that row can be
                                        // matched to the deleted item.
                                        mPresenter.deleteResource(item.getId(), p);
                                    }
                                });
                                imageSureDialog.show(getSupportFragmentManager(), "DeleteSureDialog");
                                break;

                        }
                    }
                });
                dialog.show(getSupportFragmentManager(), "CommomBottomSingleChoiceDialog");
            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        // Asks the presenter for more with true, where initData's public path passes false.
        mPresenter.getResAssiatant(true);
    }
}
