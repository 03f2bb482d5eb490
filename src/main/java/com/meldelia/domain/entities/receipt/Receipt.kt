/*
 * Represents one receipt as a pageable item and supplies the DiffUtil rules for updating its list
 * rows. Rows match by receiptNo, while contents match through the overridden equals, which
 * compares every field. hashCode uses receiptNo alone, which stays consistent because equal
 * receipts always share it. The format methods turn the raw date, amount and points into display
 * strings through the library helpers.
 */
package com.meldelia.domain.entities.receipt

import androidx.recyclerview.widget.DiffUtil
import io.github.anderscheow.library.kotlin.formatAmount
import io.github.anderscheow.library.kotlin.formatDateTime
import io.github.anderscheow.library.paging.local_remote.PagingModel

data class Receipt(
    val receiptNo : String,
    val date : Long?,
    val amount : Long?,
    val points : Double?,
    val branchCode : String?,
    val branchName : String?,
    val feedbackGiven: Boolean = false,
    val feedbackRating: Double = 0.0
) : PagingModel() {

    companion object {
        var DIFF_CALLBACK: DiffUtil.ItemCallback<Receipt> =
            object : DiffUtil.ItemCallback<Receipt>() {
                // Two receipts with receiptNo "A1" but points 5.0 and 7.0 count as the same row
                // with changed contents, so that row is rebound rather than removed and
                // re-inserted.
                override fun areItemsTheSame(oldItem: Receipt, newItem: Receipt): Boolean =
                    oldItem.receiptNo == newItem.receiptNo

                override fun areContentsTheSame(oldItem: Receipt, newItem: Receipt): Boolean =
                    oldItem == newItem
            }
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Receipt) {
            this.receiptNo == other.receiptNo &&
            this.date == other.date &&
            this.amount == other.amount &&
            this.points == other.points &&
            this.branchCode == other.branchCode &&
            this.branchName == other.branchName &&
            this.feedbackGiven == other.feedbackGiven &&
            this.feedbackRating == other.feedbackRating

        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return receiptNo.hashCode()
    }

    fun formatDate(): String = formatDateTime(date)

    /**
     * Passing an argument makes this call resolve to the imported top-level formatAmount rather
     * than recursing into this no-argument member.
     */
    fun formatAmount(): String = formatAmount(amount)

    fun formatPoints(): String = formatAmount(points)

}
