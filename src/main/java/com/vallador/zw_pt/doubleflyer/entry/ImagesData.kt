/*
 * Holds image strings nested as a list of lists of strings.
 */
package com.vallador.zw_pt.doubleflyer.entry

data class ImagesData(
    val images_data: List<List<String>>
)
