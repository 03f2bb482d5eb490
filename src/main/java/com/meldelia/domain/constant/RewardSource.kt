/*
 * Three reward source codes, each string identical to its constant name.
 */
package com.meldelia.domain.constant

object RewardSource {
    const val CAMPAIGN = "CAMPAIGN"
    const val CAMPFIRE = "CAMPFIRE"
    const val POS = "POS"
}
