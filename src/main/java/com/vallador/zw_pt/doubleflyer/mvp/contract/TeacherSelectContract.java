/*
 * Declares a View for selecting teachers and an empty Model: the View receives a
 * DepartTeacherSelectAdapter with letters, returns its SingleContact list and moves to an Integer
 * position.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Contact;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DepartTeacherSelectAdapter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import java.util.List;

public interface TeacherSelectContract {
    interface View extends IBaseView {
        void setAdapter(DepartTeacherSelectAdapter adapter, List<String> letters);


        List<Contact.SingleContact> haveContacts();

        void move(Integer position);

    }

    interface Model extends IModel {
    }
}
