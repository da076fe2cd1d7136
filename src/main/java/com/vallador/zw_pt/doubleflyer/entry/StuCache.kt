/*
 * Serializable name/id pair; a plain class, so equality is by identity.
 */
package com.vallador.zw_pt.doubleflyer.entry

import java.io.Serializable

class StuCache(val name: String, val id: Int):Serializable {

}
