/*
 * Models a two-level place tree: a named top entry holding a list of cities, each with a name and
 * a list of area strings. The top entry's name also serves as the picker text through
 * getPickerViewText.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.vallador.zw_pt.doubleflyer.widget.pickerview.model.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> cityList;

    public String getPickerViewText() {
        return name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * Cities have no picker text of their own; only the top level implements the picker interface.
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
