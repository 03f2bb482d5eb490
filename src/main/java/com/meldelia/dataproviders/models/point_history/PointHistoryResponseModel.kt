/*
 * Holds one point history entry; every field is nullable and defaults to null.
 */
package com.meldelia.dataproviders.models.point_history

data class PointHistoryResponseModel(
    val totalPoint: Double? = null,
    val pointType: String? = null,
    val createdAt: Long? = null
)
