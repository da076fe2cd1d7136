/*
 * Pairs a view that takes a FileAdapter and reports a parent name with a model that supplies
 * teacher and school ids; no network call is declared.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FileAdapter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface FileManagementContract {
  interface View extends IBaseView {
    void setAdapter(FileAdapter adapter);

    String getParentName();
  }

  interface Model extends IModel {
    int getTeacherId();
    int getSchoolId();
  }
}
