/*
 * Callback that hands an OptionPicker instance to the implementer.
 */
package com.vallador.zw_pt.doubleflyer.interf;

import com.vallador.alex.drop.OptionPicker;

public interface OptionPickerInterface {

     void callback(OptionPicker picker);
}
