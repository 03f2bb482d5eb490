/*
 * One page of keyed items, with the overall element count and a flag for whether more pages
 * follow.
 */
package com.meldelia.domain.util

class DataSourceMapModel<K,V>(
    val itemMap: Map<K,V>,
    val totalOfElements: Long,
    val hasNext: Boolean
)
