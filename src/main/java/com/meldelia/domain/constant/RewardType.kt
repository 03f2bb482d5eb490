/*
 * Pairs each of five reward type keys with a string resource id. Outside code reaches this table
 * only through parse, because the constructor is private.
 */
package com.meldelia.domain.constant

import com.meldelia.domain.R

/**
 * Pair:
 * first: reward type key.
 * second: R.string.<prompt>
 */
class RewardType private constructor() {
    companion object {
        const val ADJUSTMENT = "ADJUSTMENT"

        const val CAMPAIGN = "CAMPAIGN"

        const val EXPIRED = "EXPIRED"

        const val PURCHASE = "PURCHASE"

        const val REDEMPTION = "REDEMPTION"

        /**
         * Builds a new instance on each call and scans its set for the first pair whose key
         * matches. For example, "CAMPAIGN" gives the campaign prompt pair, while null or an
         * unknown key gives null.
         */
        fun parse(key: String?): Pair<String, Int>? =
            RewardType().map.find { it.first == key }
    }

    /**
     * Keys are unique, so the set's iteration order never changes what parse finds.
     */
    private val map: HashSet<Pair<String, Int>> = hashSetOf(
        Pair(PURCHASE, R.string.prompt_reward_type_purchase),
        Pair(CAMPAIGN, R.string.prompt_reward_type_campaign),
        Pair(ADJUSTMENT, R.string.prompt_reward_type_adjustment),
        Pair(REDEMPTION, R.string.prompt_reward_type_redemption),
        Pair(EXPIRED, R.string.prompt_reward_type_expired)
    )
}
