/*
 * Holds a Long currentDate and an Int totalLuckyDraw, each defaulting to null.
 */
package com.meldelia.dataproviders.models.spicy_challenge

data class SpicyTotalLuckyDrawResponseModel(
    val currentDate: Long? = null,
    val totalLuckyDraw: Int? = null,
)
