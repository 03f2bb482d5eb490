/*
 * Represents one past redemption as a paging list item. The companion DIFF_CALLBACK lets a list
 * adapter treat two items as the same row when their redemptionId matches. It then redraws that
 * row only when equals finds a changed property.
 */
package com.meldelia.domain.entities.reward

import androidx.recyclerview.widget.DiffUtil

import io.github.anderscheow.library.paging.local_remote.PagingModel

data class MyReward(
        val redemptionId: String,

        val branchCode: String?,

        val branchName: String?,

        val companyCode: String?,

        val name: String?,

        val photoUrl: String?,

        val redemptionDate: Long?,

        val status: String?,

        val totalRedeemPoint: Double?
) : PagingModel() {
    companion object {
        var DIFF_CALLBACK = object : DiffUtil.ItemCallback<MyReward>() {
            override fun areItemsTheSame(oldItem: MyReward, newItem: MyReward): Boolean {
                return oldItem.redemptionId == newItem.redemptionId
            }

            override fun areContentsTheSame(oldItem: MyReward, newItem: MyReward): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Compares all nine constructor properties, so a change in status or date marks the row's
     * contents as different.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is MyReward -> {
                this.redemptionId == other.redemptionId
                        && this.branchCode == other.branchCode
                        && this.branchName == other.branchName
                        && this.companyCode == other.companyCode
                        && this.name == other.name
                        && this.photoUrl == other.photoUrl
                        && this.redemptionDate == other.redemptionDate
                        && this.status == other.status
                        && this.totalRedeemPoint == other.totalRedeemPoint
            }
            else -> false
        }
    }

    /**
     * Hashing only redemptionId stays consistent with equals, because objects that equals accepts
     * always share that id.
     */
    override fun hashCode(): Int {
        return redemptionId.hashCode()
    }
}
