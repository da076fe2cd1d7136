package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

/**
 * Both View and Model are empty; only the base interfaces apply.
 */
public interface HealthCollectContract {
  interface View extends IBaseView {
  }


  interface Model extends IModel {
  }
}
