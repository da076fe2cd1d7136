/*
 * Loads one homework's submitted or not-submitted student list into a list adapter, and lets the
 * teacher remind the students who have not submitted. getHomeworkSubmit creates each adapter on
 * its first result and reuses it after that. It also posts the list size as a HomeworkSubmitNum
 * event so the pager can update its tab title. The footer from addFooterView, the remind-all
 * click, the single urgeHomework call and the set*Data methods all work on mUnSubmitAdapter or
 * mSubmitAdapter. Those methods therefore need the matching list to have been loaded first. The
 * footer TextView is shared state: both remind paths grey it out once nobody is left to remind.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkSubmit;
import com.vallador.zw_pt.doubleflyer.entry.bus.HomeworkSubmitNum;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HomeworkSubmitContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HomeworkSubmitAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HomeworkUnSubmitAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@FragmentScope
public class HomeworkSubmitPresenter extends BasePresenter<HomeworkSubmitContract.Model, HomeworkSubmitContract.View> {
    /**
     * Both adapters are null until the first result for their list arrives. After that, later
     * loads replace their data instead of creating new adapters.
     */
    private HomeworkSubmitAdapter mSubmitAdapter;

    private HomeworkUnSubmitAdapter mUnSubmitAdapter;
    /**
     * The footer returned by addFooterView. The two remind paths change its colour and enabled
     * state, so addFooterView must run before either remind succeeds.
     */
    private TextView textView;
    private Application mApplication;

    @Inject
    public HomeworkSubmitPresenter(HomeworkSubmitContract.Model model, HomeworkSubmitContract.View view, Application application) {
        super(model, view);
        this.mApplication = application;
    }


    /**
     * isSubmit chooses which half of the response is used and which adapter is filled. A fragment
     * for one page never touches the other page's adapter.
     */
    public void getHomeworkSubmit(int id, boolean isSubmit) {
        mModel.getHomeworkSubmit(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<HomeworkSubmit>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<HomeworkSubmit> baseResult) {
                        if (isSubmit) {
                            if (mSubmitAdapter == null) {
                                mSubmitAdapter = new HomeworkSubmitAdapter(R.layout.item_homework_un_submit, baseResult.getData().getSubmit() == null ? new ArrayList<>() : baseResult.getData().getSubmit());
                                mBaseView.setSubmitAdapter(mSubmitAdapter);
                            } else {
                                // A null list from the server is replaced by an empty list, so the
                                // adapter always gets a non-null list and the posted count is 0.
                                mSubmitAdapter.setNewData(baseResult.getData().getSubmit() == null ? new ArrayList<>() : baseResult.getData().getSubmit());
                            }
                            // The count travels to the review screen's editEva. For example, 4
                            // submitted students give HomeworkSubmitNum(4, true), which becomes
                            // the title "已提交(4)".
                            EventBus.getDefault().post(new HomeworkSubmitNum(baseResult.getData().getSubmit() == null ? 0 : baseResult.getData().getSubmit().size(), true));
                        } else {
                            if (mUnSubmitAdapter == null) {
                                mUnSubmitAdapter = new HomeworkUnSubmitAdapter(R.layout.item_homework_submit, baseResult.getData().getUnSubmit() == null ? new ArrayList<>() : baseResult.getData().getUnSubmit());
                                mBaseView.setUnSubmitAdapter(mUnSubmitAdapter);
                            } else {
                                mUnSubmitAdapter.setNewData(baseResult.getData().getUnSubmit() == null ? new ArrayList<>() : baseResult.getData().getUnSubmit());
                            }
                            EventBus.getDefault().post(new HomeworkSubmitNum(baseResult.getData().getUnSubmit() == null ? 0 : baseResult.getData().getUnSubmit().size(), false));
                        }

                    }
                });
    }


    /**
     * The click listener and the highlight colour are added only when at least one student still
     * needs a reminder. Otherwise the footer is returned with its layout defaults and does nothing
     * when tapped. This method calls checkEnable, so the not-submitted list must already be
     * loaded.
     */
    public View addFooterView(int hid) {
        textView = (TextView) LayoutInflater.from(mApplication).inflate(R.layout.footer_homework_submit_one_key, null);
        if (checkEnable()) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StringBuffer stringBuffer = new StringBuffer();
                    // Joins the student ids with commas and no trailing comma. For example, ids 5,
                    // 8 and 9 give "5,8,9", and a single id 5 gives "5".
                    for (int i = 0; i < mUnSubmitAdapter.getData().size(); i++) {
                        HomeworkSubmit.SubmitBean item = mUnSubmitAdapter.getItem(i);
                        if (i == mUnSubmitAdapter.getData().size() - 1) {
                            stringBuffer.append(item.getStu_id());
                        } else {
                            stringBuffer.append(item.getStu_id());
                            stringBuffer.append(",");
                        }
                    }
                    mModel.urgeHomework(stringBuffer.toString(), hid).subscribeOn(Schedulers.io())
                            .doOnSubscribe(disposable -> {
                                mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                            })
                            .compose(RxUtils.bindToLifecycle(mBaseView))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                                @Override
                                public void next(BaseResult baseResult) {
                                    // After one request for everybody succeeds, every row is
                                    // marked reminded and redrawn, and the footer is greyed and
                                    // disabled so it cannot send again.
                                    for (HomeworkSubmit.SubmitBean bean : mUnSubmitAdapter.getData()) {
                                        bean.setHas_remind(true);
                                    }
                                    mUnSubmitAdapter.notifyDataSetChanged();
                                    textView.setTextColor(ResourceUtils.getColor(mApplication, R.color.text_color_b2b6bd));
                                    textView.setEnabled(false);
                                }
                            });
                }
            });
            textView.setTextColor(ResourceUtils.getColor(mApplication, R.color.text_color_fb617f));
        }

        return textView;
    }

    /**
     * Returns true as soon as one student who has not been reminded is found. An empty list
     * returns false.
     */
    private boolean checkEnable() {
        boolean enable = false;
        for (HomeworkSubmit.SubmitBean bean : mUnSubmitAdapter.getData()) {
            if (!bean.isHas_remind()) {
                enable = true;
                break;
            }
        }
        return enable;
    }


    /**
     * 催促学生完成作业
     */
    public void urgeHomework(int stu_id, int hid, int position) {
        // Sends a reminder for a single student. The id is turned into a string so the same model
        // call serves both the single and the comma-separated form.
        mModel.urgeHomework("" + stu_id, hid).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        // position must still point at the same row it had when the reminder was
                        // tapped, because the row is looked up again by index after the request
                        // returns.
                        HomeworkSubmit.SubmitBean bean = mUnSubmitAdapter.getItem(position);
                        bean.setHas_remind(true);
                        mUnSubmitAdapter.setData(position, bean);
                        // Counts the students still not reminded. When that count reaches 0, the
                        // footer is disabled just as in the remind-all path. For example, after
                        // the last of 3 students is reminded individually, the count is 0 and the
                        // footer greys out.
                        Flowable.fromIterable(mUnSubmitAdapter.getData())
                                .filter(unSubmitBean -> !unSubmitBean.isHas_remind())
                                .count().subscribe(count -> {
                            if (count == 0) {
                                textView.setTextColor(ResourceUtils.getColor(mApplication, R.color.text_color_b2b6bd));
                                textView.setEnabled(false);
                            }
                        });
                    }
                });
    }

    /**
     * Replaces the whole submitted list, so mSubmitAdapter must already have been created by a
     * submitted-list load.
     */
    public void setNewData(List<HomeworkSubmit.SubmitBean> submits) {
        mSubmitAdapter.setNewData(submits);
    }

    /**
     * Acts only when exactly one bean is given. It then replaces every row whose hs_id matches
     * that bean. A null list, an empty list or a list with more than one bean changes nothing.
     */
    public void setUnNewData(List<HomeworkSubmit.SubmitBean> submits) {
        if (submits != null && submits.size() == 1) {
            for (int i = 0; i < mUnSubmitAdapter.getData().size(); i++) {
                if (mUnSubmitAdapter.getData().get(i).getHs_id() == submits.get(0).getHs_id()) {
                    mUnSubmitAdapter.setData(i, submits.get(0));
                }
            }
        }

    }
}
