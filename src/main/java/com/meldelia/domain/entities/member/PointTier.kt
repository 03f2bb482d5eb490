/*
 * Holds one tier's raw strings and turns pointAlgorithm into display text through the
 * prompt_tier_points_formula string resource.
 */
package com.meldelia.domain.entities.member

import android.content.Context
import com.meldelia.domain.R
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
     * Reads "amount=points", for example "1=1.5" earns 1.5 points for every 1 spent; anything else yields an empty string.
     */
    fun formatPointAlgorithm(context: Context): String {
        pointAlgorithm?.let {
            val result = it.split("=")
            if (result.size >= 2) {
                // Points are the first format argument and the amount the second. "1=1.5" gives
                // "1.5" and then "1", and any parts after a second "=" are ignored.
                return context.getString(R.string.prompt_tier_points_formula,
                        formatAmount(result[1].toDoubleOrNull(), "###,###,##0.##"),
                        result[0].toLongOrNull().formatAmount("###,###,##0"))
            }
        }
        return ""
    }
}
