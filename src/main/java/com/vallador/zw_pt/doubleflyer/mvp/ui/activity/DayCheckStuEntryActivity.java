/*
 * List screen of sick-leave absence records, with filters for return-to-school state, date and a
 * search word, and paged loading. It reads classId, stuId and admin from the starting intent and
 * passes them to the presenter before requesting the first page. Every filter control only calls a
 * presenter setter; the presenter owns the query state and the list, which it delivers as an
 * adapter through setAdapter. The header "录入" button and a tap on a list row both open
 * DayCheckStuEntryInfoActivity, the first with only scope extras and the second with the tapped
 * record's ids.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.alex.drop.OptionPicker;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuSick;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DayCheckStuEntryContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DayCheckStuEntryPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DayCheckStuEntryAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.PickerUtil;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DateIntervalDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class DayCheckStuEntryActivity extends WEActivity<DayCheckStuEntryPresenter> implements DayCheckStuEntryContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.right_title)
    TextView mRightTitle;
    @BindView(R.id.right_more)
    ImageView mRightMore;
    @BindView(R.id.entry_date)
    LinearLayout entryDate;
    @BindView(R.id.no_return_school)
    TextView noReturnSchool;
    @BindView(R.id.return_school)
    TextView returnSchool;
    @BindView(R.id.entry_date_text)
    TextView entryDateText;

    @BindView(R.id.day_check_entry_rv)
    RecyclerView entryRv;
    @BindView(R.id.day_check_entry_search)
    EditText entrySearch;
    @BindView(R.id.entry_top)
    LinearLayout entryTop;

    /**
     * Created on the first showLoading and reused; hideLoading is a no-op until then.
     */
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.activity_day_check_stu_entry;
    }

    @Override
    public void initData() {
        mTitle.setText("因病缺课");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DayCheckStuEntryActivity.this, DayCheckStuEntryInfoActivity.class);
                // The info screen receives only one scope extra: the admin flag for admins,
                // otherwise the class id taken from the presenter.
                if (mPresenter.isAdmin()) {
                    intent.putExtra("admin", true);
                } else {
                    intent.putExtra("classId", mPresenter.getClassId());
                }
                startActivity(intent);
            }
        });
        mRightMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Missing extras default to 0 and false. A nonzero stuId means a single student's records
        // are shown, so the filter bar entryTop is hidden.
        int checkClassId = getIntent().getIntExtra("classId", 0);
        int checkStuId = getIntent().getIntExtra("stuId", 0);
        boolean admin = getIntent().getBooleanExtra("admin", false);
        if (checkStuId != 0) {
            entryTop.setVisibility(View.GONE);
        }
        mRightTitle.setText("录入");
        mRightTitle.setVisibility(View.VISIBLE);
        // initParamMap runs before getDayCheckEntryList so that the first request already uses the
        // class, admin and student values from the intent.
        mPresenter.initParamMap(checkClassId, admin, checkStuId);
        mPresenter.getDayCheckEntryList();

        entrySearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and passes the full current text, so the presenter always
                // holds the latest search word, including "" once the box is cleared.
                mPresenter.setSearchWord(s.toString());

            }
        });
        noReturnSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two state buttons act as one toggle group: deselecting sends "0", selecting
                // this one sends "2", and returnSchool's handler sends "1". The state is read
                // before the flip. Example: with returnSchool selected, a tap here sends "2",
                // selects this button and deselects returnSchool; a second tap sends "0" and
                // leaves both buttons off.
                if (v.isSelected()) {
                    mPresenter.setSchoolState("0");
                } else {
                    mPresenter.setSchoolState("2");
                }
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    returnSchool.setSelected(false);
                }
            }
        });
        returnSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the handler above, with "1" for this button; selecting it clears
                // noReturnSchool so at most one of the two is ever selected.
                if (v.isSelected()) {
                    mPresenter.setSchoolState("0");
                } else {
                    mPresenter.setSchoolState("1");
                }
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    noReturnSchool.setSelected(false);
                }
            }
        });
        entryDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The titles are added in the same order as dateState, so the picker's first index
                // options1 maps straight back to the chosen OptionPicker.
                final List<OptionPicker> dateState = mPresenter.getDateState();
                List<String> data = new ArrayList<>();
                for (OptionPicker datum : dateState) {
                    data.add(datum.getTitle());
                }
                OptionsPickerView picker = PickerUtil.optionPicker(DayCheckStuEntryActivity.this, new OptionsPickerView.Builder(DayCheckStuEntryActivity.this, (options1, options2, options3, v1) -> {
                    OptionPicker optionPicker = dateState.get(options1);
                    // The value decides the date filter. "0" clears it and shows "全部". "1" and "2"
                    // pass their value on and show the option title. "3" changes nothing until the
                    // interval dialog reports both ends, then shows "begin-end" and sends both
                    // times. Example: picking an entry whose value is "2" calls setDate("2") and
                    // displays that entry's title. Any other value is ignored.
                    switch (optionPicker.getValue()) {
                        case "0":
                            mPresenter.setDate("");
                            entryDateText.setText("全部");
                            break;
                        case "1":
                            mPresenter.setDate("1");
                            entryDateText.setText(optionPicker.getTitle());
                            break;
                        case "2":
                            mPresenter.setDate("2");
                            entryDateText.setText(optionPicker.getTitle());
                            break;
                        case "3":
                            DateIntervalDialog dialog = new DateIntervalDialog();
                            dialog.setDateListener(new DateIntervalDialog.DateListener() {
                                @Override
                                public void dataInterval(String beginTime, String endTime) {
                                    entryDateText.setText(beginTime + "-" + endTime);
                                    mPresenter.setDate(beginTime, endTime);
                                }
                            });
                            dialog.show(getSupportFragmentManager(), "DateIntervalDialog");
                            break;
                    }



                }));
                picker.setPicker(data);
                picker.show();
            }
        });


    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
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

    }

    @Override
    public void setAdapter(final DayCheckStuEntryAdapter mAdapter) {
        // The adapter gets the empty layout and load-more hookup, with this activity as the
        // listener, so scrolling to the end calls onLoadMoreRequested.
        entryRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setEmptyView(R.layout.empty_view, entryRv);
        mAdapter.setOnLoadMoreListener(this, entryRv);
        entryRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike the header button, a row tap always sends class id, class name, the
                // record's sick_leave_id and the admin flag, so the info screen can open that
                // existing record.
                DayCheckStuSick.CheckSickLeave item = mAdapter.getItem(position);
                Intent intent = new Intent(DayCheckStuEntryActivity.this, DayCheckStuEntryInfoActivity.class);
                intent.putExtra("classId", item.getClass_id());
                intent.putExtra("className", item.getClass_name());
                intent.putExtra("sick_leave_id", item.getId());
                intent.putExtra("admin", mPresenter.isAdmin());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks the presenter for the next page; how pages are counted and appended is handled
        // there.
        mPresenter.loadDayCheckEntryList();
    }
}
