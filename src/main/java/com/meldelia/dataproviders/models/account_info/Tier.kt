/*
 * Member tiers; declaration order gives ordinals BASIC 0, SILVER 1, DIAMOND 2.
 */
package com.meldelia.dataproviders.models.account_info

enum class Tier {
    BASIC,
    SILVER,
    DIAMOND;
}
