/*
 * Holds one active reward entry with a stacked count (total) for a paged list. It adds an expiry
 * check based on the device clock and the same DiffUtil pattern as the past rewards: items match
 * by redemptionId and match in content only when every field is equal.
 */
package com.meldelia.domain.entities.reward

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import com.orhanobut.logger.Logger

import io.github.anderscheow.library.paging.local_remote.PagingModel

import java.util.Date

data class StackedActiveReward(
    val redemptionId: String,
    val giftSenderMlu: String?,
    val name: String?,
    val photoUrl: String?,
    val total: Int?,
    val voucherExpiryDate: Long?,
    val redeemItemRefId: String
) : PagingModel() {

    /**
     * Returns true when the voucher expires within seven whole days, including vouchers already
     * past expiry (negative difference); a null expiry date always gives false.
     */
    fun warnExpiry() : Boolean {
        voucherExpiryDate?.let { expiryDate ->
            val today = Date().time
            val timeDifference = expiryDate.minus(today)
            // Long division truncates toward zero: 3.5 days ahead (302,400,000 ms / 86,400,000)
            // gives 3, so true; 7.9 days gives 7, still true; 8.2 days gives 8, false.
            val differenceInDays: Int = (timeDifference / (1000 * 60 * 60 * 24)).toInt()
            Logger.d("expiryDate: $expiryDate || currentDate: $today || timeDifference: $timeDifference || differenceInDays: $differenceInDays")

            if (differenceInDays <= 7) {
                return true
            }
        }
        return false
    }

    companion object {

        var DIFF_CALLBACK: DiffUtil.ItemCallback<StackedActiveReward> =
            object : DiffUtil.ItemCallback<StackedActiveReward>() {
                override fun areItemsTheSame(
                    oldItem: StackedActiveReward,
                    newItem: StackedActiveReward
                ): Boolean =
                    oldItem.redemptionId == newItem.redemptionId

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    oldItem: StackedActiveReward,
                    newItem: StackedActiveReward
                ): Boolean {
                    // Equality also covers total and redeemItemRefId, so a change in the stacked
                    // count alone triggers a rebind.
                    val result =  oldItem == newItem

                    return result
                }
            }
    }
}
