/*
 * Contract for the contacts tab. The model exposes the current user record, and the view sets the
 * portrait, the tab visibility and a fragment adapter type declared inside the presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.FContactPresenter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface FContactContract {
    interface View extends IBaseView {
        void initPortrait();
        void setTabVisibility();
        void setAdapter(FContactPresenter.FragmentAdapter fragmentAdapter);
    }

    interface Model extends IModel {
        Home.UserDataBean getUser();
    }
}
