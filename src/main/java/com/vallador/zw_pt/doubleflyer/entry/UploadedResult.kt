/*
 * Wraps a single ImagesData value under one property.
 */
package com.vallador.zw_pt.doubleflyer.entry

data class UploadedResult(

    val uploaded_result: ImagesData
)
