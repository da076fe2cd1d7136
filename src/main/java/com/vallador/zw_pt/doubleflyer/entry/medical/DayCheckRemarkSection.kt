/*
 * Sectioned-list entry: either a titled header or a row carrying one Remark.
 */
package com.vallador.zw_pt.doubleflyer.entry.medical

import com.chad.library.adapter.base.entity.SectionEntity

class DayCheckRemarkSection : SectionEntity<Remark> {
  constructor(isHeader: Boolean, header: String) : super(isHeader, header)
  constructor(remark: Remark) : super(remark)
}
