package com.meldelia.domain.entities.member

import android.content.Context
import com.meldelia.domain.R
import com.meldelia.domain.util.formatPoints
import io.github.anderscheow.library.kotlin.formatAmount

/**
 * One step of the tier ladder; additionalInfo holds the step's extra texts as a JSON object.
 */
data class PointTier(
    val pointAlgorithm: String?,
    val tier: String?,
    val totalAmount: Int?,
    val additionalInfo: String?
) {

    /**
     * Reads "points=price", for example "1=1" shows 1 point against 1; anything else yields an empty string.
     */
    fun formatPointAlgorithm(context: Context): String {
        pointAlgorithm?.let {
            val result = it.split("=")
            if (result.size >= 2) {
                return context.getString(R.string.prompt_points_formula,
                        result[0].toDoubleOrNull().formatPoints(),
                        result[1].toLongOrNull().formatAmount("###,###,##0"))
            }
        }
        return ""
    }
}
