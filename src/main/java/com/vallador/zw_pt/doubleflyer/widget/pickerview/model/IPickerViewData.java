/*
 * Contract for picker entries: each one supplies the text its picker row shows.
 */
package com.vallador.zw_pt.doubleflyer.widget.pickerview.model;

public interface IPickerViewData {

    /**
     * 返回item中显示的数据
     */
    String getPickerViewText();
}
