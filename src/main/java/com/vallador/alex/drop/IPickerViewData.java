package com.vallador.alex.drop;

/**
 * 滚轮（省市区等类似三级联动）数据应该继承自此接口。
 * 自定义对象时实现此接口。
 */
public interface IPickerViewData {
    /**
     * 返回PickerView的name
     * 所有需要在PickerView中显示的数据，都必须显式或者隐式的实现此方法。
     * @return PickerView 显示的 name
     */
    String getPickerViewText();
}
