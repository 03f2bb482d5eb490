/*
 * Holds a branch's code, name and quantity, which defaults to zero.
 */
package com.meldelia.domain.entities.reward

data class AvailableBranch(
        val branchCode: String?,
        val branchName: String?,
        val quantity: Int = 0
)
