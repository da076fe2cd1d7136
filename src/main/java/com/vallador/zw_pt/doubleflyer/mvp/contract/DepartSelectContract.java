/*
 * Gives the View a first-level role adapter and lets it report a list of contacts through
 * haveContacts; the Model declares no methods.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Contact;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DepartRoleFirstAdapter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import java.util.List;

public interface DepartSelectContract {

    interface Model extends IModel {


    }

    interface View extends IBaseView {

        void setAdapter(DepartRoleFirstAdapter roleFirstAdapter);

        List<Contact.SingleContact> haveContacts();
    }
}
