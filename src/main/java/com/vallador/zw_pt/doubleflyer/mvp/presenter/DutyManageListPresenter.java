/*
 * Supplies a duty-management screen with two tab titles, the two matching fragments, and a popup
 * menu whose two entries open activities. initNames and initFragments return lists in the same
 * order, so the title at index 0 pairs with the fragment of type 1 and index 1 with type 2.
 * showPop builds the popup once, keeps it in mPop, and shows it anchored to the given view on
 * every call. It casts the view to BaseActivity, so the view must be one.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.PopPicBean;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyManageListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DutyAddressListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewDutyActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.DutyManageTypeListFragment;
import com.vallador.zw_pt.doubleflyer.widget.pop.CommonListWithPicPop;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DutyManageListPresenter extends BasePresenter<DutyManageListContract.Model, DutyManageListContract.View> {

    private Application mApplication;

    @Inject
    public DutyManageListPresenter(DutyManageListContract.Model model, DutyManageListContract.View rootView,
                                   Application application) {
        super(model, rootView);

        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then the Application reference is released.
        this.mApplication = null;
    }

    public List<String> initNames() {
        return Arrays.asList("已值日", "未值日");
    }

    /**
     * A new list and new fragment instances are built on every call.
     */
    public List<Fragment> initFragments() {
        List<Fragment> list = new ArrayList<>();
        // The types 1 and 2 line up with the order of the titles from initNames.
        list.add(DutyManageTypeListFragment.getInstance(1));
        list.add(DutyManageTypeListFragment.getInstance(2));
        return list;
    }

    /**
     * Built on the first showPop and reused, so its entries and listener are set up only once.
     */
    private CommonListWithPicPop mPop;
    public void showPop(View view) {
        if (mPop == null) {
            List<PopPicBean> list = new ArrayList<>();
            PopPicBean popPicBean = new PopPicBean(R.drawable.ic_add, "新建信息");
            PopPicBean popPicBean1 = new PopPicBean(R.drawable.icon_duty_location, "查看地点");
            list.add(popPicBean);
            list.add(popPicBean1);
            mPop = new CommonListWithPicPop(mApplication, list);

            // index is the entry's position in the list above: 0 opens NewDutyActivity, 1 opens
            // DutyAddressListActivity, and any other index does nothing.
            mPop.setOnItemSelect((view1, s, index) -> {
                if (index == 0) {
                    mBaseView.jumpActivity(new Intent(mApplication, NewDutyActivity.class));
                } else if (index == 1) {
                    mBaseView.jumpActivity(new Intent(mApplication, DutyAddressListActivity.class));
                }
            });
        }

        // Throws ClassCastException if the view is not a BaseActivity.
        mPop.show(view, (BaseActivity) mBaseView);
    }
}
