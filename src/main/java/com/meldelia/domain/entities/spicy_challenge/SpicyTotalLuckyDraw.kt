package com.meldelia.domain.entities.spicy_challenge

import io.github.anderscheow.library.kotlin.formatDate

/**
 * Both fields are nullable, so formatDate is called on a nullable Long and its null handling
 * decides the output.
 */
data class SpicyTotalLuckyDraw(
    val currentDate: Long?,
    val totalLuckyDraw: Int?
) {

    /** Format should be `dd MMM, hh:mm a` */
    fun formatDate() = currentDate.formatDate("dd MMM, hh:mm a")
}
