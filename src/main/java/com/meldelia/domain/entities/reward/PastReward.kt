/*
 * Holds one past (claimed, gifted or transferred) reward as an item for a paged list. The
 * companion's DiffUtil callback lets list adapters tell which rows moved and which changed:
 * identity is by redemptionId, content by the data class's generated equality over every
 * constructor field.
 */
package com.meldelia.domain.entities.reward

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import io.github.anderscheow.library.paging.local_remote.PagingModel

data class PastReward(
    val redemptionId: String,
    val claimedDate: Long?,
    val giftRecipientMlu: String?,
    val giftSenderMlu: String?,
    val name: String?,
    val photoUrl: String?,
    val status: String?,
    val transferredDate: Long?,
    val voucherExpiryDate: Long?
) : PagingModel() {

    companion object {

        /**
         * Declared as var, so assigning a new callback here changes the comparison for every later
         * reader of this shared companion field.
         */
        var DIFF_CALLBACK: DiffUtil.ItemCallback<PastReward> =
            object : DiffUtil.ItemCallback<PastReward>() {
                override fun areItemsTheSame(
                    oldItem: PastReward,
                    newItem: PastReward
                ): Boolean =
                    oldItem.redemptionId == newItem.redemptionId

                // Generated equals compares all fields, so a row with the same redemptionId but a
                // changed status or transferredDate is rebound rather than treated as unchanged.
                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    oldItem: PastReward,
                    newItem: PastReward
                ): Boolean =
                    oldItem == newItem
            }
    }
}
