/*
 * Five reward status codes, each string value identical to its constant name.
 */
package com.meldelia.domain.constant

object RewardStatus {
    const val AVAILABLE = "AVAILABLE"
    const val CANCELLED = "CANCELLED"
    const val EXPIRED = "EXPIRED"
    const val REDEEMED = "REDEEMED"
    const val TRANSFERRED = "TRANSFERRED"
}
