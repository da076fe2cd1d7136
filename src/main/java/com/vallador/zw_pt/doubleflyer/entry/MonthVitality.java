/*
 * Holds a list of Vitality entries for monthly activity data; the list stays null until it is set.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class MonthVitality {

    private List<Vitality> activity_data;

    public List<Vitality> getActivity_data() {
        return activity_data;
    }

    public void setActivity_data(List<Vitality> activity_data) {
        this.activity_data = activity_data;
    }

}
