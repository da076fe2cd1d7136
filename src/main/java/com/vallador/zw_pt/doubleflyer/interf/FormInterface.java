/*
 * Callback that hands one FormNew.FieldsBean form field back to its caller.
 */
package com.vallador.zw_pt.doubleflyer.interf;

import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;

public interface FormInterface {

    void callBack(FormNew.FieldsBean fieldsBean);
}
