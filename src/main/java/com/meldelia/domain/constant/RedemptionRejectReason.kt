/*
 * String codes for why a redemption is refused, such as a missing birthday or too few points. Each
 * code equals its name.
 */
package com.meldelia.domain.constant

object RedemptionRejectReason {
    const val BIRTHDAY_NOT_PROVIDED = "BIRTHDAY_NOT_PROVIDED"

    const val INSUFFICIENT_POINT = "INSUFFICIENT_POINT"

    const val NOT_BIRTHDAY_MONTH = "NOT_BIRTHDAY_MONTH"

    const val REWARD_FULLY_REDEEMED = "REWARD_FULLY_REDEEMED"

    const val REWARD_HAS_REDEEMED_BY_MEMBER = "REWARD_HAS_REDEEMED_BY_MEMBER"
}
