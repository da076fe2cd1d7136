/*
 * Presenter for one salary record's detail page. getDetail loads the record's line items on an io
 * thread. On the main thread it sorts them by type into earnings, deductions and other items, and
 * sums the first two. It then appends summary rows and hands a new SalaryDetailAdapter and a
 * remark to the view. Nothing is kept between calls beyond the Application used for the loading
 * text and the subscriber.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SalaryDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ISalaryDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SalaryDetailAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@ActivityScope
public class SalaryDetailPresenter extends BasePresenter<ISalaryDetailContract.IModel, ISalaryDetailContract.IView> {

    Application mApplication;

    @Inject
    public SalaryDetailPresenter(ISalaryDetailContract.IModel model, ISalaryDetailContract.IView view, Application mApplication) {
        super(model, view);
        this.mApplication = mApplication;
    }

    /**
     * id goes to the model unchanged. A loading indicator is shown on subscribe, and the result is
     * dropped if the view's lifecycle ends first.
     */
    public void getDetail(int id) {

        mModel.getDetail(id)
                .subscribeOn(Schedulers.io())//请求在子线程
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.<BaseResult<List<SalaryDetail>>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())//回调主线程
                .subscribe(new BaseSubscriber<BaseResult<List<SalaryDetail>>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<List<SalaryDetail>> data) {
                        List<SalaryDetail> show = new ArrayList<>();
                        List<SalaryDetail> details = data.getData();
                        List<SalaryDetail> salarys = new ArrayList<>();
                        List<SalaryDetail> cusDeducteds = new ArrayList<>();
                        List<SalaryDetail> otheres = new ArrayList<>();
                        String remark = "";
                        double allSalary = 0;
                        double allDeducted = 0;
                        double money = 0;
                        // An empty list skips all of this, so the view gets an empty adapter and
                        // an empty remark.
                        if (details.size() > 0) {
                            for (SalaryDetail detail : details) {
                                // money arrives as a string. A value Double.valueOf cannot parse
                                // throws NumberFormatException and stops processing of the whole
                                // list.
                                double thisMoney = Double.valueOf(detail.getMoney());
                                // Type 0 adds to both the gross and the net total. Type 1 adds to
                                // the deductions and subtracts from net. Any other type is listed
                                // but never counted. Example: items 3000 (type 0), 500 (type 0),
                                // 200 (type 1) and 50 (type 2) give gross 3500, deducted 200 and
                                // net 3300; the 50 affects no total.
                                if (detail.getType() == 0) {
                                    allSalary = allSalary + thisMoney;
                                    money = money + thisMoney;
                                    salarys.add(detail);
                                } else if (detail.getType() == 1) {
                                    allDeducted = allDeducted + thisMoney;
                                    money = money - thisMoney;
                                    cusDeducteds.add(detail);
                                } else {
                                    otheres.add(detail);
                                }
                                // Overwritten on every item, so the remark shown is the last
                                // item's.
                                remark = detail.getRemark();
                            }
                            // The pattern gives at least one integer digit and exactly two
                            // decimals: 3500 becomes "3500.00", 0.5 becomes "0.50".
                            DecimalFormat myformat = new DecimalFormat("######0.00");
                            // Final order: earnings, gross total, deductions, deduction total,
                            // other items, a label row with an empty amount, then net total. All
                            // the summary rows use type 3.
                            show.addAll(salarys);
                            show.add(new SalaryDetail(myformat.format(allSalary), 3, "应发合计"));
                            show.addAll(cusDeducteds);
                            show.add(new SalaryDetail(myformat.format(allDeducted), 3, "扣发合计"));
                            show.addAll(otheres);
                            show.add(new SalaryDetail("", 3, "其他项"));
                            show.add(new SalaryDetail(myformat.format(money), 3, "实发合计"));
                        }
                        SalaryDetailAdapter adapter = new SalaryDetailAdapter(R.layout.item_salary_detail, show);
                        mBaseView.setAdapter(adapter, remark);
                    }
                });
    }

}
