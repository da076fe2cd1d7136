/*
 * Pairs an id, name and thumbnail with nullable, reassignable check data.
 */
package com.vallador.zw_pt.doubleflyer.entry.medical

data class Item(
    var check_data: CheckData?,
    val id: Int,
    val name: String,
    val thumbnail: String
){
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var expand = false
}
