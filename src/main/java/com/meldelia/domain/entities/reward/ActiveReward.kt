/*
 * Holds one reward row for a paged list and supplies the DiffUtil callback that matches old and
 * new rows.
 */
package com.meldelia.domain.entities.reward

import androidx.recyclerview.widget.DiffUtil
import io.github.anderscheow.library.paging.local_remote.PagingModel

data class ActiveReward(
        val redeemItemRefId: String,
        val redemptionId: String?,
        val giftSenderMlu: String?,
        val name: String?,
        val photoUrl: String?,
        val total: Int?,
        val voucherExpiryDate: Long?
) : PagingModel() {

    companion object {

        var DIFF_CALLBACK: DiffUtil.ItemCallback<ActiveReward> = object : DiffUtil.ItemCallback<ActiveReward>() {
            override fun areItemsTheSame(oldItem: ActiveReward, newItem: ActiveReward): Boolean {
                // A row is the same item only when both ids match; two null redemption ids count
                // as matching.
                return oldItem.redeemItemRefId == newItem.redeemItemRefId && oldItem.redemptionId == newItem.redemptionId
            }

            override fun areContentsTheSame(oldItem: ActiveReward, newItem: ActiveReward): Boolean {
                // Data-class equality, so a change in any of the seven fields marks the row
                // changed.
                return oldItem == newItem
            }
        }
    }
}
