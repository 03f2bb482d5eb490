/*
 * Two reward category codes, product or voucher, each equal to its name.
 */
package com.meldelia.domain.constant

object RewardCategory {
    const val PRODUCT = "PRODUCT"
    const val VOUCHER = "VOUCHER"
}
