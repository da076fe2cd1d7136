/*
 * Declares a view that takes a GroupAdapter and returns its own list of SingleContact entries; the
 * model declares nothing beyond IModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Contact;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GroupAdapter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import java.util.List;

public interface GroupSelectContract {
  interface View extends IBaseView {
    void setAdapter(GroupAdapter adapter);
    List<Contact.SingleContact> haveContacts();
  }


  interface Model extends IModel {
  }
}
