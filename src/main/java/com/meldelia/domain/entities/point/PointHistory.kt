/*
 * Models one dated points entry with its reward type.
 */
package com.meldelia.domain.entities.point

import com.meldelia.domain.util.formatPoints

data class PointHistory(
        val date: Long?,
        val points: Double?,
        val rewardType: String?
) {

    fun formatPoints(): String {
        // Strips minus signs so deductions show as unsigned amounts.
        return points.formatPoints().replace("-", "")
    }
}
