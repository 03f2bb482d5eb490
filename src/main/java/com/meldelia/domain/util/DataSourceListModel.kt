/*
 * One page of list items, with the overall element count and a flag for whether more pages follow.
 */
package com.meldelia.domain.util

class DataSourceListModel<T> (
    val itemList: List<T>,
    val totalOfElements: Long,
    val hasNext: Boolean
)
